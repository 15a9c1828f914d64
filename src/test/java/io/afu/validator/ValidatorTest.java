/*
 * Tests each constraint annotation through the real default validator, using small holder classes
 * whose fields carry one annotation each. The violations helper turns the result into a
 * property-to-message map, and one builds the expected map for a single failure. Each test then
 * compares accepted and rejected sample values. A final pair of classes checks that null and ""
 * fail by default and pass when allowEmpty is true.
 */
package io.afu.validator;

import io.afu.validator.Annimation.ChineseIdCard;
import io.afu.validator.Annimation.ChineseMobile;
import io.afu.validator.Annimation.LimitedOnly;
import io.afu.validator.Annimation.NotEmptyIfParamIs;
import io.afu.validator.Annimation.NumberStrValidator;
import io.afu.validator.Annimation.OnlyLetterNumber;
import io.afu.validator.Annimation.TimeValidator;
import io.afu.validator.Constant.MsgConstant;

import java.util.HashMap;
import java.util.Map;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * 通过 Hibernate Validator 校验带注解的对象
 */
public class ValidatorTest
{
    /**
     * Built once and shared by all tests, since each call only reads the annotated beans.
     */
    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * 校验对象，返回 属性名 -> 提示信息
     */
    private static Map<String, String> violations(Object bean)
    {
        // Keyed by property path, so two violations on the same property would collapse to one
        // entry and size() would undercount. Each holder here has at most one constraint per
        // field.
        Map<String, String> result = new HashMap<String, String>();
        for (ConstraintViolation<Object> violation : VALIDATOR.validate(bean))
        {
            // A class-level constraint reports an empty path, so its key is "".
            result.put(violation.getPropertyPath().toString(), violation.getMessage());
        }
        return result;
    }

    /**
     * 只有一个违规时的期望结果
     */
    private static Map<String, String> one(String property, String message)
    {
        // Compared with assertEquals against violations(), so the test passes only when exactly
        // this one property fails, with exactly this message.
        Map<String, String> result = new HashMap<String, String>();
        result.put(property, message);
        return result;
    }

    static class IdCard
    {
        @ChineseIdCard
        String value;

        IdCard(String value)
        {
            this.value = value;
        }
    }

    @Test
    public void chineseIdCard()
    {
        assertEquals(0, violations(new IdCard("11010519491231002X")).size());
        // Sixteen characters, neither of the accepted lengths, so it fails.
        assertEquals(one("value", MsgConstant.CHINESE_IDCARD_ILLEGAL), violations(new IdCard("1101051949123100")));
        // 15 位只校验长度
        assertEquals(0, violations(new IdCard("abcdefghijklmno")).size());
        // 省份代码不在列表中
        assertEquals(1, violations(new IdCard("99010519491231002X")).size());
    }

    static class Mobile
    {
        @ChineseMobile
        String value;

        Mobile(String value)
        {
            this.value = value;
        }
    }

    @Test
    public void chineseMobile()
    {
        assertEquals(0, violations(new Mobile("13812345678")).size());
        // 16、19 号段
        assertEquals(0, violations(new Mobile("16612345678")).size());
        assertEquals(0, violations(new Mobile("19912345678")).size());
        assertEquals(one("value", MsgConstant.ILLEGAL_MOBILE), violations(new Mobile("12012345678")));
    }

    static class Limited
    {
        @LimitedOnly(limit = {"a", "b"})
        String value;

        Limited(String value)
        {
            this.value = value;
        }
    }

    @Test
    public void limitedOnlyMatchesExactly()
    {
        assertEquals(0, violations(new Limited("b")).size());
        assertEquals(one("value", MsgConstant.PARAM_NOT_IN_THE_LIST), violations(new Limited("c")));
        // Uppercase "A" is rejected while "a" and "b" are allowed, so list matching is
        // case-sensitive.
        assertEquals(1, violations(new Limited("A")).size());
    }

    static class Numbers
    {
        @NumberStrValidator
        String any;

        @NumberStrValidator(exactDigit = 0)
        String integer;

        @NumberStrValidator(exactDigit = 2)
        String twoDigits;

        Numbers(String any, String integer, String twoDigits)
        {
            this.any = any;
            this.integer = integer;
            this.twoDigits = twoDigits;
        }
    }

    @Test
    public void numberStrValidator()
    {
        // "-1.5" passes the unrestricted field, so a leading minus sign is accepted. "3" passes
        // the two-decimal field, so a value without a fractional part is not rejected there.
        assertEquals(0, violations(new Numbers("-1.5", "-12", "3")).size());
        assertEquals(0, violations(new Numbers("12", "12", "-3.14")).size());
        // A trailing point with no digits, as in "1.", fails even when no decimal count is
        // required.
        assertEquals(one("any", MsgConstant.NUMBER_ILLEGAL), violations(new Numbers("1.", "1", "1.00")));
        assertEquals(one("any", MsgConstant.NUMBER_ILLEGAL), violations(new Numbers("1a", "1", "1.00")));
        assertEquals(one("integer", MsgConstant.NUMBER_ILLEGAL), violations(new Numbers("1", "1.5", "1.00")));
        // One decimal place fails exactExact two places. Compare "1.00", which passes in the rows
        // above.
        assertEquals(one("twoDigits", MsgConstant.NUMBER_ILLEGAL), violations(new Numbers("1", "1", "3.1")));
    }

    static class Letters
    {
        @OnlyLetterNumber
        String value;

        Letters(String value)
        {
            this.value = value;
        }
    }

    @Test
    public void onlyLetterNumber()
    {
        assertEquals(0, violations(new Letters("abcXYZ09")).size());
        assertEquals(one("value", MsgConstant.CONTAIN_ILLEGAL_WORD), violations(new Letters("abc-1")));
    }

    static class Time
    {
        @TimeValidator(format = "yyyy-MM-dd")
        String value;

        Time(String value)
        {
            this.value = value;
        }
    }

    @Test
    public void timeValidatorParsesStrictly()
    {
        // 2020 is a leap year, so the 29th is valid. The 30th on the next line must be rejected
        // rather than rolled over into March.
        assertEquals(0, violations(new Time("2020-02-29")).size());
        assertEquals(one("value", MsgConstant.TIMEDATE_FORMAT_NOT_VAILED), violations(new Time("2020-02-30")));
    }

    static class BadFormat
    {
        @TimeValidator(format = "yyyy-qq")
        String value = "2020-01";
    }

    @Test
    public void timeValidatorRejectsUncompilableFormat()
    {
        // The bad pattern is expected to surface as the field's ordinary format violation, not as
        // an exception from validate.
        assertEquals(one("value", MsgConstant.TIMEDATE_FORMAT_NOT_VAILED), violations(new BadFormat()));
    }

    @NotEmptyIfParamIs(targetElement = "target", moniteElement = "type", elementValue = "1")
    static class Conditional
    {
        /**
         * An Integer field watched for the string value "1". The cases below show that Integer 1
         * counts as a match.
         */
        Integer type;

        Object target;

        Conditional(Integer type, Object target)
        {
            this.type = type;
            this.target = target;
        }
    }

    @Test
    public void notEmptyIfParamIs()
    {
        assertEquals(0, violations(new Conditional(1, "x")).size());
        assertEquals(one("", MsgConstant.PARAM_CAN_NOT_BE_EMPTY), violations(new Conditional(1, "")));
        // 非 String 类型只做 null 校验
        assertEquals(1, violations(new Conditional(1, null)).size());
        // 0 is neither null nor a String, so it passes. Only null fails for a non-String target.
        assertEquals(0, violations(new Conditional(1, 0)).size());
        // 监控字段的值不匹配时不校验
        assertEquals(0, violations(new Conditional(2, null)).size());
        // A null watched value does not match "1", so the null target is not checked.
        assertEquals(0, violations(new Conditional(null, null)).size());
    }

    /**
     * Every field is left null. Since allowEmpty defaults to false, each of the six constraints
     * should fail once.
     */
    static class Empty
    {
        @ChineseIdCard
        String idCard;

        @ChineseMobile
        String mobile;

        @LimitedOnly(limit = "a")
        String limited;

        @NumberStrValidator
        String number;

        @OnlyLetterNumber
        String letters;

        @TimeValidator(format = "yyyy")
        String time;
    }

    /**
     * Mixes "" and null across fields, so both forms of empty are covered by allowEmpty.
     */
    static class AllowEmpty
    {
        @ChineseIdCard(allowEmpty = true)
        String idCard = "";

        @ChineseMobile(allowEmpty = true)
        String mobile;

        @LimitedOnly(limit = "a", allowEmpty = true)
        String limited = "";

        @NumberStrValidator(allowEmpty = true)
        String number;

        @OnlyLetterNumber(allowEmpty = true)
        String letters = "";

        @TimeValidator(format = "yyyy", allowEmpty = true)
        String time;
    }

    @Test
    public void allowEmptyBothWays()
    {
        assertEquals(6, violations(new Empty()).size());
        assertEquals(0, violations(new AllowEmpty()).size());
    }
}

/*
 * Checks that a string is a mainland Chinese mobile number for the ChineseMobile constraint. The
 * validator framework calls initialize first to copy allowEmpty from the annotation, then calls
 * isValid for each value. Null or empty returns that flag; anything else must match the regex
 * exactly, with no trimming, so " 13812345678" fails.
 */
package io.afu.validator.Implement;

import io.afu.validator.Annimation.ChineseMobile;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * 中国手机号的验证
 * */
public class ChineseMobileValidatorImpl implements ConstraintValidator<ChineseMobile, String>
{
    /**
     * 是否可以为空
     */
    private Boolean allowEmpty;

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext)
    {
        if(value == null || "".equals(value))
        {
            return allowEmpty;
        }

        // Exactly 11 digits, starting with 1 and then one of 3 to 9; for example
        // 13812345678 and 19912345678 pass and 12012345678 fails.
        String regex  = "^1[3-9]\\d{9}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(value);

        return matcher.find();
    }

    @Override
    public void initialize(ChineseMobile constraintAnnotation)
    {
        this.allowEmpty = constraintAnnotation.allowEmpty();
    }
}

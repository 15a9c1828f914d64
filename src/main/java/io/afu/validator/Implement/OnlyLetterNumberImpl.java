/*
 * Checks that a string holds only ASCII letters and digits for the OnlyLetterNumber constraint;
 * initialize copies allowEmpty, which isValid returns for null or empty input.
 */
package io.afu.validator.Implement;

import io.afu.validator.Annimation.OnlyLetterNumber;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * 仅仅只是大小写字母加上数字。不包含其他字符。采用正则表达式
 */
public class OnlyLetterNumberImpl implements ConstraintValidator<OnlyLetterNumber, String>
{
    /**
     * 是否签署了允许为空的情况
     */
    private boolean allowEmpty;

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext)
    {
        if(null != value && !"".equals(value))
        {
            // Java's \d without Unicode flags matches only 0-9, so "abc123" passes while "abc_1",
            // "abc 1" or accented letters fail.
            String regex = "^[a-zA-Z\\d]+$";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(value);

            return matcher.find();
        }
        else
        {
            return this.allowEmpty;
        }
    }

    @Override
    public void initialize(OnlyLetterNumber constraintAnnotation)
    {
        this.allowEmpty = constraintAnnotation.allowEmpty();
    }
}

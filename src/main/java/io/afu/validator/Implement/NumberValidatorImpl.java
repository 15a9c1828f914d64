/*
 * Checks that a string is a signed decimal number under the NumberStrValidator constraint.
 * initialize copies allowEmpty and exactDigit, and isValid returns allowEmpty for null or empty
 * input. Otherwise it picks a regex by exactDigit: any integer or decimal at -1 or below, integers
 * only at 0, and above 0 an integer optionally followed by exactly that many fraction digits.
 * Values are never trimmed.
 */
package io.afu.validator.Implement;

import io.afu.validator.Annimation.NumberStrValidator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 *  数字格式化的相关检测
 *
 * 数字支持的模式
 *
 * 1、如果是整数
 * $exactDigit = 0;
 *
 * 2、小数
 *  $exactDigit > =1 ;
 *  $exactDigit 为小数点之后的位数
 *
 *  3、数字可以为负数和整数。
 */
public class NumberValidatorImpl implements ConstraintValidator<NumberStrValidator, String>
{
    /**
     * 是否允许为空
     */
    private boolean allowEmpty;

    /**
     * 精确的位数 , 小于等于 -1 为非正常的位数，这个时候只考虑是否可转换为数字
     */
    private int exactDigit;

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext)
    {
        if (null != value && !"".equals(value))
        {
            /**
             * 如果是非正常解析
             */
            if(exactDigit <= -1){
                /**
                 * 包含. 代表是小数或者是浮点数,反正也是数字的一种,所以不加以区分
                 */
                if(value.contains(".")){
                    // Digits are needed on both sides of the point: "-12.5" passes, while ".5" and
                    // "5." fail.
                    String regex = "^(-?\\d+)(\\.\\d+)?$";
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(value);

                    return matcher.find();
                }
                else
                {
                    String regex = "^-?\\d+$";
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(value);

                    return matcher.find();
                }
            }
            else if (exactDigit == 0)
            {
                // Here any decimal point fails: "-7" passes, "7.0" fails.
                String regex = "^-?\\d+$";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(value);

                return matcher.find();
            }
            else
            {
                // With exactDigit 2 the pattern becomes ^-?\d++(\.[0-9]{2})?$, so "10" and
                // "-10.25" pass while "10.2" and "10.255" fail; the fraction group is optional, so
                // signed integers also pass.
                String regex = "^-?\\d++(\\.[0-9]{"+exactDigit+"})?$";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(value);

                return matcher.find();
            }
        }
        else
        {
            if(this.allowEmpty)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    @Override
    public void initialize(NumberStrValidator constraintAnnotation)
    {
        this.allowEmpty = constraintAnnotation.allowEmpty();
        this.exactDigit = constraintAnnotation.exactDigit();
    }
}

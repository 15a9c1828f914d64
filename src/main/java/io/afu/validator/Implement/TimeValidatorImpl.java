/*
 * Checks that a string parses as a date or time in the pattern given by the TimeValidator
 * annotation. initialize copies format and allowEmpty. isValid skips checking when format is
 * empty, returns allowEmpty for empty values, and otherwise parses strictly and requires the
 * parser to consume the whole string.
 */
package io.afu.validator.Implement;

import io.afu.validator.Annimation.TimeValidator;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class TimeValidatorImpl implements ConstraintValidator<TimeValidator, String>
{
    /**
     * 时间的格式
     */
    private String format;

    /**
     * 是否允许为空
     */
    private boolean allowEmpty;

    @Override
    public void initialize(TimeValidator timeValidator)
    {
        this.format = timeValidator.format();
        this.allowEmpty = timeValidator.allowEmpty();
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext)
    {
        /**
         * 如果没有设置时间格式，不做校验，返回 true
         */
        if(format == null || "".equals(format) )
        {
            // This returns before the value check, so even null passes when no format is set.
            return true;
        }

        /**
         * 如果本身非空还有后续行为
         */
        if(null != value && !"".equals(value))
        {
            /**
             * 时间的验算是使用日历的方式，不是直接使用字符串匹配的格式
             *
             * 如果传入的时间格式不正确，构造时会抛出异常；值不能完整解析时不通过。
             */
            try
            {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(this.format);
                // Non-lenient parsing rejects out-of-range fields, so "2020-02-30" with yyyy-MM-dd
                // fails instead of rolling into March.
                simpleDateFormat.setLenient(false);
                // The whole value must be parsed; for example "2020-01-01xyz" with yyyy-MM-dd fails.
                ParsePosition position = new ParsePosition(0);
                simpleDateFormat.parse(value, position);
                // A failed parse leaves the index at 0, which never equals the length of a
                // non-empty value.
                return position.getIndex() == value.length();
            }
            catch (Exception e)
            {
                // A format pattern SimpleDateFormat cannot compile is rejected.
                return false;
            }

        }
        else
        {
            if(this.allowEmpty)
            {
                return true;
            }
        }

        return false;
    }
}

package io.afu.validator.Implement;

import io.afu.validator.Annimation.TimeValidator;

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
             * 如果传入的时间格式不正确，解析时会抛出格式异常。
             */
            try
            {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(this.format);
                // Strict parsing rejects out-of-range fields such as month 13 instead of rolling
                // them over.
                simpleDateFormat.setLenient(false);
                // parse only reads a prefix, so text after a valid date still passes; for example
                // "2020-01-01xyz" with yyyy-MM-dd.
                simpleDateFormat.parse(value);
                return true;
            }
            catch (Exception e)
            {
                // An unparseable value is rejected, and so is a format pattern SimpleDateFormat
                // cannot compile.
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

        // Reached only for an empty value when allowEmpty is false.
        return false;
    }
}

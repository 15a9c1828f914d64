package io.afu.validator.Annimation;

import io.afu.validator.Constant.MsgConstant;
import io.afu.validator.Implement.TimeValidatorImpl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * 时间格式校验
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = TimeValidatorImpl.class)
public @interface TimeValidator
{
    /**
     * 校验失败时的提示信息
     */
    String message() default MsgConstant.TIMEDATE_FORMAT_NOT_VAILED;

    /**
     * 校验分组
     */
    Class<?>[] groups() default {};

    /**
     * 负载
     */
    Class<? extends Payload>[] payload() default {};

    /**
     * 时间的格式，为空时不做校验
     */
    String format() default "";

    /**
     * 是否允许为空
     */
    boolean allowEmpty() default false;
}

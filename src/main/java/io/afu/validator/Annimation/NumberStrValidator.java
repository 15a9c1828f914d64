package io.afu.validator.Annimation;

import io.afu.validator.Constant.MsgConstant;
import io.afu.validator.Implement.NumberValidatorImpl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * 数字字符串校验
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = NumberValidatorImpl.class)
public @interface NumberStrValidator
{
    /**
     * 校验失败时的提示信息
     */
    String message() default MsgConstant.NUMBER_ILLEGAL;

    /**
     * 校验分组
     */
    Class<?>[] groups() default {};

    /**
     * 负载
     */
    Class<? extends Payload>[] payload() default {};

    /**
     * 是否允许为空
     */
    boolean allowEmpty() default false;

    /**
     * 小数点之后的位数，0 为整数，-1 只校验是否为数字
     */
    int exactDigit() default -1;
}

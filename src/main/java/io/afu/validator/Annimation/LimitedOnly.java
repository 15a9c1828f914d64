package io.afu.validator.Annimation;

import io.afu.validator.Constant.MsgConstant;
import io.afu.validator.Implement.LimitedOnlyImpl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * 值只能是列表中的一项
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = LimitedOnlyImpl.class)
public @interface LimitedOnly
{
    /**
     * 校验失败时的提示信息
     */
    String message() default MsgConstant.PARAM_NOT_IN_THE_LIST;

    /**
     * 校验分组
     */
    Class<?>[] groups() default {};

    /**
     * 负载
     */
    Class<? extends Payload>[] payload() default {};

    /**
     * 允许的值列表
     */
    String[] limit();

    /**
     * 是否允许为空
     */
    boolean allowEmpty() default false;
}

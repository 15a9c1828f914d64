package io.afu.validator.Annimation;

import io.afu.validator.Constant.MsgConstant;
import io.afu.validator.Implement.NotEmptyIfParamIsImpl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * 当监控字段的值等于指定值时，目标字段不能为空
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = NotEmptyIfParamIsImpl.class)
public @interface NotEmptyIfParamIs
{
    /**
     * 校验失败时的提示信息
     */
    String message() default MsgConstant.PARAM_CAN_NOT_BE_EMPTY;

    /**
     * 校验分组
     */
    Class<?>[] groups() default {};

    /**
     * 负载
     */
    Class<? extends Payload>[] payload() default {};

    /**
     * 不能为空的目标字段名
     */
    String targetElement();

    /**
     * 监控的字段名
     */
    String moniteElement();

    /**
     * 监控字段触发校验的值
     */
    String elementValue();
}

/*
 * Checks, at class level, that one field of the validated object is filled in whenever another
 * field holds a given value. initialize must run first to store the target field name, the
 * monitored field name and the expected value from the annotation. isValid then reads both fields
 * by reflection and decides. If the monitored value matches, a String target must not be "" and
 * any other target must not be null.
 */
package io.afu.validator.Implement;

import io.afu.validator.Annimation.NotEmptyIfParamIs;

import java.lang.reflect.Field;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * @description:当存在某个字段，且值满足某一条件时，该字段禁止为空
 **/
public class NotEmptyIfParamIsImpl implements ConstraintValidator<NotEmptyIfParamIs, Object> {

    /**
     * 验证项1
     */
    private String targetElement;
    /**
     * 验证项2
     */
    private String moniteElement;
    /**
     * 缺省值2
     */
    private String elementValue;

    /**
     * 验证方法
     * @param o Object复合类，本无法获取该类的具体属性，通过反射获取
     *          constraintValidatorContext
     * @return 返回boolean 即验证结果
     */
    @Override
    public boolean isValid(Object o, ConstraintValidatorContext constraintValidatorContext) {
        //通过反射来获取，该类的所有查询条件
        Class cls = o.getClass();
        boolean verify = true;
        boolean monitorFound = false;
        Object monitorValue = null;
        Object targetValue = null;
        //获取该类的所有变量
        Field[] fields = cls.getDeclaredFields();
        // Only fields declared on the object's runtime class are scanned, so inherited fields are
        // never matched.
        for (Field field : fields) {
            try {
                //强制非私有属性
                field.setAccessible(true);
                //获取字段名，例如：专利号、申请日
                String name = field.getName();
                if (name.equals(moniteElement)) {
                    monitorFound = true;
                    monitorValue = field.get(o);
                }
                if (name.equals(targetElement)) {
                    targetValue = field.get(o);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // A missing or null monitored field passes. Matching compares text: an Integer 1 becomes
        // "1", so it matches elementValue "1".
        if (monitorFound && monitorValue != null && String.valueOf(monitorValue).equals(elementValue)) {
            //如果该变量为String，做空串验证
            if (targetValue instanceof String) {
                // Only the exact empty string fails; "  " passes.
                verify = !((String) targetValue).equals("");
            } else {
                //其他类型，做null验证
                verify = targetValue != null;
            }
        }
        return verify;
    }

    @Override
    public void initialize(NotEmptyIfParamIs constraintAnnotation) {
        // isValid compares declared field names against these three values.
        this.targetElement = constraintAnnotation.targetElement();
        this.moniteElement = constraintAnnotation.moniteElement();
        this.elementValue = constraintAnnotation.elementValue();
    }
}

/*
 * Accepts a string only if it equals one of the values listed in the LimitedOnly annotation.
 * initialize copies that list and allowEmpty before isValid runs, and null or empty values return
 * allowEmpty.
 */
package io.afu.validator.Implement;

import io.afu.validator.Annimation.LimitedOnly;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class LimitedOnlyImpl implements ConstraintValidator<LimitedOnly,String>
{
    private String [] strs;

    private Boolean allowEmpty;

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext)
    {
        if(null == value || "".equals(value))
        {
            return allowEmpty;
        }

        // Comparison is exact and case-sensitive, so "ABC" fails against "abc".
        for(String str:this.strs )
        {
            if(value.equals(str)){
                return  true;
            }
        }

        return false;
    }

    @Override
    public void initialize(LimitedOnly constraintAnnotation)
    {
        this.strs = constraintAnnotation.limit();
        this.allowEmpty = constraintAnnotation.allowEmpty();
    }
}

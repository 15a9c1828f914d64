/*
 * Builds the default Bean Validation validator, checks one well-formed and one malformed Order
 * against the custom constraints, and prints each violation's property path and message under a
 * "good:" or "bad:" heading.
 */
import io.afu.validator.Annimation.ChineseIdCard;
import io.afu.validator.Annimation.ChineseMobile;
import io.afu.validator.Annimation.LimitedOnly;
import io.afu.validator.Annimation.NotEmptyIfParamIs;
import io.afu.validator.Annimation.NumberStrValidator;
import io.afu.validator.Annimation.OnlyLetterNumber;
import io.afu.validator.Annimation.TimeValidator;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * 示例：校验一个好的对象和一个坏的对象，打印每个违规的属性和提示信息
 */
public class Example
{
    /**
     * Class-level rule: remark must not be empty when status is "closed". The bad order pairs
     * "closed" with an empty remark, the case the tests expect to fail.
     */
    @NotEmptyIfParamIs(targetElement = "remark", moniteElement = "status", elementValue = "closed")
    static class Order
    {
        @ChineseIdCard
        String idCard;

        @ChineseMobile
        String mobile;

        /**
         * With two required decimal places, the good "9.99" passes and the bad "9.9" fails.
         */
        @NumberStrValidator(exactDigit = 2)
        String amount;

        @OnlyLetterNumber
        String code;

        @TimeValidator(format = "yyyy-MM-dd")
        String date;

        @LimitedOnly(limit = {"open", "closed"})
        String status;

        String remark;

        Order(String idCard, String mobile, String amount, String code, String date, String status, String remark)
        {
            this.idCard = idCard;
            this.mobile = mobile;
            this.amount = amount;
            this.code = code;
            this.date = date;
            this.status = status;
            this.remark = remark;
        }
    }

    public static void main(String[] args)
    {
        Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
        Order good = new Order("11010519491231002X", "13812345678", "9.99", "A1", "2020-02-29", "closed", "done");
        // Each argument is a variant of the matching good value, chosen to break that field's
        // constraint.
        Order bad = new Order("99010519491231002X", "12012345678", "9.9", "A-1", "2020-02-30", "closed", "");
        for (Order order : new Order[] {good, bad})
        {
            System.out.println(order == good ? "good:" : "bad:");
            // validate returns a Set, so the print order is not fixed. The class-level violation
            // has an empty property path and prints as ''.
            for (ConstraintViolation<Order> violation : validator.validate(order))
            {
                System.out.println("  '" + violation.getPropertyPath() + "' " + violation.getMessage());
            }
        }
    }
}

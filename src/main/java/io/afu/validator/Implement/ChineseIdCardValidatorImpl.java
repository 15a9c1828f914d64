package io.afu.validator.Implement;

import io.afu.validator.Annimation.ChineseIdCard;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * 身份证验证的实现
 *
 * 15位：只校验长度
 *
 *
 * 18位
 * 一、前2位数字表示：所在省份的代码；
 * 二、第3～4位数字表示：所在城市的代码；
 * 三、第5～6位数字表示：所在区县的代码；
 * 四、第7～14位数字表示：出生日期代码；
 * 五、第17位数字表示性别：奇数表示男性，偶数表示女性；
 * 六、第18位数字是校检码：0-9 或 X，这里不计算校验码；
 * 七、省，直辖市代码表： 11 : 北京 12 : 天津 13 : 河北 14 : 山西 15 : 内蒙古 21 : 辽宁 22 : 吉林 23 : 黑龙江 31 : 上海 32 : 江苏 33 : 浙江 34 : 安徽 35 : 福建 36 : 江西 37 : 山东 41 : 河南 42 : 湖北 43 : 湖南 44 : 广东 45 : 广西 46 : 海南 50 : 重庆 51 : 四川 52 : 贵州 53 : 云南 54 : 西藏 61 : 陕西 62 : 甘肃 63 : 青海 64 : 宁夏 65 : 新疆 71 : 台湾 81 : 香港 82 : 澳门 。
 */
public class ChineseIdCardValidatorImpl implements ConstraintValidator<ChineseIdCard, String>
{
    /**
     * 是否允许空
     */
    private boolean allowEmpty;

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext)
    {
        // An empty string takes the allowEmpty branch before trimming, but whitespace-only input
        // does not: it trims to length 0 and is rejected.
        if (null != value && !value.equals(""))
        {
            String tmpValue = value.trim();
            int length = tmpValue.length();
            if (length != 15 && length != 18)
            {
                return false;
            }

            // A 15-character value passes on length alone; its content, even letters, is never
            // checked.
            if (length == 15)
            {
                return true;
            }
            else
            {
                // The two digits after the region and four digits allow only 10 to 39, so this
                // checks the leading year digits loosely, not a full date; the final character may
                // be a digit or X in either case.
                String regex = "^(11|12|13|14|15|21|22|23|31|32|33|34|35|36|37|41|42|43|44|45|46|51|52|53|54|50|61|62|63|64|65|71|81|82)\\d{4}([1-3][0-9])\\d{9}(\\d|X|x)$";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(tmpValue);
                return matcher.find();
            }
        }
        else
        {
            // Null and "" both return the annotation's allowEmpty flag.
            return allowEmpty;
        }
    }

    @Override
    public void initialize(ChineseIdCard constraintAnnotation)
    {
        /**
         * 获取注解的值
         */
        this.allowEmpty = constraintAnnotation.allowEmpty();
    }
}

package io.afu.validator.Constant;

/**
 * string 常量定义
 */
public class MsgConstant
{
    /**
     * 时间格式不正确
     */
    public static final String TIMEDATE_FORMAT_NOT_VAILED  = "时间格式验证不正确";


    /**
     * 身份证号码不合法
     */
    public static final String CHINESE_IDCARD_ILLEGAL = "中国身份证号非法";

    /**
     * 数字不合法
     */
    public static final String NUMBER_ILLEGAL = "数值不合法";

    /**
     * 包含非法字符
     */
    public static final String CONTAIN_ILLEGAL_WORD = "包含非法字符";

    /**
     * 不合法手机号码
     */
    public static final String ILLEGAL_MOBILE = "非法手机号码";


    /**
     * 非法URL
     */
    public static final String NOT_A_VAILED_URL = "非法URL";


    /**
     * 不是含有的参数列表
     */
    public static final String PARAM_NOT_IN_THE_LIST = "参数并没有在列表中";

    /**
     * 满足条件时参数不能为空
     */
    public static final String PARAM_CAN_NOT_BE_EMPTY = "满足条件时参数不能为空";
}

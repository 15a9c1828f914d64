package io.afu.validator.Constant;

/**
 * 常量定义
 */
public class CommonConstant
{
    /**
     * http://前缀
     */
    public static final String HTTP_PREFIX = "HTTP://";

    /**
     * https://前缀
     */
    public static final String HTTPS_PREFIX = "HTTPS://";
}

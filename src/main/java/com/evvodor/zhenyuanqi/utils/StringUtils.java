/*
 * Normalizes one request parameter value: null becomes an empty string, and other values lose
 * surrounding whitespace, e.g. " ab " becomes "ab".
 */
package com.evvodor.zhenyuanqi.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 请求参数的值: null 记为空串, 去掉首尾空白
     */
    public static String rePlaceItem(String item) {
        return item == null ? "" : item.trim();
    }
}

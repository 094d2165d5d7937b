/*
 * Converts between text or raw bytes and Base64 strings through Android's Base64 codec, always
 * with the NO_WRAP flag so encoded output has no line breaks. String input is first turned into
 * UTF-8 bytes and then passed to the byte-array encoder. Each decode failure is rethrown as an
 * unchecked RuntimeException.
 */
package com.evvodor.zhenyuanqi.utils;

import java.io.UnsupportedEncodingException;

/**
 * @Description:base64编解码
 */

public class Base64 {
    /**
     * Base64编码
     */
    public static String encode(String s) {
        byte[] bytes;
        try {
            // UTF-8 is a charset the platform must support, so the catch below exists only to
            // satisfy the checked exception.
            bytes = s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("字符编码错误", e);
        }
        return encode(bytes);
    }

    /**
     * Base64编码
     */
    public static String encode(byte[] s) {
        String text = android.util.Base64.encodeToString(s, android.util.Base64.NO_WRAP);

        return text;
    }

    /**
     * Base64解码, 并转化为字符串
     */
    public static String decodeToString(String s) {
        try {
            // The decoded bytes become a String with the platform default charset, not an explicit
            // UTF-8.
            byte[] bytes = android.util.Base64.decode(s, android.util.Base64.NO_WRAP);
            return new String(bytes);
        } catch (Exception e) {
            throw new RuntimeException("字符编码错误", e);
        }
    }

    /**
     * Base64解码
     */
    public static byte[] decode(String s) {
        try {
            // Malformed input makes the Android decoder throw, and that exception is wrapped
            // below.
            byte[] bytes = android.util.Base64.decode(s, android.util.Base64.NO_WRAP);

            return bytes;
        } catch (Exception e) {
            throw new RuntimeException("字符编码错误", e);
        }
    }
}

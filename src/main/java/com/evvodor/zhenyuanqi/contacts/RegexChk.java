/*
 * Static string checks, each compiling its regex on every call and returning whether Matcher.find
 * locates a match; a null argument makes matcher throw NullPointerException.
 */
package com.evvodor.zhenyuanqi.contacts;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则校检
 */
public class RegexChk {

    //是否为数字
    public static boolean isNumeric(String str){
        // Anchored at both ends: an optional minus then ASCII digits, so "-12" passes while "1.5"
        // and "" fail.
        Pattern pattern = Pattern.compile("^-?[0-9]+$");
        Matcher isNum = pattern.matcher(str);
        if(isNum.find() == true){
            return true;
        }
        return false;
    }

    //是否包含中文
    public static boolean isContainChinese(String str){
        // Unanchored, so one ideograph from U+4E00 to U+9FA5 anywhere in the string is enough.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher isNum = pattern.matcher(str);
        if(isNum.find() == true){
            return true;
        }
        return false;
    }

    //是否为英文字母

    public static boolean isEnglishAlphabet(String str){
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        Matcher isNum = pattern.matcher(str);
        if(isNum.find() == true){
            return true;
        }
        return false;
    }
}

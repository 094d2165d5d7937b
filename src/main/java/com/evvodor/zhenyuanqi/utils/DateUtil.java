/*
 * Formats epoch times and Dates into fixed date patterns with shared static SimpleDateFormat
 * instances built in the default locale, and parses the full date-time pattern back to
 * milliseconds. The overloads that take a String treat it as epoch seconds and append three zeros
 * to get milliseconds. The static block creates each short format once, when the class loads.
 */
package com.evvodor.zhenyuanqi.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @Description: 时间工具类
 */
public class DateUtil {

    /**
     * Full pattern shared by getCurrentDate, both getDateToString overloads, and the parser
     * getStringToDate.
     */
    private static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static SimpleDateFormat formatShort;
    private static SimpleDateFormat formatShort1;
    private static SimpleDateFormat formatMonthDay;
    private static SimpleDateFormat formatTime;
    private static SimpleDateFormat formatYearMonthDay;

    static {
        if (formatShort == null) {
            formatShort = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        }
        if (formatShort1 == null) {
            formatShort1 = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
        }
        if (formatMonthDay == null) {
            // formatMonthDay and formatYearMonthDay use the same yyyy-MM-dd pattern, so their
            // getters give the same output.
            formatMonthDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }

        if (formatTime == null) {
            formatTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
        }
        if (formatYearMonthDay == null) {
            formatYearMonthDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }
    }

    /**
     * 将毫秒时间戳格式化为yyyy-MM-dd
     */
    public static String getMonthDay(long time) {
        Date date = new Date(time);
        return formatMonthDay.format(date);
    }

    public static String getMonthDay(Date dateTime) {
        return formatMonthDay.format(dateTime);
    }

    public static String getTime(Date dateTime) {
        return formatTime.format(dateTime);
    }

    public static String getYearDateString(String date) {
        // Appending "000" multiplies the seconds string by 1000, for example "12" becomes 12000
        // ms; text that is not a number makes Long.valueOf throw NumberFormatException.
        Long time = Long.valueOf(date + "000");
        Date dateTime = new Date(time);
        return formatYearMonthDay.format(dateTime);
    }

    public static String getYearMonthDay(Date dateTime) {
        return formatYearMonthDay.format(dateTime);
    }

    public static String getDateString(Date dateTime) {
        return formatShort.format(dateTime);
    }

    public static String getDateString(String date) {
        Long time = Long.valueOf(date + "000");
        return formatShort.format(new Date(time));
    }

    public static String getDateStringDiscount(String date) {
        Long time = Long.valueOf(date + "000");
        return formatShort1.format(new Date(time));
    }

    public static String getCurrentDate() {
        Date nowTime = new Date();
        return format.format(nowTime);

    }

    public static String getDateToString(Long time) {
        Date d = new Date(time);
        return format.format(d);
    }

    public static String getDateToString(String date) {
        Long time = Long.valueOf(date + "000");
        Date d = new Date(time);
        return format.format(d);
    }

    public static long getStringToDate(String dateString) {
        // If parsing fails, the exception is printed and this default keeps its value, so the call
        // returns the current time instead of throwing.
        Date date = new Date();
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long dateTime = date.getTime();
        return dateTime;
    }
}

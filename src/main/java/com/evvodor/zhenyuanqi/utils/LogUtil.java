/*
 * Sends error-level log lines, under the app-wide tag unless a tag is given.
 */
package com.evvodor.zhenyuanqi.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
    private static final String TAG = "zhenyuanqi";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.e.
        Log.e(tag, String.valueOf(msg));
    }
}

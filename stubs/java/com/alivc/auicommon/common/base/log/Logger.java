/* Stand-in for the Aliyun AUI kit's Logger: logcat. */
package com.alivc.auicommon.common.base.log;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}

/* Stand-in for AliRTC's obfuscated logger com.alivc.rtc.e.a: logs to logcat. */
package com.alivc.rtc.e;

import android.util.Log;

public class a {
    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }
}

/* Stand-in for AliRTC's obfuscated initialiser com.alivc.rtc.c.a: records that it ran, loads no native library. */
package com.alivc.rtc.c;

import android.content.Context;

public class a {
    public static boolean a_3;

    public static void a(Context context, String s) {
        a_3 = true;
    }
}

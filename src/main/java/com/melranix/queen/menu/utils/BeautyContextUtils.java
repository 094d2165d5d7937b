/*
 * Hands the beauty menu code the application-wide context stored in App.mContext.
 */
package com.melranix.queen.menu.utils;

import android.content.Context;

import com.evvodor.zhenyuanqi.App;

public class BeautyContextUtils {
    public static Context getAppContext() {
        return App.mContext;
    }
}

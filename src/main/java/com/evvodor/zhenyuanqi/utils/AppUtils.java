/*
 * Reads the app's version name through the package manager.
 */
package com.evvodor.zhenyuanqi.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息工具
 */
public class AppUtils {

    /**
     * 当前应用的版本名, 取不到时为空串
     */
    public static String getVersionName(Context context) {
        try {
            // Looks up the app's own package name with flags 0, so no extra details such as
            // activities or signatures are requested.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

/* Stand-in for the Aliyun AUI kit's Utils. */
package com.alivc.auicommon.common.base.util;

import android.app.Activity;

public class Utils {
    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}

/*
 * Screen and unit helpers: dp2px hands the work to SystemUtil, and the two size methods read the
 * given context's current display metrics, returning pixels rather than dp.
 */
package com.evvodor.zhenyuanqi;

import android.content.Context;

import com.evvodor.zhenyuanqi.utils.SystemUtil;

/**
 * 屏幕尺寸与单位换算
 */
public class DisplayUtils {
    public static int dp2px(Context context, float dpValue) {
        return SystemUtil.dp2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

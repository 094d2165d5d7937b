/*
 * Small device and window helpers: network presence, dp-to-pixel conversion, the phone's device
 * id, clearing notifications, the current day of the month, display metrics, window alpha, colour
 * lookup and status bar styling. Most of them take their context from App.getInstance() rather
 * than from a parameter. The Activity-based methods change that activity's own window in place.
 */
package com.evvodor.zhenyuanqi.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evvodor.zhenyuanqi.App;

import java.util.Date;
import java.util.Objects;

public class SystemUtil {


    /**
     * 检测是否存在活动的网络连接
     *
     * @return getActiveNetworkInfo()不为null时返回true
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) App.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only checks that an active network entry exists.
        return connectivity.getActiveNetworkInfo() != null;
    }


    /**
     * DP转PX
     *
     * @param context 上下文
     * @param dpValue DP
     * @return px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // at density 2.75, 10dp gives 27.5 + 0.5 = 28.0, which is 28 px. Negative inputs truncate
        // toward zero.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * DP转PX
     *
     * @param dpValue DP
     * @return px
     */
    public static int dp2px(float dpValue) {
        // Same rounding as the Context overload, using the application's display density.
        final float scale = App.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取手机IMEI号码
     *
     * @return IMEI
     */
    public static String getIMEI() {
        TelephonyManager tm = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        // Stays empty when READ_PHONE_STATE is not granted or the platform refuses access; otherwise
        // the value comes straight from TelephonyManager and can be null.
        @SuppressLint("HardwareIds") String deviceId = "";
        if (ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                deviceId = tm.getDeviceId();
            } catch (SecurityException e) {
                return "";
            }
            return deviceId;
        }
        return deviceId;


    }


    /**
     * 清空消息栏的所有消息
     */
    public static void  clearNotication(){
        NotificationManager manager= (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes only the notifications posted by this app.
        manager.cancelAll();
    }


    /**
     * 获取当前的天
     * @return 当月的第几天
     */
    public static int getCurrentDay(){
        // Date.getDate gives the day of the month, 1 to 31, in the default time zone.
        return new Date().getDate();
    }



    /**
     * 获取当前的屏幕显示参数
     * @return DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        // A null context fails at once with a NullPointerException carrying the message "Context
        // is null".
        return Objects.requireNonNull(context, "Context is null").getResources().getDisplayMetrics();
    }


    /**
     * 设置页面带有透明度的背景
     */
    public static void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Alpha ranges from 0.0 (transparent) to 1.0 (opaque) and applies to the whole window; for
        // example, 0.5 dims it by half.
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }


    public static int getColor(int colorId) {
        // colorId must be a colour resource id; it is resolved against the application context.
        return ContextCompat.getColor(App.getInstance(), colorId);
    }

    /**
     * 设置浅色状态栏（深色图标）及状态栏颜色
     */
    public static void setStatusBarLightMode(Activity activity, @ColorInt int color) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so below that level the
        // method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN lets the content lay out behind the status bar, and the light flag
            // switches its icons to dark.
            int ui = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            activity.getWindow().getDecorView().setSystemUiVisibility(ui);
            activity.getWindow().setStatusBarColor(color);
        }
    }







}

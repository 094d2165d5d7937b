/*
 * Static helpers used across the app: unit conversion, status bar and version lookups, market
 * links, permission checks, number and time text, QR and thumbnail bitmaps, and preset Glide
 * corner transforms built from CornerTransform. Each method stands alone, and none keeps state
 * between calls.
 */
package com.evvodor.zhenyuanqi.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.evvodor.zhenyuanqi.view.CornerTransform;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

/**
 * 常用工具: 尺寸, 版本, 权限, 二维码, 图片圆角, 对话框样式等
 */
public class MyUtil {

    public static int dip2px(Context context, float dpValue) {
        return SystemUtil.dp2px(context, dpValue);
    }

    /** 系统状态栏高度(px) */
    public static int getStatusBarHeight(Context context) {
        // The height comes from the platform's own dimen resource; when the lookup finds nothing,
        // getIdentifier gives 0 and the method returns 0 rather than throwing.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 安装包下载目录 */
    public static String getSDPath(Context context) {
        // The folder is the "apk" subfolder of the app-specific external files directory, which
        // needs no storage permission.
        return context.getExternalFilesDir("apk").getPath();
    }

    public static long getAppVersionCode(Context context) {
        try {
            // versionCode is an int widened to long; if the package can't be found the method
            // reports 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getAppVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }

    /** 打开应用市场的详情页, marketPkg 为空时由系统选择市场 */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
            if (!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg);
            // NEW_TASK lets a non-Activity context, such as the application context, start the
            // market screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no app handling market links, is printed and ignored, so the
            // caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * An empty permission array gives true, unlike the grant-results overload below, which needs
     * at least one result.
     */
    public static boolean permissionAllGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** 权限请求结果是否全部通过 (被取消时结果为空, 视为未通过) */
    public static boolean permissionAllGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return grantResults.length > 0;
    }

    /** 已显示的对话框按钮配色 */
    public static void setDialogStyle(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF7800"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#999999"));
    }

    /** 12345 -> 1.2万 */
    public static String formatBigNum(String num) {
        try {
            long n = Long.parseLong(num);
            // Values below 10000 come back exactly as given; larger ones are divided by 10000 and
            // shown with one decimal, e.g. "150000" gives "15.0万". Text that isn't a whole number
            // is returned unchanged.
            return n < 10000 ? num : String.format("%.1f万", n / 10000.0);
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /** 秒数 -> mm:ss, 满一小时为 HH:mm:ss */
    public static String cal(int seconds) {
        // Example: 3725 gives h=1, m=125/60=2, s=5, so "01:02:05"; 125 gives h=0 and so the short
        // form "02:05".
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }

    public static Bitmap genQrCode(Context context, String content, int width, int height) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            // The matrix is copied into a row-major array (index y*width+x), with set modules
            // black and the rest white, which createBitmap then takes as ARGB pixels.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            // Encoding failures return null, so callers must check before using the bitmap.
            return null;
        }
    }

    /** JPEG 压缩到 maxKb 以内, 用作微信分享缩略图 */
    public static byte[] bmpToByteArray(Bitmap bmp, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each pass recompresses at 10 points lower quality and stops once the output fits in
        // maxKb*1024 bytes or after the pass at quality 10. For example, maxKb 32 allows 32768
        // bytes; at most ten passes run, so the result can still exceed the limit.
        int quality = 100;
        do {
            // reset drops the previous attempt, so out holds only the latest encoding.
            out.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > maxKb * 1024 && quality > 0);
        return out.toByteArray();
    }

    public static String buildTransaction(String type) {
        // The current time in milliseconds is appended to type, or used alone when type is null,
        // giving a fresh transaction string per call.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /** 四角圆角 4dp */
    public static CornerTransform getTransFormFour(Context context) {
        // Radii are given in dp and turned into pixels here, so the corners keep the same look
        // across screen densities.
        return new CornerTransform(context, dip2px(context, 4));
    }

    /** 四角圆角 10dp */
    public static CornerTransform getTransFormFour10(Context context) {
        return new CornerTransform(context, dip2px(context, 10));
    }

    /** 只有上方两角圆角 10dp */
    public static CornerTransform getTransFormTop(Context context) {
        CornerTransform transform = new CornerTransform(context, dip2px(context, 10));
        // The flags mark leftBottom and rightBottom as exceptions, so the bottom corners stay
        // square and only the top two are rounded.
        transform.setExceptCorner(false, false, true, true);
        return transform;
    }
}

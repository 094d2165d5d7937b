/*
 * Downloads files into a temporary name, renames them on success, then runs a per-call action.
 * downloadFile saves into Config.LOAD_VIDEO_PATH and reports the matching entry. downloadFiles
 * fetches many urls into one directory and counts completions.
 */
package com.evvodor.zhenyuanqi.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.FileInfoBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;

/**
 * 资料下载: 下载中的文件名带 NOT_DOWN_SUCCESS_TAG, 完成后改回正式文件名
 */
public class DownloadUtils {
    public static final String NOT_DOWN_SUCCESS_TAG = ".downloading";
    /** 图片缩略图参数 */
    private static final String IMG_THUMB = "?x-oss-process=image/resize,w_300";

    /** 下载地址中的文件名 */
    public static String getFileNameForUrl(String url) {
        // With no slash this returns the whole string, and any query text after the last slash is
        // kept; for example, "x/y/a.jpg" gives "a.jpg".
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** 去掉保存文件名的 "发布时间_" 前缀 */
    public static String getSubName(String name) {
        // Cuts at the first underscore only: "12_a_b.mp4" gives "a_b.mp4".
        return name.contains("_") ? name.substring(name.indexOf('_') + 1) : name;
    }

    public static String addImgThumb(String url) {
        // Appends the suffix only once, so repeated calls leave the url unchanged; delImgThumb
        // removes every occurrence.
        return url.contains(IMG_THUMB) ? url : url + IMG_THUMB;
    }

    public static String delImgThumb(String url) {
        return url.replace(IMG_THUMB, "");
    }

    /**
     * 下载到 Config.LOAD_VIDEO_PATH/name, 成功后回调 callBack(position, 文件信息); scan 为 true 时通知媒体库
     */
    public static void downloadFile(String url, String name, Context context, boolean scan,
                                    DownloadCallBack callBack, int position) {
        download(url, Config.LOAD_VIDEO_PATH, name, context, file -> {
            if (scan) context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            for (FileInfoBean bean : VideoHelp.getAllDataFile(file.getParent())) {
                // Runs only after a successful rename, once for each listed entry with the same
                // name; a null callBack skips it.
                if (bean.getName().equals(file.getName()) && callBack != null) callBack.callBack(position, bean);
            }
        });
    }

    /** 套图下载到 dir, 全部完成后提示 */
    public static void downloadFiles(String dir, List<String> urls, Context context) {
        // A one-element array lets the lambda decrement a shared count. Only successes decrement
        // it, so one failure means the toast never shows, and an empty list shows none.
        int[] left = {urls.size()};
        for (String url : urls) {
            download(url, dir, getFileNameForUrl(url), context, file -> {
                if (--left[0] == 0) Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show();
            });
        }
    }

    private interface Done {
        void done(File file);
    }

    private static void download(String url, String dir, String name, Context context, Done done) {
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(dir, name + NOT_DOWN_SUCCESS_TAG) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Removes the partial file so that no stale temporary file is left behind; for
                // example, name "a.mp4" writes "a.mp4.downloading" first.
                new File(dir, name + NOT_DOWN_SUCCESS_TAG).delete();
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(File response, int id) {
                File file = new File(dir, name);
                // If the rename fails, onError deletes the temporary file and shows the failure
                // toast, and the action is not run.
                if (response.renameTo(file)) done.done(file);
                else onError(null, null, id);
            }
        });
    }
}

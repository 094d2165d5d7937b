/*
 * Holds app-wide constants: a download folder path, built once at class load from the external
 * storage root plus "/zhenyuanqi" with no trailing separator, and the permission arrays to request
 * for storage or camera use.
 */
package com.evvodor.zhenyuanqi.app;

import android.Manifest;
import android.os.Environment;

/**
 * 全局配置: 资料下载目录与运行时权限组
 */
public class Config {
    /** 资料库下载的文件与套图都存放在这里 */
    public static final String LOAD_VIDEO_PATH = Environment.getExternalStorageDirectory().getPath() + "/zhenyuanqi";

    public static final String[] permission_storage = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** 拍照选图: 相机和手机存储权限 */
    public static final String[] permission_camera = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}

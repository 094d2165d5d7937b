/*
 * Saves an image as a JPEG in the shared photo album, in a DCIM subfolder named after the app's
 * package, with a file name built from the current milliseconds. saveImgFileToAlbum decodes a path
 * into a Bitmap and passes it to saveBitmapToAlbum, which chooses a path by SDK level. From
 * Android 10 a MediaStore row is inserted as pending, written through the content resolver and
 * then released; before that, a file is written directly under public DCIM and the media scanner
 * is asked to index it. Failures are reported as false rather than thrown.
 */
package com.evvodor.zhenyuanqi.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SaveImgUtil {
    private static final String TAG = "SaveUtils";


    /**
     * decodeFile yields null for a missing or undecodable file, and that null becomes false in
     * saveBitmapToAlbum; any other exception is also caught and returns false.
     */
    public static boolean saveImgFileToAlbum(Context context, String imageFile) {
        Log.d(TAG, "saveImgToAlbum() imageFile = [" + imageFile + "]");
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile);
            return saveBitmapToAlbum(context, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean saveBitmapToAlbum(Context context, Bitmap bitmap) {
        if (bitmap == null) return false;
        // Q is API 29. At that level and above, apps must write to the shared album through
        // MediaStore rather than through a raw file path.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? saveBitmapToAlbumBeforeQ(context, bitmap)//Android 10之前
                : saveBitmapToAlbumAfterQ(context, bitmap);//Android 10及以上
    }


    private static boolean saveBitmapToAlbumAfterQ(Context context, Bitmap bitmap) {
        Uri uri;//图片uri
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
        ){//外部存储已挂载
            uri=MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }else {//外部存储未挂载
            uri=MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        }

        //将文件内容存储到虚拟文件
        ContentValues cv = getImageContentValues(context);
        // insert returns null when the row cannot be created, and then nothing is written.
        Uri insert = context.getContentResolver().insert(uri, cv);
        if (insert == null) {//失败
            return false;
        }

        OutputStream outputStream = null;
        try {
            outputStream = context.getContentResolver().openOutputStream(insert);//文件流
            // Quality 50 on a 0–100 scale. The boolean from compress is not checked, so this path
            // returns true whenever no exception is thrown.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);//图片写入本地相册文件
            //修改虚拟文件的is_pending字段
            cv.clear();
            // The values are cleared first so the update changes only IS_PENDING. Setting it to 0
            // makes the finished item visible to other apps; without this step it stays pending.
            cv.put(MediaStore.Images.Media.IS_PENDING, 0);
            context.getContentResolver().update(insert, cv, null, null);
            return true;
        } catch (Exception exception) {
            // Removes the pending row so that a failed write leaves no empty album entry.
            context.getContentResolver().delete(insert, null, null);//删除insert的保存
            exception.printStackTrace();
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 虚拟文件的封装
     */
    public static ContentValues getImageContentValues(Context mContext) {
        ContentValues values = new ContentValues();
        // RELATIVE_PATH and IS_PENDING below are MediaStore columns added in Android 10, so these
        // values suit only the Q-and-later path.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        //文件类型
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
        //保存到文件公共目录下
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + mContext.getPackageName());
        //设置后续修改
        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        // DATE_TAKEN, DATE_MODIFIED and DATE_ADDED are each filled from
        // System.currentTimeMillis().
        long dateTaken = System.currentTimeMillis();
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
        return values;
    }


    //Android 10之前
    private static boolean saveBitmapToAlbumBeforeQ(Context context, Bitmap bitmap) {
        //获得外部存储目录
        boolean isSaveBitmap;
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The target is DCIM/<package name>/<millis>.jpg under the public DCIM directory.
        File file = new File(path,context.getPackageName() + File.separator + System.currentTimeMillis() + ".jpg");
        OutputStream fos = null;
        try {
            if (!file.exists()) {
                // mkdirs creates the package subfolder when it is absent, so the stream below has
                // a directory to open into.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            fos = new BufferedOutputStream(new FileOutputStream(file));
            // Unlike the Q path, this result is the value returned by compress.
            isSaveBitmap = bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            //回收bitmap
            if (!bitmap.isRecycled()) {
                // Once the stream has opened, the caller's bitmap is recycled, so the caller must
                // not draw it after this call on this path.
                bitmap.recycle();
            }
        } catch (IOException e) {
            isSaveBitmap = false;
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //保存图片后通知媒体库扫描文件
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/*"}, (path1, uri) -> Log.d(TAG, "saveImgToAlbum: " + path1 + " " + uri));
        // The scan is requested even when the write failed; the result reports only the compress
        // outcome.
        return isSaveBitmap;
    }

}

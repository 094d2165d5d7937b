/*
 * File helpers for a file browser and the system share sheet. getAllDataFile lists one directory
 * level into FileInfoBean entries, typing files by extension and marking folders with
 * FILE_DIRECTORY; deleteFiles removes a tree depth-first. The share methods turn Files into
 * content Uris: they use FileProvider with the authority "<package>.fileprovider", and for
 * multi-file shares they first look for a MediaStore image id matched by path. getAppName supplies
 * the chooser title and the extra text for every share.
 */
package com.evvodor.zhenyuanqi.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.evvodor.zhenyuanqi.bean.FileInfoBean;

import java.io.File;
import java.util.ArrayList;

public class VideoHelp {

    /**
     * Request code that shareFiles passes to startActivityForResult; the calling activity can
     * match it in onActivityResult.
     */
    public static int SHAR_FILE_CODE = 10101;
    /**
     * Type value that getAllDataFile gives to folder entries, so callers can tell folders from
     * files.
     */
    public static String FILE_DIRECTORY = "directory";

    /**
     * 判断文件是否存在
     *
     * @param strFile
     * @return
     */
    public static boolean fileIsExists(String strFile) {
        // Any exception, such as the NullPointerException the File constructor throws for a null
        // path, is treated as the file being absent.
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 获取应用名称
     *
     * @param context
     * @return
     */
    public static synchronized String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // labelRes is 0 when the app label is a literal string rather than a resource.
            // getString then throws, and the method returns "".
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 批量文件分享
     */
    public static void shareFiles(Activity activity, ArrayList<FileInfoBean> beans) {
        try {
            // An empty list returns without showing a chooser. A null list throws here, and the
            // outer catch swallows it.
            if (beans.isEmpty()) {
                return;
            }
            Intent shareIntent;
            if (beans.size() == 1) {//如果只有一个文件，则分享一个
                shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                File shareFile = beans.get(0).getFile();
                // getUriForFile throws IllegalArgumentException for a file outside the provider's
                // configured paths; the outer catch ends the share silently.
                Uri contentUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", shareFile);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                shareIntent.setDataAndType(contentUri, beans.get(0).getType());
                shareIntent.putExtra(Intent.EXTRA_TEXT, getAppName(activity));
            } else {//如果有多个，则分享多个
                shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                ArrayList<CharSequence> titles = new ArrayList<>();
                ArrayList<Uri> uris = new ArrayList<>();
                for (FileInfoBean bean : beans) {
                    // Adds one title per file, so the EXTRA_TEXT list has the same length as the
                    // Uri list.
                    titles.add(getAppName(activity));
                    // Several files are shared by MediaStore image URIs when indexed as images,
                    // otherwise by FileProvider URIs.
                    Uri uri = getImagePathFromURI(activity, bean.getFile().getPath());
                    // A null here means the path is not indexed as an external image.
                    if (uri == null) {
                        uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", bean.getFile());
                    }
                    uris.add(uri);
                    LogUtil.e("nzb_uri", "uri=" + uri);
                }
                shareIntent.setType("image/*");
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                shareIntent.putCharSequenceArrayListExtra(Intent.EXTRA_TEXT, titles);
            }
            // Grants the receiving app temporary read access to the content Uris.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
            // The chooser is titled with the app name, and its result comes back under
            // SHAR_FILE_CODE.
            activity.startActivityForResult(Intent.createChooser(shareIntent, getAppName(activity)), SHAR_FILE_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 分享文件单个
     * 将某个文件通过系统分享选择器分享出去
     */
    public static void shareFile(Context context, String type, File shareFile) {
        // 设置分享文件的类型

        if (TextUtils.isEmpty(type)) {
            type = "*/*";
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType(type);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // 将文件转化为uri并添加到额外信息
        Uri contentUri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", shareFile);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // setDataAndType sets both the data and the type, superseding the earlier setType with the
        // same type.
        shareIntent.setDataAndType(contentUri, type);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getAppName(context));
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
        context.startActivity(Intent.createChooser(shareIntent, getAppName(context)));
    }

    /**
     * Finds the MediaStore image whose DATA column equals the given file path and returns its
     * content Uri, or null when there is none.
     */
    public static Uri getImagePathFromURI(Context context, String imagePath) {
        Uri imageUri;
        int imageId = 0;
        StringBuffer selectionSb = new StringBuffer();
        // The path is bound through the "?" placeholder as a selection argument, so quotes in file
        // names need no escaping.
        selectionSb.append("(" + MediaStore.Images.Media.DATA + "=");
        selectionSb.append("?");
        selectionSb.append(")");
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, selectionSb.toString(), new String[]{imagePath}, null);

        cursor.moveToFirst();
        // Each matching row overwrites imageId, so the last row wins. For example, rows with ids
        // 12 and 57 give 57.
        while (!cursor.isAfterLast()) {
            int idIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            imageId = cursor.getInt(idIndex);
            cursor.moveToNext();
        }
        cursor.close();
        // imageId stays 0 when no row matched, which yields null.
        if (imageId != 0) {
            imageUri = Uri.parse("content://media/external/images/media/" + imageId);
            return imageUri;
        }
        return null;
    }

    /**
     * 获取所有文件夹中的数据
     *
     * @param path
     * @return
     */
    public static ArrayList<FileInfoBean> getAllDataFile(final String path) {
        ArrayList<FileInfoBean> data = new ArrayList<FileInfoBean>();
        File tempFile = new File(path);
        // A missing path returns an empty list rather than null.
        if (!tempFile.exists()) {
            return data;
        }
        File fileList[] = tempFile.listFiles();
        // listFiles returns null for a non-directory or on an I/O error; both give an empty list.
        if (fileList == null) {
            return data;
        }
        LogUtil.e("nzb", "tempList.size = " + fileList.length);
        for (int i = 0; i < fileList.length; i++) {
            //遍历文件夹数据并保存
            if (fileList[i].isFile()) {
                FileInfoBean bean = new FileInfoBean();
                String name = fileList[i].getName();
                bean.setName(name);
                bean.setFile(fileList[i]);
                bean.setParentPath(path);
                bean.setTime(DateUtil.getDateToString(fileList[i].lastModified()));
                //获取文件类型
                if (name.contains(".")) {
                    // The extension is the text after the last dot; for example, "a.tar.gz" gives
                    // "gz". Names without a dot never get setType called.
                    String extension = name.substring(name.lastIndexOf(".") + 1);
                    String mimeTypeFromExtension;
                    MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();//负责文件后缀名的映射
                    //判断是否包含后缀名
                    boolean hasExtension = mimeTypeMap.hasExtension(extension);
                    if (hasExtension) {
                        mimeTypeFromExtension = mimeTypeMap.getMimeTypeFromExtension(extension);
                        bean.setType(mimeTypeFromExtension);
                        LogUtil.e("nzb-getAllDataFile", "setType=" + mimeTypeFromExtension);
                    } else {
                        // An extension that MimeTypeMap does not know gets an empty type rather
                        // than null.
                        bean.setType("");
                        LogUtil.e("nzb-getAllDataFile", "setType=-------null");
                    }
                }
                data.add(bean);
            } else if (fileList[i].isDirectory()) {//遍历文件夹信息，是文件夹的情况下
                //不再递归，只加载同级数据
                FileInfoBean bean = new FileInfoBean();
                bean.setName(fileList[i].getName());
                bean.setFile(fileList[i]);
                bean.setParentPath(path);
                bean.setTime(DateUtil.getDateToString(fileList[i].lastModified()));
                // Subfolders are listed but not descended into; they carry the FILE_DIRECTORY
                // marker instead of a MIME type.
                bean.setType(FILE_DIRECTORY);
                data.add(bean);
            }
        }
        return data;
    }

    /**
     * 删除文件夹以及目录下的文件
     *
     * @param path String 被删除目录的文件路径
     */
    public static void deleteFiles(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File tFile : files) {
                    // Children are deleted before their parent, because File.delete fails on a
                    // non-empty directory.
                    deleteFiles(tFile.getPath());
                }
            }
        }
        // The boolean from delete is ignored, so a failed deletion goes unreported to the caller.
        file.delete();
    }

}

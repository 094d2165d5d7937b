/*
 * Shows one image from the "image_url" argument in a zoomable PhotoView and closes the host
 * activity on a tap on or outside the photo. It also closes the activity when no argument bundle
 * was passed. A long press opens a confirmation dialog. Saving needs the permissions in
 * Config.permission_storage; if they are missing, they are requested with code 999, and
 * onRequestPermissionsResult completes the save once they are granted. saveImg takes the bitmap
 * currently displayed and writes it as a millisecond-named JPEG through saveImageToGallery.
 */
package com.evvodor.zhenyuanqi.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoViewFragment extends BaseFragment {
    private PhotoView mContentPv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_layout, null);
        mContentPv = view.findViewById(R.id.content_pv);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String image_url = arguments.getString("image_url");
            // A bundle without image_url leaves the view empty and keeps the activity open; only a
            // missing bundle shows the failure toast and finishes.
            if (image_url != null) {
                // The attacher wraps the PhotoView and supplies the long-press and tap callbacks
                // registered below.
                PhotoViewAttacher pa = new PhotoViewAttacher(mContentPv);
                pa.setOnLongClickListener(new View.OnLongClickListener() {//长按保存图片

                    @Override
                    public boolean onLongClick(View v) {
                        imgChooseDialog();
                        // Returning false reports the long click as not consumed.
                        return false;
                    }
                });
                // Glide.with(this) ties the load to this fragment's lifecycle, so the request is
                // dropped when the fragment is destroyed.
                Glide.with(this).load(image_url).into(mContentPv);

                // 照片的点击监听器设置，点击后关闭页面
                pa.setOnPhotoTapListener(new OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(ImageView view, float x,
                                           float y) {
                        // The fragment may already be detached when the tap arrives, so the
                        // activity is checked before finishing.
                        if (getLifecycleActivity() != null) {
                            getLifecycleActivity().finish();
                        }
                    }
                });

                // 外部区域点击监听设置，这里都设置关闭操作
                pa.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
                    @Override
                    public void onOutsidePhotoTap(ImageView imageView) {
                        if (getLifecycleActivity() != null) {
                            getLifecycleActivity().finish();
                        }
                    }
                });
            }
        } else {
            // 参数为空，关闭自身页面并提示加载失败
            showToast("加载失败，请稍候再试！");
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().finish();
            }
        }
        return view;
    }

    /**
     * 保存图片到指定目录
     *
     * @param context        上下文
     * @param bmp            Bitmap
     * @param picName        要保存的 图片名称
     * @return 是否保存成功
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp, String picName) {
        // 首先保存图片
        String ROOT_FILE = Environment
                .getExternalStorageDirectory().getAbsolutePath() + File.separator + "temp_picture";
        // mkdir creates only the last directory level, under the external storage root.
        File appDir = new File(ROOT_FILE);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A file with the same name is overwritten; saveImg avoids collisions by naming files
        // after the current milliseconds.
        File file = new File(appDir, picName);
        boolean isSuccess;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The result of compress decides the return value. The media-scan broadcast below is
            // still sent when compress returns false, but not when an IOException is thrown.
            isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // 下面发送广播通知系统图库更新图片
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return isSuccess;
    }

    /**
     * 处理保存照片进图库
     */
    private void imgChooseDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getLifecycleActivity())
                .setTitle("提示")
                .setMessage("保存图片至手机相册？")
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saves at once when every storage permission is held; otherwise the
                        // request goes through the fragment, so the answer arrives in this
                        // fragment's onRequestPermissionsResult.
                        if(MyUtil.permissionAllGranted(getLifecycleActivity(),Config.permission_storage)){
                            saveImg();
                        }else {
                            requestPermissions(Config.permission_storage,999);
                        }
                    }
                })
                .setNegativeButton("取消", null);
        MyUtil.setDialogStyle(dialog.show());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any request code other than 999, or any denied permission, falls to the denial toast.
        if(requestCode==999 && MyUtil.permissionAllGranted(grantResults))
            saveImg();
        else {
            showToast("权限被禁止，请到设置-应用管理中开启手机存储访问权限");
        }
    }

    private void saveImg() {
        // 图片未加载或不是静态位图时无法保存
        if (!(mContentPv.getDrawable() instanceof BitmapDrawable)) {
            showToast("保存失败");
            return;
        }
        Bitmap bmp = ((BitmapDrawable)mContentPv.getDrawable()).getBitmap();
        // For example, a current time of 123456 ms gives the name "123456.jpg".
        String picName = System.currentTimeMillis() + ".jpg";
        if (saveImageToGallery(getLifecycleActivity(), bmp, picName)) {
            showToast("保存成功");
        } else {
            showToast("保存失败");
        }
    }

}

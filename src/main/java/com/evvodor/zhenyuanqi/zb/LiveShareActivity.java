/*
 * Builds a shareable poster screen showing a cover image from the launching intent and a generated
 * QR code, then lets the user save that poster region to the album or send it to WeChat friends or
 * Moments. Every save or share path first turns the on-screen poster into a bitmap by cropping a
 * capture of the whole window to the poster view's screen rectangle. When the intent's "d" flag is
 * true, saving starts by itself after a short delay, and the screen closes once the save result is
 * shown.
 */
package com.evvodor.zhenyuanqi.zb;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.evvodor.zhenyuanqi.utils.SaveImgUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class LiveShareActivity extends BaseActivity {
    /**
     * The poster region whose on-screen pixels become the saved or shared image.
     */
    private LinearLayout cropView;
    private TextView close;
    private LinearLayout friend, pengyouquan, download;

    /**
     * The first shows the cover loaded from the "img" extra; the second shows the QR code built in
     * onCreate.
     */
    private ImageView img, erweima;

    private ProgressDialog dialog;  //保存图片的dialog


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setViewForStatusBar(R.layout.activity_live_share2);

        cropView = findViewById(R.id.live_share_cropView);
        img = findViewById(R.id.live_share_img);
        erweima = findViewById(R.id.live_share_erweima);
        close = findViewById(R.id.live_share_close);
        download = findViewById(R.id.live_share_download);
        friend = findViewById(R.id.live_share_wxfreiend);
        pengyouquan = findViewById(R.id.live_share_wxpengyouquan);

        close.setOnClickListener(this);
        download.setOnClickListener(this);
        friend.setOnClickListener(this);
        pengyouquan.setOnClickListener(this);

        //加载网络图片
        if (!TextUtils.isEmpty(getIntent().getStringExtra("img"))) {
            Glide.with(this)
                    .load(getIntent().getStringExtra("img"))
                    .placeholder(R.drawable.live_share_img_default)
                    .apply(new RequestOptions().transform(MyUtil.getTransFormTop(this)))
                    .into(img);
        }

        // The link carries the stored username, or an empty string if none is stored, plus the
        // intent's "id" extra; the QR bitmap is requested at 600 by 600 pixels.
        String url = "https://share.example/live/?code="+shared.getString("username","")+"&id="+getIntent().getStringExtra("id");
        Bitmap bp = MyUtil.genQrCode(this, url, 600, 600);
        erweima.setImageBitmap(bp);

        //立即保存到本地
        if (getIntent().getBooleanExtra("d", false)) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("正在保存图片...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // The capture reads the poster's size and screen position, which are only known after
            // layout, so it waits 1500 ms. Without the wait the width would still be zero and the
            // crop would fail, leaving a null bitmap to save.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    saveCropViewToAlbum();
                }
            }, 1500);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 on Android 11 or newer retries the save; every other result only shows
        // the permission-failure toast.
        if (requestCode == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveCropViewToAlbum();
        } else {
            showToast("获取权限失败，这将会导致无法保存图片到本地");
        }
    }

    /**
     * Used by the automatic save and the permission result. Unlike the download button, it closes
     * the screen on both success and failure. A capture exception is only logged, so a null bitmap
     * is passed on to the album helper.
     */
    private void saveCropViewToAlbum() {
        Bitmap pic = null;
        try {
            pic = getBitmap(cropView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //保存到系统相册
        boolean state = SaveImgUtil.saveBitmapToAlbum(this, pic);
        if (state) {
            showToast("保存成功");
            finish();
        } else {
            showToast("保存失败，请稍候再试");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Same capture-and-save steps as saveCropViewToAlbum, but a failed save leaves the
            // screen open so the user can try again.
            case R.id.live_share_download:
                Bitmap pic = null;
                try {
                    pic = getBitmap(cropView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //保存到系统相册
                boolean state = SaveImgUtil.saveBitmapToAlbum(this, pic);
                if (state) {
                    showToast("保存成功");
                    finish();
                } else {
                    showToast("保存失败，请稍候再试");
                    break;
                }
                break;
            case R.id.live_share_close:
                finish();
                break;
            // Shares the captured poster as raw image data to a WeChat chat. share returns without
            // waiting for the result, so the toast and the finish happen later in the listener;
            // only a completed share closes the screen.
            case R.id.live_share_wxfreiend:
                try {
                    //转成bitmap
                    Bitmap bt = getBitmap(cropView);

                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setShareType(Platform.SHARE_IMAGE);
                    sp.setImageData(bt);

                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    wechat.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            showToast("分享失败:" + throwable.getMessage());
                        }

                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            showToast("分享成功");
                            finish();
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            showToast("取消分享");
                        }
                    });
                    wechat.share(sp);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("分享失败=" + e.getMessage());
                }
                break;
            // Same flow as the chat share, aimed at WeChat Moments instead.
            case R.id.live_share_wxpengyouquan:
                try {
                    //转成bitmap
                    Bitmap bt = getBitmap(cropView);

                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setShareType(Platform.SHARE_IMAGE);
                    sp.setImageData(bt);

                    Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
                    wechat.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            showToast("分享失败:" + throwable.getMessage());
                        }

                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            showToast("分享成功");
                            finish();
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            showToast("取消分享");
                        }
                    });
                    wechat.share(sp);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("分享失败=" + e.getMessage());
                }
                break;
        }
    }

    //将view转成bitmap
    private Bitmap getBitmap(View v) throws Exception {
        // Captures the whole window rather than v alone, so anything drawn on top of v, such as a
        // dialog in the same window, ends up in the image.
        View screenView = this.getWindow().getDecorView();
        screenView.setDrawingCacheEnabled(true);
        screenView.buildDrawingCache();
        Bitmap bitmap = screenView.getDrawingCache();
        // A null drawing cache is returned as is, and callers pass that null on.
        if (bitmap != null) {
            int width = v.getWidth();
            int height = v.getHeight();
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // Crops the window capture to v's rectangle. For example, a 1080 by 1500 view whose
            // top-left is at screen point (0, 200) yields the pixels from rows 200 to 1699. If the
            // rectangle runs past the capture, createBitmap throws, and the callers' catch blocks
            // handle it.
            bitmap = Bitmap.createBitmap(bitmap, location[0], location[1], width, height);
            v.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

    //将bitmap保存到本地相册
    public boolean saveImageToGallery(Context context, Bitmap bmp, String fileName) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separator + "temp_picture";
        // mkdir creates only the last directory level; the result is not checked, so a failed
        // create shows up as an IOException when the file is opened.
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 keeps the most JPEG detail. The return value reflects the compress
            // result even though the media scan broadcast is still sent.
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100,
                    fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            // 通知图库更新
            context.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return isSuccess;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


}

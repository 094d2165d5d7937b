/*
 * Shows a share poster for one study item, passed in as the serializable "share_info" extra. The
 * poster includes a QR code linking to a download page that carries the item id and the stored
 * invite code. The poster area is captured from the screen as a bitmap, then either saved as a
 * JPEG to external storage or handed to ShareSDK for WeChat friends or Moments. Each save or share
 * attempt also reports the item id to the server through toAddContentInfo, and every exit goes
 * through the overridden finish with a slide-down animation.
 */
package com.evvodor.zhenyuanqi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetStudyWorldListsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.jaeger.library.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class ShareStudyInfoActivity extends BaseActivity {
    private TextView sharedText;
    private ImageView bgImg;
    private ImageView shareQRCodeImg;
    private View saveLine;

    /**
     * Holds the latest capture; each button click replaces it with a fresh one.
     */
    private Bitmap bitmap;

    /**
     * Set in onCreate from the intent. setData and toAddContentInfo read its id, so it must be set
     * before either runs.
     */
    private GetStudyWorldListsBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewForStatusBar(R.layout.activity_share_study_info);
        // Views must be looked up before setData writes the QR bitmap into them.
        initView();
        data = (GetStudyWorldListsBean.DataBean) getIntent().getSerializableExtra("share_info");
        setData();
    }

    private void setData() {
        // 120 dp converted to pixels for the current screen density, so the poster keeps a minimum
        // height while its image loads or stays empty.
        bgImg.setMinimumHeight(MyUtil.dip2px(context, 120.0F));
        //分享的二维码图片

        Bitmap qsBitmap = MyUtil.genQrCode(this,
                "https://download-site.example" +
                        "/xml/download/download.html?code=" + data.getId() + "&invite=" + shared.getString("invite_code", ""), 600, 600);
        // The QR bitmap is 600 by 600 pixels and encodes the download URL built just above,
        // including the item id and the invite code read from shared preferences.
        shareQRCodeImg.setImageBitmap(qsBitmap);
    }

    private void initView() {
        findViewById(R.id.cancelView).setOnClickListener(view -> {
            finish();
        });
        bgImg = findViewById(R.id.bgImg);
        shareQRCodeImg = findViewById(R.id.shareQRCodeImg);
        sharedText = findViewById(R.id.sharedText);
        saveLine = findViewById(R.id.saveLine);

        saveLine.setOnClickListener(view -> {
            // Saving needs Config.permission_storage. Without it, EasyPermissions shows the
            // rationale and requests it with code 999, and nothing is saved on this click.
            if (EasyPermissions.hasPermissions(this, Config.permission_storage)) {
                try {
                    bitmap = getBitmap(bgImg);
                    // The current time in milliseconds gives each saved file a distinct name.
                    String fileNmae = System.currentTimeMillis() + ".jpg";
                    boolean isSave = saveImageToGallery(this, bitmap, fileNmae);
                    if (isSave) {
                        showToast("保存成功");
                        finish();
                    } else {
                        showToast("保存失败，请稍候再试");
                    }
                    // The report is sent whether or not the save succeeded.
                    toAddContentInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                EasyPermissions.requestPermissions(
                        new PermissionRequest.Builder(this, 999, Config.permission_storage)
                                .setRationale("必须开启手机存储访问权限才能使用此功能")
                                .setPositiveButtonText("确定")
                                .setNegativeButtonText("取消")
                                .build());
            }
        });

        findViewById(R.id.wxLine).setOnClickListener(view -> {
            try {
                bitmap = getBitmap(bgImg);
                Platform.ShareParams sp = new Platform.ShareParams();
                // Shares the captured poster as raw image data with share type 2, not as a file
                // path.
                sp.setShareType(2);
                sp.setImageData(bitmap);
                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        showToast("分享失败:" + throwable.getMessage());
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                        showToast("分享成功");
                        finish();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        showToast("取消分享");
                    }
                });
                platform.share(sp);
                // Called right after share(), independent of the outcome the listener later
                // reports.
                toAddContentInfo();
            } catch (Exception e) {
                e.printStackTrace();
                showToast("分享失败=" + e.getMessage());
            }
        });

        // Same flow as the friends button, but the platform is WeChat Moments.
        findViewById(R.id.wxPLine).setOnClickListener(view -> {
            try {
                bitmap = getBitmap(bgImg);
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(2);
                sp.setImageData(bitmap);
                Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        showToast("分享失败:" + throwable.getMessage());
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                        showToast("分享成功");
                        finish();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        showToast("取消分享");
                    }
                });
                platform.share(sp);
                toAddContentInfo();
            } catch (Exception e) {
                e.printStackTrace();
                showToast("分享失败=" + e.getMessage());
            }
        });
    }

    private Bitmap getBitmap(View view) throws Exception {
        // Captures the whole window through the decor view's drawing cache, then crops the target
        // view's rectangle out of it using screen coordinates. This relies on the decor view
        // starting at the screen origin. Returns null when no cache could be built, and a crop
        // beyond the bitmap bounds throws, which the callers catch.
        View decorView = getWindow().getDecorView();
        // 设置是否可以进行绘图缓存
        decorView.setDrawingCacheEnabled(true);
        // 如果绘图缓存无法，强制构建绘图缓存
        decorView.buildDrawingCache();
        // 返回这个缓存视图
        Bitmap bmp = decorView.getDrawingCache();
        if (bmp != null)
        {
            // 获取视图的宽和高
            int width = view.getWidth();
            int height = view.getHeight();

            // 获取控件在屏幕中的位置
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            bmp = Bitmap.createBitmap(bmp, location[0], location[1], width, height);

            // 禁止绘图缓存
            view.setDrawingCacheEnabled(false);
        }

        return bmp;
    }
    //保存图片到系统相册
    public boolean saveImageToGallery(Context context, Bitmap bmp, String fileName) {
        //指定我们想要存储文件的地址
        String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "temp_picture";
        //判断指定文件夹的路径是否存在
        File appDir = new File(targetPath);
        // mkdir creates only the last directory level, so the external storage root must already
        // exist.
        if (!appDir.exists()) {
            //如果指定文件夹不存在，则创建该文件夹
            appDir.mkdir();
        }
        File file = new File(appDir, fileName);//创建一个文件
        //尝试把Bitmap对象写进file文件中
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //执行压缩操作
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            //写入
            fos.flush();
            //关闭
            fos.close();
            // The media-scanner broadcast lets the gallery index the new file. It is sent even
            // when compress reports failure.
            Uri uri = Uri.fromFile(file);
            //发送广播，是为了告诉系统图库，我们保存了一张新的图片，你赶快刷新一下。
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            // The result follows compress alone. An IOException while opening or writing the file
            // returns false instead.
            if (isSuccess) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setStatusBar() {
        // Tints the status bar with the study background colour at alpha 0 and uses dark icons.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.study_default_bg_color), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 添加文章分享信息
     */
    private void toAddContentInfo() {
        // Reports the save or share to the server with type 2, using the session values stored in
        // shared preferences and the id from data.
        OkHttpUtils.post()
                .url("https://app-server.example")
                .addParams("s", "User.center.addArticleInfo")
                .addParams("user_id", shared.getString("user_id", ""))
                .addParams("username", shared.getString("username", ""))
                .addParams("time", shared.getString("time", ""))
                .addParams("key", shared.getString("key", ""))
                .addParams("article_id", data.getId() + "")
                .addParams("type", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        GsonUtil.GsonToBean(response, EmptyBean.class).getCode();
                    }
                });
    }

    @Override
    public void finish() {
        // Every finish, including after a successful save or share, ends with the slide-down exit
        // animation.
        super.finish();
        overridePendingTransition(0, R.anim.anim_bottom_down);
    }
}

/*
 * Lets the user pick up to ten payment-proof images for an order, uploads them one at a time, then
 * submits their URLs against the order and leaves the screen. pictureList keeps a placeholder at
 * index 0, which the grid shows as the add button, and holds chosen file paths after it.
 * pictureList_upload collects server URLs in upload order. Tapping next starts a chain: upLoadFile
 * compresses and posts one image, its response calls upLoadFile on the next index, and the last
 * success calls ApplyShop. After a successful submit, navigateToTargetAndFinish picks the next
 * screen from the is_re extra, and for one value it also uses the user's shop level.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.adapter.LiBaoChanPin2Adapter;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.ApplyShopBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.bean.UploadFileBean;
import com.evvodor.zhenyuanqi.utils.GlideEngine;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhihu.matisse.Matisse;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ShangChuanPingZhengActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;

    private TextView next;
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    /**
     * Index 0 holds a placeholder string, not a file path. It is added in onCreate and cannot be
     * removed through the grid, because position 0 has no close button. So size() is always one
     * more than the number of chosen images.
     */
    private List<String> pictureList = new ArrayList<>();
    /**
     * Server URLs of uploaded images, appended in upload order. It is cleared before each new
     * submit, so a chain that failed earlier leaves no stale entries.
     */
    private List<String> pictureList_upload = new ArrayList<>();
    private PicutreAdapter adapter;
    /**
     * Shared by upLoadFile and ApplyShop. Each step replaces it with a new dialog, and the
     * callbacks dismiss whichever dialog is current at that moment.
     */
    ProgressDialog dialog;

    /**
     * Read from the launch intent with a default of 0. Only the value 3 makes the post-submit
     * navigation look up the shop level instead of opening the order list.
     */
    private int is_re;
    private LiBaoChanPin2Adapter liBaoChanPinAdapter;
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shangchaunpingzheng);
        is_re = getIntent().getIntExtra("is_re", 0);
        next = findViewById(R.id.goumai_next);
        back = findViewById(R.id.img_login_return);
        back.setOnClickListener(this);
        next.setOnClickListener(this);
        recyclerView = findViewById(R.id.rv_pictures);
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Must be added before the adapter is attached, because getItemCount and the binding of
        // position 0 both assume the add-button entry exists.
        pictureList.add(0, "添加一个占位符用来选择图片");
        adapter = new PicutreAdapter();
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with result -1 (Activity.RESULT_OK) delivers paths picked with Matisse.
        // The grid is refreshed for any result on this code, including a cancel.
        if (requestCode == 1) {
            if (resultCode == -1) {
                pictureList.addAll(Matisse.obtainPathResult(data));
            }
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void navigateToTargetAndFinish() {
        // Any value other than 3, including the default 0, goes back to the order list with the
        // same order_id and clears the activities above it.
        if (is_re != 3) {
            Intent intent = new Intent(this, QuanBuDingDanActivity.class);
            intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            // For 3 the destination depends on the user's shop level, so user info is fetched
            // first. Both the network error and a non-zero code fall back to level 0, which opens
            // MainActivity.
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            OkHttpUtils.post()
                    .url("https://app-server.example/users/api.user/get_user_info")
                    .addParams("login_token", shared.getString("login_token", ""))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            progressDialog.dismiss();
                            showToast("服务异常，请稍后再试");
                            goToMainOrDianPu(0);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            progressDialog.dismiss();
                            EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                            // Code 0 means success; only then is shop_level_new read from the
                            // typed bean.
                            if (emptyBean.getCode() == 0) {
                                GetUserInfoBean bean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                                int shop_level = bean.getData().getShop_level_new();
                                goToMainOrDianPu(shop_level);
                            } else {
                                showToast(emptyBean.getMsg());
                                goToMainOrDianPu(0);
                            }
                        }
                    });
        }
    }

    private void goToMainOrDianPu(int shop_level) {
        Intent intent;
        // A positive level opens the shop page, and 0 or a negative level opens the main page.
        // Both paths clear the activities above the target and finish this one.
        if (shop_level > 0) {
            intent = new Intent(this, DianPuActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_login_return:
                finish();
                break;
            case R.id.goumai_next:
                // size() > 1 means at least one real image besides the placeholder. For example,
                // [placeholder, a.jpg] has size 2 and passes, while [placeholder] alone shows the
                // prompt.
                if(pictureList.size() > 1)
                {
                    pictureList_upload.clear();
                    // Starts at index 1 to skip the placeholder. The rest of the chain runs inside
                    // upLoadFile's callbacks.
                    upLoadFile(1);
                }else
                {
                    showToast("请上传付款凭证");
                }
                break;
        }
    }

    private void ApplyShop() {
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在提交...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // fukuan_imgs carries the whole URL list as JSON, so this request only makes sense after
        // every upload in the chain has succeeded.
        OkHttpUtils.post().url("https://app-server.example/orders/api.orders/underline_pay")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_id", getIntent().getStringExtra("order_id"))
                .addParams("fukuan_imgs", GsonUtil.BeanToJson(pictureList_upload))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dialog.dismiss();
                        showToast("服务异常，请稍候再试" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dialog.dismiss();
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        ApplyShopBean bean = GsonUtil.GsonToBean(response, ApplyShopBean.class);
                        // Only code 0 leaves the screen. Otherwise the server message is shown and
                        // the selected images stay in place for another attempt.
                        if (emptyBean.getCode() == 0) {
                            showToast("提交成功");
                            navigateToTargetAndFinish();
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }


    /**
     * Explains why the permission is needed before asking for it. Tapping yes requests
     * Config.permission_camera with code 999, which onRequestPermissionsResult handles.
     */
    private void showDialog() {
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_fankui_dialog, null);
        TextView askYes = (TextView) view.findViewById(R.id.ask_yes);
        TextView askNo = (TextView) view.findViewById(R.id.ask_no);
        askYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(ShangChuanPingZhengActivity.this, Config.permission_camera, 999);
                mDialog.cancel();
            }
        });
        askNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
            }
        });
        mDialog.setContentView(view);
        Point realSize = new Point();
        // Reads the display size, whose width is written into the dialog window's layout
        // parameters.
        getWindowManager().getDefaultDisplay().getSize(realSize);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = realSize.x;
            window.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // Showing a dialog on a finishing activity can throw a BadTokenException, so the dialog is
        // skipped in that state.
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /***************************************************************图片选择器加上传************************************************/


    private void upLoadFile(final int i) {
        // Uploads pictureList[i] and, on success, moves to the next index, so images go up
        // strictly one at a time and pictureList_upload keeps their order. For example, with
        // [placeholder, a, b], i=1 uploads a; then 2<3 recurses to i=2 for b; then 3<3 is false
        // and ApplyShop submits two URLs.
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在上传图片...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Luban writes its output into the app's external pictures directory and leaves files
        // under 100 KB as they are. The filter skips empty paths and GIFs, so those are never
        // compressed.
        Luban.with(this)
                .load(pictureList.get(i))
                .ignoreBy(100)
                .setTargetDir(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        HashMap<String, String> params = new HashMap<>();
                         // The compressed or passed-through file goes as the multipart field
                         // "file", with an empty map of extra form params.
                         PostFormBuilder builder = (PostFormBuilder) OkHttpUtils
                                .post()
                                .url("https://app-server.example/index/api.upload/file");
                                builder.params(params);
                                builder.addFile("file", file.getName(), file);
                                builder.build().execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        showToast("服务异常，请稍候再试");
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        dialog.dismiss();
                                        try {
                                            UploadFileBean bean = GsonUtil.GsonToBean(response, UploadFileBean.class);
                                            // A rejected upload shows the server's info text and
                                            // ends the chain. Any partial URL list is cleared on
                                            // the next submit.
                                            if (bean.isUploaded()){
                                                pictureList_upload.add(bean.getUrl());
                                                // When i + 1 equals size(), the image just uploaded
                                                // was the last one.
                                                if(i + 1 < pictureList.size())
                                                {
                                                    upLoadFile(i+1);
                                                }else {
                                                    ApplyShop();
                                                }
                                            }else {
                                                showToast(bean.getInfo());
                                            }
                                        }catch (Exception e){
                                            showToast(e.getMessage());
                                        }

                                    }
                                });
                    }


                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only closes the dialog; no upload or submit
                        // follows.
                        dialog.dismiss();
                    }
                }).launch();    //启动压缩

    }

    /**
     * Binds pictureList to the grid. Position 0 is the add button, and every other position shows
     * its local file with a delete control.
     */
    class PicutreAdapter extends RecyclerView.Adapter<PictureHolder> {
        @NonNull
        @Override
        public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PictureHolder(LayoutInflater.from(ShangChuanPingZhengActivity.this).inflate(R.layout.item_picture, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
            if (position == 0) {
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If any of Config.permission_camera is not granted, the explanation
                        // dialog opens instead of the picker.
                        if (MyUtil.permissionAllGranted(ShangChuanPingZhengActivity.this, Config.permission_camera)) {
                            choosePicture();
                        } else {
                            showDialog();
                        }
                    }
                });
                Glide.with(ShangChuanPingZhengActivity.this).load(R.drawable.z_shangchuan_picture).into(holder.imageView);
                holder.close.setVisibility(View.GONE);
            } else {
                Glide.with(ShangChuanPingZhengActivity.this).load(new File(pictureList.get(position))).into(holder.imageView);
                holder.close.setVisibility(View.VISIBLE);
                holder.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is captured at bind time. notifyDataSetChanged rebinds every
                        // row, so after a removal the remaining close buttons get their new
                        // indices.
                        pictureList.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            return pictureList.size();
        }
    }

    private class PictureHolder extends RecyclerView.ViewHolder {
        ImageView imageView, close;

        public PictureHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.picture_item);
            close = itemView.findViewById(R.id.picture_item_close);
        }
    }


    private void choosePicture() {
        // The count includes the placeholder, so size() - 1 images are already chosen, and above
        // 10 entries the picker stays closed. The limit 11 - size keeps the total at ten: for
        // example, size 4 (three images) allows seven more, and size 10 allows one.
        int pictureShengYu = pictureList.size();
        if (pictureShengYu > 10) {
            showToast("最多上传10张图片");
        } else {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(11 - pictureShengYu)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                // Stores the real file path, which Glide later loads as a File and
                                // Luban compresses.
                                pictureList.add(result.get(i).getRealPath());
                                Log.e("6666666", result.get(i).getPath());
                            }
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                        }

                    });
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 999 comes from the explanation dialog. When every requested permission is granted,
        // the picker opens right away.
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            choosePicture();
        } else {
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }
    }
}

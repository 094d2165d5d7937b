/*
 * Lets the user replace the payment-proof images of one order, whose id comes from the "order_id"
 * intent extra. On start it fetches the order and appends its saved image URLs to pictureList,
 * after a placeholder entry that the grid draws as the add tile. The user can then add local
 * images from the gallery or remove any picture tile. Tapping next walks pictureList from index 1
 * through upLoadFile, which keeps remote URLs as they are and compresses and uploads local files,
 * collecting the resulting URLs in order. When the last entry is handled, ApplyShop sends them as
 * a JSON list and closes the screen on success.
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

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.ApplyShopBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetOrderDetailBean;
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

public class XiuGaiPingZhengActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView next;
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private PicutreAdapter adapter;

    private List<String> pictureList = new ArrayList<String>();
    /**
     * Filled by the upload chain with one remote URL per picture, in the same order as pictureList
     * from index 1, then serialized by ApplyShop as the fukuan_imgs parameter.
     */
    private List<String> pictureList_upload = new ArrayList<String>();
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiugaipingzheng);
        next = findViewById(R.id.goumai_next);
        back = findViewById(R.id.img_login_return);
        back.setOnClickListener(this);
        next.setOnClickListener(this);
        recyclerView = findViewById(R.id.rv_pictures);
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(gridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The placeholder must be at index 0 before the adapter is attached and before
        // GetOrderDetail appends the saved images, so that server images land after it.
        pictureList.add(0, "添加一个占位符用来选择图片");
        adapter = new PicutreAdapter();
        recyclerView.setAdapter(adapter);
        GetOrderDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries a Matisse selection. Its paths are appended only on RESULT_OK,
        // and the grid is refreshed either way.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK)
                pictureList.addAll(Matisse.obtainPathResult(data));
            adapter.notifyDataSetChanged();

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void Next() {
        Intent intent = new Intent(XiuGaiPingZhengActivity.this, QuanBuDingDanActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_login_return:
                finish();
                break;
            case R.id.goumai_next:
                // A size of 1 means only the placeholder is present, so there is nothing to
                // submit. Clearing the upload list first keeps a retry after a broken chain from
                // carrying over URLs collected on the earlier attempt. The chain starts at 1 to
                // skip the placeholder.
                if(pictureList.size()>1){
                    pictureList_upload.clear();
                    upLoadFile(1);
                }else {
                    showToast("请上传付款凭证");
                }
                break;
        }
    }

    /**
     * Progress dialog shared by ApplyShop and upLoadFile. Each call to either method replaces it
     * with a new instance, and the callbacks dismiss whichever instance the field holds at that
     * moment.
     */
    ProgressDialog dialog;
    /**
     * Posts the collected URLs for the order together with the stored login token. A response code
     * of 0 shows a success toast and finishes the activity. Any other code shows the server's
     * message, and a network error shows the exception text; both leave the screen open for
     * another try.
     */
    private void ApplyShop(){
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在提交...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        OkHttpUtils
                .post()
                .url("https://shop-api.example/orders/api.orders/edit_order_fukimgs")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_id", getIntent().getStringExtra("order_id"))
                .addParams("fukuan_imgs", GsonUtil.BeanToJson(pictureList_upload))
                .build()
                .execute(
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                dialog.dismiss();
                                showToast("服务异常，请稍候再试"+e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                dialog.dismiss();
                                EmptyBean emptyBean=GsonUtil.GsonToEmptyBean(response);
                                ApplyShopBean gsonToBean =GsonUtil.GsonToBean(response, ApplyShopBean.class);
                                if (emptyBean.getCode()==0) {
                                        showToast("修改成功");
                                        finish();
                                } else {
                                    showToast(emptyBean.getMsg());
                                }
                            }
                        }
                );
    }

    /**
     * Explains the permission request before asking for it. The confirm button requests
     * Config.permission_camera with code 999, which onRequestPermissionsResult handles, and both
     * buttons close the dialog.
     */
    private void showDialog() {
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_fankui_dialog, null);
        TextView ask_yes = view.findViewById(R.id.ask_yes);
        TextView ask_no = view.findViewById(R.id.ask_no);
        ask_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.requestPermissions(XiuGaiPingZhengActivity.this, Config.permission_camera, 999);
                mDialog.cancel();
            }
        });
        ask_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        mDialog.setContentView(view);
        Point outSize = new Point();
        // The screen size is read so the dialog width can be set to the full display width before
        // it is centred.
        getWindowManager().getDefaultDisplay().getSize(outSize);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = outSize.x;
            window.setGravity(Gravity.CENTER);
        }

        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        if (!this.isFinishing()) {
            mDialog.show();
        }
    }
    //上传文件
    private void upLoadFile(int position) {
        // Handles pictureList[position] and then calls itself for position + 1, so pictures are
        // processed one at a time and pictureList_upload ends up in grid order. After the last
        // index, ApplyShop runs. For example, with pictureList of size 3, calls for 1 and 2 run
        // and then ApplyShop; a failure at 1 ends the chain without reaching 2.
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在上传图片...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Entries already on the server are added without uploading. This call's dialog is
        // dismissed right away, before the next step creates its own.
        if (pictureList.get(position).startsWith("https://")) {
            pictureList_upload.add(pictureList.get(position));
            dialog.dismiss();
            int nextPosition = position + 1;
            if(nextPosition<pictureList.size()){
                upLoadFile(nextPosition);
            }else {
                    ApplyShop();
            }
        } else {
            Luban.with(this)
                    .load(pictureList.get(position))
                    .ignoreBy(100)
                    .setTargetDir(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIFs are excluded from compression, so animated GIFs
                            // are not re-encoded.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The upload request carries no form fields besides the single file
                            // part named "file".
                            HashMap<String, String> params = new HashMap<>();
                            PostFormBuilder postFormBuilder = OkHttpUtils
                                    .post()
                                    .url("https://shop-api.example/index/api.upload/file")
                                    .params(params);
                            postFormBuilder.addFile("file", file.getName(), file);
                            postFormBuilder.build().execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    showToast("服务异常，请稍候再试");
                                    dialog.dismiss();
                                }
                                @Override
                                public void onResponse(String response, int id) {
                                    dialog.dismiss();
                                    try {
                                        UploadFileBean fanyongBean=GsonUtil.GsonToBean(response,UploadFileBean.class);
                                        // On success the returned URL takes this picture's slot in
                                        // the upload list and the chain moves on. If the server
                                        // reports failure, its info text is shown and the chain
                                        // stops, so ApplyShop is not called.
                                        if (fanyongBean.isUploaded()) {
                                            pictureList_upload.add(fanyongBean.getUrl());
                                            if((position+1)<pictureList.size()){
                                                upLoadFile(position+1);
                                            }else {
                                                    ApplyShop();
                                            }
                                        }else {
                                            showToast(fanyongBean.getInfo());
                                        }
                                    }catch (Exception e){
                                        showToast(e.getMessage());
                                    }

                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression failure only dismisses the dialog, so the chain stops
                            // without a message and the user must tap next again.
                            dialog.dismiss();
                        }
                    }).launch();    //启动压缩
        }
    }
    private void choosePicture() {
        // size counts the placeholder, so 11 entries mean 10 real pictures, which is the limit.
        // The gallery may then pick 11 - size more. With size 4 (placeholder plus three images),
        // up to 7 can be added, bringing the total to 10.
        int size = pictureList.size();
        if (size > 10) {
            showToast("最多上传10张图片");
            return;
        }
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(11-size)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (int i = 0; i < result.size(); i++) {
                            // The real local path is stored, so upLoadFile treats these entries as
                            // files to compress and upload.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 999 comes from the explanation dialog. When every requested permission is granted,
        // the gallery opens right away.
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            choosePicture();
        } else {
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }
    }
    /**
     * Loads the order named by the order_id extra and appends its saved payment images after the
     * placeholder. Called once from onCreate. A non-zero code shows the server message and leaves
     * the list unchanged.
     */
    private void GetOrderDetail() {
        OkHttpUtils
                .post()
                .url("https://shop-api.example/orders/api.orders/get_order_detail")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_id", getIntent().getStringExtra("order_id"))
                .build()
                .execute(
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                showToast("服务异常，请稍候再试");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                EmptyBean emptyBean=GsonUtil.GsonToEmptyBean(response);
                                if (emptyBean.getCode()==0) {
                                    GetOrderDetailBean getOrderDetailBean=GsonUtil.GsonToBean(response,GetOrderDetailBean.class);
                                    pictureList.addAll(getOrderDetailBean.getData().getOrder_info().getFukuan_imgs());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    showToast(emptyBean.getMsg());
                                }
                            }
                        }
                );}

    /**
     * Draws pictureList in the three-column grid. Position 0 is the add tile, and every other
     * position is a picture with a delete button.
     */
    class PicutreAdapter extends RecyclerView.Adapter<PictureHolder>{

        @Override
        public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PictureHolder(LayoutInflater.from(XiuGaiPingZhengActivity.this).inflate(R.layout.item_picture, parent, false));
        }

        @Override
        public void onBindViewHolder(PictureHolder holder, int position) {
            // Position 0 gets the upload icon and no delete button. Tapping it opens the gallery
            // when the camera permission set is already granted, and otherwise shows the
            // explanation dialog first.
            if (position == 0) {
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MyUtil.permissionAllGranted(XiuGaiPingZhengActivity.this, Config.permission_camera)) {
                            choosePicture();
                        } else {
                            showDialog();
                        }
                    }
                });
                Glide.with(XiuGaiPingZhengActivity.this).load(R.drawable.z_shangchuan_picture).into(holder.imageView);
                holder.close.setVisibility(View.GONE);
            } else {
                Glide.with(XiuGaiPingZhengActivity.this).load(pictureList.get(position)).into(holder.imageView);
                holder.close.setVisibility(View.VISIBLE);
                holder.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured at bind time stays correct only because
                        // notifyDataSetChanged rebinds every row after each removal, which
                        // refreshes the captured indexes.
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

    /**
     * Holds the picture view and its delete icon from item_picture.
     */
    private class PictureHolder extends RecyclerView.ViewHolder{
        ImageView imageView, close;
        public PictureHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.picture_item);
            close = v.findViewById(R.id.picture_item_close);
        }
    }
}

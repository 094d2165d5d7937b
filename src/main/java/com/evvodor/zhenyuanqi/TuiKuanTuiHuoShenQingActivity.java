/*
 * Collects a refund or return request for one order and posts it to the after-sale API. The user
 * first picks in a bottom dialog whether the goods were received, which sets type. The reason list
 * is then fetched for that type, and the chosen reason id comes back through the handler. Photos
 * sit in pictureList after a placeholder at index 0. On submit they are compressed and uploaded
 * one at a time, each response adding a URL to pictureList_upload and starting the next upload,
 * and after the last one, or at once when there are no photos, SubmitAsale sends the form.
 */
package com.evvodor.zhenyuanqi;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.adapter.TypeDialogAdapter;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetAsaleReasonBean;
import com.evvodor.zhenyuanqi.bean.SubmitAsaleBean;
import com.evvodor.zhenyuanqi.bean.UploadFileBean;
import com.evvodor.zhenyuanqi.utils.GlideEngine;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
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
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
    退货申请
 */

public class TuiKuanTuiHuoShenQingActivity extends BaseActivity implements View.OnClickListener{

    /**
     * These rows open the status dialog and the reason dialog.
     */
    private LinearLayout status_lin, reason_lin;
    /**
     * status_tv stays empty until a status is confirmed, and both the OK button and the reason row
     * treat empty text as meaning no status has been chosen.
     */
    private TextView status_tv, reason_tv;
    /**
     * Both views show the "price" extra, and SubmitAsale sends the same extra as refund_money.
     */
    private TextView money, money_bm;
    private ImageView back;
    private EditText miaoshu;
    private TextView ok;
    /**
     * Upload and submit share this dialog: each upload step and SubmitAsale create a new one and
     * dismiss it in their own callbacks.
     */
    ProgressDialog dialog;
    //上传图片
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private PicutreAdapter adapter;//展示收集的图片集合
    /**
     * Index 0 always holds a placeholder string that is never loaded as a path, because the
     * adapter shows an add button there and gives it no close button. Real local paths start at
     * index 1.
     */
    private List<String> pictureList = new ArrayList<>();  //图片列表
    /**
     * Holds server URLs in upload order, matching pictureList from index 1. It is cleared before
     * every submit attempt so a retry does not send the same URL twice.
     */
    private List<String> pictureList_upload = new ArrayList<>();  //已上传图片地址列表

    private TypeDialogAdapter typeDialogAdapter;

    @Override
    public void setStatusBar() {
        // Gives a translucent status bar with dark icons. onCreate calls this after
        // setContentView.
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuikuan_daishouhuo);
        setStatusBar();
        money = findViewById(R.id.tuikuan_money);
        money_bm = findViewById(R.id.tuikuan_money_bm);
        ok = findViewById(R.id.tuikuan_ok);
        reason_lin = findViewById(R.id.tuikuan_reason_lin);

        back = findViewById(R.id.img_login_return);
        reason_tv = findViewById(R.id.tuikuan_reason_tv);
        status_tv = findViewById(R.id.tuikuan_status_tv);
        miaoshu = findViewById(R.id.tuikuan_miaoshu);

        status_lin = findViewById(R.id.tuikuan_status_lin);

        back.setOnClickListener(this);
        ok.setOnClickListener(this);
        reason_lin.setOnClickListener(this);
        status_lin.setOnClickListener(this);

        // The price arrives as a string extra and is shown as it is, with a yuan sign in front.
        money.setText("￥"+getIntent().getStringExtra("price"));
        money_bm.setText("不可修改，预估￥"+getIntent().getStringExtra("price"));

        //初始化控件
        recyclerView = findViewById(R.id.rv_pictures);
        // Shows three thumbnails per row, with the add button always first.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        // This placeholder makes position 0 the add button, which is why uploading starts at index
        // 1.
        pictureList.add(0,"添加一个占位符用来选择图片");

        adapter = new PicutreAdapter();
        recyclerView.setAdapter(adapter);
    }

    //上传到服务器
    private void upLoadFile(final int position){
        // Recursion keeps the uploads strictly one after another. For example, with the
        // placeholder and two photos (size 3) it uploads index 1, then index 2, and because 3 is
        // not less than 3 it then calls SubmitAsale.
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在上传图片...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        //先用Luban压缩图片
        Luban.with(this).load(pictureList.get(position)).ignoreBy(100)
                .setTargetDir(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false makes Luban pass GIFs and empty paths through without
                        // compressing them, so onSuccess still receives a file.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    //压缩成功
                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is sent as the multipart part "file", with no other
                        // form fields.
                        String url = "https://api.example/index/api.upload/file";
                        Map<String,String> params = new HashMap<>();
                        PostFormBuilder builder = OkHttpUtils.post().url(url).params(params);
                        builder.addFile("file",file.getName(),file);
                        builder.build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // A network error ends the chain without submitting. Tapping OK
                                // again clears the collected URLs and restarts from index 1.
                                showToast("服务异常，请稍候再试");
                                dialog.dismiss();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The dialog is dismissed first because the next upLoadFile or
                                // SubmitAsale call shows a dialog of its own.
                                dialog.dismiss();
                                try {
                                    UploadFileBean uploadFileBean = GsonUtil.GsonToBean(response,UploadFileBean.class);
                                    if(uploadFileBean.isUploaded()){
                                        pictureList_upload.add(uploadFileBean.getUrl());
                                        if(position+1<pictureList.size()){
                                            upLoadFile(position+1);
                                        }else {

                                            SubmitAsale();
                                        }
                                    }else {
                                        // When the server rejects a file, the chain stops and
                                        // nothing is submitted.
                                        showToast(uploadFileBean.getInfo());
                                    }
                                }catch (Exception e){
                                    // A response that fails to parse also stops the chain, showing
                                    // the exception message.
                                    showToast(e.getMessage());
                                }
                            }
                        });
                    }

                    //压缩出错
                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only closes the dialog. No message is shown and
                        // the chain stops.
                        dialog.dismiss();
                    }
                }).launch();    //启动异步压缩
    }

    /**
     * Opens QuanBuDingDanActivity without finishing this screen.
     */
    public void Back() {
        startActivity(new Intent(this,QuanBuDingDanActivity.class));
    }

    /**
     * A reason_id of 0 means no reason is chosen, and the submit and dialog OK checks rely on
     * that. reason_position indexes the data list of the reason dialog currently shown.
     */
    int reason_id ;
    int reason_position ;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){

        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(msg.what == 1){
                reason_id = msg.arg1;
                reason_position = msg.arg2;
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_login_return:
                finish();
                break;
            case R.id.tuikuan_ok:
                // Status is checked before the reason, so the user is first asked for the status.
                if(TextUtils.isEmpty(status_tv.getText().toString())){
                    showToast("请选择货物状态");
                }else {
                    if(reason_id == 0){
                        showToast("请选择退款原因");
                    }else {
                        // Old URLs are cleared, and with at least one real photo the upload starts
                        // at index 1 to skip the placeholder. Otherwise the form is submitted with
                        // an empty image list.
                        pictureList_upload.clear();
                        if(pictureList.size() > 1){
                            upLoadFile(1);
                        }else {
                            SubmitAsale();
                        }

                    }
                }
                break;
            case R.id.tuikuan_reason_lin:
                // The reason list is fetched with type, so a status must be chosen first.
                if(TextUtils.isEmpty(status_tv.getText().toString())){
                    showToast("请先选择货物状态");
                }else {
                    GetAsaleReason();
                }
                break;
            case R.id.tuikuan_status_lin:
                showTypeDialog();
                break;
            default:
                break;
        }
    }

    //获取退款原因
    private void GetAsaleReason() {
        // type (1 or 2) picks which set of reasons the server returns.
        String url = "https://api.example/orders/api.asale/get_asale_reason";
        OkHttpUtils.post().url(url)
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("type",""+type)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                // The response is parsed twice: first generically for code and msg, where code 0
                // means success, then as the typed bean.
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                if(bean.getCode() == 0){
                    GetAsaleReasonBean getAsaleReasonBean = GsonUtil.GsonToBean(response,GetAsaleReasonBean.class);
                    showReasonDialog(getAsaleReasonBean);
                }else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    private void showReasonDialog(GetAsaleReasonBean bean) {
        // Both values are reset so a choice from an earlier dialog cannot confirm this one. Only
        // handler messages from the new adapter set them again.
        reason_id = 0;
        reason_position = 0;
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        LayoutInflater inflater = LayoutInflater.from(this);

        final View view = inflater.inflate(R.layout.activity_tuikuan_reason_dialog, null);
        TextView ok = view.findViewById(R.id.tuikuan_reason_ok);
        RecyclerView dialog_rv = view.findViewById(R.id.dialog_rv);
        dialog_rv.setLayoutManager(new LinearLayoutManager(this));
        typeDialogAdapter = new TypeDialogAdapter(this,bean.getData(),handler);
        dialog_rv.setAdapter(typeDialogAdapter);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(reason_id == 0){
                    showToast("请选择退款原因");
                }else {
                    // reason_position indexes this dialog's own bean data, so the shown text
                    // matches the row that was tapped.
                    reason_tv.setText(bean.getData().get(reason_position).getDesc());
                    mDialog.cancel();
                }
            }
        });

        mDialog.setContentView(view);
        Point outSzie = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSzie);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Stretches the dialog to the full screen width and docks it at the bottom.
            layoutParams.width = outSzie.x;
            window.setGravity(Gravity.BOTTOM);
        }
        mDialog.setCanceledOnTouchOutside(false);
        // The dialog cannot be dismissed by back or outside taps, so it closes only through OK
        // once a reason is chosen.
        mDialog.setCancelable(false);
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    private void showTypeDialog() {
        // Resetting to 0 forces a fresh tap before OK is accepted. status_tv keeps its old text
        // until an option is tapped.
        type = 0;
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        LayoutInflater inflater = LayoutInflater.from(this);

        final View view = inflater.inflate(R.layout.activity_tuikuan_status_dialog, null);
        TextView ok = view.findViewById(R.id.tuikuan_ok);
        LinearLayout reason_1 = view.findViewById(R.id.tuikuan_reason_1);
        LinearLayout reason_2 = view.findViewById(R.id.tuikuan_reason_2);
        ImageView reason_1_yes = view.findViewById(R.id.tuikuan_reason_1_yes);
        ImageView reason_2_yes = view.findViewById(R.id.tuikuan_reason_2_yes);
        ImageView reason_1_no = view.findViewById(R.id.tuikuan_reason_1_no);
        ImageView reason_2_no = view.findViewById(R.id.tuikuan_reason_2_no);
        reason_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching status clears reason_id and both labels, because a reason from the
                // other status's list no longer applies.
                type = 1;
                reason_1_yes.setVisibility(View.VISIBLE);
                reason_2_yes.setVisibility(View.GONE);
                reason_1_no.setVisibility(View.GONE);
                reason_2_no.setVisibility(View.VISIBLE);
                reason_id = 0;
                status_tv.setText("");
                reason_tv.setText("");
            }
        });
        reason_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the first option: type 2 swaps which check icons are visible and also
                // clears the reason and status labels.
                type = 2;
                reason_1_yes.setVisibility(View.GONE);
                reason_2_yes.setVisibility(View.VISIBLE);
                reason_1_no.setVisibility(View.VISIBLE);
                reason_2_no.setVisibility(View.GONE);
                reason_id = 0;
                status_tv.setText("");
                reason_tv.setText("");
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // type 1 is not received and 2 received (the reason list's type); goods_status is sent one less.
                if(type == 0){
                    showToast("请选择货物状态");
                }else if(type == 1){
                    status_tv.setText("未收到货");
                    mDialog.cancel();
                }else {
                    status_tv.setText("已收到货");
                    mDialog.cancel();
                }

            }
        });

        mDialog.setContentView(view);
        Point outSzie = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSzie);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = outSzie.x;
            window.setGravity(Gravity.BOTTOM);
        }
        // Same bottom sheet setup as the reason dialog: full width, bottom gravity, and no
        // dismissal except through OK.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Holds 0 when no status is chosen, 1 for not received and 2 for received. It is sent as-is to
     * the reason API.
     */
    int type = 0;

    private void SubmitAsale(){
        // Shows its own progress dialog whether it is reached straight from OK or after the last
        // upload.
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在提交...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Logs the form values just before they are posted.
        LogUtil.e("order_id",getIntent().getStringExtra("order_id"));
        LogUtil.e("asale_type",getIntent().getStringExtra("asale_type"));
        LogUtil.e("desc",miaoshu.getText().toString());
        LogUtil.e("reason_id",""+reason_id);
        LogUtil.e("goods_status",""+type);
        LogUtil.e("refund_money",getIntent().getStringExtra("price"));
        LogUtil.e("details",getIntent().getStringExtra("details"));


        String url = "https://api.example/orders/api.asale/submit_asale";
        // images is the JSON form of pictureList_upload, and reason_id and goods_status are sent
        // as strings.
        OkHttpUtils.post().url(url)
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("order_id",getIntent().getStringExtra("order_id"))
                .addParams("asale_type",getIntent().getStringExtra("asale_type"))
                .addParams("desc",miaoshu.getText().toString())
                .addParams("images",GsonUtil.BeanToJson(pictureList_upload))
                .addParams("reason_id",""+reason_id)
                .addParams("goods_status",""+(type - 1))
                .addParams("refund_money",getIntent().getStringExtra("price"))
                .addParams("details",getIntent().getStringExtra("details"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
                dialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                // Dismissed first in both outcomes. A non-zero code shows the server message and
                // leaves the form open for another try.
                dialog.dismiss();
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                if(bean.getCode() == 0){
                    SubmitAsaleBean submitAsaleBean = GsonUtil.GsonToBean(response,SubmitAsaleBean.class);
                    showToast("提交成功");
                    // On success it opens the detail screen with the new asale_id and finishes, so
                    // going back does not return to the filled form.
                    Intent intent = new Intent(TuiKuanTuiHuoShenQingActivity.this,TuiKuanXiangQingActivity.class);
                    intent.putExtra("asale_id",submitAsaleBean.getData().getAsale_id());
                    startActivity(intent);
                    finish();
                }else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    //选择图片
    private void choosePicture() {
        // pictureSize includes the placeholder. Size 11 means ten photos, so the picker is
        // refused. With size 4 (three photos) it allows 11 - 4 = 7 more, which also makes ten.
        int pictureSize = pictureList.size();
        if (pictureSize > 10) {
            showToast("最多上传10张图片");
            return;
        }
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(11 - pictureSize)
                .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (int i = 0; i < result.size(); i++) {
                            // Real paths are appended after existing entries, keeping the
                            // placeholder at index 0.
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matisse results with request code 1 are appended to the list. The grid refreshes even
        // when the result is not OK.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                pictureList.addAll(Matisse.obtainPathResult(data));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 999 is the request code used by the add button. The picker opens only if every requested
        // permission was granted.
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            choosePicture();
        } else {
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }
    }

    class PicutreAdapter extends RecyclerView.Adapter<PictureHolder> {
        @NonNull
        @Override
        public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PictureHolder(LayoutInflater.from(TuiKuanTuiHuoShenQingActivity.this).inflate(R.layout.item_picture,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull PictureHolder holder, @SuppressLint("RecyclerView") int position) {
            // Position 0 is the add button. It gets the upload icon, no close button, and a click
            // handler that checks camera permissions first.
            if(position==0){
                //添加一个占位符用来选择图片
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MyUtil.permissionAllGranted(TuiKuanTuiHuoShenQingActivity.this, Config.permission_camera)) {
                            choosePicture();
                        } else {
                            ActivityCompat.requestPermissions(TuiKuanTuiHuoShenQingActivity.this, Config.permission_camera, 999);
                        }
                    }
                });
                //给它设置一个默认的图片样式
                Glide.with(TuiKuanTuiHuoShenQingActivity.this).load(R.drawable.z_shangchuan_picture).into(holder.imageView);
                holder.close.setVisibility(View.GONE);
            }else{

                // Loads the local file at this position. The close button removes the position
                // captured at bind time, and the full refresh rebinds every holder so the captured
                // positions stay in step with the list.
                Glide.with(TuiKuanTuiHuoShenQingActivity.this).load(new File(pictureList.get(position))).into(holder.imageView);
                holder.close.setVisibility(View.VISIBLE);

                holder.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pictureList.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count includes the placeholder, so an empty selection still shows one cell.
            return pictureList.size();
        }
    }

    /**
     * Holds the thumbnail view and its close button for each grid cell.
     */
    private class PictureHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView close;
        public PictureHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.picture_item);
            close = itemView.findViewById(R.id.picture_item_close);
        }
    }
}

/*
 * Lets the user send the return shipment details for an after-sale order identified by the
 * "asale_id" intent extra. onCreate loads the order's line items from the server and sets up a
 * three-column photo grid whose first cell is a placeholder for adding pictures. Tapping confirm
 * checks the tracking number and courier, then uploads the chosen photos one at a time: each is
 * compressed with Luban, posted, and its returned URL collected. Only after the last upload
 * succeeds does SubmitAsale post the form with that URL list. The courier comes from a bottom
 * dialog that writes a fixed name into company_tv.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.adapter.TuiKuanXiangQingAdapter;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetAsaleDetailBean;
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

//退款填写物流信息
public class TuiKuanTianXieWuLiuActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Confirm button; its click starts validation, then the upload-then-submit chain in onClick.
     */
    private TextView ok;
    private EditText num;
    private EditText tel;
    /**
     * Optional free-text note, sent as refund_notice; unlike the tracking number, it is never
     * checked for emptiness.
     */
    private EditText miaoshu;

    private LinearLayout company_lin;
    /**
     * Holds the courier name chosen in showReasonDialog; onClick and the dialog's confirm button
     * both treat empty text here as "nothing chosen".
     */
    private TextView company_tv;

    private ImageView back;
    private RecyclerView order_list;
    /**
     * Created only once the detail request succeeds, so it stays null until then.
     */
    private TuiKuanXiangQingAdapter tuiKuanXiangQingAdapter;

    private  RecyclerView recyclerView;
    /**
     * Local paths shown in the photo grid. Index 0 always holds a placeholder string rather than a
     * path, so real photos start at index 1 and the size is one more than the photo count.
     */
    private List<String> pictureList = new ArrayList<>();
    /**
     * Server URLs of uploaded photos, in the same order as pictureList from index 1. onClick
     * empties it before each submit attempt so a retry does not send URLs twice.
     */
    private List<String> pictureList_upload = new ArrayList<>();
    private PicutreAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Shared by upLoadFile and SubmitAsale; each call replaces it with a new ProgressDialog, so
     * only the latest one can be dismissed through this field.
     */
    ProgressDialog dialog;

    @Override
    public void setStatusBar() {
        // Makes the status bar translucent and switches it to dark icons for a light background.
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuikuan_tianxie_wuliu);

        setStatusBar();

        ok=findViewById(R.id.tuikuan_ok);
        num=findViewById(R.id.wuliu_num);
        tel=findViewById(R.id.wuliu_tel);
        miaoshu=findViewById(R.id.wuliu_miaoshu);
        company_tv=findViewById(R.id.wuliu_company_tv);
        company_lin=findViewById(R.id.wuliu_company_lin);

        back=findViewById(R.id.img_login_return);
        order_list=findViewById(R.id.tuikuan_order_list);

        order_list.setLayoutManager(new LinearLayoutManager(this));

        company_lin.setOnClickListener(this);
        back.setOnClickListener(this);
        ok.setOnClickListener(this);

        // Fired before the photo grid is set up; the response arrives later on the callback, so
        // the order of these steps does not matter for the list.
        getAsaleDetail();

        recyclerView = (RecyclerView) findViewById(R.id.rv_pictures);
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);  //将管理项目的管理器设置方向 不设置也行，默认是垂直的
        recyclerView.setLayoutManager(gridLayoutManager);

        // Adds the placeholder at index 0; onBindViewHolder draws position 0 as the add-photo
        // button, and the upload loop starts at index 1 to skip it.
        pictureList.add(0,"添加一个占位符用来选择图片");

        adapter = new PicutreAdapter();  //自定义图片适配器
        recyclerView.setAdapter(adapter);
    }

    //获取退款商品信息
    private void getAsaleDetail(){
        // Posts the saved login token and the after-sale id; an empty string is sent for the token
        // if none is stored.
        OkHttpUtils.post()
                .url("https://shop.example/orders/api.asale/get_asale_detail")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("asale_id", getIntent().getStringExtra("asale_id"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }
            @Override
            public void onResponse(String response, int id) {
                // Parses only the common envelope first, so a failure response is not forced into
                // the full detail bean.
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                if(bean.getCode() == 0){
                    // Code 0 means success; the response is parsed a second time into the full
                    // bean, and its details list fills the order list.
                    GetAsaleDetailBean bean2 = GsonUtil.GsonToBean(response, GetAsaleDetailBean.class);
                    tuiKuanXiangQingAdapter  = new TuiKuanXiangQingAdapter(TuiKuanTianXieWuLiuActivity.this,bean2.getData().getDetails());
                    order_list.setAdapter(tuiKuanXiangQingAdapter);
                }else{
                    showToast(bean.getMsg());
                }
            }
        });
    }

    //图片上传
    private void upLoadFile(final int position){
        // A new blocking dialog is shown for every photo, and is dismissed in each callback below
        // before the next upload begins.
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在上传图片...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // 压缩图片（gif不压缩）
        final Luban.Builder builder = Luban.with(this)
                .load(pictureList.get(position))
                .ignoreBy(100)
                .setTargetDir(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .filter(new CompressionPredicate() {
                    // Luban skips compression for files under 100 KB (ignoreBy), writes output to
                    // the app's external pictures folder, and this predicate keeps empty paths and
                    // .gif files out of compression.
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                });

        //压缩成功后上传，全部上传完成再提交
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            // Receives the file to send (the compressed one when compression ran) and posts it as
            // multipart field "file" with no other form params.
            @Override
            public void onSuccess(File file) {
                HashMap<String, String> params = new HashMap<>();
                PostFormBuilder builder1 = OkHttpUtils.post()
                        .url("https://shop.example/index/api.upload/file")
                        .params(params);
                builder1.addFile("file", file.getName(), file);
                builder1.build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                        dialog.dismiss();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // Dismissed before the next upLoadFile call reassigns the shared dialog
                        // field; reversing the order would leave this dialog on screen.
                        dialog.dismiss();
                        try {
                            UploadFileBean bean2 = GsonUtil.GsonToBean(response, UploadFileBean.class);
                            // A photo whose upload is reported as failed stops the chain: no later
                            // photo is sent and SubmitAsale is not called.
                            if (bean2.isUploaded()){
                                pictureList_upload.add(bean2.getUrl());
                                // Walks the list by index. For example, with a placeholder and two
                                // photos (size 3), upLoadFile(1) leads to upLoadFile(2); then 3 <
                                // 3 is false, so the form is submitted.
                                if(position+1 < pictureList.size()){
                                    upLoadFile(position+1);
                                }else{
                                    SubmitAsale();
                                }
                            }else{
                                // Shows the server's message; the form is not submitted, and the
                                // user must tap confirm again, which restarts from the first
                                // photo.
                                showToast(bean2.getInfo());
                            }
                        } catch (Exception e) {
                            showToast(e.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // A compression failure only closes the dialog, so neither the remaining photos
                // nor the form are sent.
                dialog.dismiss();
            }
        }).launch();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_login_return:
                finish();
                break;
            case R.id.wuliu_company_lin:
                showReasonDialog();
                break;
            case R.id.tuikuan_ok:
                // Only the tracking number and the courier are required; the phone number and note
                // may be left blank.
                if(TextUtils.isEmpty(num.getText().toString())){
                    showToast("请填写物流单号");
                    return;
                }
                if(TextUtils.isEmpty(company_tv.getText().toString())){
                    showToast("请选择物流公司");
                    return;
                }
                pictureList_upload.clear();
                // A size of 1 means only the placeholder is present, so the form goes out at once
                // with an empty URL list; otherwise uploading starts at index 1.
                if(pictureList.size() > 1){
                    upLoadFile(1);
                }else{
                    SubmitAsale();
                }
                break;
        }
    }
    //选择物流公司
    private void showReasonDialog(){
        // Builds the courier picker, a dialog of seven rows, each with a selected icon and an
        // unselected icon.
        final Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        final View view = LayoutInflater.from(this).inflate(R.layout.activity_wuliu_company_dialog, null);
        LinearLayout reason1 = view.findViewById(R.id.tuikuan_reason_1);
        LinearLayout reason2 = view.findViewById(R.id.tuikuan_reason_2);
        LinearLayout reason3 = view.findViewById(R.id.tuikuan_reason_3);
        LinearLayout reason4 = view.findViewById(R.id.tuikuan_reason_4);
        LinearLayout reason5 = view.findViewById(R.id.tuikuan_reason_5);
        LinearLayout reason6 = view.findViewById(R.id.tuikuan_reason_6);
        LinearLayout reason7 = view.findViewById(R.id.tuikuan_reason_7);
        ImageView reason1_yes=view.findViewById(R.id.tuikuan_reason_1_yes);
        ImageView reason2_yes=view.findViewById(R.id.tuikuan_reason_2_yes);
        ImageView reason3_yes=view.findViewById(R.id.tuikuan_reason_3_yes);
        ImageView reason4_yes=view.findViewById(R.id.tuikuan_reason_4_yes);
        ImageView reason5_yes=view.findViewById(R.id.tuikuan_reason_5_yes);
        ImageView reason6_yes=view.findViewById(R.id.tuikuan_reason_6_yes);
        ImageView reason7_yes=view.findViewById(R.id.tuikuan_reason_7_yes);
        ImageView reason1_no=view.findViewById(R.id.tuikuan_reason_1_no);
        ImageView reason2_no=view.findViewById(R.id.tuikuan_reason_2_no);
        ImageView reason3_no=view.findViewById(R.id.tuikuan_reason_3_no);
        ImageView reason4_no=view.findViewById(R.id.tuikuan_reason_4_no);
        ImageView reason5_no=view.findViewById(R.id.tuikuan_reason_5_no);
        ImageView reason6_no=view.findViewById(R.id.tuikuan_reason_6_no);
        ImageView reason7_no=view.findViewById(R.id.tuikuan_reason_7_no);
        TextView reason_ok = view.findViewById(R.id.tuikuan_reason_ok);

        // Each row's handler shows its own "yes" icon and the other six "no" icons, hides the
        // opposite ones, and writes a fixed courier name into company_tv. The seven handlers
        // differ only in the row index and the name.
        reason1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason1_no.setVisibility(View.GONE);
                reason2_no.setVisibility(View.VISIBLE);
                reason3_no.setVisibility(View.VISIBLE);
                reason4_no.setVisibility(View.VISIBLE);
                reason5_no.setVisibility(View.VISIBLE);
                reason6_no.setVisibility(View.VISIBLE);
                reason7_no.setVisibility(View.VISIBLE);
                reason1_yes.setVisibility(View.VISIBLE);
                reason2_yes.setVisibility(View.GONE);
                reason3_yes.setVisibility(View.GONE);
                reason4_yes.setVisibility(View.GONE);
                reason5_yes.setVisibility(View.GONE);
                reason6_yes.setVisibility(View.GONE);
                reason7_yes.setVisibility(View.GONE);
                // The choice is written straight to the activity's field, so it stays selected
                // even if the dialog is left with another row tapped later.
                company_tv.setText("中通快递");
            }
        });
        reason2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason1_no.setVisibility(View.VISIBLE);
                reason2_no.setVisibility(View.GONE);
                reason3_no.setVisibility(View.VISIBLE);
                reason4_no.setVisibility(View.VISIBLE);
                reason5_no.setVisibility(View.VISIBLE);
                reason6_no.setVisibility(View.VISIBLE);
                reason7_no.setVisibility(View.VISIBLE);
                reason1_yes.setVisibility(View.GONE);
                reason2_yes.setVisibility(View.VISIBLE);
                reason3_yes.setVisibility(View.GONE);
                reason4_yes.setVisibility(View.GONE);
                reason5_yes.setVisibility(View.GONE);
                reason6_yes.setVisibility(View.GONE);
                reason7_yes.setVisibility(View.GONE);
                company_tv.setText("圆通快递");
            }
        });
        reason3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reason1_no.setVisibility(View.VISIBLE);
                reason2_no.setVisibility(View.VISIBLE);
                reason3_no.setVisibility(View.GONE);
                reason4_no.setVisibility(View.VISIBLE);
                reason5_no.setVisibility(View.VISIBLE);
                reason6_no.setVisibility(View.VISIBLE);
                reason7_no.setVisibility(View.VISIBLE);
                reason1_yes.setVisibility(View.GONE);
                reason2_yes.setVisibility(View.GONE);
                reason3_yes.setVisibility(View.VISIBLE);
                reason4_yes.setVisibility(View.GONE);
                reason5_yes.setVisibility(View.GONE);
                reason6_yes.setVisibility(View.GONE);
                reason7_yes.setVisibility(View.GONE);
                company_tv.setText("申通快递");
            }
        });
        reason4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reason1_no.setVisibility(View.VISIBLE);
                reason2_no.setVisibility(View.VISIBLE);
                reason3_no.setVisibility(View.VISIBLE);
                reason4_no.setVisibility(View.GONE);
                reason5_no.setVisibility(View.VISIBLE);
                reason6_no.setVisibility(View.VISIBLE);
                reason7_no.setVisibility(View.VISIBLE);
                reason1_yes.setVisibility(View.GONE);
                reason2_yes.setVisibility(View.GONE);
                reason3_yes.setVisibility(View.GONE);
                reason4_yes.setVisibility(View.VISIBLE);
                reason5_yes.setVisibility(View.GONE);
                reason6_yes.setVisibility(View.GONE);
                reason7_yes.setVisibility(View.GONE);
                company_tv.setText("韵达快递");
            }
        });
        reason5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reason1_no.setVisibility(View.VISIBLE);
                reason2_no.setVisibility(View.VISIBLE);
                reason3_no.setVisibility(View.VISIBLE);
                reason4_no.setVisibility(View.VISIBLE);
                reason5_no.setVisibility(View.GONE);
                reason6_no.setVisibility(View.VISIBLE);
                reason7_no.setVisibility(View.VISIBLE);
                reason1_yes.setVisibility(View.GONE);
                reason2_yes.setVisibility(View.GONE);
                reason3_yes.setVisibility(View.GONE);
                reason4_yes.setVisibility(View.GONE);
                reason5_yes.setVisibility(View.VISIBLE);
                reason6_yes.setVisibility(View.GONE);
                reason7_yes.setVisibility(View.GONE);
                company_tv.setText("顺丰快递");
            }
        });

        reason6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reason1_no.setVisibility(View.VISIBLE);
                reason2_no.setVisibility(View.VISIBLE);
                reason3_no.setVisibility(View.VISIBLE);
                reason4_no.setVisibility(View.VISIBLE);
                reason5_no.setVisibility(View.VISIBLE);
                reason6_no.setVisibility(View.GONE);
                reason7_no.setVisibility(View.VISIBLE);
                reason1_yes.setVisibility(View.GONE);
                reason2_yes.setVisibility(View.GONE);
                reason3_yes.setVisibility(View.GONE);
                reason4_yes.setVisibility(View.GONE);
                reason5_yes.setVisibility(View.GONE);
                reason6_yes.setVisibility(View.VISIBLE);
                reason7_yes.setVisibility(View.GONE);
                company_tv.setText("邮政快递");
            }
        });
        reason7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reason1_no.setVisibility(View.VISIBLE);
                reason2_no.setVisibility(View.VISIBLE);
                reason3_no.setVisibility(View.VISIBLE);
                reason4_no.setVisibility(View.VISIBLE);
                reason5_no.setVisibility(View.VISIBLE);
                reason6_no.setVisibility(View.VISIBLE);
                reason7_no.setVisibility(View.GONE);
                reason1_yes.setVisibility(View.GONE);
                reason2_yes.setVisibility(View.GONE);
                reason3_yes.setVisibility(View.GONE);
                reason4_yes.setVisibility(View.GONE);
                reason5_yes.setVisibility(View.GONE);
                reason6_yes.setVisibility(View.GONE);
                reason7_yes.setVisibility(View.VISIBLE);
                company_tv.setText("极兔速递");
            }
        });
        // Confirm is the only way to close the dialog, because back and outside taps are disabled
        // below.
        reason_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refuses to close while no courier has been chosen, so leaving the dialog
                // guarantees company_tv is non-empty.
                if(TextUtils.isEmpty(company_tv.getText().toString())){
                    showToast("请选择退款原因");
                    return;
                }
                mDialog.cancel();
            }
        });

        mDialog.setContentView(view);
        Point outSize = new Point();
        // Reads the display size so the dialog can be set to the full screen width and pinned to
        // the bottom edge.
        getWindowManager().getDefaultDisplay().getSize(outSize);
        Window dialogWindow = mDialog.getWindow();
        if (null != dialogWindow) {
            WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
            lp2.width = outSize.x;
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        // Showing a dialog for an activity that is finishing would fail, so the dialog is skipped
        // in that case.
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    //提交退款物流信息
    private void SubmitAsale(){
        // Called either directly from onClick or after the last photo uploads; it reuses the
        // shared progress dialog field.
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在提交...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // refund_images carries pictureList_upload serialized to JSON, in upload order.
        OkHttpUtils.post()
                .url("https://shop.example/orders/api.asale/submit_asale_logistics")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("asale_id", getIntent().getStringExtra("asale_id"))
                .addParams("refund_logistics_no", num.getText().toString())
                .addParams("refund_company", company_tv.getText().toString())
                .addParams("refund_notice", miaoshu.getText().toString())
                .addParams("refund_images", GsonUtil.BeanToJson(pictureList_upload))
                .addParams("refund_link_phone", tel.getText().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
                dialog.dismiss();
            }
            @Override
            public void onResponse(String response, int id) {
                dialog.dismiss();
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                // On success the screen closes; on a failure code the server message is shown and
                // the entered data stays for another try.
                if(bean.getCode() == 0){
                    showToast("提交成功");
                    finish();
                }else{
                    showToast(bean.getMsg());
                }
            }
        });
    }

    //退款选择图片
    private void choosePicture(){
        // Counts the placeholder, so a size of 11 means 10 photos are already chosen and the
        // picker is not opened.
        int ComPicture = pictureList.size(); //已有图片数（含占位符）
        if(ComPicture > 10){
            showToast("最多上传10张图片");
            return;
        }
        // The picker cap is 11 minus the current size. For example, with 3 photos (size 4) at most
        // 7 more can be picked, for a total of 10.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(11-ComPicture)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for(int j = 0;j<result.size();j++){
                            // Stores each result's real file path, which onBindViewHolder later
                            // loads as a File.
                            pictureList.add(result.get(j).getRealPath());
                            Log.e("6666666",result.get(j).getPath());
                        }
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onCancel() {
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results from a Matisse picker started with request code 1; selected paths are
        // appended after the existing photos.
        if (requestCode == 1) {  //表示通过从相册获取图片的方式获得返回
            if (resultCode == RESULT_OK) {  //该常量值为-1
                List<String> mSelectedADD= Matisse.obtainPathResult(data);
                pictureList.addAll(mSelectedADD);
            }
            // Refreshes the grid even when the result is not RESULT_OK, which is harmless because
            // no data has changed.
            adapter.notifyDataSetChanged();  //更新适配器
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //requestCode为自己设置的请求码 说明用户确定是想要获取相应的权限
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            // Code 999 matches the permission request made from the placeholder cell; once
            // everything is granted, the picker opens right away.
            choosePicture();
        } else {
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }
    }

    //自定义适配器
    class PicutreAdapter extends RecyclerView.Adapter<PictureHolder> {
        @Override
        public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {   //创建item视图
            LayoutInflater layoutInflater = LayoutInflater.from(TuiKuanTianXieWuLiuActivity.this);
            //我们对图片的展示与操作 放在了item_picture布局中
            return new PictureHolder(layoutInflater.inflate(R.layout.item_picture,parent,false));
        }
        @Override
        public void onBindViewHolder(final PictureHolder holder, final int position) { //对holder中的item进行操作
            //pictureList.get(0)的位置  我们添加一张占位符照片 R.drawable.z_shangchuan_picture  占位符是在点位置添加图片的一个提示
            if(position ==0){
                // Only the placeholder cell opens the picker, and it asks for the camera and
                // storage permission set first when that is not yet granted.
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MyUtil.permissionAllGranted(TuiKuanTianXieWuLiuActivity.this, Config.permission_camera)) {
                            choosePicture();
                        } else {
                            ActivityCompat.requestPermissions(TuiKuanTianXieWuLiuActivity.this, Config.permission_camera, 999);
                        }
                    }
                });
                // The placeholder shows the add-photo drawable and hides the remove button, so it
                // can never be deleted.
                Glide.with(TuiKuanTianXieWuLiuActivity.this).load(R.drawable.z_shangchuan_picture).into(holder.imageView);
                holder.close.setVisibility(View.GONE);
            }else {  //展示图片
                // Photo cells load the stored path as a local file.
                Glide.with(TuiKuanTianXieWuLiuActivity.this).load(new File(pictureList.get(position))).into(holder.imageView);
                holder.close.setVisibility(View.VISIBLE);
                holder.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {  //删除图片
                        // Removes the photo at its bound position. The full notifyDataSetChanged
                        // rebinds every cell, so each remaining remove button gets its new index.
                        pictureList.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }        }
        @Override
        public int getItemCount() {
            // Includes the placeholder, so the grid always shows at least one cell.
            return pictureList.size();
        }
    }

    //viewHolder 继承了RecyclerView.ViewHolder
    private class PictureHolder extends RecyclerView.ViewHolder{
        /**
         * The photo, or the add-photo button for position 0, plus the remove icon that only photo
         * cells show.
         */
        ImageView imageView;
        ImageView close;
        public PictureHolder(View itemView) {   //我们对图片的展示与操作 放在了item_picture中
            super(itemView);
            imageView = itemView.findViewById(R.id.picture_item);  //item_picture中的组件
            close = itemView.findViewById(R.id.picture_item_close);
        }
    }
}

/*
 * Builds and submits a refund-only after-sale request for an order, sending goods_status 0.
 * onCreate fills the amount views from Intent extras and fixes the refunded freight (YunFei) from
 * the "isAll" flag. Tapping the reason row fetches reasons, and showReasonDialog lists them. The
 * dialog adapter reports the pick through handler, which sets reason_id and reason_position.
 * Tapping OK requires a reason, clears pictureList_upload and runs upLoadFile from index 1, since
 * index 0 of pictureList is a placeholder. Each picture is compressed and uploaded in turn, its
 * URL is collected, and after the last one SubmitAsale sends the form and opens the detail screen.
 */
package com.evvodor.zhenyuanqi;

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

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.adapter.TuiKuanAdapter;
import com.evvodor.zhenyuanqi.adapter.TypeDialogAdapter;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetAsaleReasonBean;
import com.evvodor.zhenyuanqi.bean.SelectOrderGoodsBean;
import com.evvodor.zhenyuanqi.bean.SubmitAsaleBean;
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
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TuiKuanShenQingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    private ImageView back;
    private RecyclerView order_list;
    private LinearLayout reason_lin;
    private TextView money, money_bm, ok, reason_tv, shifukuan, yunfei;
    private EditText miaoshu;
    private LinearLayout yunfei_lin;//运费模块
    private TextView yunfei_line;//运费线
    private EditText yunfei_edt;//谁运费模块

    private List<SelectOrderGoodsBean.DataBean> mList;
    private TuiKuanAdapter tuiKuanAdapter;
    private String goods_info;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuikuan_daifahuo);
        setStatusBar();
        // When true, the whole order is being refunded, and the freight is included in the refund.
        isAllSelected = getIntent().getBooleanExtra("isAll", false);
        money = (TextView) findViewById(R.id.tuikuan_money);
        money_bm = (TextView) findViewById(R.id.tuikuan_money_bm);
        ok = (TextView) findViewById(R.id.tuikuan_ok);
        reason_lin = (LinearLayout) findViewById(R.id.tuikuan_reason_lin);
        back = (ImageView) findViewById(R.id.img_login_return);
        order_list = (RecyclerView) findViewById(R.id.tuikuan_order_list);
        reason_tv = (TextView) findViewById(R.id.tuikuan_reason_tv);
        shifukuan = (TextView) findViewById(R.id.tuikuan_shifukuan);
        miaoshu = (EditText) findViewById(R.id.tuikuan_miaoshu);
        yunfei = findViewById(R.id.yunfei);
        yunfei_lin = findViewById(R.id.yunfei_lin);
        yunfei_line = findViewById(R.id.yunfei_line);
        yunfei_edt = findViewById(R.id.yunfei_edt);

        order_list.setLayoutManager(new LinearLayoutManager(this));

        back.setOnClickListener(this);
        ok.setOnClickListener(this);
        reason_lin.setOnClickListener(this);

        // Freight is refunded only when every item is selected, otherwise refund_fee is sent as
        // "0". The yunfei label below still shows the freight extra in both cases.
        if (isAllSelected) {
            YunFei = String.valueOf(getIntent().getStringExtra("yunfei"));
        } else {
            YunFei ="0";
        }

        yunfei.setText("￥" + getIntent().getStringExtra("yunfei"));
        shifukuan.setText("￥" + getIntent().getStringExtra("all_price"));
        money.setText("￥" + getIntent().getStringExtra("price"));
        money_bm.setText("不可修改，预估￥" + getIntent().getStringExtra("price"));
        goods_info = getIntent().getStringExtra("goods_info");
        mList = getIntent().getParcelableArrayListExtra("list");
        tuiKuanAdapter = new TuiKuanAdapter(this, mList);
        order_list.setAdapter(tuiKuanAdapter);

        recyclerView = findViewById(R.id.rv_pictures);
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The dummy entry at index 0 makes adapter position 0 the add-picture button. Real paths
        // therefore start at index 1, which is why uploads start at 1 and the 10-picture limit
        // compares against 10 rather than 9.
        this.pictureList.add(0, "添加一个占位符用来选择图片");
        adapter = new PicutreAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 操作运费部分
     * 计算退款总金额
     */
    public String getAllPrice() {
        // Adds the "price" extra to the number typed in yunfei_edt and formats the sum to two
        // decimals. For example, "12.5" plus "3" gives 15.5, formatted as "15.50". Double.valueOf
        // throws NumberFormatException if either text is empty or not numeric.
        double all_price = Double.valueOf(getIntent().getStringExtra("price"));
        all_price += Double.valueOf(yunfei_edt.getText().toString());
        all_price += 0;
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(all_price);
    }

    /**
     * Uploads the picture at position and, on success, calls itself with position + 1, so pictures
     * go one at a time and pictureList_upload keeps their order. After the last picture it calls
     * SubmitAsale. A failure at any step ends the chain without submitting. Each call creates a
     * fresh ProgressDialog, and the previous one is dismissed in onResponse before the next call.
     */
    private void upLoadFile(final int position) {
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在上传图片...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // 调用Luban自带的库
        Luban.with(this)
                .load(pictureList.get(position))                     // 传人要压缩的图片
                .ignoreBy(100)                                  // 不压缩的阈值，单位为K
                .setTargetDir(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                // 缓存压缩图片路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns true for paths that should be compressed. Empty paths and .gif
                        // files are excluded.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));      //自定义过滤方法，哪些图片不压缩
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        //上传file
                        Map<String, String> param = new HashMap<>();
                        PostFormBuilder form = OkHttpUtils
                                .post()
                                .url("https://shop.example/index/api.upload/file")
                                .params(param);
                        // The request sends the compressed file under the form field "file" and
                        // has no other parameters.
                        form.addFile("file", file.getName(), file);
                        form.build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                showToast("服务异常，请稍候再试");
                                dialog.dismiss();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                dialog.dismiss();
                                try {
                                    UploadFileBean uploadFileBean = GsonUtil.GsonToBean(response, UploadFileBean.class);
                                    // Only a successful upload adds a URL and advances the chain.
                                    // When the server reports failure, its info text is shown and
                                    // nothing is submitted.
                                    if (uploadFileBean.isUploaded()) {
                                        //上传成功
                                        pictureList_upload.add(uploadFileBean.getUrl());
                                        // Example: a placeholder plus 3 photos gives size 4.
                                        // Positions 1, 2 and 3 are uploaded, and after position 3
                                        // the test 4 < 4 fails, so SubmitAsale runs.
                                        if (position + 1 < pictureList.size()) {
                                            upLoadFile(position + 1);
                                        } else {
                                            SubmitAsale();
                                        }
                                    } else {
                                        showToast(uploadFileBean.getInfo());
                                    }
                                } catch (Exception e) {
                                    // A parse failure also ends the chain. The progress dialog was
                                    // already dismissed above.
                                    showToast(e.getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        dialog.dismiss();
                    }
                }).launch();    //启动压缩
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;

            case R.id.tuikuan_reason_lin:
                GetAsaleReason();
                break;

            case R.id.tuikuan_ok:
                // 0 means no reason has been chosen. showReasonDialog resets it to 0 each time the
                // dialog opens.
                if (reason_id == 0) {
                    showToast("请选择退款原因");
                    return;
                }
                //先提交图片
                pictureList_upload.clear();
                // A size above 1 means at least one real picture besides the placeholder.
                // Otherwise the form is submitted with an empty images list.
                if (pictureList.size() > 1) {
                    upLoadFile(1);
                } else {
                    SubmitAsale();
                }
                break;
        }
    }

    /**
     * These are written only by handler. reason_position indexes the reason list that was given to
     * the dialog adapter.
     */
    int reason_id;
    int reason_position;

    private void GetAsaleReason() {
        String url = "https://shop.example/orders/api.asale/get_asale_reason";
        OkHttpUtils.post().url(url)
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("type", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                // The response is first read as a generic envelope. The typed reason list is
                // parsed and shown only when the code is 0, otherwise the server message is shown
                // as a toast.
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    GetAsaleReasonBean getAsaleReasonBean = GsonUtil.GsonToBean(response, GetAsaleReasonBean.class);
                    showReasonDialog(getAsaleReasonBean);
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }

    private TypeDialogAdapter typeDialogAdapter;
    /**
     * The handler is passed to TypeDialogAdapter. A message with what == 1 carries the reason id
     * in arg1 and its list index in arg2. Messages with any other what are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                reason_id = msg.arg1;
                reason_position = msg.arg2;
            }
        }
    };

    private void showReasonDialog(GetAsaleReasonBean getAsaleReasonBean) {
        // Resetting stops an earlier choice from carrying over. The dialog cannot be dismissed by
        // the back key or an outside touch, so the OK button below is its only way out, and OK
        // demands a fresh pick.
        reason_id = 0;
        reason_position = 0;
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View mDialogView = LayoutInflater.from(this).inflate(R.layout.activity_tuikuan_reason_dialog, null);

        TextView type_ok = (TextView) mDialogView.findViewById(R.id.tuikuan_reason_ok);
        RecyclerView dialog_rv = (RecyclerView) mDialogView.findViewById(R.id.dialog_rv);

        dialog_rv.setLayoutManager(new LinearLayoutManager(this));
        typeDialogAdapter = new TypeDialogAdapter(this, getAsaleReasonBean.getData(), handler);
        dialog_rv.setAdapter(typeDialogAdapter);
        type_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reason_id == 0) {
                    showToast("请选择退款原因");
                    return;
                }
                // reason_position indexes the same getData() list that the adapter displays, so
                // the label shows the chosen reason's desc.
                reason_tv.setText(getAsaleReasonBean.getData().get(reason_position).getDesc());
                mDialog.cancel();
            }
        });
        mDialog.setContentView(mDialogView);
        Point outSize = new Point();
        //获取当前显示的Android Display对象, 以此拿到屏幕尺寸信息
        getWindowManager().getDefaultDisplay().getSize(outSize);
        Window window = mDialog.getWindow();  // 得到对话框的窗口．
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            // The dialog is made as wide as the screen and anchored to the bottom.
            wl.width = outSize.x;
            window.setGravity(Gravity.BOTTOM);
        }

        mDialog.setCanceledOnTouchOutside(false); // 设置点击屏幕不消失
        mDialog.setCancelable(false);   //设置按返回键不能退出
        // The reason request may return after the activity has started finishing. Showing a dialog
        // on a finishing activity is skipped here.
        if (!TuiKuanShenQingActivity.this.isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Sends the refund form. images is the JSON form of the uploaded URL list, refund_money is the
     * "price" extra, and refund_fee is YunFei as decided in onCreate. On code 0 it opens
     * TuiKuanXiangQingActivity with the returned asale_id and closes this screen.
     */
    private void SubmitAsale() {
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在提交...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        String url = "https://shop.example/orders/api.asale/submit_asale";
        OkHttpUtils.post().url(url)
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_id", getIntent().getStringExtra("order_id"))
                .addParams("asale_type", "1")//1退款 2退货
                .addParams("desc", miaoshu.getText().toString())
                .addParams("images", GsonUtil.BeanToJson(pictureList_upload))
                .addParams("reason_id", "" + reason_id)
                .addParams("goods_status", "0")//0未收货 1已收货
                .addParams("refund_money", getIntent().getStringExtra("price"))
                .addParams("details", getIntent().getStringExtra("details"))
                .addParams("refund_fee", "" + YunFei)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
                dialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                dialog.dismiss();
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    SubmitAsaleBean submitAsaleBean = GsonUtil.GsonToBean(response, SubmitAsaleBean.class);
                    showToast("提交成功");
                    Intent intent = new Intent(TuiKuanShenQingActivity.this, TuiKuanXiangQingActivity.class);
                    intent.putExtra("asale_id", submitAsaleBean.getData().getAsale_id());
                    startActivity(intent);
                    finish();
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }

    /**
     * Index 0 always holds the placeholder string, and each later entry is a local file path.
     */
    private List<String> pictureList = new ArrayList<>();
    /**
     * Holds the server URLs in upload order. It is cleared before each submit attempt.
     */
    private List<String> pictureList_upload = new ArrayList<>();
    private PicutreAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView recyclerView;
    ProgressDialog dialog;
    private boolean isAllSelected;
    private String YunFei;

    private void choosePicture() {
        // A size above 10 means 10 real pictures are already present, counting the placeholder.
        // setMaxSelectNum(11 - size) caps the total at 10. For example, size 4 (3 pictures) allows
        // 7 more.
        if (pictureList.size() > 10) {
            showToast("最多上传10张图片");
        } else {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(11 - pictureList.size())// 一共可以选几张图
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                // The real path is stored because it is later loaded as a File by
                                // Glide and handed to Luban for compression.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the Matisse picker result. The adapter is refreshed even when the
        // result is not RESULT_OK.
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

        // 999 is the code the add-picture tile uses when it asks for the camera and storage
        // permissions. When all of them are granted, the picker opens straight away.
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            choosePicture();
        } else {
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }

    }

    class PicutreAdapter extends RecyclerView.Adapter<PictureHolder> {

        @Override
        public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PictureHolder(LayoutInflater.from(TuiKuanShenQingActivity.this).inflate(R.layout.item_picture, parent, false));
        }

        @Override
        public void onBindViewHolder(PictureHolder holder, final int position) {
            // Position 0 is the placeholder. It shows the upload icon, opens the picker or
            // requests permissions, and has no close button.
            if (position == 0) {
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MyUtil.permissionAllGranted(TuiKuanShenQingActivity.this, Config.permission_camera)) {
                            choosePicture();
                        } else {
                            ActivityCompat.requestPermissions(TuiKuanShenQingActivity.this, Config.permission_camera, 999);
                        }
                    }
                });
                Glide.with(TuiKuanShenQingActivity.this).load(R.drawable.z_shangchuan_picture).into(holder.imageView);
                holder.close.setVisibility(View.GONE);
            } else {
                Glide.with(TuiKuanShenQingActivity.this).load(new File(pictureList.get(position))).into(holder.imageView);
                holder.close.setVisibility(View.VISIBLE);
                holder.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The removed index is the position captured when this row was bound.
                        // notifyDataSetChanged rebinds every row, so each close button then
                        // captures its new index. The placeholder at 0 has no close button and
                        // cannot be removed.
                        pictureList.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count includes the placeholder, so an empty selection still shows one tile.
            return pictureList.size();
        }
    }

    private class PictureHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView close;

        public PictureHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.picture_item);
            close = itemView.findViewById(R.id.picture_item_close);
        }
    }
}

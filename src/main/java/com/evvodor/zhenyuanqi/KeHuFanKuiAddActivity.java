/*
 * Lets the user enter a date, a description and up to ten photos as feedback, then uploads each
 * photo and submits the feedback form. pictureList keeps a fixed placeholder at index 0, which the
 * adapter draws as the "add photo" tile; real local paths start at index 1. On submit, the input
 * is checked, pictureList_upload is cleared and upLoadFile(1) starts a chain: each successful
 * upload calls the next index, and after the last one calls ok(). ok() posts the form with the
 * collected URLs and closes the screen when the server answers with code 0.
 */
package com.evvodor.zhenyuanqi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.UploadFileBean;
import com.evvodor.zhenyuanqi.utils.DateUtil;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class KeHuFanKuiAddActivity extends BaseActivity {

    private ImageView back;
    private TextView add;
    private LinearLayout time_lin, img_lin, click_lin;
    private FrameLayout click_fr;

    /**
     * Shared by upLoadFile and ok(), and replaced each time one of them runs, so the callbacks
     * always dismiss the dialog created most recently.
     */
    private ProgressDialog dialog;


    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private PicutreAdapter adapter;
    private TextView time;
    /**
     * Null until a date is picked in the time picker; the submit handler rejects the form while it
     * is empty.
     */
    private String time_str;
    private EditText editText;

    /**
     * Server URLs returned by the uploads, in the order the photos were uploaded; ok() sends this
     * list as JSON.
     */
    private List<String> pictureList_upload = new ArrayList<>();
    private List<String> pictureList = new ArrayList<>();//图片路径数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewForStatusBar(R.layout.activity_kehu_fankui_add);
        back = findViewById(R.id.btn_back);
        add = findViewById(R.id.fankui_add_ok);
        time_lin = findViewById(R.id.fankui_add_time_lin);
        img_lin = findViewById(R.id.fankui_add_img_lin);
        time = findViewById(R.id.fankui_add_time);
        editText = findViewById(R.id.fankui_add_desc);
        click_lin = findViewById(R.id.click_lin);
        click_fr = findViewById(R.id.click_fr);
        back.setOnClickListener(this);
        add.setOnClickListener(this);
        time_lin.setOnClickListener(this);
        img_lin.setOnClickListener(this);
        click_lin.setOnClickListener(this);
        click_fr.setOnClickListener(this);
        recyclerView = findViewById(R.id.rv_pictures);
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The placeholder takes index 0 so position 0 in the grid is always the add tile. Because
        // of it, the picture count is checked as size minus one and uploads start at index 1.
        pictureList.add(0, "添加一个占位符用来选择图片");
        adapter = new PicutreAdapter();
        recyclerView.setAdapter(adapter);
    }

    //隐藏键盘
    protected void hideInput() {
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet, so the keyboard is only
        // hidden when a window token exists.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputmanger.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Compresses and uploads pictureList[i], then calls itself for i+1 or calls ok() after the
     * last index. For example, with three photos the size is 4: the chain runs i = 1, 2, 3, and at
     * i = 3 the check 4 < 4 fails, so ok() runs. Any compression error, upload error or rejected
     * upload ends the chain without calling ok().
     */
    private void upLoadFile(int i) {
        dialog = new ProgressDialog(KeHuFanKuiAddActivity.this);
        dialog.setMessage("正在上传图片...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        //拿到压缩后的新的File文件
        Luban.with(this)
                .load(pictureList.get(i))
                .ignoreBy(100)
                .setTargetDir(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false tells Luban not to compress empty paths or GIF files.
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
                        // 压缩成功后调用，返回压缩后的图片文件
                        Map<String, String> params = new HashMap<>();
                        PostFormBuilder postFormBuilder = OkHttpUtils.post();
                        postFormBuilder.url("https://api.example/index/api.upload/file")
                                .params(params);
                        postFormBuilder.addFile("file", file.getName(), file);
                        postFormBuilder
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        showToast("服务异常，请稍候再试");
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        // The dialog is dismissed before parsing, so the next
                                        // recursive call can safely replace the shared dialog
                                        // field.
                                        dialog.dismiss();
                                        try {
                                            UploadFileBean uploadBean = GsonUtil.GsonToBean(response, UploadFileBean.class);
                                            if (uploadBean.isUploaded()) {
                                                pictureList_upload.add(uploadBean.getUrl());
                                                if ((i + 1) < pictureList.size()) {
                                                    upLoadFile(i + 1);
                                                } else {
                                                    ok();
                                                }
                                            } else {
                                                // A rejected upload shows the server's info text and
                                                // stops the chain, so the feedback is not submitted.
                                                showToast(uploadBean.getInfo());
                                            }
                                        } catch (Exception e) {
                                            // Covers parse failures, such as a response that does
                                            // not map to UploadFileBean.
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
                }).launch();
    }


    private void choosePicture() {

        // The size includes the placeholder. If it is 11, there are already ten photos and
        // selection is refused. Otherwise 11 - size slots remain: an empty list (size 1) allows
        // 10, and three photos (size 4) allow 7.
        int num = pictureList.size();
        if (num > 10) {
            showToast("最多上传10张图片");
        } else {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(11 - num)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                // Adds the real file paths after the existing entries, so the
                                // placeholder stays at index 0.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The 999 request code matches the one sent from showPermissionDialog. The toast shows
        // whenever this condition fails.
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            choosePicture();
        } else {
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }
    }

    /**
     * Type 1 and type 2 choose the explanation text; any other type leaves the message null.
     * Pressing the positive button starts the permission request whose result comes back in
     * onRequestPermissionsResult.
     */
    public void showPermissionDialog(int type) {
        String tip;
        if (type == 1) {
            tip = "为了实现扫一扫、设置头像、发送图片、保存图片功能，需要访问您的拍摄照片或录制视频和读写手机上的照片及文件权限，您如果拒绝开启，将无法使用上述功能";
        } else if (type == 2) {
            tip = "为了实现保存图片功能，要访问您的读写手机上的照片及文件权限，您如果拒绝开启，将无法使用上述功能";
        } else {
            tip = null;
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("权限提示")
                .setMessage(tip)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        ActivityCompat.requestPermissions(KeHuFanKuiAddActivity.this, Config.permission_camera, 999);
                    }
                })
                .setNegativeButton("取消", null)
                .show();

        // Runs after show(), when the dialog already exists on screen.
        MyUtil.setDialogStyle(dialog);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 receives Matisse paths, which are appended only when the result is OK.
        // The grid refreshes either way.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                pictureList.addAll(Matisse.obtainPathResult(data));
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 完成任务
     */
    private void ok() {

        dialog = new ProgressDialog(KeHuFanKuiAddActivity.this);
        dialog.setMessage("正在添加...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("login_token", shared.getString("login_token", ""));
        params.put("fk_notes", editText.getText().toString());
        params.put("date", time_str);
        params.put("witmed_id", getIntent().getStringExtra("id"));
        // URLs are serialised in upload order, which follows pictureList from index 1 onward.
        params.put("fk_imgs", GsonUtil.BeanToJson(pictureList_upload));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url("https://api.example/pindex/api.zhyl/add_zhsy_tyfk")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        // Code 0 means success, and only then does the activity finish. For any
                        // other code the server's message is shown and the screen stays open so
                        // the user can retry.
                        if (emptyBean.getCode() == 0) {
                            showToast("添加成功");
                            finish();
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.fankui_add_img_lin:
                hideInput();
                break;
            case R.id.fankui_add_ok:

                // Checks run in order: date, then description, then photos. Only the first failure
                // is reported.
                if (TextUtils.isEmpty(time_str)) {
                    showToast("请选择时间");
                    return;
                }
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    showToast("请填写体验描述");
                    return;
                }
                // A size below 2 means only the placeholder is present, so there are no real
                // photos.
                if (pictureList.size() < 2) {
                    showToast("请上传照片");
                    return;
                }
                // Cleared so URLs from an earlier failed attempt are not sent again, because every
                // submit re-uploads all photos from index 1.
                pictureList_upload.clear();
                upLoadFile(1);
                break;
            case R.id.fankui_add_time_lin:
                hideInput();
                TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // time_str stores the same formatted value shown in the label, and that
                        // value is sent as the "date" parameter.
                        time_str = DateUtil.getMonthDay(date).toString();
                        time.setText(DateUtil.getMonthDay(date));
                    }
                });

                // The flags show the year, month and day wheels and hide hours, minutes and
                // seconds, so only a date can be picked.
                TimePickerBuilder timePickerBuilder = pvTime.setType(new boolean[]{true, true, true, false, false, false})
                        .setSubmitColor(getResources().getColor(R.color.colorAccentGreen))
                        .setTitleText("选择日期")
                        .setTitleColor(getResources().getColor(R.color.black_text))
                        .setCancelColor(getResources().getColor(R.color.grey_888))
                        .setDividerType(WheelView.DividerType.WRAP);

                TimePickerView pvTime1 = timePickerBuilder.build();
                pvTime1.show();
                break;

            // Tapping these background areas only hides the keyboard.
            case R.id.click_lin:
            case R.id.click_fr:
                hideInput();
                break;

            default:
                break;

        }
    }


    /**
     * Shows one grid cell per pictureList entry. Cell 0 is the add tile and every other cell is a
     * photo thumbnail.
     */
    class PicutreAdapter extends RecyclerView.Adapter<PictureHolder> {
        @Override
        public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PictureHolder(LayoutInflater.from(KeHuFanKuiAddActivity.this)
                    .inflate(R.layout.item_picture_fankui, parent, false));
        }

        @Override
        public void onBindViewHolder(PictureHolder holder, int position) {

            // Both views have their visibility set on every bind, because RecyclerView reuses
            // holders and a holder used for the tile can later show a photo, or the other way
            // round.
            if (position == 0) {
                holder.imageView.setVisibility(View.GONE);
                holder.linearLayout.setVisibility(View.VISIBLE);
                holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the camera permission group is already granted, the gallery opens at
                        // once. Otherwise the explanation dialog is shown first.
                        if (MyUtil.permissionAllGranted(KeHuFanKuiAddActivity.this, Config.permission_camera)) {
                            choosePicture();

                        } else {
                            showPermissionDialog(1);
                        }
                    }
                });
            } else {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.linearLayout.setVisibility(View.GONE);

                // Each entry is loaded as a local file path. This works because index 0 is never
                // loaded here, and index 0 is the only entry that is not a path.
                Glide.with(KeHuFanKuiAddActivity.this)
                        .load(new File(pictureList.get(position)))
                        .into(holder.imageView);
            }
        }

        @Override
        public int getItemCount() {
            // The count includes the placeholder, so an empty selection still shows the add tile.
            return pictureList.size();
        }
    }


    private class PictureHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        ImageView imageView;

        public PictureHolder(View itemView) {
            super(itemView);
            // Looks up both views inside the item layout; which one is visible is decided in
            // onBindViewHolder.
            linearLayout = (LinearLayout) itemView.findViewById(R.id.fankui_add_img_lin);
            imageView = (ImageView) itemView.findViewById(R.id.picture_item);
        }
    }


}

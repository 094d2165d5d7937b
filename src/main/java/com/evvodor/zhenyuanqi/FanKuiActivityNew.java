/*
 * Collects a feedback text, an optional phone number and up to ten photos, then posts them to a
 * feedback endpoint. Photos live in pictureList behind a placeholder entry at index 0, which the
 * grid adapter draws as the add button, and picked image paths are appended after it. On submit,
 * after validation, each photo is compressed with Luban and uploaded one at a time, each
 * successful upload response starting the next and collecting the returned URL in
 * pictureList_upload. After the last photo, or at once if there are none, submitFeedback sends the
 * form. isSubmitting is set before this chain starts and cleared in each failure callback so the
 * user can retry; success closes the activity.
 */
package com.evvodor.zhenyuanqi;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.UploadFileBean;
import com.evvodor.zhenyuanqi.utils.GlideEngine;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FanKuiActivityNew extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "FanKuiActivityNew";
    /**
     * Counts real photos only; the "add" placeholder in pictureList is not included.
     */
    private static final int MAX_PHOTO_COUNT = 10;  // 最大照片数量限制
    /**
     * Eleven digits starting with 1 and a second digit from 3 to 9: "13812345678" matches,
     * "12812345678" fails on the second digit.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    private ImageView back;
    private TextView ok;
    private EditText text;
    private EditText tel;
    private RecyclerView recyclerView;
    private PictureAdapter adapter;
    /**
     * Index 0 holds the placeholder and photo paths follow, so photo count is size() - 1.
     */
    private List<String> pictureList = new ArrayList<>();
    /**
     * Server URLs in upload order; cleared at the start of every submit attempt.
     */
    private List<String> pictureList_upload = new ArrayList<>();
    private ProgressDialog dialog;
    /**
     * Blocks a second submit and the back button while the upload/submit chain is in flight.
     */
    private boolean isSubmitting = false;  // 防止重复提交

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fankui_new);
        setStatusBar();
        back = findViewById(R.id.img_login_return);
        ok = findViewById(R.id.tuikuan_ok);
        text = findViewById(R.id.fankui_text);
        tel = findViewById(R.id.fankui_tel);
        back.setOnClickListener(this);
        ok.setOnClickListener(this);

        recyclerView = findViewById(R.id.rv_pictures);
        // Three-column grid of thumbnails with the add button first.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        // Must be added before the adapter is attached, because getItemViewType treats position 0
        // as the add button; the string itself is never read.
        pictureList.add("add");
        adapter = new PictureAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 确保dialog已初始化
     */
    private void ensureDialog() {
        // Created lazily once and reused for both the upload progress and the submit message.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * 显示上传中的dialog（带进度信息）
     */
    private void showUploadDialog(int current, int total) {
        ensureDialog();
        // current is a pictureList index and total excludes the placeholder, so three photos show
        // 1/3, 2/3, 3/3.
        dialog.setMessage("正在上传图片(" + current + "/" + total + ")...");
        // Skips showing the dialog on an activity that is already finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_return:
                // Back is refused while a submission is running.
                if (isSubmitting) {
                    showToast("正在提交中，请稍候...");
                    return;
                }
                finish();
                break;
            case R.id.tuikuan_ok:
                if (isSubmitting) {
                    return;
                }
                if (!validateForm()) {
                    return;
                }
                isSubmitting = true;
                // Every attempt re-uploads all photos from position 1, so URLs from an earlier
                // failed attempt must not be kept.
                pictureList_upload.clear();
                // A size above 1 means at least one photo besides the placeholder; uploading
                // starts at 1 to skip it.
                if (pictureList.size() > 1) {
                    uploadFile(1);
                } else {
                    submitFeedback();
                }
                break;
        }
    }

    /**
     * 表单验证
     */
    private boolean validateForm() {
        String content = text.getText().toString().trim();
        // Content is trimmed first, so whitespace-only input counts as empty.
        if (TextUtils.isEmpty(content)) {
            showToast("请填写您要反馈的信息");
            return false;
        }

        String telNo = tel.getText().toString().trim();
        // The phone number is optional: empty passes, anything else must match PHONE_PATTERN.
        if (!TextUtils.isEmpty(telNo) && !PHONE_PATTERN.matcher(telNo).matches()) {
            showToast("请输入正确的手机号");
            return false;
        }

        return true;
    }

    /**
     * RecyclerView Adapter
     */
    class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 0 is TYPE_ADD, returned only for position 0.
            if (viewType == 0) {
                View view = LayoutInflater.from(FanKuiActivityNew.this).inflate(R.layout.item_picture_fankui_add, parent, false);
                return new AddHolder(view);
            } else {
                View view = LayoutInflater.from(FanKuiActivityNew.this).inflate(R.layout.item_picture_fankui_photo, parent, false);
                return new PhotoHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof AddHolder) {
                ((AddHolder) holder).btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Request code 999 is the one checked in onRequestPermissionsResult.
                        if (MyUtil.permissionAllGranted(FanKuiActivityNew.this, Config.permission_camera)) {
                            choosePicture();
                        } else {
                            ActivityCompat.requestPermissions(FanKuiActivityNew.this, Config.permission_camera, 999);
                        }
                    }
                });
            } else if (holder instanceof PhotoHolder) {
                PhotoHolder photoHolder = (PhotoHolder) holder;
                // The adapter position indexes pictureList directly, so the row at position p
                // shows pictureList.get(p).
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Glide.with(FanKuiActivityNew.this).load(new File(pictureList.get(pos))).into(photoHolder.pictureItem);
                photoHolder.close.setVisibility(View.VISIBLE);
                photoHolder.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, so it reflects
                        // removals made since this row was bound.
                        int currentPos = photoHolder.getAdapterPosition();
                        if (currentPos != RecyclerView.NO_POSITION) {
                            pictureList.remove(currentPos);
                            // A full refresh rebinds every row so their positions match the
                            // shortened list.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Includes the placeholder, so the add button stays visible even at ten photos;
            // choosePicture enforces the limit.
            return pictureList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is always the add button, and every later position is a photo.
            return position == 0 ? TYPE_ADD : TYPE_PHOTO;
        }
    }

    private static final int TYPE_ADD = 0;
    private static final int TYPE_PHOTO = 1;

    private class AddHolder extends RecyclerView.ViewHolder {
        LinearLayout btnAdd;
        public AddHolder(View itemView) {
            super(itemView);
            btnAdd = itemView.findViewById(R.id.btn_add_picture);
        }
    }

    private class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView pictureItem;
        ImageView close;
        public PhotoHolder(View itemView) {
            super(itemView);
            pictureItem = itemView.findViewById(R.id.picture_item);
            close = itemView.findViewById(R.id.picture_item_close);
        }
    }

    /**
     * 选择图片（最多10张）
     */
    private void choosePicture() {
        // The placeholder is added back: with only the placeholder (size 1) up to 10 may be
        // picked; with ten photos (size 11) the result is 0 and picking is refused.
        int maxSelectNum = MAX_PHOTO_COUNT - pictureList.size() + 1;
        if (maxSelectNum <= 0) {
            showToast("最多上传" + MAX_PHOTO_COUNT + "张图片");
            return;
        }

        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxSelectNum)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia item : result) {
                            // Real paths are appended after existing ones, and this order is the
                            // upload order.
                            pictureList.add(item.getRealPath());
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
        // Any other request code, or any denied permission, falls through to the denial toast.
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            choosePicture();
        } else {
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }
    }

    /**
     * 上传文件（逐张递归上传）
     */
    private void uploadFile(int position) {
        final int currentPosition = position;
        // Total excludes the placeholder entry.
        showUploadDialog(currentPosition, pictureList.size() - 1);

        // 获取应用的外部私有目录
        String targetDir = getTargetDir();

        // ignoreBy(100) leaves files under 100 KB uncompressed, and the filter returns false for
        // empty paths and .gif files so they are not compressed either.
        Luban.with(FanKuiActivityNew.this)
                .load(pictureList.get(currentPosition))
                .ignoreBy(100)
                .setTargetDir(targetDir)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        if (TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        HashMap<String, String> params = new HashMap<>();
                        // No extra form fields; the image goes as the multipart part named "file".
                        PostFormBuilder builder = OkHttpUtils.post().url("https://app.example/index/api.upload/file").params(params);
                        builder.addFile("file", file.getName(), file);
                        builder.build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                hideDialog();
                                showToast("图片上传失败，请稍候再试");
                                isSubmitting = false;
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    UploadFileBean bean = GsonUtil.GsonToBean(response, UploadFileBean.class);
                                    // Only a successful upload advances the chain; any other
                                    // result stops it and re-enables submitting.
                                    if (bean.isUploaded()) {
                                        pictureList_upload.add(bean.getUrl());
                                        // 继续上传下一张图片
                                        if (currentPosition + 1 < pictureList.size()) {
                                            uploadFile(currentPosition + 1);
                                        } else {
                                            // 所有图片上传完成
                                            hideDialog();
                                            // hideDialog runs first, then submitFeedback shows the
                                            // same dialog again with the submit message.
                                            submitFeedback();
                                        }
                                    } else {
                                        hideDialog();
                                        showToast(bean.getInfo());
                                        isSubmitting = false;
                                    }
                                } catch (Exception e) {
                                    // Covers a response body that cannot be parsed into
                                    // UploadFileBean.
                                    hideDialog();
                                    showToast("解析返回数据失败");
                                    isSubmitting = false;
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure ends the chain just like an upload failure.
                        hideDialog();
                        showToast("图片压缩失败");
                        isSubmitting = false;
                    }
                }).launch();

    }

    /**
     * 获取上传目标目录
     */
    private String getTargetDir() {
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used instead.
        File targetDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (targetDir == null) {
            targetDir = getFilesDir(); // 备用存储方案
        }
        return targetDir.getAbsolutePath();
    }

    private void submitFeedback() {
        ensureDialog();
        dialog.setMessage("正在提交...");
        if (!isFinishing()) {
            dialog.show();
        }
        String telNo = tel.getText().toString().trim();
        String content = text.getText().toString().trim();
        // An empty string when nothing was uploaded, otherwise a JSON array of the URLs, e.g.
        // ["u1","u2"].
        String imgs = pictureList_upload.isEmpty() ? "" : GsonUtil.BeanToJson(pictureList_upload);

        // The login token comes from shared, with an empty string when none is stored.
        OkHttpUtils.post()
                .url("https://app.example/users/api.user/submit_feedback")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("tel_no", telNo)
                .addParams("text", content)
                .addParams("imgs", imgs)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideDialog();
                        showToast("服务异常，请稍候再试");
                        isSubmitting = false;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Hidden before parsing so the dialog is dismissed on every response
                        // outcome.
                        hideDialog();
                        try {
                            EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                            // Code 0 means success; the activity finishes, so isSubmitting is left
                            // set.
                            if (bean.getCode() == 0) {
                                showToast("提交成功");
                                finish();
                            } else {
                                // The server message is shown and submitting is re-enabled, but
                                // the photos will be uploaded again on retry.
                                showToast(bean.getMsg());
                                isSubmitting = false;
                            }
                        } catch (Exception e) {
                            showToast("解析返回数据失败");
                            isSubmitting = false;
                        }
                    }
                });
    }
}

/*
 * Runs a feedback form where the user types a message and an optional phone number and attaches up
 * to ten gallery images. On submit, the images are compressed with Luban and uploaded one after
 * another. Each upload starts only from the previous one's success callback, and the returned URLs
 * are collected in order. SubmitAsale then posts the text, phone, login token and URL list.
 * pictureList keeps a placeholder at index 0 that the grid draws as an add button. isSubmitting
 * blocks a second submit until a failure path clears it.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FanKuiActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView ok;
    private EditText text;
    private EditText tel;
    private ProgressDialog dialog;
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    /**
     * Index 0 holds a placeholder string, and every later entry is a local image path. Its size is
     * also the grid's item count, so the placeholder cell is counted.
     */
    private List<String> pictureList = new ArrayList<>();
    /**
     * Holds the server URLs from uploads in the same order as pictureList positions 1 and up. It
     * is cleared at the start of every submit.
     */
    private List<String> pictureList_upload = new ArrayList<>();
    private PicutreAdapter adapter;
    /**
     * Set when a submit starts and cleared only on failure paths. After a successful submit the
     * activity finishes, so the flag stays set.
     */
    private boolean isSubmitting = false;

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fankui);
        setStatusBar();
        back = findViewById(R.id.img_login_return);
        ok = findViewById(R.id.tuikuan_ok);
        text = findViewById(R.id.fankui_text);
        tel= findViewById(R.id.fankui_tel);

        back.setOnClickListener(this);
        ok.setOnClickListener(this);

        recyclerView = findViewById(R.id.rv_pictures);
        // Three columns per row in the picture grid.
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Gives position 0 an entry. onBindViewHolder draws a drawable there instead of using this
        // text, and the upload loop starts at index 1 to skip it.
        pictureList.add("添加一个占位符用来选择图片");
        adapter = new PicutreAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Lazily creates the one progress dialog shared by the upload and submit phases. Touching
     * outside it does not dismiss it.
     */
    private void ensureDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Compresses and uploads the picture at position, then calls itself with position + 1 from the
     * success callback until the list is exhausted, and only then calls SubmitAsale. For example,
     * with pictureList size 4 it uploads indexes 1, 2 and 3 in turn, then submits three URLs. Any
     * error stops the chain, hides the dialog and clears isSubmitting.
     */
    private void upLoadFile(final int position) {
        ensureDialog();
        dialog.setMessage("正在上传图片...");
        // Avoids showing a dialog window for an activity that is already finishing.
        if (!isFinishing()) {
            dialog.show();
        }

        String targetDir = getTargetDir();

        Luban.with(this)
                .load(pictureList.get(position))
                .ignoreBy(100)
                .setTargetDir(targetDir)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for an empty path or a GIF, so those are not compressed.
                        // The lower-casing makes a name like IMG.GIF match too.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File compressedFile) {
                        // 压缩成功：构造上传请求（使用压缩后的文件）
                        final HashMap<String, String> params = new HashMap<>();

                        PostFormBuilder builder = OkHttpUtils.post()
                                .url("https://service.example/index/api.upload/file")
                                .params(params);

                        // Sends the compressed file, not the original path, under the form field
                        // "file".
                        builder.addFile("file", compressedFile.getName(), compressedFile);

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
                                    // An unsuccessful upload shows the server's info text and ends
                                    // the chain without submitting.
                                    if (bean.isUploaded()) {
                                        pictureList_upload.add(bean.getUrl());
                                        // True while another picture remains. For size 4 at
                                        // position 3, 4 < 4 fails, so the submit branch runs.
                                        if (position + 1 < pictureList.size()) {
                                            upLoadFile(position + 1);
                                        } else {
                                            hideDialog();
                                            // The dialog is hidden here, and SubmitAsale
                                            // immediately shows it again with its own message.
                                            SubmitAsale();
                                        }
                                    } else {
                                        hideDialog();
                                        showToast(bean.getInfo());
                                        isSubmitting = false;
                                    }
                                } catch (Exception e) {
                                    hideDialog();
                                    showToast("解析返回数据失败");
                                    isSubmitting = false;
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialog();
                        showToast("图片压缩失败");
                        isSubmitting = false;
                    }
                })
                .launch();
    }

    /**
     * Uses the app-specific external Pictures directory. getExternalFilesDir returns null when
     * shared storage is unavailable, which triggers the fallback to internal storage.
     */
    private String getTargetDir() {
        // 返回应用外部图片目录（优先）
        File cacheDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (cacheDir != null) {
            return cacheDir.getAbsolutePath();
        }
        // fallback 到内部文件目录
        return getFilesDir().getAbsolutePath();
    }

    /**
     * Checks for null and visibility first, so any callback can call it whether or not the dialog
     * was ever created or shown.
     */
    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;
            case R.id.tuikuan_ok:
                // Ignores taps while an upload chain or submit request is in progress.
                if (isSubmitting) {
                    return;
                }
                // Only the feedback text is required; the phone field is sent even when empty.
                if (TextUtils.isEmpty(text.getText().toString())) {
                    showToast("请填写您要反馈的信息");
                    return;
                }
                isSubmitting = true;
                // Clears URLs left from an earlier attempt that failed partway, so a retry does
                // not send duplicates.
                pictureList_upload.clear();
                //先上传图片，然后提交反馈
                if (pictureList.size() > 1) {
                    upLoadFile(1);//跳过占位符，从下标1开始上传
                } else {
                    SubmitAsale();
                }
                break;
        }
    }

    /**
     * Posts the feedback. The login token is read from shared preferences and defaults to an empty
     * string. The collected upload URLs are serialized with GsonUtil into the imgs field.
     */
    private void SubmitAsale() {
        // Sets the flag again so it holds on both entry paths, the direct call from onClick and
        // the call at the end of the upload chain.
        isSubmitting = true;
        ensureDialog();
        dialog.setMessage("正在提交...");
        if (!isFinishing()) {
            dialog.show();
        }
        OkHttpUtils
                .post()
                .url("https://service.example/users/api.user/submit_feedback")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("tel_no",  tel.getText().toString())
                .addParams("text", text.getText().toString())
                .addParams("imgs", GsonUtil.BeanToJson(pictureList_upload))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideDialog();
                showToast("服务异常，请稍候再试");
                isSubmitting = false;
            }

            @Override
            public void onResponse(String response, int id) {
                hideDialog();
                try {
                    EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                    // A code of 0 counts as success and closes the screen. Any other code shows
                    // the server message and allows a retry.
                    if (emptyBean.getCode() == 0) {
                        showToast("提交成功");
                        finish();
                    } else {
                        showToast(emptyBean.getMsg());
                        isSubmitting = false;
                    }
                } catch (Exception e) {
                    showToast("解析返回数据失败");
                    isSubmitting = false;
                }
            }
        });
    }

    /**
     * Explains why access is needed before asking. Tapping yes requests Config.permission_camera
     * with code 999, which onRequestPermissionsResult checks before opening the picker.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_fankui_dialog, null);
        TextView yes = view.findViewById(R.id.ask_yes);
        TextView no = view.findViewById(R.id.ask_no);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.requestPermissions(FanKuiActivity.this, Config.permission_camera, 999);
                dialog.cancel();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.setContentView(view);

        // Stretches the dialog window to the full display width.
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().width = point.x;
            window.setGravity(Gravity.CENTER);
        }

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void choosePicture() {
        // The placeholder takes one slot, so 11 minus the size leaves room for at most ten
        // pictures. For example, size 4 (three pictures) allows seven more, and size 11 shows the
        // limit message.
        int leaveCount = 11 - pictureList.size();
        if (leaveCount <= 0) {
            showToast("最多上传10张图片");
            return;
        }
        //有图库权限
        PictureSelector.create(FanKuiActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(leaveCount)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (int i = 0; i < result.size(); i++) {
                            // New paths are appended after existing ones, so earlier positions
                            // keep their indexes.
                            pictureList.add(result.get(i).getRealPath());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker only when the result belongs to request 999 and every requested
        // permission was granted.
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            //有相机和手机存储权限
            choosePicture();
        } else {
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }
    }

    /**
     * Binds the grid. Position 0 is the add button, and every other position shows a picture
     * thumbnail with a close icon that removes that entry.
     */
    class PicutreAdapter extends RecyclerView.Adapter<PictureHolder> {

        @NonNull
        @Override
        public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PictureHolder(LayoutInflater.from(FanKuiActivity.this).inflate(R.layout.item_picture, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PictureHolder holder, final int i) {
            if (i == 0) {
                //+号
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the picker directly if the permissions are already held; otherwise
                        // it shows the explanation dialog first.
                        if (MyUtil.permissionAllGranted(FanKuiActivity.this, Config.permission_camera)) {
                            //有相机和手机存储权限
                            choosePicture();
                        } else {
                            showDialog();
                        }
                    }
                });
                Glide.with(FanKuiActivity.this).load(R.drawable.z_shangchuan_picture).into(holder.imageView);
                holder.close.setVisibility(View.GONE);
            } else {
                //图片
                Glide.with(FanKuiActivity.this).load(new File(pictureList.get(i))).into(holder.imageView);
                holder.close.setVisibility(View.VISIBLE);
                holder.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Detaching the listener keeps a quick second tap from queuing another
                        // removal before the grid is rebound.
                        v.setOnClickListener(null);
                        // The removal is posted to run after the current click handling.
                        // notifyDataSetChanged then rebinds every cell, so each close listener
                        // captures its new position.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                pictureList.remove(i);
                                notifyDataSetChanged();
                            }
                        });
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
     * Caches the thumbnail and close-icon views of one grid cell so onBindViewHolder can reuse
     * them.
     */
    private class PictureHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView close;

        public PictureHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.picture_item);
            close = (ImageView) itemView.findViewById(R.id.picture_item_close);
        }
    }
}

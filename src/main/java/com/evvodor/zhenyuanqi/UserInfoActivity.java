/*
 * Shows and edits the signed-in user's profile. On creation it posts the saved login token to
 * fetch the user name, nickname, avatar and sex, and fills the views with them. Tapping the avatar
 * checks storage and camera permission, opens a single-image gallery pick, uploads the chosen
 * file, then posts the returned URL as the new avatar; img_file carries that URL between the
 * steps. The confirm button posts the nickname and the sex field, which both the radio buttons and
 * the fetch set. Leaving through back or a successful save sets result code 111 before finishing.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evvodor.zhenyuanqi.app.Config;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView ok;
    private TextView copy;

    /**
     * User name from the last successful fetch, which the copy button puts on the clipboard; it
     * stays null until that fetch succeeds.
     */
    private String uid;
    private EditText name;
    private ImageView head;
    private EditText user_id;
    private RadioButton man, woman;
    /**
     * Sex code sent on save: 0 when the server reports it unset, 1 after the man button, 2 after
     * the woman button.
     */
    private int sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        setStatusBar();
        name = findViewById(R.id.name);
        head = findViewById(R.id.head);
        ok = findViewById(R.id.userinfo_ok);
        copy = findViewById(R.id.copy);
        user_id = findViewById(R.id.userinfo_id);
        man = findViewById(R.id.man);
        woman = findViewById(R.id.woman);
        back = findViewById(R.id.btn_back);
        back.setOnClickListener(this);
        ok.setOnClickListener(this);
        head.setOnClickListener(this);
        man.setOnClickListener(this);
        woman.setOnClickListener(this);
        copy.setOnClickListener(this);
        // The fetch is asynchronous, so the form shows the layout's defaults until the reply fills
        // it in.
        getUserInfo();
    }

    /**
     * Puts the given text on the system clipboard as a plain-text clip labelled "text", then
     * confirms with a toast.
     */
    public void copy(String data) {
        // 获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", data);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

        showToast("复制成功");
    }

    /**
     * Sets result code 111 with an empty intent so the calling screen can tell this one closed,
     * whether through back or after a save, then finishes.
     */
    public void Finish() {
        Intent intent = new Intent();
        setResult(111, intent);
        this.finish();
    }

    /**
     * Sets the result code first, so the default back handling closes the screen with result 111
     * already in place.
     */
    @Override
    public void onBackPressed() {
        Finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                Finish();
                break;
            case R.id.head:
                // currImgType marks the avatar as the image being picked, and choosePicture(1)
                // tags the pick so the upload stores its URL as the avatar.
                currImgType = 1;
                // From API 30 the gallery pick also needs all-files access, so that is checked
                // first and showDialog2 offers its settings page. Below API 30 only the
                // Config.permission_camera set is checked, and showDialog requests it.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        if (MyUtil.permissionAllGranted(UserInfoActivity.this, Config.permission_camera)) {
                            choosePicture(1);
                        } else
                            showDialog();
                    } else {
                        showDialog2();
                    }
                } else {
                    if (MyUtil.permissionAllGranted(UserInfoActivity.this, Config.permission_camera)) {
                        choosePicture(1);
                    } else
                        showDialog();
                }
                break;
            case R.id.woman:
                sex = 2;
                woman.setChecked(true);
                break;
            case R.id.man:
                sex = 1;
                man.setChecked(true);
                break;
            case R.id.copy:
                copy(uid);
                break;
            case R.id.userinfo_ok:
                // A blank nickname stops the save before any request is made; sex may still be 0
                // at this point.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    showToast("请设置您的昵称");
                    return;
                }
                EditUserInfo();
                break;
        }
    }

    /**
     * Shows a centred confirmation dialog as wide as the display. Confirming requests the
     * Config.permission_camera permissions with request code 999, and either button closes the
     * dialog.
     */
    private void showDialog() {
        Dialog mDialog = new Dialog(UserInfoActivity.this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(UserInfoActivity.this).inflate(R.layout.activity_fankui_dialog, null, false);

        TextView askYes = view.findViewById(R.id.ask_yes);
        TextView askNo = view.findViewById(R.id.ask_no);
        askYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(UserInfoActivity.this, Config.permission_camera, 999);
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
        // Reads the display size in pixels so the dialog window can be given the full screen
        // width.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.getAttributes().width = size.x;
            window.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // No dialog is attached while the activity is finishing, because its window is going away.
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Same dialog as showDialog, but confirming opens the system page for this package's all-files
     * access with request code 666. That settings action exists only from Android 11, which the
     * caller has already checked.
     */
    private void showDialog2() {
        Dialog mDialog = new Dialog(UserInfoActivity.this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(UserInfoActivity.this).inflate(R.layout.activity_fankui_dialog, null, false);

        TextView askYes = view.findViewById(R.id.ask_yes);
        TextView askNo = view.findViewById(R.id.ask_no);
        askYes.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.R)
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package: URI points the settings page at this app rather than at the general
                // list of apps.
                Uri uri = Uri.parse("package:" + mContext.getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, 666);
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
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.getAttributes().width = size.x;
            window.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Opens the gallery limited to images and to one selection. requestCode is not an activity
     * request code: it is passed through to upLoadFile, which uses it to decide what the uploaded
     * URL is for. Cancelling the pick does nothing.
     */
    private void choosePicture(final int requestCode) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)//最多选择1张
                .setImageEngine(GlideEngine.createGlideEngine())//设置Glide加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // With the one-item limit, index 0 is the only pick, and its real file path is
                    // what the upload reads from disk.
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 图片选择结果回调
                        upLoadFile(requestCode, result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {

                    }

                });
    }

    /**
     * Posts the file as the multipart field "file" alongside an empty parameter map. On a reply
     * whose uploaded flag is set, a from value of 1 stores the returned URL in img_file, and
     * EditAvatar then posts img_file; otherwise the server's info text is shown.
     */
    private void upLoadFile(final int from, String url) {
        Map<String, String> params = new HashMap<>();
        File file = null;
        // Each of the values 1, 2 and 3 builds the File from the same path; only these values
        // produce a file.
        if (from == 1) {
            file = new File(url);
        } else if (from == 2) {
            file = new File(url);
        } else if (from == 3) {
            file = new File(url);
        }
        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://api.example/index/api.upload/file")
                .params(params);
        builder.addFile("file", file.getName(), file);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // Any exception from parsing or reading the reply is caught and shown as a toast
                // instead of escaping the callback.
                try {
                    UploadFileBean uploadFileBean = GsonUtil.GsonToBean(response, UploadFileBean.class);
                    if (uploadFileBean.isUploaded()) {
                        if (from == 1) {
                            img_file = uploadFileBean.getUrl();
                        }
                        EditAvatar();
                    } else {
                        showToast(uploadFileBean.getInfo());
                    }
                } catch (Exception e) {
                    showToast(e.getMessage() + "1111");
                }

            }
        });
    }

    /**
     * Posts the login token and img_file as the new avatar. On code 0 it reloads img_file into the
     * head view, circle-cropped, with the default head drawable as placeholder.
     */
    private void EditAvatar() {
        OkHttpUtils.post().url("https://api.example/users/api.user/edit_avatar")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("avatar", img_file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    Glide.with(UserInfoActivity.this).load(img_file).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .placeholder(R.drawable.z_head).into(head);
                    showToast("修改成功");
                } else {
                    showToast(emptyBean.getMsg() + "22222");
                }
            }
        });
    }

    /**
     * Fetches the profile with the saved login token, or an empty string if none is saved. The
     * reply is parsed twice: first as EmptyBean to read code and msg, then, on code 0, as
     * GetUserInfoBean for the data.
     */
    private void getUserInfo() {
        OkHttpUtils.post().url("https://api.example/users/api.user/get_user_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply that arrives after the screen is gone is dropped: Glide refuses to load
                // for a destroyed activity.
                if (isDestroyed()) return;
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    GetUserInfoBean bean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                    // The user name fills the id field and also becomes uid for the copy button.
                    user_id.setText(bean.getData().getUser_name());

                    uid = bean.getData().getUser_name();
                    // Only a non-empty nickname replaces the field's text; an empty one leaves
                    // whatever the field already shows.
                    if (!TextUtils.isEmpty(bean.getData().getNick_name_real())
                            && bean.getData().getNick_name_real() != ""
                            && bean.getData().getNick_name_real() != null
                            && !bean.getData().getNick_name_real().equals("")) {
                        name.setText(bean.getData().getNick_name_real());
                    }
                    // A non-empty avatar URL is loaded circle-cropped and kept in img_file.
                    // Otherwise the default head drawable is shown, also circle-cropped, and
                    // img_file keeps its previous value.
                    if (!TextUtils.isEmpty(bean.getData().getAvatar())
                            && bean.getData().getAvatar() != ""
                            && bean.getData().getAvatar() != null
                            && !bean.getData().getAvatar().equals("")) {
                        Glide.with(UserInfoActivity.this).load(bean.getData().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .placeholder(R.drawable.z_head).into(head);
                        img_file = bean.getData().getAvatar();
                    } else {
                        Glide.with(UserInfoActivity.this).load(R.drawable.z_head).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .placeholder(R.drawable.z_head).into(head);
                    }
                    // The avatar view is made visible here, after either branch has given it an
                    // image.
                    head.setVisibility(View.VISIBLE);

                    // Sex 0 leaves both radio buttons as they are, and 1 checks man. Any other
                    // value, not only 2, checks woman and is stored as 2; for example, a server
                    // value of 3 is sent back as 2 on save.
                    if (bean.getData().getSex() == 0) {
                        sex = 0;
                    } else if (bean.getData().getSex() == 1) {
                        man.setChecked(true);
                        sex = 1;
                    } else {
                        woman.setChecked(true);
                        sex = 2;
                    }
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }

    /**
     * Posts the nickname and sex as text, for example "1", together with the login token. On code
     * 0 it confirms and calls Finish, so the caller receives result 111.
     */
    private void EditUserInfo() {
        OkHttpUtils.post().url("https://api.example/users/api.user/edit_user_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("nick_name", name.getText().toString())
                .addParams("sex", "" + sex)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    showToast("修改成功");
                    Finish();
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }

    /**
     * Avatar URL shared by getUserInfo, upLoadFile and EditAvatar; it is null until one of them
     * sets it.
     */
    String img_file;
    /**
     * Marks which image the current pick targets; the avatar tap sets it to 1.
     */
    int currImgType = 0;
}

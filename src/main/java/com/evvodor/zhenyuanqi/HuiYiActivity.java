/*
 * Lets the user pick a meeting and shows its share card. Tapping the session row fetches the
 * meeting list into a bottom dialog whose adapter reports the selection through the Handler as an
 * id and a position. OK then calls GetMeetingInfo, which loads the image, invite count, user name
 * and title and reveals the count and picture rows. Tapping the count row opens HuiYiNumActivity
 * for the selected meeting id. Tapping the picture offers to save it as a JPEG, after an all-files
 * access check on API 30+ or a runtime permission request below it.
 */
package com.evvodor.zhenyuanqi;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.adapter.MeetingDialogAdapter;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetMeetingInfoBean;
import com.evvodor.zhenyuanqi.bean.GetMeetingListsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * 分享会议
 */
public class HuiYiActivity extends BaseActivity implements View.OnClickListener {
     private ImageView back,picture;
     private TextView changci_tv,num_tv,title,name;
     private LinearLayout changci_lin,num_lin,picture_lin;
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this,true);
        StatusBarCompat.changeToLightStatusBar(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huiyi);
        setStatusBar();

        picture = findViewById(R.id.picture);

        changci_tv = findViewById(R.id.changci_tv);
        num_tv = findViewById(R.id.num_tv);
        title = findViewById(R.id.title);
        name = findViewById(R.id.name);

        changci_lin = findViewById(R.id.changci_lin);
        num_lin = findViewById(R.id.num_lin);
        picture_lin = findViewById(R.id.picture_lin);
        back = findViewById(R.id.img_login_return);

        back.setOnClickListener(this);
        changci_lin.setOnClickListener(this);
        num_lin.setOnClickListener(this);
        picture.setOnClickListener(this);
    }

    /**
     * reason_id is an int, so before any selection the meeting_id extra is the text 0.
     */
    public void Next(){
        Intent intent = new Intent(this, HuiYiNumActivity.class);
        intent.putExtra("meeting_id",reason_id+"");
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Each tap fetches the list again and opens a new dialog.
            case R.id.changci_lin:
                GetMeetingLists();
                break;
            case R.id.img_login_return:
                finish();
                break;
            case R.id.num_lin:
                Next();
                break;
            case R.id.picture:
                // The positive button first checks the storage permission the running API level
                // needs before saving the shown bitmap.
                AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("保存图片至手机相册？").setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // On API 30 and above, saving requires all-files access; without it the
                        // system settings screen opens with request code 2, and the user has to
                        // tap the picture again afterwards.
                        if (Build.VERSION.SDK_INT >= 30) {
                            if (Environment.isExternalStorageManager()) {
                                saveImg();
                            } else {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                startActivityForResult(intent, 2);
                            }
                        } else {
                            // Below API 30 the permissions in Config.permission_camera are
                            // requested with code 999, and onRequestPermissionsResult saves the
                            // image once all of them are granted.
                            if (MyUtil.permissionAllGranted(HuiYiActivity.this, Config.permission_camera)) {
                                saveImg();
                            } else {
                                ActivityCompat.requestPermissions(HuiYiActivity.this, Config.permission_camera, 999);
                            }
                        }
                    }
                }).setNegativeButton("取消", null).show();
                MyUtil.setDialogStyle(dialog);
                break;
        }
    }

    /**
     * Sends the chosen reason_id, so it must run after the dialog has set it to a non-zero value.
     */
    private void GetMeetingInfo() {
        OkHttpUtils.post()
                .url("https://api.example/users/api.webInfo/get_meeting_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("meeting_id", reason_id + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode()==0){
                            // The same response is parsed a second time into the full bean once
                            // code 0 has been confirmed.
                            GetMeetingInfoBean bean = GsonUtil.GsonToBean(response,GetMeetingInfoBean.class);
                            Glide.with(HuiYiActivity.this)
                                    .load(bean.getData().getErwm_img())
                                    .into(picture);

                            num_tv.setText(bean.getData().getInvite_users());
                            name.setText(bean.getData().getUser_name());
                            title.setText(bean.getData().getTitle());

                            // The count and picture rows are revealed only after one meeting's
                            // info has loaded successfully.
                            num_lin.setVisibility(View.VISIBLE);
                            picture_lin.setVisibility(View.VISIBLE);

                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Only the login token is sent. On code 0 the parsed list goes straight into showDialog.
     */
    private void GetMeetingLists(){
        OkHttpUtils.post()
                .url("https://api.example/users/api.webInfo/get_meeting_lists")
                .addParams("login_token",shared.getString("login_token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode()==0){
                            GetMeetingListsBean bean = GsonUtil.GsonToBean(response,GetMeetingListsBean.class);

                            showDialog(bean);

                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    private MeetingDialogAdapter meetingDialogAdapter;
    /**
     * Both values are filled in by the Handler and are never reset, so reopening the dialog keeps
     * the previous choice. A reason_id of 0 is treated as no choice made.
     */
    int reason_id, reason_position;
    /**
     * This Handler is created with no looper argument during construction, so it binds to the
     * thread that creates the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what == 1 are read: arg1 carries the meeting id and arg2 its
            // position in the list.
            if (msg.what == 1) {
                reason_id = msg.arg1;
                reason_position = msg.arg2;
            }
        }
    };
    private void showDialog(GetMeetingListsBean bean) {
        final Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialog_layout = inflater.inflate(R.layout.activity_meeting_list_dialog, null);
        ImageView ok = dialog_layout.findViewById(R.id.dialog_ok);
        ImageView no = dialog_layout.findViewById(R.id.dialog_no);
        RecyclerView rv = dialog_layout.findViewById(R.id.dialog_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));

        // The adapter receives the handler so that a tapped row can post its id and position back
        // to this activity.
        meetingDialogAdapter = new MeetingDialogAdapter(this,bean.getData(),handler);
        rv.setAdapter(meetingDialogAdapter);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 is the starting value of reason_id, so OK does nothing until a row has been
                // picked. The picked position then indexes bean.getData() to fill the session
                // text.
                if (reason_id == 0) {
                    showToast("请选择");
                    return;
                }
                //获取所选会议的信息
                changci_tv.setText(bean.getData().get(reason_position).getTitle());
                mDialog.cancel();
                GetMeetingInfo();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        mDialog.setContentView(dialog_layout);
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.getAttributes().width = outSize.x;
            // Unlike the order dialog, this list dialog is full-width and anchored to the bottom
            // of the screen.
            window.setGravity(Gravity.BOTTOM);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Only request 999 with every permission granted triggers a save; any other code or a denial
     * shows the settings hint.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            saveImg();
        }else {
            showToast("权限被禁止，请到设置-应用管理中开启手机存储访问权限");
        }
    }

    /**
     * Reads the bitmap from the ImageView's current drawable and names the file after the current
     * time in milliseconds.
     */
    private void saveImg() {
        boolean isSuccess = saveImageToGallery(this, ((BitmapDrawable) (picture.getDrawable())).getBitmap(), System.currentTimeMillis() + ".jpg");
        if (isSuccess) {
            showToast("保存成功");
        } else {
            showToast("保存失败");
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to temp_picture under the external storage root and
     * returns whether compress succeeded. An IOException prints its trace and yields false.
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp, String imageName) {
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "temp_picture";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            // mkdir creates only the last directory level, and its result is not checked; a
            // failure surfaces as an IOException when the stream opens.
            appDir.mkdir();
        }
        File file = new File(appDir, imageName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            // The media scan broadcast is sent even when compress returned false, before the
            // result is checked.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}

/*
 * Landing screen that shows the user's nickname with a shop level name and avatar. It offers an
 * apply button that opens YueDuActivity and an account switch that leads back to login. The user
 * info is fetched once in onCreate.
 */
package com.evvodor.zhenyuanqi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class ShenQingActivity extends BaseActivity implements View.OnClickListener {
    private TextView lijishenqing;
    private TextView name;
    private ImageView head;
    private LinearLayout change;

    /**
     * Translucent status bar with dark icons; it is applied again after the apply button opens the
     * next screen.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(ShenQingActivity.this, true);
        StatusBarCompat.changeToLightStatusBar(ShenQingActivity.this);
    }

    /**
     * Binds the apply button and account switch to onClick, then requests the user info.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenqingliucheng_new);
        lijishenqing = (TextView) findViewById(R.id.lijishenqing);
        name = (TextView) findViewById(R.id.shenqing_name);
        head = (ImageView) findViewById(R.id.shenqing_head);
        change = (LinearLayout) findViewById(R.id.change_lin);
        lijishenqing.setOnClickListener(this);
        change.setOnClickListener(this);
        getUserInfo();
    }
    public void YueDuShouZe(){
        startActivity(new Intent(ShenQingActivity.this,YueDuActivity.class));
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lijishenqing:
                //立即申请
                YueDuShouZe();

                // Reapplies the status bar style right after starting the next activity.
                setStatusBar();
                break;
            case R.id.change_lin:
                //切换账号
                MyUtil.setDialogStyle(new AlertDialog.Builder(this).setTitle("确定切换账号？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clears and commits the inherited editor before opening login;
                                // finish() keeps this screen out of the back stack.
                                editor.clear();
                                editor.commit();
                                startActivity(new Intent(ShenQingActivity.this,LoginActivity.class));
                                finish();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show());

                break;
        }

    }

    /**
     * Posts the stored login token. On code 0 it shows the nickname and level name separated by
     * two spaces, and loads the avatar circle-cropped or falls back to the default head drawable.
     * Any other code shows the server message.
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
                    GetUserInfoBean getUserInfoBean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                    name.setText(getUserInfoBean.getData().getNick_name() + "  " + getUserInfoBean.getData().getShop_level_name_new());
                    if (!TextUtils.isEmpty(getUserInfoBean.getData().getAvatar()) && getUserInfoBean.getData().getAvatar() != "" && getUserInfoBean.getData().getAvatar() != null && !getUserInfoBean.getData().getAvatar().equals("")) {
                        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                        Glide.with(ShenQingActivity.this).load(getUserInfoBean.getData().getAvatar()).apply(options).placeholder(R.drawable.z_head).into(head);
                    } else {
                        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                        Glide.with(ShenQingActivity.this).load(R.drawable.z_head).apply(options).placeholder(R.drawable.z_head).into(head);
                    }
                    // The avatar view is shown only after a successful reply.
                    head.setVisibility(View.VISIBLE);
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }
}

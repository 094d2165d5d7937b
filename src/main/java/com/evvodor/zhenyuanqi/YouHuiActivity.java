/*
 * Lets the user bind an invite code, sent as a user name, to their account. On start it fetches
 * the user's info. If an inviter is already bound, the input is locked showing that name and the
 * confirm button is hidden, so no second binding can be submitted from here. Otherwise a non-empty
 * entry is posted to the bind endpoint, and the server's answer is shown as a toast.
 */
package com.evvodor.zhenyuanqi;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class YouHuiActivity extends BaseActivity implements View.OnClickListener {

    private TextView ok;
    private ImageView back;
    private EditText youhui;
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youhui);
        // Applies the translucent, light status bar once the content view exists.
        setStatusBar();
        ok = findViewById(R.id.tuikuan_ok);
        back = findViewById(R.id.img_login_return);
        youhui=findViewById(R.id.youhui);
        back.setOnClickListener(this);
        ok.setOnClickListener(this);
        getUserInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_login_return:
                finish();
                break;
            case R.id.tuikuan_ok:
                // An empty field is rejected locally, so the request is only sent when there is
                // text.
                if(TextUtils.isEmpty(youhui.getText().toString())){
                    showToast("请填写优惠码");
                    return;
                }
                SubmitAsale();
                break;
        }
    }

    /**
     * Sends the stored login token; a missing token is sent as an empty string. A network error or
     * non-zero code only shows a toast and leaves the input editable.
     */
    private void getUserInfo() {
        OkHttpUtils
                .post()
                .url("https://shop-api.example/users/api.user/get_user_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                showToast("服务异常，请稍后再试");
                            }
                            @Override
                            public void onResponse(String response, int id) {
                                EmptyBean emptyBean= GsonUtil.GsonToEmptyBean(response);
                                if (emptyBean.getCode()==0) {
                                    GetUserInfoBean getOrderDetailBean= GsonUtil.GsonToBean(response,GetUserInfoBean.class);
                                    // A non-empty invite_uname means a binding already exists. The
                                    // field is disabled and made unfocusable so it cannot be
                                    // edited, and hiding the confirm button removes the only way
                                    // to submit.
                                    if(!TextUtils.isEmpty(getOrderDetailBean.getData().getInvite_uname())){
                                        youhui.setEnabled(false);
                                        youhui.setFocusable(false);
                                        youhui.setText(getOrderDetailBean.getData().getInvite_uname());
                                        ok.setVisibility(View.GONE);
                                    }
                                } else {
                                    showToast(emptyBean.getMsg());
                                }
                            }
                        }
                );}

    ProgressDialog dialog;
    /**
     * Posts the entered text as user_name. On code 0 it only shows a success toast. The screen
     * stays open, and the input is locked only when getUserInfo runs again on a later start.
     */
    private void SubmitAsale() {
        OkHttpUtils.post()
                .url("https://shop-api.example/users/api.user/bind_invite")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("user_name", youhui.getText().toString())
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
                                    showToast("绑定成功");
                                } else {
                                    showToast(emptyBean.getMsg());
                                }
                            }
                        }
                );
    }
}

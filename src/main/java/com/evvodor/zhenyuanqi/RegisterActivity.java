/*
 * Collects a mobile number, an SMS verification code and an optional invite name, then asks the
 * server to send a code and to register the user. onClick checks the required fields before either
 * request starts. sendSMSCode begins a 60-second countdown on the code label once the server
 * reports success. RegisterUser stores the returned token and user info through the editor
 * inherited from BaseActivity. It then opens ShenHeActivity for admin users, or returns result 111
 * to the caller otherwise. Both requests are asynchronous, so their callbacks run after onClick
 * has returned.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.LoginSmsBean;
import com.evvodor.zhenyuanqi.bean.SendSmsBean;
import com.evvodor.zhenyuanqi.utils.CountDownTimerUtils;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Overrides the BaseActivity hook for status bar styling, making the bar translucent and
     * switching it to the light style.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    private TextView register;
    private ImageView back;
    private EditText tel_edt;
    private EditText code_edt;
    private EditText invite_edt;
    private TextView code_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        register = findViewById(R.id.btn_register);
        back = findViewById(R.id.img_login_return);
        tel_edt = findViewById(R.id.register_tel_edt);
        code_edt = findViewById(R.id.register_code_edt);
        invite_edt = findViewById(R.id.register_invite_edt);
        code_tv = findViewById(R.id.register_code_tv);

        // All three views share this activity as listener, and onClick dispatches on the view id.
        back.setOnClickListener(this);
        code_tv.setOnClickListener(this);
        register.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;
            case R.id.register_code_tv:
                // The number is only checked for emptiness, so any non-empty text is sent as the
                // mobile.
                if (TextUtils.isEmpty(tel_edt.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                sendSMSCode();
                break;
            case R.id.btn_register:
                // Only the phone and code are required; an empty invite field is still sent, as an
                // empty string.
                if (TextUtils.isEmpty(tel_edt.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code_edt.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }
                RegisterUser();
                break;
        }
    }

    private void sendSMSCode() {
        // Posts the mobile with code_type "2" and handles the reply asynchronously.
        OkHttpUtils.post().url("https://server.example/users/api.user/send_sms_code")
                .addParams("mobile", tel_edt.getText().toString())
                .addParams("code_type", "2")
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure is only logged, so the user gets no toast and no countdown
                // starts.
                LogUtil.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // The reply is parsed twice: once as the generic envelope and once as the typed
                // SMS result.
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                LogUtil.e("success", response);
                SendSmsBean sendSmsBean = GsonUtil.GsonToBean(response, SendSmsBean.class);
                if (emptyBean != null) {
                    // A code of 0 counts as success; any other code shows the server's own message
                    // instead.
                    if (sendSmsBean.getCode() == 0) {
                        showToast("发送成功");

                        // 60000 ms in total with 1000 ms ticks gives sixty one-second updates on
                        // the code label.
                        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(60000, 1000, code_tv);
                        mCountDownTimerUtils.start();

                    } else {
                        showToast(sendSmsBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Returns result code 111 with an empty intent to the activity that started this one for a
     * result, then closes.
     */
    public void Finish() {
        Intent intent = new Intent();
        setResult(111, intent);
        finish();
    }

    private void RegisterUser() {
        OkHttpUtils.post().url("https://server.example/users/api.user/register_user")
                .addParams("mobile", tel_edt.getText().toString())
                .addParams("code", code_edt.getText().toString())
                .addParams("invite_user_name", invite_edt.getText().toString())
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Request failures show the exception message as a toast.
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                // Only code 0 leads to parsing the full login payload; other codes just toast the
                // message.
                if (emptyBean.getCode() == 0) {
                    LoginSmsBean loginSmsBean = GsonUtil.GsonToBean(response, LoginSmsBean.class);

                    showToast("注册成功");
                    // Concatenating with an empty string stores a null value as the text "null"
                    // rather than failing.
                    editor.putString("login_token", loginSmsBean.getLogin_token() + "");
                    editor.putInt("is_admin", loginSmsBean.getUser_info().getIs_admin());
                    editor.putString("user_name", loginSmsBean.getUser_info().getUser_name() + "");
                    editor.putString("user_id", loginSmsBean.getUser_info().getUser_id() + "");

                    // commit writes synchronously, so the values are saved before the navigation
                    // below.
                    editor.commit();

                    // A non-zero is_admin opens ShenHeActivity and finishes without a result; zero
                    // goes through Finish and returns result 111.
                    if (loginSmsBean.getUser_info().getIs_admin() != 0) {
                        startActivity(new Intent(RegisterActivity.this, ShenHeActivity.class));
                        finish();
                    } else {
                        Finish();
                    }
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }
}

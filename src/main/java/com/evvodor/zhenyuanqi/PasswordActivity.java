/*
 * Lets a user reset the password tied to a phone number. The code button asks the server to text a
 * verification code to the typed number, and the confirm button checks the form and then posts the
 * number, code and new password. Both requests go through OkHttpUtils. Each callback parses the
 * JSON reply twice: once into EmptyBean and once into a bean specific to that request. A
 * successful reset shows the server's message and closes the activity; each failure path only
 * shows a toast or a log line and leaves the form as it was.
 */
package com.evvodor.zhenyuanqi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.SendSmsBean;
import com.evvodor.zhenyuanqi.bean.SmAuthBean;
import com.evvodor.zhenyuanqi.utils.CountDownTimerUtils;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class PasswordActivity extends BaseActivity implements View.OnClickListener {
    private TextView code_tv,ok;
    private EditText code_edt;
    private EditText psd_a,psd_b;
    private EditText tel;
    /**
     * Copies of the two password fields, filled on each confirm click just before the checks and
     * then compared with each other.
     */
    private String password;
    private String password2;
    private ImageView back;
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        code_tv = findViewById(R.id.psd_code_tv);
        code_edt = findViewById(R.id.psd_code_edt);
        psd_a = findViewById(R.id.psd_psd_a);
        psd_b = findViewById(R.id.psd_psd_b);
        tel = findViewById(R.id.psd_tel);
        ok = findViewById(R.id.btn_ok);
        back = findViewById(R.id.img_login_return);
        code_tv.setOnClickListener(this);
        back.setOnClickListener(this);
        ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.psd_code_tv:
                if(TextUtils.isEmpty(tel.getText().toString())){
                    showToast("请输入手机号码");
                }else {
                    sendSMSCode();
                }
                break;
            case R.id.img_login_return:
                finish();
                break;
            // Checks run in a fixed order: phone, code, first password, second password, then
            // match. The first failure shows its toast and returns, so one click shows at most one
            // message and sends no request.
            case R.id.btn_ok:
                password = psd_a.getText().toString();
                password2 = psd_b.getText().toString();
                if(TextUtils.isEmpty(tel.getText().toString())){
                    showToast("请输入手机号码");
                    return;
                }
                if(TextUtils.isEmpty(code_edt.getText().toString())){
                    showToast("请输入短信验证码");
                    return;
                }
                if(TextUtils.isEmpty(psd_a.getText().toString())){
                    showToast("密码不能为空");
                    return;
                }
                if(TextUtils.isEmpty(psd_b.getText().toString())){
                    showToast("再次输入密码不能为空");
                    return;
                }
                // String.equals is exact, so "abc" and "abc " count as different and the reset is
                // refused.
                if(!password.equals(password2)){
                    showToast("两次输入密码不一致");
                    return;
                }
                EditAvatar();
                break;
        }
    }

    /**
     * Posts the stored login token (an empty string when none is stored), the new password, the
     * typed code and the phone number. The fields are read again here, after onClick has checked
     * them.
     */
    private void EditAvatar() {
        OkHttpUtils.post()
                .url("https://api.shop.example/users/api.user/edit_password")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("new_password", psd_a.getText().toString())
                .addParams("code", code_edt.getText().toString())
                .addParams("mobile", tel.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        SmAuthBean bean = GsonUtil.GsonToBean(response,SmAuthBean.class);
                        // A code of 0 means success. The message shown comes from the SmAuthBean
                        // parse, and finish() then closes this screen.
                        if(emptyBean.getCode() == 0){
                            showToast(bean.getMsg());
                            finish();
                        }else {
                            showToast(emptyBean.getMsg());
                        }

                    }
                });
    }

    /**
     * Requests an SMS code for the typed number. A transport error is only logged, so the user
     * sees no toast in that case.
     */
    private void sendSMSCode() {
        OkHttpUtils.post()
                .url("https://api.shop.example/users/api.user/send_sms_code")
                .addParams("mobile", tel.getText().toString())
                .addParams("code_type", "3")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        LogUtil.e("success", response);
                        SendSmsBean bean = GsonUtil.GsonToBean(response, SendSmsBean.class);
                        // Both parses read the same response, but the success check uses the code
                        // from SendSmsBean.
                        if (emptyBean != null) {
                            if (bean.getCode() == 0) {
                                showToast("发送成功");
                                // A new timer starts on each successful send and counts 60000 ms
                                // down in 1000 ms steps, which is 60 ticks, against code_tv.
                                CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(60000, 1000, code_tv);//参数依次为总时长,和计时的时间间隔
                                countDownTimerUtils.start();//开始计时
                            } else {
                                showToast(bean.getMsg());
                            }
                        }
                    }
                });
    }
}

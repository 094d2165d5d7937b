/*
 * Runs an identity-verification form with three fields: name, ID number and phone. On creation,
 * getUserInfo asks the server what is already on record for the stored login token. It fills in
 * and locks whatever it finds, or locks the whole form and hides the submit button once a member
 * id exists. Submitting checks the fields locally, then SmAuth posts them. On a zero response
 * code, Finish closes the screen with result code 111.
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
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.bean.SmAuthBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class ShiMingActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    /**
     * Inputs for name, ID number and phone; getUserInfo may disable any of them and prefill their
     * text.
     */
    private EditText name,id_tv,tel;
    private TextView ok;

    @Override
    public void setStatusBar () {
        // Sets a translucent status bar in light-status-bar mode, so the system icons are drawn to
        // suit a light background.
        StatusBarCompat.translucentStatusBar(this,true);
        StatusBarCompat.changeToLightStatusBar(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shiming);
        name = findViewById(R.id.name_edt);
        id_tv = findViewById(R.id.id_edt);
        tel = findViewById(R.id.tel_edt);
        ok = findViewById(R.id.btn_ok);
        back = findViewById(R.id.img_login_return);
        back.setOnClickListener(this);
        ok.setOnClickListener(this);
        // Runs only after every view is bound, because the response callback writes straight into
        // name, id_tv, tel and ok.
        getUserInfo();
    }
    /**
     * Sets result 111 before finishing, so the caller can tell a completed verification apart from
     * the back button, which finishes without setting any result.
     */
    public void Finish(){
        Intent intent = new Intent();
        setResult(111, intent);
        finish();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_login_return:
                ShiMingActivity.this.finish();
                break;
            case R.id.btn_ok:
                // Checks run in order (name, ID, phone), and the first empty field shows its toast
                // and returns before any request is sent; TextUtils.isEmpty does not trim, so a
                // field holding only spaces passes this step.
                if (TextUtils.isEmpty(name.getText().toString())){
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(id_tv.getText().toString())){
                    showToast("请输入证件号码");
                    return;
                }
                if (TextUtils.isEmpty(tel.getText().toString())){
                    showToast("请输入手机号码");
                    return;
                }
                // Only the trimmed length is tested: " 13800000000 " trims to 11 characters and
                // passes, while "1380000000" has 10 and is rejected.
                if (tel.getText().toString().trim().length() != 11){
                    showToast("手机号码有误");
                    return;
                }
                SmAuth();
                break;
        }
    }

    /**
     * Posts the login token read from the inherited shared store, or an empty string if none is
     * saved.
     */
    private void getUserInfo(){
        OkHttpUtils.post()
                .url("https://shop.example/users/api.user/get_user_info")//
                .addParams("login_token", shared.getString("login_token", ""))//
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Each response is parsed twice, first into EmptyBean just for code and
                        // msg, then into the full GetUserInfoBean only when the code is 0.
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetUserInfoBean userInfoBean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                            // A non-empty member_id locks all three fields, fills them from the
                            // sm_ values and hides the submit button, so nothing can be
                            // resubmitted.
                            if (!TextUtils.isEmpty(userInfoBean.getData().getMember_id())){
                                name.setEnabled(false);
                                name.setFocusable(false);
                                id_tv.setEnabled(false);
                                id_tv.setFocusable(false);
                                tel.setEnabled(false);
                                tel.setFocusable(false);
                                name.setText(userInfoBean.getData().getSm_user_name());
                                id_tv.setText(userInfoBean.getData().getSm_idcard());
                                tel.setText(userInfoBean.getData().getSm_mobile());
                                ok.setVisibility(View.GONE);
                            }else{
                                // With no member id, each field the server already knows is locked
                                // and filled on its own, leaving the user to type only the missing
                                // ones.
                                if (!TextUtils.isEmpty(userInfoBean.getData().getSm_user_name())){
                                    name.setEnabled(false);
                                    name.setFocusable(false);
                                    name.setText(userInfoBean.getData().getSm_user_name());
                                }
                                if (!TextUtils.isEmpty(userInfoBean.getData().getSm_mobile())){
                                    tel.setEnabled(false);
                                    tel.setFocusable(false);
                                    tel.setText(userInfoBean.getData().getSm_mobile());
                                }
                                if (!TextUtils.isEmpty(userInfoBean.getData().getSm_idcard())){
                                    id_tv.setEnabled(false);
                                    id_tv.setFocusable(false);
                                    id_tv.setText(userInfoBean.getData().getSm_idcard());
                                }
                            }
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }


    /**
     * Sends the untrimmed current text of all three fields together with the login token.
     */
    private void SmAuth(){
        OkHttpUtils.post()
                .url("https://shop.example/users/api.appPay/sm_auth")//
                .addParams("login_token", shared.getString("login_token", ""))//
                .addParams("user_name",name.getText().toString())
                .addParams("mobile",tel.getText().toString())
                .addParams("id_card",id_tv.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        // Parsed before the code check, but it is only read on success, where its
                        // msg becomes the toast shown just before Finish.
                        SmAuthBean authBean = GsonUtil.GsonToBean(response, SmAuthBean.class);
                        if (bean.getCode() == 0) {
                            showToast(authBean.getMsg());
                            Finish();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }
}

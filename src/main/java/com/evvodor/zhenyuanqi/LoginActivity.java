/*
 * Login screen that signs a user in either with an account and password or with a phone number and
 * an SMS code, gated by an agreement toggle. Two tab views set loginType and show the matching
 * input rows; onClick reads loginType to validate the fields and choose which endpoint to post to.
 * A successful response is parsed into a bean, and user and store fields are written to the
 * inherited editor and committed. After that, admins are sent to ShenHeActivity, while other users
 * end the screen with result 111 and a "com.user.status" broadcast. Result 111 coming back from
 * the registration screen, which is started with request code 0, is passed on the same way.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Process;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.LoginPsdBean;
import com.evvodor.zhenyuanqi.bean.LoginSmsBean;
import com.evvodor.zhenyuanqi.bean.SendSmsBean;
import com.evvodor.zhenyuanqi.utils.CountDownTimerUtils;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText account_edt;
    private EditText psd_edt;
    private EditText yanzheng_edt;
    private TextView yanzheng_tv;
    private LinearLayout account_lin;
    private LinearLayout psd_lin;
    private LinearLayout yanzheng_Lin;
    private TextView login;
    private TextView agreement1;
    private TextView agreement2;
    /**
     * Defaults to 1, so the screen opens in password mode. Only the two tab listeners change it,
     * and onClick reads it to decide which fields are required and which submit method runs.
     */
    private int loginType = 1;   // 1密码 2手机号
    private ImageView xieyi_ok;
    private ImageView xieyi_no;
    private LinearLayout xieyi_lin;
    /**
     * Set to 0 for not agreed and 1 for agreed, and changed only by the two check-image listeners.
     * Both login paths in onClick refuse to submit while it is 0.
     */
    private int xieyi = 0;
    private ImageView act_img;
    private TextView tel_choose;
    private TextView psd_choose;
    private ImageView back;
    private TextView psd_tv;
    private int code_type;

    /**
     * Bound to a different id from psd_lin. Both tab handlers hide act_lin and show pwd_lin
     * whichever mode is picked.
     */
    private LinearLayout pwd_lin;
    private LinearLayout act_lin;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one Register uses, so only results from RegisterActivity are
        // handled here.
        if (requestCode == 0) {
            if (resultCode == 111) {
                // A 111 result without an Intent is ignored, and the screen stays open.
                if (data == null) {
                    return;
                }
                // Passes the same 111 code up to whoever opened this screen, matching what
                // Finish() returns after a direct login.
                setResult(111, new Intent());
                finish();
            }
        }
    }

    @Override
    public void setStatusBar() {
        // Draws under a translucent status bar and switches it to dark icons for the light
        // background.
        StatusBarCompat.translucentStatusBar(LoginActivity.this, true);
        StatusBarCompat.changeToLightStatusBar(LoginActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);

        account_edt = (EditText) findViewById(R.id.login_account_edt);
        psd_edt = (EditText) findViewById(R.id.login_psd_edt);
        yanzheng_edt = (EditText) findViewById(R.id.login_yanzheng_edt);
        yanzheng_tv = (TextView) findViewById(R.id.login_yanzheng_tv);
        account_lin = (LinearLayout) findViewById(R.id.login_account_lin);
        psd_lin = (LinearLayout) findViewById(R.id.login_psd_lin);
        yanzheng_Lin = (LinearLayout) findViewById(R.id.login_yanzheng_lin);
        login = (TextView) findViewById(R.id.btn_login);
        agreement1 = (TextView) findViewById(R.id.tv_agreement1);
        agreement2 = (TextView) findViewById(R.id.tv_agreement2);
        xieyi_ok = (ImageView) findViewById(R.id.login_xieyi_ok);
        xieyi_no = (ImageView) findViewById(R.id.login_xieyi_no);
        xieyi_lin = (LinearLayout) findViewById(R.id.login_xieyi_lin);
        act_img = (ImageView) findViewById(R.id.login_act_logo);
        tel_choose = (TextView) findViewById(R.id.tel_chosse);
        psd_choose = (TextView) findViewById(R.id.psd_choose);
        back = (ImageView) findViewById(R.id.img_login_return);
        psd_tv = (TextView) findViewById(R.id.psd_tv);
        // These two are looked up with the generic findViewById, so no cast is needed.
        act_lin = findViewById(R.id.act_lin);
        pwd_lin = findViewById(R.id.psd_lin);

        // A View keeps a single click listener, so the anonymous listeners set below replace this
        // activity as handler for xieyi_ok, xieyi_no, tel_choose and psd_choose.
        yanzheng_tv.setOnClickListener(this);
        login.setOnClickListener(this);
        xieyi_lin.setOnClickListener(this);
        agreement1.setOnClickListener(this);
        agreement2.setOnClickListener(this);
        psd_tv.setOnClickListener(this);
        tel_choose.setOnClickListener(this);
        psd_choose.setOnClickListener(this);
        xieyi_ok.setOnClickListener(this);
        xieyi_no.setOnClickListener(this);
        back.setOnClickListener(this);
        // The visible image shows the current state. Clicking the ticked image clears agreement
        // and shows the unticked one, and the next listener does the reverse.
        xieyi_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xieyi = 0;
                xieyi_ok.setVisibility(View.GONE);
                xieyi_no.setVisibility(View.VISIBLE);
            }
        });
        xieyi_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xieyi = 1;
                xieyi_ok.setVisibility(View.VISIBLE);
                xieyi_no.setVisibility(View.GONE);
            }
        });
        tel_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to phone plus SMS code mode: the code row is shown and the password row
                // hidden.
                loginType = 2;
                account_lin.setVisibility(View.VISIBLE);
                yanzheng_Lin.setVisibility(View.VISIBLE);
                psd_lin.setVisibility(View.GONE);
                tel_choose.setBackground(getResources().getDrawable(R.drawable.z_login_left_xuan));
                psd_choose.setBackground(getResources().getDrawable(R.drawable.z_login_right_weixuan));
                tel_choose.setTextColor(getResources().getColor(R.color.text_color_fff));
                psd_choose.setTextColor(getResources().getColor(R.color.text_color_ff78));
                // All three inputs are cleared on every tab switch, so text typed for one mode is
                // never submitted by the other.
                account_edt.setText("");
                psd_edt.setText("");
                yanzheng_edt.setText("");
                account_edt.setHint("请输入您的手机号");
                act_img.setImageResource(R.drawable.z_phone_login);
                act_lin.setVisibility(View.GONE);
                pwd_lin.setVisibility(View.VISIBLE);
                login.setText("立 即 登 录");
            }
        });
        psd_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches back to account plus password mode, with the code row hidden.
                loginType = 1;
                yanzheng_Lin.setVisibility(View.GONE);
                account_lin.setVisibility(View.VISIBLE);
                psd_lin.setVisibility(View.VISIBLE);
                psd_choose.setBackground(getResources().getDrawable(R.drawable.z_login_right_xuan));
                tel_choose.setBackground(getResources().getDrawable(R.drawable.z_login_left_weixuan));
                psd_choose.setTextColor(getResources().getColor(R.color.text_color_fff));
                tel_choose.setTextColor(getResources().getColor(R.color.text_color_ff78));
                account_edt.setText("");
                psd_edt.setText("");
                yanzheng_edt.setText("");
                account_edt.setHint("请输入您的账号");
                act_img.setImageResource(R.drawable.z_act_login);
                act_lin.setVisibility(View.GONE);
                pwd_lin.setVisibility(View.VISIBLE);
                login.setText("立 即 登 录");
            }
        });
    }

    /**
     * Returns result 111, the same code onActivityResult relays, and closes the screen. It is used
     * after a non-admin login.
     */
    public void Finish() {
        setResult(111, new Intent());
        finish();
    }

    /**
     * 弹出政策dialog
     */
    private void showZhengCeDialog() {
        // Builds the non-cancelable policy dialog, whose body text comes from getClickableSpan.
        final Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_login_zhengce_dialog, null);
        TextView zhengceDialogTv = (TextView) view.findViewById(R.id.zhengce_dialog);
        TextView dialogOkTv = (TextView) view.findViewById(R.id.dialog_ok);
        zhengceDialogTv.setText(getClickableSpan());
        // LinkMovementMethod is required for the ClickableSpans in the text to receive taps.
        zhengceDialogTv.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // Declining the policy kills the whole app process instead of just closing the
                // dialog.
                Process.killProcess(Process.myPid());
                System.exit(0);
            }
        });
        dialogOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting stores isFirst as false. commit() writes synchronously, so the flag is
                // saved before the dialog goes away.
                editor.putBoolean("isFirst", false);
                editor.commit();
                mDialog.dismiss();
            }
        });

        mDialog.setContentView(view);
        // The dialog window is made as wide as the default display and centered.
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.getAttributes().width = point.x;
            window.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(false);
        // Back presses and outside touches are both disabled, so only the two buttons can close
        // the dialog.
        mDialog.setCancelable(false);
        // A dialog cannot be shown on an activity that is finishing, so showing is skipped in that
        // case.
        if (!isFinishing()) {
            mDialog.show();
        }
    }


    /**
     * 政策说明文本，《服务协议》和《隐私政策》可点击并标红
     */
    private SpannableString getClickableSpan() {
        // Characters are counted from 0: 《 at 14 through 》 at 19 enclose 服务协议, 和 sits at 20, and 《
        // at 21 through 》 at 26 enclose 隐私政策. That is why the spans below use 14 to 20 and 21 to
        // 27, with end-exclusive bounds. Editing this sentence means recounting those indices.
        SpannableString spannable = new SpannableString("为保障您的权益，请阅读并理解《服务协议》和《隐私政策》的条款内容，以了解您的义务和权利，特向您说明如下：");

        // Tapping the first bracketed title opens the web view with agree set to 1, the same
        // extras Agreement1 sends.
        spannable.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, AgreeWebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("agree", 1);
                startActivity(intent);
            }
        }, 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Colours the same range red so the clickable part stands out.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The second range opens the web view with agree set to 2, matching Agreement2.
        spannable.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, AgreeWebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("agree", 2);
                startActivity(intent);
            }
        }, 21, 27, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //21,27
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 21, 27, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannable;

    }

    /**
     * 协议
     */
    public void Agreement1() {
        // The agree extra, 1 or 2, together with the title is all AgreeWebViewActivity receives to
        // pick its content.
        Intent intent = new Intent(this, AgreeWebViewActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("agree", 1);
        startActivity(intent);
    }

    /**
     * 协议
     */
    public void Agreement2() {
        Intent intent = new Intent(this, AgreeWebViewActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("agree", 2);
        startActivity(intent);
    }

    /**
     * 注册
     */
    public void Register() {
        // Request code 0 ties the result back to the check in onActivityResult.
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivityForResult(intent, 0);
    }


    @Override
    public void onClick(View v) {
        // Dispatches clicks for the views that still use this activity as their listener. The tab
        // and check images have their own listeners and never reach this switch.
        switch (v.getId()) {
            case R.id.login_yanzheng_tv:
                // Only emptiness is checked before asking for a code; the number's format is left
                // to the server.
                if (TextUtils.isEmpty(account_edt.getText().toString())) {
                    showToast("请输入手机号");
                } else {
                    sendSMSCode();
                }
                break;


            // Checks run in a fixed order and stop at the first failure. For example, in mode 1
            // with an account filled, an empty password shows the password toast, and the
            // agreement is not checked and no request is sent.
            case R.id.btn_login:
                if (loginType == 1) {
                    if (TextUtils.isEmpty(account_edt.getText().toString())) {
                        showToast("请输入账号");
                    } else {
                        if (TextUtils.isEmpty(psd_edt.getText().toString())) {
                            showToast("请输入密码");
                        } else {
                            if (xieyi == 0) {
                                showToast("请同意用户协议");
                            } else {
                                PsdSubmit();
                            }
                        }
                    }
                } else {
                    // The SMS branch checks phone number, then code, then agreement, in the same
                    // way.
                    if (TextUtils.isEmpty(account_edt.getText().toString())) {
                        showToast("请输入手机号");
                    } else {
                        if (TextUtils.isEmpty(yanzheng_edt.getText().toString())) {
                            showToast("请输入验证码");
                        } else {
                            if (xieyi == 0) {
                                showToast("请同意用户协议");
                            } else {
                                SmsSubmit();
                            }
                        }
                    }

                }
                break;
            case R.id.tv_agreement1:
                Agreement1();
                break;
            case R.id.tv_agreement2:
                Agreement2();
                break;
            case R.id.psd_tv:
                Register();
                break;
            case R.id.img_login_return:
                finish();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendSMSCode() {
        // Posts the phone number with code_type fixed to "1".
        OkHttpUtils.post().url("https://api.example/users/api.user/send_sms_code").addParams("mobile", account_edt.getText().toString()).addParams("code_type", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure is only logged, so the user gets no toast here.
                LogUtil.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // The response is parsed twice: once into EmptyBean for the null check and once
                // into SendSmsBean for code and message.
                EmptyBean b = GsonUtil.GsonToEmptyBean(response);
                LogUtil.e("success", response);
                SendSmsBean bean = GsonUtil.GsonToBean(response, SendSmsBean.class);
                if (b != null) {
                    // A code of 0 means the SMS was sent. Any other code shows the server's
                    // message, and no countdown starts.
                    if (0 == bean.getCode()) {
                        showToast("发送成功");
                        // Starts a CountDownTimerUtils on the code button with a total of 60000 ms
                        // and a 1000 ms step.
                        new CountDownTimerUtils(60000L, 1000L, yanzheng_tv).start();
                    } else {
                        showToast(bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 密码登录
     */
    private void PsdSubmit() {
        // Posts user_name and password taken straight from the inputs.
        OkHttpUtils.post().url("https://api.example/users/api.user/login_by_password").addParams("user_name", account_edt.getText().toString()).addParams("password", psd_edt.getText().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport errors surface as a toast with the exception message.
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean b = GsonUtil.GsonToEmptyBean(response);
                // EmptyBean is read first for the shared code field; the full LoginPsdBean is
                // parsed only on code 0.
                if (b.getCode() == 0) {
                    LoginPsdBean bean = GsonUtil.GsonToBean(response, LoginPsdBean.class);
                    showToast("登录成功");
                    // String.valueOf stores the text form of each value, so these keys are always
                    // saved as strings.
                    editor.putString("login_token", String.valueOf(bean.getLogin_token()));
                    editor.putInt("is_admin", bean.getUser_info().getIs_admin());
                    editor.putString("user_name", String.valueOf(bean.getUser_info().getUser_name()));
                    editor.putString("user_id", String.valueOf(bean.getUser_info().getUser_id()));
                    // When data is absent, the store keys are not touched and keep whatever an
                    // earlier login wrote.
                    LoginPsdBean.DataBean data = bean.getData();
                    if (null != data) {
                        LoginPsdBean.DataBean.StoreInfoBean store_info = data.getStore_info();
                        if (null != store_info) {
                            editor.putInt("staff_id", store_info.getStaff_id());
                            editor.putInt("store_id", store_info.getStore_id());
                            editor.putString("store_name", store_info.getStore_name());
                            editor.putInt("role_id", store_info.getRole_id());
                            editor.putString("position", store_info.getPosition());
                            editor.putString("real_name", store_info.getReal_name());
                        } else {
                            editor.putInt("staff_id", 0);
                            editor.putInt("store_id", 0);
                            editor.putString("store_name", "");
                            editor.putInt("role_id", 0);
                            editor.putString("position", "");
                            editor.putString("real_name", "");
                        }
                    }
                    // Committed before navigating, so the next screen reads the new login values.
                    editor.commit();
                    // A non-zero is_admin opens ShenHeActivity and leaves this screen open. Any
                    // other value closes it.
                    if (bean.getUser_info().getIs_admin() != 0) {
                        Intent intent = new Intent(LoginActivity.this, ShenHeActivity.class);
                        startActivity(intent);
                    } else {
                        // finish() only schedules destruction, so the broadcast that follows is
                        // still sent from this activity's context, with button set to 5.
                        Finish();
                        Intent intent = new Intent();
                        intent.setAction("com.user.status");
                        intent.putExtra("button", 5);
                        sendBroadcast(intent);
                    }
                } else {
                    // Failed logins show the server's msg from the EmptyBean parse.
                    showToast(b.getMsg());
                }
            }
        });
    }

    /**
     * 验证码登录
     */
    private void SmsSubmit() {
        // Posts the phone number and the typed code to the SMS login endpoint, and the response is
        // handled like the password login.
        OkHttpUtils.post().url("https://api.example/users/api.user/login_by_sms_code").addParams("mobile", account_edt.getText().toString()).addParams("code", yanzheng_edt.getText().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean b = GsonUtil.GsonToEmptyBean(response);
                if (b.getCode() == 0) {
                    LoginSmsBean bean = GsonUtil.GsonToBean(response, LoginSmsBean.class);
                    showToast("登录成功");
                    editor.putString("login_token", String.valueOf(bean.getLogin_token()));
                    editor.putInt("is_admin", bean.getUser_info().getIs_admin());
                    editor.putString("user_name", String.valueOf(bean.getUser_info().getUser_name()));
                    editor.putString("user_id", String.valueOf(bean.getUser_info().getUser_id()));
                    // In this response the store fields sit directly on data, not inside a
                    // store_info object. No role_id is written here, so a value saved earlier
                    // under that key stays as it is.
                    LoginSmsBean.DataBean data = bean.getData();
                    if (null != data) {
                        editor.putInt("staff_id", data.getStaff_id());
                        editor.putInt("store_id", data.getStore_id());
                        // Null strings are stored as an empty string so readers of these keys get
                        // a non-null value.
                        editor.putString("store_name", data.getStore_name() != null ? data.getStore_name() : "");
                        editor.putString("position", data.getPosition() != null ? data.getPosition() : "");
                        editor.putString("real_name", data.getReal_name() != null ? data.getReal_name() : "");
                    }
                    editor.commit();
                    // The same admin and non-admin split as the password login.
                    if (bean.getUser_info().getIs_admin() != 0) {
                        Intent intent = new Intent(LoginActivity.this, ShenHeActivity.class);
                        startActivity(intent);
                    } else {
                        Finish();
                        Intent intent = new Intent();
                        intent.setAction("com.user.status");
                        intent.putExtra("button", 5);
                        sendBroadcast(intent);
                    }
                } else {
                    showToast(b.getMsg());
                }
            }
        });
    }

    /**
     * 注册验证码登录
     */
    private void RegisterUser() {
        // Posts the phone number and code to the register endpoint and handles the reply like a
        // login.
        OkHttpUtils.post().url("https://api.example/users/api.user/register_user").addParams("mobile", account_edt.getText().toString()).addParams("code", yanzheng_edt.getText().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean b = GsonUtil.GsonToEmptyBean(response);
                if (b.getCode() == 0) {
                    LoginSmsBean bean = GsonUtil.GsonToBean(response, LoginSmsBean.class);
                    showToast("登录成功");
                    // Only login_token, is_admin and user_name are saved here. No user_id or store
                    // keys are written.
                    editor.putString("login_token", String.valueOf(bean.getLogin_token()));
                    editor.putInt("is_admin", bean.getUser_info().getIs_admin());
                    editor.putString("user_name", String.valueOf(bean.getUser_info().getUser_name()));

                    editor.commit();
                    if (bean.getUser_info().getIs_admin() != 0) {
                        Intent intent = new Intent(LoginActivity.this, ShenHeActivity.class);
                        startActivity(intent);
                    } else {
                        // The non-admin path finishes with result 111 but sends no status
                        // broadcast.
                        Finish();
                    }
                } else {
                    showToast(b.getMsg());
                }
            }
        });
    }
}

/*
 * Collects an SMS verification code in one of two modes, chosen by the boolean "isFuKuan" intent
 * extra. In payment mode, opening the screen calls appPayFunc for the order. The resend button
 * calls bank_pay_remsg. Confirming posts the code to bank_pay_confirm and, after 2 seconds,
 * queries the order status, then opens the order list whatever the outcome. In card mode, opening
 * the screen sends the card details to addUserBank and saves the returned apply_id through editor.
 * Confirming then sends that apply_id with the code to confirmUserBank and finishes with result 1.
 * Every successful code request starts a 60-second TimeCount that locks the resend button.
 */
package com.evvodor.zhenyuanqi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodor.zhenyuanqi.bean.AddUserBankBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetAdapayOrderInfoBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FuKuanVerCodeActivity extends BaseActivity {
    private ImageView login_back;
    private TextView phone;
    private EditText code;
    private TextView getCode;
    private TextView button;
    /**
     * Fixed once in onCreate; decides which request each button triggers for the rest of the
     * screen's life.
     */
    private boolean isFuKuan = false;
    /**
     * Overwritten by every method that shows a progress dialog; each callback dismisses whichever
     * dialog the field holds at that moment.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewForStatusBar(R.layout.activity_fukuan_ver_code);
        login_back = findViewById(R.id.login_back);
        phone = findViewById(R.id.ver_phone);
        code = findViewById(R.id.ver_code);
        getCode = findViewById(R.id.ver_getcode);
        button = findViewById(R.id.ver_ok);
        button.setOnClickListener(this);
        getCode.setOnClickListener(this);
        login_back.setOnClickListener(this);
        // A missing extra defaults to false, so the screen falls back to card-binding mode.
        isFuKuan = getIntent().getBooleanExtra("isFuKuan", false);
        phone.setText(getIntent().getStringExtra("tel_no"));
        // The first code is requested automatically on open, so the user only taps the resend
        // button after the countdown ends.
        if (isFuKuan)
            diaoyongkuaijiezhifu();
        else
            getCode();
    }

    /**
     * Holds the most recently started countdown; each successful code request replaces it with a
     * new 60-second timer.
     */
    private CountDownTimer mTimer;

    /**
     * Confirms card binding: rejects a blank trimmed code before any request, then posts the code
     * together with the apply_id that getCode stored. On code 0 it returns result 1 and closes; on
     * any other code it shows the server message and stays open so the user can retry.
     */
    private void addBankConfirm() {
        if (TextUtils.isEmpty(code.getText().toString().trim())) {
            showToast("请输入验证码");
            return;
        }
        // The dialog cannot be dismissed by touching outside it; both callbacks below dismiss it,
        // so it stays up until the server answers or the request fails.
        dialog = new ProgressDialog(FuKuanVerCodeActivity.this);
        dialog.setMessage("正在提交...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        OkHttpUtils.post()
                .url("https://api.shop.example/users/api.appPay/confirmUserBank")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("apply_id", shared.getString("apply_id", ""))
                .addParams("sms_code", code.getText().toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean data = GsonUtil.GsonToEmptyBean(response);
                        if (data.getCode() == 0) {
                            showToast("添加成功");
                            // Result 1 tells the caller the card was added; the back paths set 0
                            // instead.
                            setResult(1);
                            finish();
                        } else {
                            showToast(data.getMsg());
                        }
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Confirms a payment with the entered code. On code 0 it leaves the "submitting" dialog open
     * and schedules checkPayResult after 2000 ms. On any other code it shows the server message,
     * dismisses the dialog and lets the user retry.
     */
    private void fukuanConfirm() {
        if (TextUtils.isEmpty(code.getText().toString().trim())) {
            showToast("请输入验证码");
            return;
        }
        dialog = new ProgressDialog(FuKuanVerCodeActivity.this);
        dialog.setMessage("正在提交...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        OkHttpUtils.post()
                .url("https://api.shop.example/users/api.appPay/bank_pay_confirm")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_id", getIntent().getStringExtra("order_id"))
                .addParams("sms_code", code.getText().toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean data = GsonUtil.GsonToEmptyBean(response);
                        if (data.getCode() == 0) {
                            // The 2-second wait runs before the order status is queried; the
                            // status check creates its own dialog.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //验证码成功
                                    checkPayResult();
                                }
                            }, 2000);
                        } else {
                            showToast(data.getMsg());
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Queries the order status after payment, sending the order_id extra as order_no. A network
     * error only finishes the screen. A parsed response always opens QuanBuDingDanActivity and
     * then finishes, showing success or failure first.
     */
    private void checkPayResult() {
        dialog = new ProgressDialog(FuKuanVerCodeActivity.this);
        dialog.setMessage("查询支付结果...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        OkHttpUtils.post()
                .url("https://api.shop.example/users/api.appPay/get_adapay_order_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_no", getIntent().getStringExtra("order_id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dialog.dismiss();
                        EmptyBean data1 = GsonUtil.GsonToEmptyBean(response);
                        // The same JSON is parsed twice: once as EmptyBean for the top-level code
                        // and once as GetAdapayOrderInfoBean for the nested status.
                        GetAdapayOrderInfoBean data = GsonUtil.GsonToBean(response, GetAdapayOrderInfoBean.class);
                        // Success needs both code 0 and status 1; for example, code 0 with status
                        // 2 still shows the failure toast.
                        if (data1.getCode() == 0 && data.getData().getStatus() == 1) {//支付成功

                            showToast("支付成功");

                            Intent intent = new Intent(FuKuanVerCodeActivity.this, QuanBuDingDanActivity.class);
                            startActivity(intent);
                        } else {
                            showToast("支付失败");
                            Intent intent = new Intent(FuKuanVerCodeActivity.this, QuanBuDingDanActivity.class);
                            startActivity(intent);
                        }
                        finish();
                    }
                });
    }

    /**
     * 验证码重新获取倒计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Runs once after the full duration and makes the button usable again for another code
            // request.
            getCode.setClickable(true);
            getCode.setTextColor(getResources().getColor(R.color.grey_text));
            getCode.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Disabled on every tick so the user cannot request another code while the countdown
            // is running.
            getCode.setClickable(false);
            getCode.setTextColor(getResources().getColor(R.color.grey_line));
            // Integer division truncates the remaining time; for example, 42500 ms left shows
            // "42s后重新获取".
            getCode.setText(millisUntilFinished / 1000 + "s后重新获取");
        }
    }


    @Override
    public void onBackPressed() {
        // Result 0 tells the caller nothing was confirmed; the back arrow in onClick does the
        // same.
        setResult(0);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_back:
                setResult(0);
                finish();
                break;
            // The resend request depends on the mode: payment mode only asks for a new code for
            // the order, while card mode repeats the full addUserBank request with every card
            // field.
            case R.id.ver_getcode:
                if (isFuKuan)
                    getCodeFuKuan();
                else
                    getCode();

                break;
            case R.id.ver_ok:
                //EditMode软键盘设置
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The soft keyboard is hidden only when the window already has a decor view,
                // before the confirm request starts.
                if (getWindow().peekDecorView() != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);        //强制隐藏键盘
                }
                if (isFuKuan)
                    fukuanConfirm();
                else
                    addBankConfirm();
                break;
        }
    }

    /**
     * Sends every card field from the launching intent to addUserBank. On code 0 it starts the
     * countdown and stores the returned data as apply_id for addBankConfirm. A network error or a
     * non-zero code closes the screen.
     */
    private void getCode() {
        LogUtil.e("tel_no", getIntent().getStringExtra("tel_no"));
        LogUtil.e("type", getIntent().getStringExtra("type"));
        LogUtil.e("bank_id", getIntent().getStringExtra("bank_id"));
        OkHttpUtils.post()
                .url("https://api.shop.example/users/api.appPay/addUserBank")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("tel_no", getIntent().getStringExtra("tel_no"))
                .addParams("type", getIntent().getStringExtra("type"))
                .addParams("bank_id", getIntent().getStringExtra("bank_id"))
                .addParams("card_id", getIntent().getStringExtra("card_id"))
                .addParams("vip_code", getIntent().getStringExtra("vip_code"))
                .addParams("expiration", getIntent().getStringExtra("expiration"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("验证码发送失败，请重试");
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean data = GsonUtil.GsonToEmptyBean(response);
                        if (data.getCode() == 0) {
                            AddUserBankBean data1 = GsonUtil.GsonToBean(response, AddUserBankBean.class);
                            // 60000 ms total with a 1000 ms interval gives about one onTick per
                            // second for a minute.
                            mTimer = new TimeCount(60000, 1000);
                            mTimer.start();
                            // String.valueOf turns the parsed data into text. commit writes it
                            // synchronously, so addBankConfirm can read it back from shared.
                            editor.putString("apply_id", String.valueOf(data1.getData()));
                            editor.commit();
                        } else {
                            showToast(data.getMsg());
                            finish();
                        }
                    }
                });
    }

    /**
     * Starts payment for the order, passing the bank_id extra as user_bank_id and a fixed pay_type
     * of "6". A code 0 reply counts as the first code being sent and starts the countdown. An
     * error or any other code closes the screen.
     */
    private void diaoyongkuaijiezhifu() {
        OkHttpUtils.post()
                .url("https://api.shop.example/users/api.appPay/appPayFunc")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_id", getIntent().getStringExtra("order_id"))
                .addParams("user_bank_id", getIntent().getStringExtra("bank_id"))
                .addParams("pay_type", "6")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("验证码发送失败，请重试");
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean data = GsonUtil.GsonToEmptyBean(response);
                        if (data.getCode() == 0) {
                            mTimer = new TimeCount(60000, 1000);
                            mTimer.start();
                        } else {
                            showToast(data.getMsg());
                            finish();
                        }
                    }
                });
    }

    /**
     * Asks the server to send the payment code again for the same order. It behaves like the
     * opening request: code 0 restarts the countdown, and anything else closes the screen.
     */
    private void getCodeFuKuan() {
        OkHttpUtils.post()
                .url("https://api.shop.example/users/api.appPay/bank_pay_remsg")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_id", getIntent().getStringExtra("order_id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("验证码发送失败，请重试");
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean data = GsonUtil.GsonToEmptyBean(response);
                        if (data.getCode() == 0) {
                            mTimer = new TimeCount(60000, 1000);
                            mTimer.start();
                        } else {
                            showToast(data.getMsg());
                            finish();
                        }
                    }
                });
    }
}

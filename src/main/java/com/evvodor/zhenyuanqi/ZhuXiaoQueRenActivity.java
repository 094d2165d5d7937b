/*
 * Shows the final account-cancellation form. It loads the user's info on creation to show the
 * account level, and on confirm it validates the reason and the red-text fields before posting the
 * deletion with the reason. Validation stops at the first rule that fails, in this order: empty
 * reason, empty red text, then red text whose length is not 26. A successful deletion clears the
 * preferences editor, sets result 111 through Finish and then ends the process. The back arrow
 * finishes with no result, so the screen that started this one gets a canceled result.
 */
package com.evvodor.zhenyuanqi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class ZhuXiaoQueRenActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView ok,name;
    private EditText reason,red;
    /**
     * Container whose click only hides the soft keyboard.
     */
    private LinearLayout lin;

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this,true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuxiaoqueren);

        setStatusBar();

        reason = (EditText)findViewById(R.id.reason_edt);
        red = (EditText)findViewById(R.id.red_edt);
        ok = (TextView)findViewById(R.id.ok);
        lin = (LinearLayout)findViewById(R.id.lin);
        name = (TextView)findViewById(R.id.name);
        back = (ImageView)findViewById(R.id.img_login_return);
        back.setOnClickListener(this);
        ok.setOnClickListener(this);
        lin.setOnClickListener(this);

        // Runs after the views are bound, because the response callback writes into name.
        getUserInfo();
    }

    /**
     * Hides the keyboard using the decor view's window token. peekDecorView can return null before
     * the window has a decor view, hence the null check.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusView = this.getWindow().peekDecorView();
        if (currentFocusView != null) {
            imm.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;
            case R.id.ok:
                // The reason and red-text checks each show a toast and return, so DelUser runs
                // only when every check passes.
                if (TextUtils.isEmpty(reason.getText().toString())){
                    showToast("请输入您的注销原因");
                    return;
                }
                if (TextUtils.isEmpty(red.getText().toString())){
                    showToast("请输入上方红色文字");
                    return;
                }
                // Only the length is compared, and it must be exactly 26 characters; the text
                // itself is not compared with anything here.
                if (red.getText().toString().length() != 26) {
                    showToast("红色文字输入有误");
                    return;
                }
                DelUser();
                break;
            case R.id.lin:
                hideInput();
                break;
        }
    }

    /**
     * Uses result 111, the code ZhuXiaoActivity's onActivityResult waits for before closing
     * itself.
     */
    public void Finish(){
        setResult(111,new Intent());
        finish();
    }

    /**
     * Posts the login_token and parses the reply twice: first as EmptyBean to read code and msg,
     * then, only on code 0, as GetUserInfoBean to show the level name.
     */
    private void getUserInfo(){
        OkHttpUtils
                .post()
                .url("https://app.example/users/api.user/get_user_info")
                .addParams("login_token",shared.getString("login_token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetUserInfoBean getUserInfoBean = GsonUtil.GsonToBean(response,GetUserInfoBean.class);
                            name.setText("账号等级："+getUserInfoBean.getData().getShop_level_name_new());
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Same deletion request as the first screen's, plus del_reason, which is read from the reason
     * field when the request is built.
     */
    private void DelUser(){
        OkHttpUtils
                .post()
                .url("https://app.example/users/api.user/del_user")
                .addParams("login_token", shared.getString("login_token",""))
                .addParams("del_reason",reason.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            showToast("注销成功");
                            editor.clear();
                            // commit writes synchronously, so the cleared values are stored before
                            // the process is killed below.
                            editor.commit();

                            // Sets result 111 and finishes before the process is ended on the next
                            // lines.
                            Finish();

                            Process.killProcess(Process.myPid());
                            System.exit(0);
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }
}

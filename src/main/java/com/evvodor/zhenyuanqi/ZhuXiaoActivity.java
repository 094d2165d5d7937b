/*
 * Shows the first account-cancellation screen: its confirm button opens ZhuXiaoQueRenActivity for
 * a result, and its back arrow and decline button leave at once with result code 111. When the
 * confirmation screen comes back with 111 and a non-null Intent, this screen also sets 111 and
 * finishes, which passes the same code on to whatever started it. A dialog-driven path posts the
 * deletion request directly and, on server code 0, clears the preferences editor and ends the
 * process.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Process;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class ZhuXiaoActivity extends BaseActivity implements View.OnClickListener{

    private ImageView back;
    private TextView ok,no;

    /**
     * Makes the status bar translucent, then switches it to its light mode to suit this screen's
     * layout.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this,true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuxiao);

        setStatusBar();

        ok = (TextView)findViewById(R.id.ok);
        no = (TextView)findViewById(R.id.no);
        back = (ImageView)findViewById(R.id.img_login_return);
        back.setOnClickListener(this);
        ok.setOnClickListener(this);
        no.setOnClickListener(this);
    }

    /**
     * Only request code 0, the one Next uses, is handled here. A result of 111 closes this screen
     * too. Any other code leaves this screen open, such as the canceled result the confirmation
     * screen gives when its back arrow calls finish() without setting a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == 111) {
                // The confirmation screen's Finish always sends a new Intent, so a null here means
                // the result did not come from that path.
                if (data == null) {
                    return;
                }
                setResult(111,new Intent());
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The back arrow and the decline button share one branch, so both end the flow with result
        // 111.
        switch (v.getId()) {
            case R.id.ok:
                Next();
                break;
            case R.id.img_login_return:
            case R.id.no:
                Finish();
                break;
        }
    }

    /**
     * Sends 111 with an empty Intent, the same code onActivityResult here treats as the signal to
     * close.
     */
    public void Finish(){
        setResult(111,new Intent());
        finish();
    }

    public void Next(){
        Intent intent = new Intent(ZhuXiaoActivity.this, ZhuXiaoQueRenActivity.class);
        // Request code 0 must match the check in onActivityResult, or the returned 111 is ignored.
        startActivityForResult(intent, 0);
    }

    /**
     * Builds a confirmation dialog whose yes button runs DelUser and whose no button cancels it.
     * Tapping outside the dialog or pressing back also dismisses it.
     */
    private void showDialog() {
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_zhuxiao_dialog, null);
        TextView ask_yes = (TextView) view.findViewById(R.id.ask_yes);
        TextView ask_no = (TextView) view.findViewById(R.id.ask_no);
        ask_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DelUser();
            }
        });
        ask_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        mDialog.setContentView(view);
        Point size = new Point();
        // Reads the display size so the dialog width can be set to the full screen width.
        getWindowManager().getDefaultDisplay().getSize(size);
        Window window = mDialog.getWindow();
        if (window != null) {
            android.view.WindowManager.LayoutParams p = window.getAttributes();  // 获取对话框当前的参数值
            p.width = size.x;    // 宽度设置为屏幕
            window.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // Showing a dialog on an activity that is already finishing can fail for lack of a valid
        // window, so the dialog is skipped then.
        if (!this.isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Posts the stored login_token to the deletion endpoint. The callbacks report a network
     * failure with a toast and handle the server's reply otherwise.
     */
    private void DelUser(){
        OkHttpUtils
                .post()
                .url("https://app.example/users/api.user/del_user")
                .addParams("login_token", shared.getString("login_token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only the common code/msg envelope is parsed. Code 0 means success; any
                        // other code shows the server's message.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            showToast("注销成功");
                            editor.clear();
                            // commit writes synchronously, so the cleared preferences are saved
                            // before the process is killed on the next lines.
                            editor.commit();

                            // Kills the app's own process and exits the VM, so no activity gets a
                            // result after a successful deletion.
                            Process.killProcess(Process.myPid());
                            System.exit(0);
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }
}

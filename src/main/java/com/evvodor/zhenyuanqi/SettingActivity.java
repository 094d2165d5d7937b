/*
 * Shows the user's settings list fetched from the server and offers logout. onCreate sets up a
 * vertical RecyclerView with no adapter, then getMyConfig posts the stored login token. On code 0
 * the response's setting list is wrapped in a SettingAdapter and attached to the list. Logout asks
 * for confirmation, clears every stored preference through the inherited editor, and returns
 * result 333 through Back.
 */
package com.evvodor.zhenyuanqi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.SettingAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetMyConfigNewBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class SettingActivity extends BaseActivity implements View.OnClickListener {


    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    private ImageView back;
    private RecyclerView setting_rv;
    SettingAdapter settingAdapter;
    private LinearLayout exit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        back = findViewById(R.id.img_login_return);
        setting_rv = findViewById(R.id.setting_rv);
        exit = findViewById(R.id.exit);

        exit.setOnClickListener(this);
        back.setOnClickListener(this);

        // The list stays empty until getMyConfig's response attaches an adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setting_rv.setLayoutManager(layoutManager);

        getMyConfig();
    }

    /**
     * Sets result code 333 with an empty intent before closing, so the caller can react to the
     * logout.
     */
    public void Back() {
        Intent intent = new Intent();
        setResult(333, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_return:
                // The back arrow closes the screen without setting a result, unlike Back.
                finish();
                break;
            case R.id.exit:
                // show() returns the dialog it displayed, and MyUtil.setDialogStyle is then
                // applied to that dialog.
                MyUtil.setDialogStyle(new AlertDialog.Builder(this).setTitle("确定退出登录？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // clear removes every key in the preferences, not just
                                // login_token.
                                editor.clear();
                                editor.commit();
                                Back();
                            }
                        }).setNegativeButton("取消", null).show());
                break;
        }
    }

    private void getMyConfig() {
        OkHttpUtils.post().url("https://server.example/users/api.user/get_my_config_new")
                .addParams("login_token", shared.getString("login_token", ""))
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only a toast appears, and the settings list stays empty.
                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    GetMyConfigNewBean getMyConfigNewBean = GsonUtil.GsonToBean(response, GetMyConfigNewBean.class);

                    // Each successful response builds a new adapter from the setting list and
                    // replaces any previous one.
                    settingAdapter = new SettingAdapter(SettingActivity.this, getMyConfigNewBean.getData().getSetting());
                    setting_rv.setAdapter(settingAdapter);

                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }

}

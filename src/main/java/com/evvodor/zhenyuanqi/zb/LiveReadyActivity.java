/*
 * Pre-live screen that checks whether the logged-in user may start a broadcast. onCreate binds a
 * back icon and a start text, then posts the stored login token to the user-info endpoint. The
 * start text is made visible only when the reply code is 0 and live_right is 1. Tapping start
 * opens ChooseRoomTypeActivity with the live mode; back closes the screen.
 */
package com.evvodor.zhenyuanqi.zb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class LiveReadyActivity extends BaseActivity implements View.OnClickListener {

    private TextView button;
    private ImageView back;

    /**
     * Never reassigned in this class, so the start screen always receives Common's value.
     */
    private LiveMode typeLive = LiveMode.Common;//默认模式
    private LinearLayout lin;

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_ready);
        setStatusBar();

        back = (ImageView) this.findViewById(R.id.img_login_return);
        lin = (LinearLayout) findViewById(R.id.live_lin);
        button = (TextView) this.findViewById(R.id.startCreateRoomButtonText);
        back.setOnClickListener(this);
        button.setOnClickListener(this);

        // Runs asynchronously; the start text keeps its layout visibility until the callback runs.
        getUserInfo();
    }

    private void getUserInfo() {
        OkHttpUtils
                .post()
                .url("https://api.example/users/api.user/get_user_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast and leaves the start text's
                        // visibility as it was.
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parses the generic envelope first so the code is checked before the full
                        // user bean is mapped.
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetUserInfoBean json = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                            // Only exactly 1 shows the button; any other value, such as 0, hides
                            // it with GONE so it takes no space.
                            if (json.getData().getLive_right() == 1) {//有权限
                                button.setVisibility(View.VISIBLE);
                            } else {
                                button.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(bean.getMsg());
                        }

                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;
            case R.id.startCreateRoomButtonText:
                Intent i = new Intent(this, ChooseRoomTypeActivity.class);
                // Sent as the mode's value() under the "live_mode" key, not as the enum itself.
                i.putExtra("live_mode", typeLive.value());
                startActivity(i);
                break;
        }
    }

}

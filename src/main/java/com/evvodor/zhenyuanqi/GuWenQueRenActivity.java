/*
 * Shows the details handed over in the launching intent's extras and submits them when the user
 * confirms. onCreate fills the text views from those extras. Tapping next calls Apply, which posts
 * the same extras together with province, city and area ids that are never displayed. On code 0
 * the screen closes and opens MainActivity; otherwise the server message is shown.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.SmAuthBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class GuWenQueRenActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView next;
    private TextView name;
    private TextView tel;
    private TextView address;
    private TextView address1;
    private TextView time;

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this,true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guwenqueren);

        back = findViewById(R.id.img_login_return);
        next = findViewById(R.id.next);
        name = findViewById(R.id.name);
        tel = findViewById(R.id.tel);
        address = findViewById(R.id.address);
        address1 = findViewById(R.id.address1);
        time = findViewById(R.id.time);

        back.setOnClickListener(this);
        next.setOnClickListener(this);

        // Values come only from the extras, so a missing extra leaves its view empty. address1 is
        // displayed but Apply never sends it.
        name.setText(getIntent().getStringExtra("name"));
        tel.setText(getIntent().getStringExtra("tel"));
        address1.setText(getIntent().getStringExtra("address1"));
        address.setText(getIntent().getStringExtra("address"));
        time.setText(getIntent().getStringExtra("time"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_login_return :
                finish();
                break;
            case R.id.next :
                Apply();
                break;
        }
    }

    /**
     * Sends the intent's extras unchanged along with the stored login token. "tel" goes out as
     * mobile and "time" as apply_zd_time.
     */
    private void Apply() {
        OkHttpUtils
                .post()
                .url("https://service.example/users/api.gwzd/apply_gwzdinfo")
                .addParams("login_token", shared.getString("login_token",""))
                .addParams("name", getIntent().getStringExtra("name"))
                .addParams("mobile", getIntent().getStringExtra("tel"))
                .addParams("address",getIntent().getStringExtra("address"))
                .addParams("apply_zd_time",getIntent().getStringExtra("time"))
                .addParams("province_id", getIntent().getStringExtra("province_id"))
                .addParams("city_id", getIntent().getStringExtra("city_id"))
                .addParams("area_id", getIntent().getStringExtra("area_id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure leaves this screen open, so the user can tap next
                        // again.
                        showToast("服务异常，请稍候再试"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        SmAuthBean bean2 = GsonUtil.GsonToBean(response, SmAuthBean.class);
                        // On code 0 this screen finishes and MainActivity is started. Any other
                        // code shows the server's message and keeps the screen open for another
                        // attempt.
                        if (bean.getCode() == 0) {
                            showToast("申请成功");
                            finish();
                            Intent intent = new Intent(GuWenQueRenActivity.this,MainActivity.class);
                            startActivity(intent);
                        } else {
                            showToast(bean.getMsg());
                        }
                    }

                });
    }
}

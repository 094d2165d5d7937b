/*
 * Shows the tracking history of one shipment. onCreate reads a display name and express_id from
 * the launching intent, sets up a vertical list and calls GetExpressDelivery. That request posts
 * the stored login_token and express_id. On code 0 it shows the returned status and hands the data
 * entries to WuLiuGenZongAdapter; otherwise it hides the content block and shows the server
 * message.
 */
package com.evvodor.zhenyuanqi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.WuLiuGenZongAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetExpressDeliveryBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class WuLiuGenZongActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView name;
    private TextView status;
    RecyclerView wuliu_list;
    private WuLiuGenZongAdapter wuLiuGenZongAdapter;
    private LinearLayout lin;
    /**
     * Shipment id taken from the intent extra express_id, defaulting to 0 when the extra is
     * absent; the delivery request sends it.
     */
    int id;

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuliugenzong);
        setStatusBar();
        status = findViewById(R.id.wuliugenzong_status);
        name = findViewById(R.id.wuliugenzong_name);
        back = findViewById(R.id.img_login_return);
        wuliu_list = findViewById(R.id.wuliugenzong_list);
        lin = findViewById(R.id.wuliugenzong_lin);
        name.setText(getIntent().getStringExtra("name"));
        id = getIntent().getIntExtra("express_id", 0);
        back.setOnClickListener(this);
        // The layout manager is set before the adapter arrives, so the list can lay out its rows
        // as soon as data is bound.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        wuliu_list.setLayoutManager(layoutManager);
        GetExpressDelivery();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_login_return:
                // Only the return button is registered with this listener, so this is the only
                // case.
                finish();
        }
    }


    private void GetExpressDelivery() {
        LogUtil.e("express_id", id + "");
        OkHttpUtils.post().url("https://app.example/orders/api.orders/get_express_delivery")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("express_id", id + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                // The response is parsed twice: first only for its code, then, for code 0 alone,
                // as the full delivery bean.
                EmptyBean en_bean = GsonUtil.GsonToEmptyBean(response);
                if (en_bean.getCode() == 0) {
                    GetExpressDeliveryBean getExpressDeliveryBean = GsonUtil.GsonToBean(response, GetExpressDeliveryBean.class);
                    status.setText(getExpressDeliveryBean.getStatus());
                    // A new adapter is built for each response instead of updating an existing
                    // one.
                    wuLiuGenZongAdapter = new WuLiuGenZongAdapter(WuLiuGenZongActivity.this, getExpressDeliveryBean.getData());
                    wuliu_list.setAdapter(wuLiuGenZongAdapter);

                } else {
                    // The content block is hidden only when the server reports a failure; a
                    // network error in onError leaves it visible and just shows a toast.
                    lin.setVisibility(View.GONE);
                    showToast(en_bean.getMsg());
                }
            }
        });
    }


}

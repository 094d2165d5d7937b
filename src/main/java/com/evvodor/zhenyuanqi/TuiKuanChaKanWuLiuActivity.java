/*
 * Shows return-shipping details for one after-sale request, identified by the asale_id extra.
 * onCreate binds the text views and two lists, a vertical detail list and a horizontal picture
 * strip, then posts asale_id with the login_token once. There is no reload on resume. On code 0
 * the response fills both adapters and four text fields from logistics_data; otherwise the
 * server's msg is shown as a toast.
 */
package com.evvodor.zhenyuanqi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.WuLiuPictureAdapter;
import com.evvodor.zhenyuanqi.adapter.WuLiuXiangQingAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetAsaleLogiticsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class TuiKuanChaKanWuLiuActivity extends BaseActivity implements View.OnClickListener {

    RecyclerView picture_rv;
    RecyclerView order_list;
    private TextView num;
    private TextView company;
    private TextView tel;
    private TextView miaoshu;
    private WuLiuXiangQingAdapter wuLiuXiangQingAdapter;
    private WuLiuPictureAdapter wuLiuPictureAdapter;
    private ImageView back;

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tuikuan_chakan_wuliu);
        setStatusBar();
        miaoshu = findViewById(R.id.wuliu_miaoshu);
        num = findViewById(R.id.wuliu_num);
        company = findViewById(R.id.wuliu_company);
        tel = findViewById(R.id.wuliu_tel);
        back = findViewById(R.id.img_login_return);
        order_list = findViewById(R.id.order_list);
        picture_rv = findViewById(R.id.tuikuan_xiangqing_picture_rv);
        back.setOnClickListener(this);

        order_list.setLayoutManager(new LinearLayoutManager(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The picture list scrolls horizontally, while order_list uses the default vertical
        // orientation.
        picture_rv.setLayoutManager(layoutManager);

        getAsaleLogistics();
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener, so the switch has a single case.
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;
        }
    }

    private void getAsaleLogistics() {

        OkHttpUtils.post().url("https://api.shop.example/orders/api.asale/get_asale_logistics")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("asale_id", getIntent().getStringExtra("asale_id"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                // The reply is parsed twice: first into EmptyBean for code and msg, then into the
                // full bean only on success.
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    GetAsaleLogiticsBean data = GsonUtil.GsonToBean(response, GetAsaleLogiticsBean.class);

                    // Detail rows come from asale_detail.
                    wuLiuXiangQingAdapter = new WuLiuXiangQingAdapter(TuiKuanChaKanWuLiuActivity.this, data.getData().getAsale_detail());
                    order_list.setAdapter(wuLiuXiangQingAdapter);

                    // The picture adapter receives the whole logistics_data object, the same
                    // object that feeds the four text fields below.
                    wuLiuPictureAdapter = new WuLiuPictureAdapter(TuiKuanChaKanWuLiuActivity.this, data.getData().getLogistics_data());
                    picture_rv.setAdapter(wuLiuPictureAdapter);

                    // The refund logistics number, company, contact phone and notice are shown as
                    // returned, without formatting.
                    num.setText(data.getData().getLogistics_data().getRefund_logistics_no());
                    company.setText(data.getData().getLogistics_data().getRefund_company());
                    tel.setText(data.getData().getLogistics_data().getRefund_link_phone());
                    miaoshu.setText(data.getData().getLogistics_data().getRefund_notice());
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }
}

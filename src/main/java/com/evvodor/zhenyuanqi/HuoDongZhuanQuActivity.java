/*
 * Loads one list of goods from the server when the screen opens and hands the user's selection to
 * an order-confirmation screen. onCreate wires the views and posts the login token in
 * getGoodsHuoDong. A response with code 0 builds an ErCiPeiHuoAdapter, which is given the handler
 * so that a message with what 1 refreshes the total from the adapter. The submit button runs Next,
 * which forwards the adapter's list, total price and goods string. The adapter field stays null
 * until a successful response, and both Next and the handler depend on it.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.ErCiPeiHuoAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetGoodsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class HuoDongZhuanQuActivity extends BaseActivity implements View.OnClickListener {

    private TextView money, tijiao;
    RecyclerView libao_list;
    private ImageView back;
    private GetGoodsBean getGoodsBean;
    private ErCiPeiHuoAdapter erCiPeiHuoAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ercipeihuo);
        setStatusBar();

        money = findViewById(R.id.erci_money);
        tijiao = findViewById(R.id.erci_tijiao);
        libao_list = findViewById(R.id.libao_list);
        back = findViewById(R.id.img_login_return);

        tijiao.setOnClickListener(this);
        back.setOnClickListener(this);

        libao_list.setLayoutManager(new LinearLayoutManager(HuoDongZhuanQuActivity.this));

        getGoodsHuoDong();
    }

    /**
     * Refuses with a toast when no successful response has arrived yet (adapter still null) or
     * when the adapter's list is empty. Otherwise it copies that list into an ArrayList, the type
     * putParcelableArrayListExtra requires, before it starts ErciQuerenDingdanActivity.
     */
    public void Next() {
        if (erCiPeiHuoAdapter == null) {
            showToast("未选择商品");
            return;
        }
        ArrayList<GetGoodsBean.DataBean> list = new ArrayList<>();
        list.addAll(erCiPeiHuoAdapter.getmList());
        if (list.size() == 0) {
            showToast("未选择商品");
            return;
        }
        Intent intent = new Intent(HuoDongZhuanQuActivity.this, ErciQuerenDingdanActivity.class);
        intent.putParcelableArrayListExtra("list", list);
        intent.putExtra("price", erCiPeiHuoAdapter.getAllPrice());
        intent.putExtra("goods_info", erCiPeiHuoAdapter.getGoodString());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.erci_tijiao:
                Next();
                break;
            case R.id.img_login_return:
                finish();
                break;
        }
    }

    private void getGoodsHuoDong() {
        OkHttpUtils.post().url("https://shop-api.example/orders/api.orders/get_goods_huodong")
                .addParams("login_token", shared.getString("login_token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only shows a toast, so the adapter stays null and Next keeps
                // refusing.
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                // Code 0 counts as success. Any other code shows the server's message and leaves
                // the list without an adapter.
                if (emptyBean.getCode() == 0) {
                    GetGoodsBean getGoodsBean = GsonUtil.GsonToBean(response, GetGoodsBean.class);
                    erCiPeiHuoAdapter = new ErCiPeiHuoAdapter(HuoDongZhuanQuActivity.this, getGoodsBean.getData(), handler);
                    libao_list.setAdapter(erCiPeiHuoAdapter);
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }

    /**
     * Created when the activity is constructed, so it is bound to that thread's looper. It acts
     * only on what 1, reading the current total from the adapter, and ignores every other message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                money.setText(String.valueOf(erCiPeiHuoAdapter.getAllPrice()));
            }
        }
    };
}

/*
 * Lets the user choose goods from one order before moving to the refund application. onCreate
 * wires the views and posts order_id to fetch the order's goods. The reply creates
 * TuiKuanChooseAdapter, handing it this activity's handler, and stores the shipping fee in YunFei.
 * Messages with what == 1 on that handler redraw the goods total. The submit button runs Next,
 * which forwards the goods list, totals, fee and order id to TuiKuanShenQingActivity and closes
 * this screen.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.TuiKuanChooseAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.SelectOrderGoodsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class TuiKuanChooseActivity extends BaseActivity implements View.OnClickListener {

    RecyclerView libao_list;
    private TextView money;

    private TuiKuanChooseAdapter tuiKuanChooseAdapter;
    private TextView ok;
    private ImageView back;
    /**
     * Holds the shipping fee as the server's string. It is null until the goods reply arrives, and
     * Next returns early while it is null.
     */
    private String YunFei;
    private SelectOrderGoodsBean selectOrderGoodsBean;

    /**
     * The no-argument constructor binds this Handler to the looper of the thread that creates the
     * activity, so handleMessage updates money on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == 1) {
                money.setText(tuiKuanChooseAdapter.getAllPrice());
            }
        }
    };

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tuikuan_choose_goods);
        setStatusBar();

        libao_list = findViewById(R.id.libao_list);
        back = findViewById(R.id.img_login_return);
        money = findViewById(R.id.erci_money);
        ok = findViewById(R.id.erci_tijiao);

        back.setOnClickListener(this);
        ok.setOnClickListener(this);
        libao_list.setLayoutManager(new LinearLayoutManager(this));

        SelectOrdersGoods();


    }

    /**
     * Does nothing until the goods response has arrived. tuiKuanChooseAdapter and YunFei stay
     * null until then.
     */
    public void Next() {
        if (tuiKuanChooseAdapter == null || YunFei == null) {
            return;
        }

        // The adapter's list is copied into a raw ArrayList so it can go through
        // putParcelableArrayListExtra, which requires Parcelable elements.
        ArrayList list = new ArrayList<>();
        list.addAll(tuiKuanChooseAdapter.getmList());

        // An empty list shows a toast and keeps the user on this screen.
        if (list.size() == 0) {
            showToast("未选择商品");
            return;
        }
        Intent intent = new Intent(this, TuiKuanShenQingActivity.class);
        intent.putParcelableArrayListExtra("list", list);
        // all_price is the goods total plus the fee, while price is the adapter's goods total
        // alone.
        intent.putExtra("all_price", getAllPrice());
        intent.putExtra("price", tuiKuanChooseAdapter.getAllPrice());
        intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
        intent.putExtra("details", tuiKuanChooseAdapter.getGoodString());
        intent.putExtra("yunfei", YunFei + "");
        intent.putExtra("isAll", tuiKuanChooseAdapter.isAllSelected());
        startActivity(intent);
        // This screen finishes right after starting the next one, so going back from the
        // application screen skips it.
        finish();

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

    public String getAllPrice() {
        // Both parts are parsed with Double.valueOf, so a non-numeric string throws
        // NumberFormatException. For example, goods "20.5" and fee "6" sum to 26.5, which is
        // formatted as "26.50".
        double total = Double.valueOf(tuiKuanChooseAdapter.getAllPrice()) + Double.valueOf(YunFei) + (0);
        return new DecimalFormat("0.00").format(total);
    }

    private void SelectOrdersGoods() {

        OkHttpUtils.post().url("https://api.shop.example/orders/api.asale/select_orders_goods")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_id", getIntent().getStringExtra("order_id"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    SelectOrderGoodsBean data = GsonUtil.GsonToBean(response, SelectOrderGoodsBean.class);
                    // Each successful reply replaces the adapter. The fee is read from the top
                    // level of the response, beside data, not from each item.
                    tuiKuanChooseAdapter = new TuiKuanChooseAdapter(TuiKuanChooseActivity.this, data.getData(), handler);
                    libao_list.setAdapter(tuiKuanChooseAdapter);
                    YunFei = data.getFee();
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });

    }
}

/*
 * Lets the user pick goods from an order for an after-sale refund and forwards the selection to
 * TuiKuanChooseTypeActivity. onCreate fetches the order's goods by order_id and, on success,
 * builds a TuiKuanChooseAdapter that is given the handler so it can report price changes. The
 * handler redraws the total from the adapter, and Next reads the selected list, price and goods
 * description from that same adapter.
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

import java.util.ArrayList;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class ShouHouChooseActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView ok;
    private TextView money;
    RecyclerView libao_list;

    private SelectOrderGoodsBean selectOrderGoodsBean;
    private TuiKuanChooseAdapter tuiKuanChooseAdapter;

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
        libao_list = (RecyclerView) findViewById(R.id.libao_list);
        back = (ImageView) findViewById(R.id.img_login_return);
        money = (TextView) findViewById(R.id.erci_money);
        ok = (TextView) findViewById(R.id.erci_tijiao);
        back.setOnClickListener(this);
        ok.setOnClickListener(this);
        libao_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter exists only after this request succeeds, so until then Next treats the
        // screen as having nothing selected.
        SelectOrdersGoods();
    }

    // message 1 from the adapter: refresh the total price
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    // The total is read back from the adapter each time, not passed in the
                    // message.
                    money.setText(String.valueOf(tuiKuanChooseAdapter.getAllPrice()));

                    break;
            }

        }
    };

    /**
     * Two guards give the same toast: no adapter yet (request pending or failed), or an empty
     * selection list from the adapter.
     */
    public void Next() {
        if (tuiKuanChooseAdapter == null) {
            showToast("未选择商品");
            return;
        }
        ArrayList list = new ArrayList<>();
        // Copies the adapter's list into a fresh ArrayList, since putParcelableArrayListExtra
        // needs an ArrayList; its elements must be Parcelable.
        list.addAll(tuiKuanChooseAdapter.getmList());
        if (list.size() == 0) {
            showToast("未选择商品");
            return;
        }

        Intent intent = new Intent(this, TuiKuanChooseTypeActivity.class);

        intent.putParcelableArrayListExtra("list", list);
        intent.putExtra("price", tuiKuanChooseAdapter.getAllPrice());
        intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
        intent.putExtra("details", tuiKuanChooseAdapter.getGoodString());
        startActivity(intent);
        // Finishing here means going back from the next screen skips this selection screen.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;
            case R.id.erci_tijiao:
                Next();
                break;
        }
    }

    private void SelectOrdersGoods() {
        OkHttpUtils.post()
                .url("https://mall.example/orders/api.asale/select_orders_goods")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("order_id",getIntent().getStringExtra("order_id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A non-zero code shows the server's own msg text; only code 0 parses the
                        // goods and installs the adapter.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            SelectOrderGoodsBean selectOrderGoodsBean = GsonUtil.GsonToBean(response, SelectOrderGoodsBean.class);
                            tuiKuanChooseAdapter = new TuiKuanChooseAdapter(ShouHouChooseActivity.this, selectOrderGoodsBean.getData(),handler);
                            libao_list.setAdapter(tuiKuanChooseAdapter);
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }
}

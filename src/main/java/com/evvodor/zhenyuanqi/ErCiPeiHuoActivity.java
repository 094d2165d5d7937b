/*
 * Shows goods zones as horizontal tabs and the goods of the selected zone in a vertical list, then
 * passes the chosen goods to an order-confirmation screen. GetZQ loads the zones and immediately
 * loads the first zone's goods. The title adapter and the goods adapter both receive the shared
 * handler, which switches zones (what 2, zone id in arg1) and refreshes the total price (what 1).
 * Next needs the goods adapter to exist, so it only works after a goods load has succeeded.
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

import com.evvodor.zhenyuanqi.adapter.ErCiPeiHuoAdapter;
import com.evvodor.zhenyuanqi.adapter.ErCiPeiHuoAdapterNew;
import com.evvodor.zhenyuanqi.adapter.GetFgZqTitleAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetFgZqBean;
import com.evvodor.zhenyuanqi.bean.GetFgZqGoodsBean;
import com.evvodor.zhenyuanqi.bean.GetGoodsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class ErCiPeiHuoActivity extends BaseActivity implements View.OnClickListener{

    private GetGoodsBean getGoodsBean;
    private ErCiPeiHuoAdapter erCiPeiHuoAdapter;
    private ErCiPeiHuoAdapterNew erCiPeiHuoAdapterNew;
    RecyclerView libao_list,title_rv;
    private TextView money;
    private TextView tijiao;
    /**
     * Zone whose goods are requested. It starts as the first zone from GetZQ and is replaced by
     * arg1 of a what 2 message.
     */
    private int zq_id;
    private ImageView back;
    private GetFgZqTitleAdapter getFgZqTitleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ercipeihuo);
        setStatusBar();
        money = findViewById(R.id.erci_money);
        tijiao = findViewById(R.id.erci_tijiao);
        libao_list = findViewById(R.id.libao_list);
        back = findViewById(R.id.img_login_return);
        title_rv = findViewById(R.id.title_rv);


        tijiao.setOnClickListener(this);
        back.setOnClickListener(this);
        libao_list.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        title_rv.setLayoutManager(layoutManager);

        GetZQ();
    }

    /**
     * Copies the adapter's list into a raw ArrayList because putParcelableArrayListExtra needs an
     * ArrayList; its elements must be Parcelable. An empty list stops here with a toast.
     */
    public void Next(){
        // goods list not loaded yet (e.g. no zones returned)
        if (erCiPeiHuoAdapterNew == null) {
            showToast("未选择商品");
            return;
        }
        ArrayList d = new ArrayList<>();
        d.addAll(erCiPeiHuoAdapterNew.getmList());
        if (d.size() == 0) {
            showToast("未选择商品");
            return;
        }

        Intent intent = new Intent(this,ErciQuerenDingdanActivity.class);
        intent.putParcelableArrayListExtra("list",d);
        intent.putExtra("price",erCiPeiHuoAdapterNew.getAllPrice());
        intent.putExtra("goods_info",erCiPeiHuoAdapterNew.getGoodString());
        startActivity(intent);
    }

    /**
     * what 1 shows the goods adapter's current total. what 2 resets the shown total to 0.00 and
     * reloads goods for the zone id in arg1.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                money.setText(String.valueOf(erCiPeiHuoAdapterNew.getAllPrice()));
            }
            if (msg.what == 2) {
                money.setText("0.00");
                zq_id = msg.arg1;
                GetGoods();
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.erci_tijiao:
                //提交
                Next();
                break;
            case R.id.img_login_return:
                finish();
                break;
        }
    }

    private void GetZQ(){
        OkHttpUtils.post().url("https://shop.example/orders/api.orders/get_fg_zq")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("new_version","1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Shows the exception's own message, which may differ from the fixed text
                        // used by GetGoods.
                        showToast(e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode()==0){
                            GetFgZqBean bean1 = GsonUtil.GsonToBean(response,GetFgZqBean.class);

                            // With no zones, both lists are hidden and no goods are requested, so
                            // erCiPeiHuoAdapterNew stays null and Next stops at its null check.
                            if (bean1.getData().size() == 0) {
                                title_rv.setVisibility(View.GONE);
                                libao_list.setVisibility(View.GONE);
                            }else {
                                title_rv.setVisibility(View.VISIBLE);
                                libao_list.setVisibility(View.VISIBLE);
                                getFgZqTitleAdapter = new GetFgZqTitleAdapter(ErCiPeiHuoActivity.this,
                                        bean1.getData(), handler);

                                title_rv.setAdapter(getFgZqTitleAdapter);
                                // The first zone is selected by default and its goods load
                                // straight away.
                                zq_id = bean1.getData().get(0).getZq_id();
                                GetGoods();
                            }
                        }else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    private void GetGoods(){
        OkHttpUtils.post().url("https://shop.example/orders/api.orders/get_fg_zq_goods")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("zq_id",""+zq_id)
                .addParams("new_version","1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode()==0){
                            GetFgZqGoodsBean bean1 = GsonUtil.GsonToBean(response,GetFgZqGoodsBean.class);
                            // Each load replaces the adapter, so selections made in the previous
                            // zone are dropped; the what 2 path resets the displayed total to
                            // match.
                            erCiPeiHuoAdapterNew = new ErCiPeiHuoAdapterNew(ErCiPeiHuoActivity.this,bean1.getData().getGood_info(),handler);
                            libao_list.setAdapter(erCiPeiHuoAdapterNew);
                        }else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

}

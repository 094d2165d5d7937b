/*
 * Lists the consumption entries for one card item, opened from CardRecordFragment's log action.
 * onCreate reads the customer_card_id and card_name extras, sets up the list with an adapter built
 * from the card name, and then fetches the entries once.
 */
package com.evvodor.zhenyuanqi.store;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.adapter.ConsumeLogAdapter;
import com.evvodor.zhenyuanqi.bean.StoreConsumptionListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * 耗卡记录界面
 */
public class ConsumeLogActivity extends BaseActivity implements View.OnClickListener {
    
    private ImageView ivBack;
    private RecyclerView rvList;
    private ConsumeLogAdapter adapter;
    /**
     * Both come from the intent; a missing card id becomes 0 and a missing name null.
     */
    private int customerCardId;
    private String cardName;
    
    @Override
    public void setStatusBar() {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.changeToLightStatusBar(this);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consume_log);
        
        setStatusBar();
        
        // 获取传递的参数
        customerCardId = getIntent().getIntExtra("customer_card_id", 0);
        cardName = getIntent().getStringExtra("card_name");
        
        initView();
        // Loading comes after initView because the response callback writes into adapter.
        loadConsumeLog();
    }
    
    private void initView() {
        ivBack = findViewById(R.id.iv_consume_log_back);
        rvList = findViewById(R.id.rv_consume_log_list);
        
        ivBack.setOnClickListener(this);
        
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConsumeLogAdapter(this, cardName);
        rvList.setAdapter(adapter);
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_consume_log_back) {
            finish();
        }
    }
    
    /**
     * 加载耗卡记录数据
     */
    private void loadConsumeLog() {
        // Sends the login token from the inherited `shared` store with the card id; a transport
        // error and a parse exception each show a toast, while a non-zero code or missing data
        // leaves the list as it is without one.
        OkHttpUtils.get()
                .url("https://api.example/stores/api.card/get_consumption_list")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("customer_card_id", String.valueOf(customerCardId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败");
                    }
                    
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            StoreConsumptionListBean bean = GsonUtil.GsonToBean(response, StoreConsumptionListBean.class);
                            if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                                // The list update is posted to the UI thread before the data
                                // reaches the adapter.
                                runOnUiThread(() -> {
                                    adapter.setData(bean.getData());
                                });
                            }
                        } catch (Exception e) {
                            showToast("数据解析失败");
                        }
                    }
                });
    }
}

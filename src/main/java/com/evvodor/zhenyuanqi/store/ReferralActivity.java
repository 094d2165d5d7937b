/*
 * Shows a store's referral list. onCreate inflates the layout, wires the back button, attaches a
 * StoreReferralAdapter to a vertical RecyclerView and then fires a single GET for the first page.
 * The reply is parsed with Gson and handed to the adapter only when its code is 0. Network
 * failures and parse failures each raise their own toast. No paging, refresh or search follows
 * that first load.
 */
package com.evvodor.zhenyuanqi.store;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.adapter.StoreReferralAdapter;
import com.evvodor.zhenyuanqi.bean.StoreReferralBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class ReferralActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private RecyclerView rvList;
    /**
     * Created in onCreate before the request goes out, so the callback always finds it set.
     */
    private StoreReferralAdapter adapter;

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_referral);
        setStatusBar();

        ivBack = findViewById(R.id.iv_referral_back);
        rvList = findViewById(R.id.rv_referral_list);

        ivBack.setOnClickListener(this);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreReferralAdapter(this);
        rvList.setAdapter(adapter);

        // Runs last so the adapter exists before any reply can arrive.
        loadReferralList();
    }

    private void loadReferralList() {
        Map<String, String> params = new HashMap<>();
        // The token is read from the activity's shared store, and an empty string is sent when it
        // is missing rather than leaving the parameter out.
        params.put("login_token", shared.getString("login_token", ""));
        // Only the first page, holding up to 20 entries, is ever requested.
        params.put("page", "1");
        params.put("per_page", "20");

        OkHttpUtils.get()
                .url("https://api.store.example/stores/api.referral/get_referral_list")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            StoreReferralBean bean = GsonUtil.GsonToBean(response, StoreReferralBean.class);
                            // A reply with a non-zero code is dropped silently: the list keeps
                            // what it showed and no toast appears.
                            if (bean != null && bean.getCode() == 0) {
                                adapter.setData(bean.getData());
                            }
                        } catch (Exception e) {
                            // Catches exceptions thrown while parsing and while handing the data
                            // to the adapter alike.
                            showToast("数据解析失败");
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_referral_back) {
            finish();
        }
    }
}

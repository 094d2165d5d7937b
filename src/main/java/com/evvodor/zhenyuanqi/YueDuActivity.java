/*
 * Shows the shop rules fetched from the server in a list and, once the user agrees, moves to the
 * next step of the shop flow. The shop_level extra chooses that step. Levels 1, 2 and 3 go to
 * ShopLevelActivity with the level and the shop_id extra passed on. Any other value, including the
 * default 0 when the extra is absent, opens TianXieXinXiActivity.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.YueDuAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetShopRulesBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class YueDuActivity extends BaseActivity implements View.OnClickListener {
    private TextView tongyi;
    private ImageView back;
    private RecyclerView recyclerView;
    YueDuAdapter adapter;
    /**
     * Shop level read from the intent in onCreate. onClick uses it to decide which screen follows
     * the agree button.
     */
    int Type;

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuedushouze_new);
        tongyi = findViewById(R.id.yuedu_tongyi);
        recyclerView = findViewById(R.id.yuedu_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        back = findViewById(R.id.img_login_return);
        tongyi.setOnClickListener(this);
        back.setOnClickListener(this);
        Type = getIntent().getIntExtra("shop_level", 0);
        getShopRules();
    }

    public void Level() {
        Intent intent = new Intent(this, ShopLevelActivity.class);
        // The level and shop_id are forwarded unchanged, so the next screen sees the same values
        // this one received.
        intent.putExtra("shop_level", Type);
        intent.putExtra("shop_id", getIntent().getStringExtra("shop_id"));
        startActivity(intent);
    }

    public void TianXieXinXi() {
        Intent intent = new Intent(this, TianXieXinXiActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The cancel id and the back arrow share one branch that just closes the screen.
            case R.id.yuedu_quxiao:
            case R.id.img_login_return:
                finish();
                break;
            case R.id.yuedu_tongyi:
                if (Type == 1 || Type == 2 || Type == 3) {
                    Level();
                } else {
                    TianXieXinXi();
                }
                break;
        }
    }

    /**
     * Loads the rules with the stored login token. On code 0 a new YueDuAdapter is built from the
     * response data and attached, so the list stays empty until this answer arrives. A non-zero
     * code or a network error shows a toast and leaves the list empty.
     */
    private void getShopRules() {
        OkHttpUtils
                .post()
                .url("https://shop-api.example/shops/api.shop/get_shop_rules_new")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                showToast("服务异常，请稍后再试");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                                if (emptyBean.getCode() == 0) {
                                    GetShopRulesBean getShopRulesBean = GsonUtil.GsonToBean(response, GetShopRulesBean.class);
                                    adapter = new YueDuAdapter(YueDuActivity.this, getShopRulesBean.getData());
                                    recyclerView.setAdapter(adapter);
                                    editor.commit();
                                } else {
                                    showToast(emptyBean.getMsg());
                                }
                            }
                        }
                );
    }
}

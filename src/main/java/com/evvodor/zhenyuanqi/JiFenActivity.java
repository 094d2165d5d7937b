/*
 * Shows the user's jf balance figures and a paged record list with three filter tabs. setSelect
 * highlights a tab and requests page 1, and GetMyJF posts the token, page and optional type. A
 * successful response refreshes the three summary texts, then either replaces the adapter (page 1)
 * or appends to it. Pull-to-refresh and load-more change currPage before each request, and
 * onLoadFailed rolls an advanced page back. The response handler reads currPage and psdType from
 * the fields at response time, so both must be set before GetMyJF is called.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.MyJFAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.MyJFBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class JiFenActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private LinearLayout guize;
    private TextView keyong, shangyue, guoqi, all, in, out;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private MyJFAdapter myJFAdapter;
    /**
     * 10 means no filter and is never sent. The values 1 and 2 are sent as the type parameter. It
     * starts at 10, so the first load is unfiltered.
     */
    private int psdType = 10;
    /**
     * One-based page of the last request. The response handler compares it with 1 to choose
     * between replacing and appending.
     */
    private int currPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wodejifen);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);

        back = findViewById(R.id.img_login_return);
        keyong = findViewById(R.id.jifen_keyong);
        shangyue = findViewById(R.id.jifen_shangyue);
        guoqi = findViewById(R.id.jifen_guoqi);
        all = findViewById(R.id.jifen_all);
        in = findViewById(R.id.jifen_in);
        out = findViewById(R.id.jifen_out);
        guize = findViewById(R.id.jifen_guize);

        back.setOnClickListener(this);
        guize.setOnClickListener(this);
        all.setOnClickListener(this);
        in.setOnClickListener(this);
        out.setOnClickListener(this);

        recyclerView = findViewById(R.id.jifen_rv);
        refreshLayout = findViewById(R.id.refreshLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(JiFenActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);

        initRefreshAndLoad();

        // Besides highlighting the first tab, this makes the screen's first request (page 1, no
        // type).
        setSelect(psdType);
    }

    private void initRefreshAndLoad() {
        //刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes the response build a new adapter instead of appending.
                currPage = 1;
                GetMyJF(currPage);
            }
        });
        //加载更多
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request and stepped back if the request fails.
                // With no list shown yet, page 1 is fetched instead.
                currPage = myJFAdapter == null ? 1 : currPage + 1;
                GetMyJF(currPage);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jifen_all:
                // The field is set before setSelect because GetMyJF reads psdType, not the
                // argument passed to setSelect.
                psdType = 10;
                setSelect(psdType);
                break;
            case R.id.jifen_in:
                psdType = 1;
                setSelect(psdType);
                break;
            case R.id.jifen_out:
                psdType = 2;
                setSelect(psdType);
                break;
            case R.id.jifen_guize:
                startActivity(new Intent(JiFenActivity.this, JiFenGuiZeActivity.class));
                break;
            case R.id.img_login_return:
                finish();
                break;
        }
    }

    /**
     * The chosen tab gets the blue background and white text, and the other two get white
     * backgrounds and grey text. Each handled case then reloads from page 1, so records from
     * another filter are never appended. Any other value changes nothing and sends no request.
     */
    private void setSelect(int type) {
        switch (type) {
            case 10:
                all.setBackground(getResources().getDrawable(R.drawable.blue_corner180_bg));
                in.setBackground(getResources().getDrawable(R.drawable.white_corner180_bg));
                out.setBackground(getResources().getDrawable(R.drawable.white_corner180_bg));

                all.setTextColor(getResources().getColor(R.color.white));
                in.setTextColor(getResources().getColor(R.color.text_color_a19));
                out.setTextColor(getResources().getColor(R.color.text_color_a19));
                currPage = 1;
                GetMyJF(currPage);
                break;
            case 1:
                all.setBackground(getResources().getDrawable(R.drawable.white_corner180_bg));
                in.setBackground(getResources().getDrawable(R.drawable.blue_corner180_bg));
                out.setBackground(getResources().getDrawable(R.drawable.white_corner180_bg));

                all.setTextColor(getResources().getColor(R.color.text_color_a19));
                in.setTextColor(getResources().getColor(R.color.white));
                out.setTextColor(getResources().getColor(R.color.text_color_a19));
                currPage = 1;
                GetMyJF(currPage);
                break;
            case 2:
                all.setBackground(getResources().getDrawable(R.drawable.white_corner180_bg));
                in.setBackground(getResources().getDrawable(R.drawable.white_corner180_bg));
                out.setBackground(getResources().getDrawable(R.drawable.blue_corner180_bg));

                all.setTextColor(getResources().getColor(R.color.text_color_a19));
                in.setTextColor(getResources().getColor(R.color.text_color_a19));
                out.setTextColor(getResources().getColor(R.color.white));
                currPage = 1;
                GetMyJF(currPage);
                break;
        }
    }

    private void GetMyJF(int page) {
        Map params = new HashMap<String, String>();
        params.put("login_token", shared.getString("login_token", ""));
        // The page is sent as text, for example page 3 becomes "3".
        params.put("page", page + "");
        // type 10 means all records, so no filter is sent
        if (psdType != 10) {
            params.put("type", psdType + "");
        }

        OkHttpUtils.post().url("https://shop-api.example/orders/api.jf/myjf")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure also undoes a load-more page advance and stops both
                // indicators.
                onLoadFailed();
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    MyJFBean myJFBean = GsonUtil.GsonToBean(response, MyJFBean.class);
                    // These summary figures are refreshed on every successful page, not only on
                    // page 1.
                    keyong.setText(myJFBean.getData().getUser_jf_info().getUser_jf());
                    shangyue.setText(myJFBean.getData().getUser_jf_info().getLast_month_jf());
                    guoqi.setText(myJFBean.getData().getUser_jf_info().getExpire_jf());

                    // Page 1 can come from a tab change, a refresh, or a load-more with no adapter
                    // yet. That is why this branch finishes both the refresh and the load-more
                    // indicator.
                    if (currPage == 1) {
                        myJFAdapter = new MyJFAdapter(JiFenActivity.this, myJFBean.getData().getJf_list().getData());
                        recyclerView.setAdapter(myJFAdapter);
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                    } else {
                        // Later pages are appended to the existing adapter. An empty page only
                        // adds a toast, and currPage stays at the page just requested.
                        myJFAdapter.addData(myJFBean.getData().getJf_list().getData());
                        refreshLayout.finishLoadMore(true);
                        if (myJFBean.getData().getJf_list().getData().size() == 0) {
                            showToast("没有更多了");
                        }
                    }
                } else {
                    // A non-zero code is treated like a failed request: the page is rolled back
                    // before the server's message is shown.
                    onLoadFailed();
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }

    /**
     * Undoes the advance made by load-more. For example, a failed page 3 sets currPage back to 2,
     * so the next load-more asks for 3 again. Page 1 is never lowered. Both indicators are
     * finished as failed because either could have started the request.
     */
    private void onLoadFailed() {
        if (currPage > 1) {
            currPage--;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}

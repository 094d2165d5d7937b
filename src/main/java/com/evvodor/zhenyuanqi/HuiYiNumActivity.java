/*
 * Lists the users shared for the meeting_id extra, page by page. onCreate loads page 1,
 * pull-to-refresh resets to page 1 and replaces the adapter, and load-more increments currPage and
 * appends. currPage is shared by both listeners, GetShareUsers' callback and onLoadFailed. The
 * callback reads the field, not the request's parameter, to decide between replacing and
 * appending, and onLoadFailed steps the field back after a failed page.
 */
package com.evvodor.zhenyuanqi;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.HuiYiNumAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetShareUsersBean;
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

/**
 * 邀请人数
 */

public class HuiYiNumActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private RecyclerView recyclerView;
    private HuiYiNumAdapter huiYiNumAdapter;
    /**
     * The 1-based page most recently requested; it is incremented before a load-more request and
     * decremented again if that request fails.
     */
    private int currPage = 1;
    private RefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_people);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        StatusBarCompat.changeToLightStatusBar(this);

        back = findViewById(R.id.img_login_return);
        back.setOnClickListener(this);

        recyclerView = findViewById(R.id.recycleView);
        refreshLayout = findViewById(R.id.refreshLayout);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        initRefreshAndLoad();
        GetShareUsers(currPage);
    }

    private void initRefreshAndLoad() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currPage = 1;
                GetShareUsers(currPage);
            }
        });

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A null adapter means page 1 has never loaded successfully, so currPage is left
                // unchanged and that page is requested again.
                if (huiYiNumAdapter == null) {
                    // Nothing is shown yet, so page 1 is loaded first.
                    refreshLayout.finishLoadMore(true);
                    GetShareUsers(currPage);
                    return;
                }
                currPage++;
                GetShareUsers(currPage);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;
        }
    }

    /**
     * The parameter only fills the page field of the request; the callback reads the activity's
     * currPage field instead.
     */
    private void GetShareUsers(int currPage) {

        Map<String, String> map = new HashMap<>();
        map.put("login_token", shared.getString("login_token", ""));
        map.put("page", currPage + "");
        map.put("meeting_id", getIntent().getStringExtra("meeting_id"));
        OkHttpUtils.post()
                .url("https://api.example/users/api.webInfo/get_share_users")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                        onLoadFailed();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetShareUsersBean bean = GsonUtil.GsonToBean(response, GetShareUsersBean.class);

                            // When currPage is 1, a new adapter replaces the list and ends the
                            // refresh. Any other page is appended and ends the load-more.
                            if (HuiYiNumActivity.this.currPage == 1) {
                                huiYiNumAdapter = new HuiYiNumAdapter(HuiYiNumActivity.this, bean.getData().getData());
                                recyclerView.setAdapter(huiYiNumAdapter);
                                refreshLayout.finishRefresh(true);
                            } else {
                                huiYiNumAdapter.addData(bean.getData().getData());
                                refreshLayout.finishLoadMore(true);
                                // An empty page only shows a toast and keeps currPage. For
                                // example, after page 3 comes back empty, the next load-more asks
                                // for page 4.
                                if (bean.getData().getData().size() == 0) {
                                    showToast("没有更多了");
                                }
                            }

                        } else {
                            showToast(emptyBean.getMsg());
                            onLoadFailed();
                        }
                    }
                });
    }

    /**
     * On page 1 only the refresh is marked failed. Otherwise currPage goes back one step: a failed
     * page 3 returns it to 2, so the next load-more asks for 3 again.
     */
    private void onLoadFailed() {
        if (currPage == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            currPage--;
            refreshLayout.finishLoadMore(false);
        }
    }
}

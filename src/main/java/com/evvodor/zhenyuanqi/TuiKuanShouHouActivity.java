/*
 * Shows a paged list of after-sale records fetched from a server, with pull-to-refresh and
 * pull-to-load-more. onCreate sets up the status bar, back button and RecyclerView, then requests
 * page 1 and wires the refresh listeners. Every request goes through GetAsaleLists, which posts
 * the stored login token and a page number. The shared currPage field decides whether a successful
 * response replaces the list or appends to it. After a failure, a server error code or an empty
 * later page, currPage is stepped back so the next pull asks for the same page again.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.TuiKuanShouHouAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetAsaleListsBean;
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

public class TuiKuanShouHouActivity extends BaseActivity implements View.OnClickListener{
    private RecyclerView recyclerView;
    private ImageView back;
    private RefreshLayout refreshLayout;
    /**
     * Stays null until the first successful page-1 response; the load-more listener uses that null
     * to restart at page 1.
     */
    private TuiKuanShouHouAdapter tuiKuanShouHouAdapter;
    /**
     * Holds the page last requested and drives both the request number and the replace-or-append
     * choice in onResponse.
     */
    private int currPage = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuikuan);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        StatusBarCompat.changeToLightStatusBar(this);

        back = findViewById(R.id.img_login_return);
        back.setOnClickListener(this);

        recyclerView = findViewById(R.id.recycleView);
        refreshLayout = findViewById(R.id.refreshLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The first page is requested before the listeners are attached; its response ends any
        // refresh state with finishRefresh and finishLoadMore.
        GetAsaleLists(currPage);
        initRefreshAndLoad();
    }

    private void initRefreshAndLoad() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currPage = 1;
                GetAsaleLists(currPage);
            }
        });

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent, or restarts at 1 while no page
                // has loaded. Three pulls after the first page request pages 2, 3 and 4.
                currPage = tuiKuanShouHouAdapter == null ? 1 : currPage + 1;
                GetAsaleLists(currPage);
            }
        });
    }

    /**
     * Opens MainActivity and finishes this screen, so leaving by the back icon returns to the main
     * screen.
     */
    public void Back(){
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onBackPressed() {
        Back();
        // Runs after Back() has already called finish().
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_login_return:
                Back();
                break;
        }

    }

    private void GetAsaleLists(final int page){
        Map<String,String> params = new HashMap<>();
        // An empty token is sent if none was stored.
        params.put("login_token",shared.getString("login_token",""));
        params.put("page",page+"");
        OkHttpUtils
                .post()
                .url("https://api.example/orders/api.asale/get_asale_lists")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        // The rollback only happens when currPage still equals the failed page, so
                        // a refresh or newer pull started meanwhile keeps its own value; a failed
                        // page 3 leaves currPage at 2, and the next pull asks for 3 again.
                        if (page > 1 && currPage == page){ currPage--; }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0){
                            GetAsaleListsBean getAsaleListsBean = GsonUtil.GsonToBean(response,GetAsaleListsBean.class);
                            // The check reads currPage at response time, not the page argument; on
                            // page 1 a new adapter replaces the whole list.
                            if (currPage == 1){
                                tuiKuanShouHouAdapter = new TuiKuanShouHouAdapter(TuiKuanShouHouActivity.this, getAsaleListsBean.getData().getData());
                                recyclerView.setAdapter(tuiKuanShouHouAdapter);
                                refreshLayout.finishRefresh(true);
                                refreshLayout.finishLoadMore(true);
                            }else {
                                tuiKuanShouHouAdapter.addData(getAsaleListsBean.getData().getData());
                                refreshLayout.finishLoadMore(true);
                                // An empty later page means the list has ended; stepping back
                                // stops currPage from running past it on repeated pulls, so page 4
                                // empty returns currPage to 3.
                                if (getAsaleListsBean.getData().getData().size() == 0){
                                    showToast("没有更多了");
                                    if (page > 1 && currPage == page){ currPage--; }
                                }
                            }
                        }else {
                            // A non-zero code shows the server's message and ends both indicators
                            // as failed, with the same page rollback as a network error.
                            showToast(emptyBean.getMsg());
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                            if (page > 1 && currPage == page){ currPage--; }
                        }
                    }
                });
    }
}

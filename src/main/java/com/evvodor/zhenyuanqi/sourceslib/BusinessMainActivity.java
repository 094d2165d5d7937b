/*
 * Shows a library screen with three levels: a horizontal row of top categories, a vertical list of
 * each category's sub-items (erji), and a content list. onCreate builds the views and posts the
 * menu request. Its response fills the tabs from the first category and shows that response's info
 * directly. Choosing a top tab resets the sub-list and fetches content for its first sub-item,
 * while choosing a sub-item or pulling to refresh fetches content for that item. Every content
 * result goes through setContentRecycleView, where the type field, set from the selected top
 * category, decides the layout and which detail screen a click opens.
 */
package com.evvodor.zhenyuanqi.sourceslib;

import adapter.ContentLinearAdapter;
import adapter.ContentStaggeredAdapter;
import adapter.LeftTabAdapter;
import adapter.TabLayoutAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.BusinessMainBean;
import com.evvodor.zhenyuanqi.bean.BusinessMainInfoBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.evvodor.zhenyuanqi.view.MultiStateView;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 商学院主页
 */

public class BusinessMainActivity extends BaseActivity {

    private TabLayoutAdapter layoutAdapter;
    private RecyclerView tabLayout;
    private RecyclerView leftTab;
    private RecyclerView contentRecycle;
    private MultiStateView stateViewTop;
    private SmartRefreshLayout refreshLayout;
    private MultiStateView stateViewContent;

    /**
     * Adapter for the current category's sub-items. It is replaced whenever a category with a
     * non-null erji list is shown, and the refresh listener reads its selection.
     */
    private LeftTabAdapter leftTabAdapter;
    /**
     * Top categories from the menu response; set only when that response succeeds with at least
     * one category.
     */
    private List<BusinessMainBean.DataBean.CategoryBean> category;
    /**
     * Content type of the selected top category. setContentRecycleView reads it when building the
     * list, and the click handlers read it again at click time.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewForStatusBar(R.layout.activity_bysuness_main);
        initView();
        // initView must run first, because the callbacks from loadData use the views and layout
        // managers it sets up.
        loadData();
    }

    private void initView() {
        setTitleView();
        setMultiStateView();
        tabLayout = (RecyclerView) findViewById(R.id.tabLayout);
        LinearLayoutManager lm = new LinearLayoutManager(BusinessMainActivity.this);
        lm.setOrientation(RecyclerView.HORIZONTAL);
        tabLayout.setLayoutManager(lm);

        leftTab = (RecyclerView) findViewById(R.id.leftRecycle);
        LinearLayoutManager lm2 = new LinearLayoutManager(BusinessMainActivity.this);
        lm2.setOrientation(RecyclerView.VERTICAL);
        leftTab.setLayoutManager(lm2);

        // Its layout manager is chosen later in setContentRecycleView, because it depends on the
        // category type.
        contentRecycle = (RecyclerView) findViewById(R.id.contentRecycle);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Only pull-to-refresh is used; there is no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Before the menu has loaded, or when the current sub-list is empty, the spinner is
            // stopped at once because there is nothing to reload.
            if (leftTabAdapter == null || leftTabAdapter.getItemCount() == 0) {
                refreshLayout.finishRefresh();
                return;
            }
            // Reloads the selected sub-item by its parent id and its own id.
            loadContentData(leftTabAdapter.getSelectItemData().getPid(), leftTabAdapter.getSelectItemData().getId());
        });

    }

    private void setMultiStateView() {
        stateViewTop = (MultiStateView) findViewById(R.id.stateViewTop);
        stateViewContent = (MultiStateView) findViewById(R.id.stateViewContent);
    }

    private void loadData() {
        // Sends the login token from shared preferences, or an empty string when none is stored.
        OkHttpUtils.post()
                .url("https://api.example/pindex/api.ziliaoku/get_businesscollegemenu")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                        stateViewTop.setViewState(1);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("nzb_net", response);
                        BusinessMainBean businessBean = GsonUtil.GsonToBean(response, BusinessMainBean.class);
                        // A null parse result shows state 2 with no toast.
                        if (businessBean == null) {
                            stateViewTop.setViewState(2);
                            return;
                        }
                        // Data with no categories and no info shows state 2 before the code is
                        // checked. For example, code 0 with categories [] and info [x] fails this
                        // test, reaches the code check, and still ends in state 2 because there
                        // are no categories.
                        if (businessBean.getData() != null && (businessBean.getData().getCategory() == null || businessBean.getData().getCategory().size() == 0) && businessBean.getData().getInfo().size() == 0) {
                            stateViewTop.setViewState(2);
                        } else {
                            if (businessBean.getCode() == 0) {
                                if (businessBean.getData() == null || businessBean.getData().getCategory() == null || businessBean.getData().getCategory().size() == 0) {
                                    stateViewTop.setViewState(2);
                                } else {
                                    // Only this branch shows content. type is taken from the first
                                    // category so the initial info list is laid out for it, and
                                    // the sub-list shows that category's erji.
                                    stateViewTop.setViewState(0);
                                    category = businessBean.getData().getCategory();
                                    type = businessBean.getData().getCategory().get(0).getType();
                                    setTabLayout(category);
                                    setLeftTabView(category.get(0).getErji());
                                    // The first content comes from the menu response itself, not
                                    // from a get_ziliaoku_lists request.
                                    setContentRecycleView(businessBean.getData().getInfo());
                                }
                            } else {
                                stateViewTop.setViewState(2);
                                showToast(businessBean.getMsg());
                            }
                        }

                    }
                });
    }

    private void setContentRecycleView(List<BusinessMainBean.DataBean.InfoBean> info) {
        // Null or empty data shows state 2, and the adapter already attached is left as it is.
        if (info == null || info.size() == 0) {
            stateViewContent.setViewState(2);
        } else {
            stateViewContent.setViewState(0);
            // 类型2（视频）和3（图片）用瀑布流，其余用列表
            if (type == 2 || type == 3) {
                // Manager and adapter are rebuilt on every call, so moving between grid and list
                // types needs no separate reset.
                StaggeredGridLayoutManager glm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                contentRecycle.setLayoutManager(glm);
                ContentStaggeredAdapter staggeredAdapter = new ContentStaggeredAdapter(info, this, type);
                contentRecycle.setAdapter(staggeredAdapter);
                // The clicked item's id is sent as a string extra named data.
                staggeredAdapter.setOnItemClickListener(position -> {
                    Intent intent;
                    if (type == 2) {
                        intent = new Intent(this, BusinessTypeVideoActivity.class);
                    } else {
                        intent = new Intent(this, BusinessTypeImgActivity.class);
                    }
                    intent.putExtra("data", info.get(position).getId() + "");
                    startActivity(intent);
                });
            } else {
                LinearLayoutManager lm = new LinearLayoutManager(BusinessMainActivity.this);
                lm.setOrientation(RecyclerView.VERTICAL);
                contentRecycle.setLayoutManager(lm);
                ContentLinearAdapter adapter = new ContentLinearAdapter(info, this);
                contentRecycle.setAdapter(adapter);
                adapter.setOnItemClickListener(position -> {
                    Intent intent;
                    intent = new Intent(this, BusinessTypeArticleActivity.class);
                    intent.putExtra("data", info.get(position).getId() + "");
                    startActivity(intent);
                });
            }
        }
    }

    private void setLeftTabView(List<BusinessMainBean.DataBean.CategoryBean.ErjiBean> erji) {
        // A null list returns early and keeps the previous category's adapter, which the refresh
        // listener then uses; an empty list gets an empty adapter.
        if (erji == null) {
            return;
        }

        leftTabAdapter = new LeftTabAdapter(erji);
        leftTab.setAdapter(leftTabAdapter);
        // Selection is set and redrawn before the request, so the highlight changes even if
        // loading fails.
        leftTabAdapter.setOnItemClickListener(position -> {
            leftTabAdapter.setSelectInt(position);
            leftTabAdapter.notifyDataSetChanged();
            loadContentData(erji.get(position).getPid(), erji.get(position).getId());
        });
    }

    private void loadContentData(int data_category1, int data_category2) {
        // State 3 is shown while the request runs; each callback path below replaces it with
        // another state.
        stateViewContent.setViewState(3);
        OkHttpUtils.post()
                .url("https://api.example/pindex/api.ziliaoku/get_ziliaoku_lists")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("data_category1", data_category1 + "")
                .addParams("data_category2", data_category2 + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // finishRefresh runs on both outcomes so that a pull-to-refresh spinner
                        // stops whichever way the request ends.
                        refreshLayout.finishRefresh();
                        stateViewContent.setViewState(1);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("nzb_net", response);
                        refreshLayout.finishRefresh();
                        BusinessMainInfoBean businessBean = GsonUtil.GsonToBean(response, BusinessMainInfoBean.class);
                        if (businessBean == null) {
                            stateViewContent.setViewState(2);
                            return;
                        }
                        if (businessBean.getCode() == 0) {
                            // Content data uses the menu's InfoBean type, so it goes through the
                            // same display path as the first load.
                            List<BusinessMainBean.DataBean.InfoBean> info = businessBean.getData();
                            setContentRecycleView(info);
                        } else {
                            showToast(businessBean.getMsg());
                            stateViewContent.setViewState(2);
                        }
                    }
                });
    }

    private void setTabLayout(List<BusinessMainBean.DataBean.CategoryBean> category_list) {
        layoutAdapter = new TabLayoutAdapter(category_list);
        tabLayout.setAdapter(layoutAdapter);
        layoutAdapter.setOnItemClickListener(position -> {
            layoutAdapter.setSelectInt(position);
            layoutAdapter.notifyDataSetChanged();
            // Scrolls so the chosen tab is on screen.
            tabLayout.scrollToPosition(position);
            // type must change before content is shown, because setContentRecycleView picks the
            // layout and the detail screen from it.
            type = category_list.get(position).getType();
            List<BusinessMainBean.DataBean.CategoryBean.ErjiBean> erji = category_list.get(position).getErji();
            setLeftTabView(erji);
            // A category with no sub-items shows an empty list (state 2) without a request;
            // otherwise the content of its first sub-item is loaded.
            if (erji == null || erji.size() < 1) {
                setContentRecycleView(new ArrayList<BusinessMainBean.DataBean.InfoBean>());
            } else {
                loadContentData(erji.get(0).getPid(), erji.get(0).getId());
            }

        });
    }

    private void setTitleView() {
        View titleLayout = findViewById(R.id.titleLayout);
        View otherLin = titleLayout.findViewById(R.id.otherLin);
        // The right-hand action area is hidden; its text, icon and listener are still set below.
        otherLin.setVisibility(View.GONE);
        titleLayout.findViewById(R.id.backImg).setOnClickListener(v -> finish());
        ((TextView) titleLayout.findViewById(R.id.otherText)).setText("我的下载");
        ((TextView) titleLayout.findViewById(R.id.titleText)).setText("资料库");
        titleLayout.findViewById(R.id.otherImg).setVisibility(View.VISIBLE);
        otherLin.setOnClickListener(
                v -> startActivity(new Intent(context, SourcesLibListActivity.class))
        );
    }

    @Override
    public void setStatusBar() {
        // White status bar with alpha 0, plus light mode so the status bar icons show dark on the
        // white background.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }


}

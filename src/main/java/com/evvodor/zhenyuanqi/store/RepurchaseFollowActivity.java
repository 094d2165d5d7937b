/*
 * Lists customers for repurchase follow-up, narrowed by a status filter tag and a search keyword.
 * The four filter tags and every edit of the search box all call loadRepurchaseList. That method
 * builds a GET from currentFilter and searchKeyword and fills the adapter with the nested data
 * list of the reply. Typing can fire several requests in quick succession, so each request takes a
 * number from listRequestSeq, and a reply is applied only if no later request has started.
 * updateFilterUI keeps the tag highlights in step with currentFilter.
 */
package com.evvodor.zhenyuanqi.store;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.adapter.StoreRepurchaseAdapter;
import com.evvodor.zhenyuanqi.bean.StoreRepurchaseFollowBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class RepurchaseFollowActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private EditText etSearch;
    private TextView tvFilterAll, tvFilterUnfollow, tvFilterFollowed, tvFilterRepurchase;
    private RecyclerView rvList;
    private StoreRepurchaseAdapter adapter;

    /**
     * Serves both as the server's status value and as the index into the tag array in
     * updateFilterUI; 0 sends no status parameter at all.
     */
    private int currentFilter = 0; // 0-全部, 1-未跟进, 2-已跟进, 3-复购
    /**
     * Starts empty so the first load sends no keyword.
     */
    private String searchKeyword = "";
    // 最近一次列表请求的序号，用于丢弃过期响应
    private int listRequestSeq = 0;

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_repurchase);
        setStatusBar();

        ivBack = findViewById(R.id.iv_repurchase_back);
        etSearch = findViewById(R.id.et_repurchase_search);
        tvFilterAll = findViewById(R.id.tv_filter_all);
        tvFilterUnfollow = findViewById(R.id.tv_filter_unfollow);
        tvFilterFollowed = findViewById(R.id.tv_filter_followed);
        tvFilterRepurchase = findViewById(R.id.tv_filter_repurchase);
        rvList = findViewById(R.id.rv_repurchase_list);

        ivBack.setOnClickListener(this);
        tvFilterAll.setOnClickListener(this);
        tvFilterUnfollow.setOnClickListener(this);
        tvFilterFollowed.setOnClickListener(this);
        tvFilterRepurchase.setOnClickListener(this);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the whole current text, not just the span that changed.
                searchKeyword = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including deleting back to an empty box, which reloads the
                // list without a keyword.
                loadRepurchaseList();
            }
        });

        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreRepurchaseAdapter(this);
        rvList.setAdapter(adapter);

        // Highlights the "all" tag (filter 0) before the first load runs.
        updateFilterUI();
        loadRepurchaseList();
    }

    private void updateFilterUI() {
        // The order must match the filter codes: index 0 all, 1 unfollowed, 2 followed, 3
        // repurchase.
        TextView[] tags = {tvFilterAll, tvFilterUnfollow, tvFilterFollowed, tvFilterRepurchase};
        for (int i = 0; i < tags.length; i++) {
            if (i == currentFilter) {
                tags[i].setBackgroundResource(R.drawable.store_filter_tag_selected);
                // The selected tag gets a fixed ARGB green, while unselected tags take their color
                // from resources.
                tags[i].setTextColor(0xFF3AA658);
            } else {
                tags[i].setBackgroundResource(R.drawable.store_filter_tag_normal);
                tags[i].setTextColor(getResources().getColor(R.color.text_color_33));
            }
        }
    }

    private void loadRepurchaseList() {
        Map<String, String> params = new HashMap<>();
        params.put("login_token", shared.getString("login_token", ""));
        params.put("page", "1");
        params.put("per_page", "20");
        // Example: filter 2 with keyword "ab" sends status=2 and keyword=ab alongside the token
        // and paging; filter 0 with an empty box sends neither.
        if (currentFilter > 0) {
            params.put("status", String.valueOf(currentFilter));
        }
        if (!searchKeyword.isEmpty()) {
            params.put("keyword", searchKeyword);
        }

        // Pre-increment, so the first request is number 1. Typing "a" then "ab" issues requests 1
        // and 2; if reply 1 lands after request 2 has started, 1 != 2 and reply 1 is discarded.
        final int requestSeq = ++listRequestSeq;
        OkHttpUtils.get()
                .url("https://api.store.example/stores/api.follow/get_repurchase_list")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (requestSeq != listRequestSeq) {
                            return;
                        }
                        try {
                            StoreRepurchaseFollowBean bean = GsonUtil.GsonToBean(response, StoreRepurchaseFollowBean.class);
                            // The outer data object is checked as well because the list sits one
                            // level deeper; a null inner list is passed to the adapter as is.
                            if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                                adapter.setData(bean.getData().getData());
                            }
                        } catch (Exception e) {
                            showToast("数据解析失败");
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_repurchase_back) {
            finish();
        } else if (id == R.id.tv_filter_all) {
            // Each tag sets the code, repaints the tags and then reloads, in that order, so the
            // request carries the new code.
            currentFilter = 0;
            updateFilterUI();
            loadRepurchaseList();
        } else if (id == R.id.tv_filter_unfollow) {
            currentFilter = 1;
            updateFilterUI();
            loadRepurchaseList();
        } else if (id == R.id.tv_filter_followed) {
            currentFilter = 2;
            updateFilterUI();
            loadRepurchaseList();
        } else if (id == R.id.tv_filter_repurchase) {
            currentFilter = 3;
            updateFilterUI();
            loadRepurchaseList();
        }
    }
}

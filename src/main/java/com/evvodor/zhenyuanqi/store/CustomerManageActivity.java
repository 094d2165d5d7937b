/*
 * Shows a store's customer list with keyword search and tag filtering, fetching both tags and
 * customers from the server with the saved login_token. onCreate binds views and starts one tag
 * request and one list request. After that, onResume, every search edit and every tag tap reset
 * currentPage to 1 and call loadCustomerList again, which reads the current search text and
 * selectedTagIds each time. Because list requests can overlap, each takes a new number from
 * listRequestSeq, and its response is applied only if no later request has started.
 */
package com.evvodor.zhenyuanqi.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.adapter.StoreCustomerAdapter;
import com.evvodor.zhenyuanqi.bean.StoreCustomerListBean;
import com.evvodor.zhenyuanqi.bean.StoreTagListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class CustomerManageActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private ImageView ivFilterArrow;
    private TextView tvFilterText;
    private TextView tvTagTitle;
    private EditText etSearch;
    private TextView tvAdd;
    private TextView tvImport;
    private LinearLayout linTags;
    private HorizontalScrollView linTagsWrapper;

    private StoreCustomerAdapter adapter;
    private RecyclerView rvList;
    // 筛选区域是否展开
    private boolean filterExpanded = false;

    // 当前选中的标签 ID 集合
    private final Set<Integer> selectedTagIds = new HashSet<>();
    // 当前页码
    private int currentPage = 1;
    // 最近一次列表请求的序号，用于丢弃过期响应
    private int listRequestSeq = 0;

    // 标签 TextView 列表
    private final List<TextView> tagViews = new ArrayList<>();
    /**
     * Ids of the built tags, kept at the same index as their TextView in tagViews; both lists are
     * refilled together in buildTagViews.
     */
    private final List<Integer> tagIds = new ArrayList<>();

    @Override
    public void setStatusBar() {
        // -1 is opaque white as an ARGB int; light status bar mode then draws dark icons so they
        // stay visible on it.
        StatusBarCompat.setStatusBarColor(this, -1);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_customer);
        setStatusBar();
        initViews();
        loadTags();
        // onResume runs right after onCreate and also calls loadCustomerList, so the first start
        // sends two list requests; the sequence check keeps only the later response.
        loadCustomerList();
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_customer_back);
        ivFilterArrow = findViewById(R.id.iv_filter_arrow);
        tvFilterText = findViewById(R.id.tv_filter_text);
        tvTagTitle = findViewById(R.id.tv_customer_tag_title);
        etSearch = findViewById(R.id.et_customer_search);
        tvAdd = findViewById(R.id.tv_customer_add);
        tvImport = findViewById(R.id.tv_customer_import);
        linTagsWrapper = findViewById(R.id.lin_customer_tags_wrapper);
        linTags = findViewById(R.id.lin_customer_tags);
        rvList = findViewById(R.id.rv_customer_list);

        // The filter row is bound by id only and handled in onClick alongside back, add and
        // import.
        findViewById(R.id.lin_customer_filter).setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvImport.setOnClickListener(this);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreCustomerAdapter(this);
        rvList.setAdapter(adapter);

        // 搜索框监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every character change, so typing a word sends one request per
                // keystroke; older responses are dropped by the request number.
                currentPage = 1;
                loadCustomerList();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Failures are silent: a network error, an unparseable body, a nonzero code or missing data
     * leave the tag row as it was.
     */
    private void loadTags() {
        OkHttpUtils.get()
                .url("https://api.example/stores/api.customer/get_tags")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            StoreTagListBean bean = GsonUtil.GsonToBean(response, StoreTagListBean.class);
                            if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                                // The views are built through runOnUiThread because buildTagViews
                                // changes the view hierarchy.
                                runOnUiThread(() -> buildTagViews(bean.getData()));
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Rebuilds the tag row from scratch and clears the previous selection, so the next list
     * request carries no tag_ids until a tag is tapped again.
     */
    private void buildTagViews(List<StoreTagListBean.DataBean> tags) {
        linTags.removeAllViews();
        tagViews.clear();
        tagIds.clear();
        selectedTagIds.clear();

        int orangeColor = getResources().getColor(R.color.text_color_ff78);

        for (int i = 0; i < tags.size(); i++) {
            StoreTagListBean.DataBean tag = tags.get(i);
            TextView tv = new TextView(this);
            tv.setText(tag.getTag_name());
            tv.setTextSize(12);
            // Padding and height are in dp, converted per screen density by dip2px.
            tv.setPadding(dip2px(10), dip2px(3), dip2px(10), dip2px(3));
            tv.setBackgroundResource(R.drawable.store_filter_tag_selector);
            tv.setTextColor(0xFF666666);
            tv.setSelected(false);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    dip2px(28));
            lp.setMargins(0, 0, dip2px(8), 0);
            tv.setLayoutParams(lp);

            // Captured per iteration so each listener toggles its own tag: the first tap selects
            // it (orange text, selected background state), the next deselects it, and either way
            // the list restarts from page 1.
            final int tagId = tag.getId();
            tv.setOnClickListener(v -> {
                if (selectedTagIds.contains(tagId)) {
                    selectedTagIds.remove(tagId);
                    tv.setSelected(false);
                    tv.setTextColor(0xFF666666);
                } else {
                    selectedTagIds.add(tagId);
                    tv.setSelected(true);
                    tv.setTextColor(orangeColor);
                }
                currentPage = 1;
                loadCustomerList();
            });

            linTags.addView(tv);
            tagViews.add(tv);
            tagIds.add(tag.getId());
        }
    }

    /**
     * The query holds the token, the page, a fixed page size of 10, the trimmed keyword only if
     * non-empty, and tag_ids only when at least one tag is selected.
     */
    private void loadCustomerList() {
        Map<String, String> params = new HashMap<>();
        params.put("login_token", shared.getString("login_token", ""));
        params.put("page", String.valueOf(currentPage));
        params.put("per_page", "10");

        String keyword = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        if (!selectedTagIds.isEmpty()) {
            // Serialized as a JSON array of integers: with tags 3 and 7 selected it is "[3,7]" or
            // "[7,3]", since HashSet iteration order is not fixed.
            String json = new Gson().toJson(selectedTagIds);
            Log.e("6666666tag", json);
            params.put("tag_ids", json);
        }

        // Pre-increment makes this request's number the newest; for example, two quick edits
        // produce 5 then 6, and when response 5 arrives listRequestSeq is already 6, so it is
        // ignored.
        final int requestSeq = ++listRequestSeq;
        OkHttpUtils.get()
                .url("https://api.example/stores/api.customer/get_customer_list")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors are not checked against the request number, so a failed
                        // superseded request still shows the toast.
                        showToast("加载失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (requestSeq != listRequestSeq) {
                            return;
                        }
                        try {
                            StoreCustomerListBean result = GsonUtil.GsonToBean(response, StoreCustomerListBean.class);
                            // A nonzero code or missing data leaves the list unchanged without any
                            // message.
                            if (result == null || result.getCode() != 0 || result.getData() == null) {
                                return;
                            }
                            List<StoreCustomerListBean.DataBean> items = result.getData().getData();
                            // A null item list is treated as empty, so on page 1 the adapter is
                            // cleared rather than keeping old rows.
                            if (items == null) items = new ArrayList<>();

                            // Page 1 replaces the adapter's rows; any other page appends to them.
                            if (currentPage == 1) {
                                adapter.setData(items);
                            } else {
                                adapter.addData(items);
                            }
                        } catch (Exception e) {
                            showToast("数据解析失败");
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from another screen, such as the add-customer page, reloads page 1 with the
        // current search text and tags.
        currentPage = 1;
        loadCustomerList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_customer_back) {
            finish();
        } else if (id == R.id.tv_customer_add) {
            // Opens the follow-up page in create mode by setting the is_edit extra to false.
            Intent intent = new Intent(this, CustomerFollowActivity.class);
            intent.putExtra("is_edit", false);
            startActivity(intent);
        } else if (id == R.id.tv_customer_import) {
            showToast("批量导入功能开发中");
        } else if (id == R.id.lin_customer_filter) {
            // Each tap flips the tag area open or closed; the label color and the arrow's selected
            // state follow the same flag, each only if its view was found.
            filterExpanded = !filterExpanded;
            linTagsWrapper.setVisibility(filterExpanded ? View.VISIBLE : View.GONE);
            // 展开时显示标签标题，收起时隐藏
            tvTagTitle.setVisibility(filterExpanded ? View.VISIBLE : View.GONE);
            if (tvFilterText != null) {
                tvFilterText.setTextColor(getResources().getColor(
                        filterExpanded ? R.color.text_color_ff78 : R.color.text_color_66));
            }
            if (ivFilterArrow != null) {
                ivFilterArrow.setSelected(filterExpanded);
            }
        }
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 10dp gives 27.5 + 0.5 = 28.
     */
    private int dip2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet, and then nothing is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, if the focused view is an EditText and the touch lies outside its
        // on-screen rectangle, the keyboard is hidden; the event still goes to super, so normal
        // touch handling continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                int[] l = {0, 0};
                v.getLocationOnScreen(l);
                int left = l[0];
                int top = l[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                if (!(ev.getX() > left && ev.getX() < right
                        && ev.getY() > top && ev.getY() < bottom)) {
                    hideInput();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}

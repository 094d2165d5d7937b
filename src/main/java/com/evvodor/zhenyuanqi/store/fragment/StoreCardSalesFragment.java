/*
 * Shows a store's card sales as a pull-to-refresh list. It loads once on its own for each created
 * view, and again on a pull gesture or when refreshData supplies a new date range. Each load reads
 * the store id and login token from the host OperationActivity's shared preferences and sends
 * them, with the date filters and card type, as query parameters of a GET request. The returned
 * list goes to StoreCardSalesAdapter. The isLoading flag keeps requests from overlapping, and the
 * refresh indicator is closed as a success or a failure to match the outcome.
 */
package com.evvodor.zhenyuanqi.store.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.StoreCardSalesDataBean;
import com.evvodor.zhenyuanqi.store.OperationActivity;
import com.evvodor.zhenyuanqi.store.StoreCardSalesAdapter;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 门店售卡情况Fragment
 */
public class StoreCardSalesFragment extends Fragment {
    /**
     * Returns getActivity(), which is null while the fragment is detached; the load and toast
     * paths check for null before using it.
     */
    public androidx.fragment.app.FragmentActivity getLifecycleActivity() { return getActivity(); }
    
    private TextView tvCardTypeName;
    private LinearLayout llCardType;
    private RecyclerView rvCardSales;
    private SmartRefreshLayout refreshLayout;
    private StoreCardSalesAdapter adapter;
    
    /**
     * Sent as time_type; this default holds until refreshData passes another value.
     */
    private String dateRange = "last_7_days";
    /**
     * Empty start and end dates are left out of the request rather than sent blank.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Sent as card_type; nothing in this class changes it from 0.
     */
    private int cardType = 0;
    /**
     * Re-read from preferences on every load; it is 0 when the store_id key is missing.
     */
    private int storeId;
    /**
     * True from the start of a request until its callback runs, so a pull or refreshData call made
     * in that window returns without sending anything.
     */
    private boolean isLoading = false;
    /**
     * Keeps the automatic load to once per created view; it is cleared when the view is
     * destroyed so a recreated view loads again.
     */
    private boolean isInitialized = false;

    public static StoreCardSalesFragment newInstance() {
        return new StoreCardSalesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_card_sales, container, false);
        
        // 初始化视图
        tvCardTypeName = view.findViewById(R.id.tv_card_type_name);
        llCardType = view.findViewById(R.id.ll_card_type);
        rvCardSales = view.findViewById(R.id.rv_card_sales);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        
        // 设置RecyclerView
        LinearLayoutManager linearLayout = new LinearLayoutManager(getLifecycleActivity());
        rvCardSales.setLayoutManager(linearLayout);
        adapter = new StoreCardSalesAdapter();
        rvCardSales.setAdapter(adapter);
        
        // 设置下拉刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // A pull calls the same loader. If a request is already active, the pull is dropped by the
        // isLoading check, and its indicator waits for the earlier request's callback to close it.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadCardSalesData());
        
        // 设置卡类型筛选（点击暂无操作）
        llCardType.setOnClickListener(v -> {
        });
        
        // 在视图创建完成后初始化数据
        view.post(() -> {
            // The post runs after the view is attached to its window. The flag stops the same
            // view from loading twice.
            if (!isInitialized) {
                isInitialized = true;
                loadCardSalesData();
            }
        });
        
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInitialized = false;
    }
    
    /**
     * 刷新数据
     */
    public void refreshData(String dateRange, String startDate, String endDate) {
        // The new filters are stored before loading, so if this load is skipped because one is in
        // flight, the next load still uses them.
        this.dateRange = dateRange;
        this.startDate = startDate;
        this.endDate = endDate;
        loadCardSalesData();
    }
    
    /**
     * 加载售卡数据
     */
    private void loadCardSalesData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        
        // The cast throws ClassCastException unless the host is an OperationActivity, whose shared
        // field supplies the store id and token.
        OperationActivity activity = (OperationActivity) getLifecycleActivity();
        if (activity == null) {
            // The flag is cleared before returning; otherwise every later load would be skipped.
            isLoading = false;
            return;
        }
        
        storeId = activity.shared.getInt("store_id", 0);
        String loginToken = activity.shared.getString("login_token", "");
        
        Map<String, String> params = new HashMap<>();
        params.put("login_token", loginToken);
        params.put("store_id", String.valueOf(storeId));
        params.put("time_type", dateRange);
        // With both dates empty, only login_token, store_id, time_type and card_type are sent.
        if (!TextUtils.isEmpty(startDate)) {
            params.put("start_date", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            params.put("end_date", endDate);
        }
        params.put("card_type", String.valueOf(cardType));
        
        OkHttpUtils
                .get()
                .url("https://store-api.example/stores/api.home/card_statistics")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure closes the indicator as failed and leaves the current
                        // rows on screen.
                        isLoading = false;
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        isLoading = false;
                        try {
                            StoreCardSalesDataBean bean = GsonUtil.GsonToBean(response, StoreCardSalesDataBean.class);
                            // Rows change only when the response parses, the code is 0, and both
                            // data and its list are present. Any other result closes the indicator
                            // as failed without touching the adapter.
                            if (bean != null && bean.getCode() == 0 && bean.getData() != null
                                    && bean.getData().getList() != null) {
                                List items = bean.getData().getList();
                                // The list update runs only inside this block, so it happens
                                // only while the fragment has an activity.
                                if (getLifecycleActivity() != null) {
                                    getLifecycleActivity().runOnUiThread(() -> {
                                        isLoading = false;
                                        adapter.setData(items);
                                        refreshLayout.finishRefresh(true);
                                        // An empty list still replaces the old rows, and the toast
                                        // then tells the user nothing matched.
                                        if (items.isEmpty()) {
                                            showToast("没有查询到数据");
                                        }
                                    });
                                }
                            } else {
                                if (getLifecycleActivity() != null) {
                                    getLifecycleActivity().runOnUiThread(() -> {
                                        isLoading = false;
                                        refreshLayout.finishRefresh(false);
                                    });
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors and other exceptions are logged, and the refresh ends
                            // as failed.
                            isLoading = false;
                            LogUtil.e("StoreCardSalesFragment", "Error: " + e.getMessage());
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }
    
    private void showToast(String message) {
        // Nothing is shown while detached; the context is read when the posted task runs.
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().runOnUiThread(() -> {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            });
        }
    }
}

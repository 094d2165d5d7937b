/*
 * Shows a store's operating figures: customer flow, new and returning customers, visit rate, card
 * and product revenue with a pie chart of their shares, and purchase rate. A load runs once from a
 * task posted after the view is created, and again on each refreshData call. Each load reads the
 * store id and login token from the host OperationActivity's shared preferences and sends them
 * with the date filters in a GET request. A parsed response with code 0 and data is bound to the
 * views on the UI thread by bindData. Network or parse failures only show a toast and leave the
 * earlier figures. There is no in-flight flag, so overlapping calls each send their own request.
 */
package com.evvodor.zhenyuanqi.store.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.StoreOperationDataBean;
import com.evvodor.zhenyuanqi.store.OperationActivity;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 门店数据Fragment
 * 包含客流量、营收和购买率
 */
public class StoreDataFragment extends Fragment {
    /**
     * Returns getActivity(), which is null while the fragment is detached; the load and toast
     * paths check for null first.
     */
    public androidx.fragment.app.FragmentActivity getLifecycleActivity() { return getActivity(); }
    
    // 客流量视图
    private TextView tvCustomerTraffic, tvNewCustomers, tvOldCustomers, tvVisitRate;
    
    // 营收视图
    private TextView tvCardRevenue, tvProductRevenue, tvTotalRevenue, tvPurchaseRate;
    private PieChart pieChartRevenue;
    
    /**
     * Sent as time_type until refreshData replaces it; empty start and end dates are left out of
     * the request.
     */
    private String dateRange = "last_7_days";
    private String startDate = "";
    private String endDate = "";
    private int storeId;
    /**
     * Set by the first posted load and never cleared in this class, so after that only refreshData
     * starts a load.
     */
    private boolean isInitialized = false;

    public static StoreDataFragment newInstance() {
        return new StoreDataFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_data, container, false);
        
        // 客流量视图
        tvCustomerTraffic = view.findViewById(R.id.tv_customer_traffic);
        tvNewCustomers = view.findViewById(R.id.tv_new_customers);
        tvOldCustomers = view.findViewById(R.id.tv_old_customers);
        tvVisitRate = view.findViewById(R.id.tv_visit_rate);
        
        // 营收视图
        tvCardRevenue = view.findViewById(R.id.tv_card_revenue);
        tvProductRevenue = view.findViewById(R.id.tv_product_revenue);
        tvTotalRevenue = view.findViewById(R.id.tv_total_revenue);
        tvPurchaseRate = view.findViewById(R.id.tv_purchase_rate);
        pieChartRevenue = view.findViewById(R.id.pie_chart_revenue);
        
        // 在视图创建完成后初始化数据
        view.post(() -> {
            if (!isInitialized) {
                isInitialized = true;
                loadStoreOperationsData();
            }
        });
        
        return view;
    }
    
    /**
     * 刷新数据
     */
    public void refreshData(String dateRange, String startDate, String endDate) {
        this.dateRange = dateRange;
        this.startDate = startDate;
        this.endDate = endDate;
        // Loads at once, without checking for a request already in progress.
        loadStoreOperationsData();
    }
    
    /**
     * 加载门店运营数据
     */
    private void loadStoreOperationsData() {
        OperationActivity activity = (OperationActivity) getLifecycleActivity();
        if (activity == null) {
            // While detached, neither a request nor a toast happens.
            return;
        }
        
        // Both values are re-read on each load, so a store change in preferences applies from the
        // next refresh; missing keys give store id 0 and an empty token.
        storeId = activity.shared.getInt("store_id", 0);
        String loginToken = activity.shared.getString("login_token", "");
        
        Map<String, String> params = new HashMap<>();
        params.put("login_token", loginToken);
        params.put("store_id", String.valueOf(storeId));
        params.put("time_type", dateRange);
        if (!TextUtils.isEmpty(startDate)) {
            params.put("start_date", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            params.put("end_date", endDate);
        }
        
        OkHttpUtils
                .get()
                .url("https://store-api.example/stores/api.home/store_statistics")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request leaves the previously bound figures in place.
                        showToast("加载失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            StoreOperationDataBean bean = GsonUtil.GsonToBean(response, StoreOperationDataBean.class);
                            // A non-zero code or missing data is ignored quietly: no toast and no
                            // view change.
                            if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                                if (getLifecycleActivity() != null) {
                                    getLifecycleActivity().runOnUiThread(() -> {
                                        bindData(bean.getData());
                                    });
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions thrown while parsing or before the UI task is posted end
                            // here. The posted bindData call runs later, so its exceptions are
                            // outside this block.
                            showToast("数据解析失败");
                        }
                    }
                });
    }
    
    /**
     * 绑定数据到视图
     */
    private void bindData(StoreOperationDataBean.DataBean data) {
        // 客流量
        tvCustomerTraffic.setText(String.valueOf(data.getCustomerFlow()));
        tvNewCustomers.setText(String.valueOf(data.getNewCustomers()));
        tvOldCustomers.setText(String.valueOf(data.getOldCustomers()));
        // The rate is shown as returned, with a percent sign added.
        tvVisitRate.setText(String.valueOf(data.getVisitRate() +"%"));
        
        // 营收和饼图
        StoreOperationDataBean.RevenueBean revenue = data.getRevenue();
        // With no revenue object, the revenue texts and the chart keep what they showed before.
        if (revenue != null) {
            // The int cast truncates toward zero, so an amount of 199.9 shows as ¥199.
            tvCardRevenue.setText("¥" + (int)revenue.getCardAmount());
            tvProductRevenue.setText("¥" + (int)revenue.getProductAmount());
            tvTotalRevenue.setText("¥" + (int)revenue.getTotalAmount());
            
            // 初始化饼图
            List<PieEntry> entries = new ArrayList<>();
            // The percentages become slice values directly, and the pie splits the circle by each
            // value's share of their sum: 30 and 70 give the same split as 0.3 and 0.7.
            float cardPercent = (float)revenue.getCardPercent();
            float productPercent = (float)revenue.getProductPercent();
            
            // 如果数据为0，显示一个默认扇形（表示无数据）
            if (cardPercent == 0 && productPercent == 0) {
                // The 1f entry fills the whole ring in the first colour, and the 0f entry keeps
                // two entries so the two colours still line up by index.
                entries.add(new PieEntry(1f, ""));
                entries.add(new PieEntry(0f, "")); // 占位
            } else {
                // 添加有数据的扇形
                entries.add(new PieEntry(cardPercent, ""));
                entries.add(new PieEntry(productPercent, ""));
            }
            
            List<Integer> colors = new ArrayList<>();
            // Colours are applied by entry index: the first goes to card revenue, the second to
            // product revenue.
            colors.add(Color.parseColor("#FFB833"));  // 售卡（橙黄色）
            colors.add(Color.parseColor("#FF339C"));  // 产品（粉色）
            
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setColors(colors);
            dataSet.setSliceSpace(2f);
            dataSet.setValueTextSize(0f); // 不显示扇形上的文字
            
            PieData pieData = new PieData(dataSet);
            pieChartRevenue.setData(pieData);
            pieChartRevenue.getDescription().setEnabled(false);
            pieChartRevenue.setDrawCenterText(true);
            pieChartRevenue.setCenterText("品类营收\n占比");
            pieChartRevenue.setCenterTextSize(14f);
            pieChartRevenue.setCenterTextColor(Color.parseColor("#333333"));
            // The transparent circle is slightly wider than the hole, 58 against 55 percent of the
            // radius, which leaves a thin band at the hole's edge.
            pieChartRevenue.setHoleRadius(55f);
            pieChartRevenue.setTransparentCircleRadius(58f);
            pieChartRevenue.getLegend().setEnabled(false);
            // invalidate redraws the chart with the new data and settings.
            pieChartRevenue.invalidate();
        }
        
        // 购买率
        StoreOperationDataBean.PurchaseRateBean purchaseRate = data.getPurchaseRate();
        // A missing purchase-rate object shows 0% rather than keeping an old value.
        if (purchaseRate != null) {
            tvPurchaseRate.setText(purchaseRate.getRate() + "%");
        } else {
            tvPurchaseRate.setText("0%");
        }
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

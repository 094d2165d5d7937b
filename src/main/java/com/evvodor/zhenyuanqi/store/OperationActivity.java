/*
 * Operations screen with two tabs, store data and card sales, each shown by its own fragment in
 * fl_content, plus a row of time-range buttons. onClick is the single entry point: tab clicks
 * switch fragments through showFragment and move the indicator, and time-range clicks go through
 * updateTimeRange. updateTimeRange stores dateRange, startDate and endDate, restyles the buttons,
 * rewrites the range label and pushes the new range to whichever fragments are already added.
 * Fragments are added lazily and then only hidden or shown, so each keeps its state while the user
 * switches tabs.
 */
package com.evvodor.zhenyuanqi.store;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.store.fragment.StoreCardSalesFragment;
import com.evvodor.zhenyuanqi.store.fragment.StoreDataFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import qiu.niorgai.StatusBarCompat;

public class OperationActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTabData, tvTabSales;
    private View tabIndicator;
    private TextView tvYesterday, tvLast7, tvLast30, tvCustom, tvDateRange;
    
    private StoreDataFragment storeDataFragment;
    private StoreCardSalesFragment cardSalesFragment;
    private Fragment currentFragment;
    
    private int storeId;
    /**
     * Holds one of "yesterday", "last_7_days", "last_30_days" or "custom", and both the button
     * styling and the range label switch on it.
     */
    private String dateRange = "last_7_days"; // 默认最近7天
    /**
     * Set only by a custom range; preset ranges pass null and leave the last custom dates in
     * place.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Drives both the indicator position and the guards in onClick that skip a click on the tab
     * already selected.
     */
    private boolean isStoreDataTab = true; // true=门店数据, false=卡项销售

    @Override
    public void setStatusBar() {
        StatusBarCompat.setStatusBarColor(this, 0xFFFFFFFF);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_operation);
        setStatusBar();

        // 获取当前门店ID
        storeId = shared.getInt("store_id", 0);

        // 初始化视图
        ivBack = findViewById(R.id.iv_back);
        tvTabData = findViewById(R.id.tv_tab_data);
        tvTabSales = findViewById(R.id.tv_tab_sales);
        tabIndicator = findViewById(R.id.tab_indicator);
        tvYesterday = findViewById(R.id.tv_time_yesterday);
        tvLast7 = findViewById(R.id.tv_time_week);
        tvLast30 = findViewById(R.id.tv_time_month);
        tvCustom = findViewById(R.id.tv_time_custom);
        tvDateRange = findViewById(R.id.tv_date_range);

        ivBack.setOnClickListener(this);
        tvTabData.setOnClickListener(this);
        tvTabSales.setOnClickListener(this);
        tvYesterday.setOnClickListener(this);
        tvLast7.setOnClickListener(this);
        tvLast30.setOnClickListener(this);
        tvCustom.setOnClickListener(this);

        // 初始化Fragment
        if (savedInstanceState != null) {
            // After recreation, the fragment manager restores the old fragment instances; they are
            // removed here so the new instances created below do not stack on top of them in
            // fl_content.
            FragmentTransaction cleanup = getSupportFragmentManager().beginTransaction();
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof StoreDataFragment || restored instanceof StoreCardSalesFragment) {
                    cleanup.remove(restored);
                }
            }
            // commitNow runs the removal at once, so it finishes before showFragment adds the new
            // store data fragment.
            cleanup.commitNow();
        }
        storeDataFragment = StoreDataFragment.newInstance();
        cardSalesFragment = StoreCardSalesFragment.newInstance();

        // 默认显示门店数据
        showFragment(storeDataFragment);
        
        // 初始化时间选择（最近7天）
        updateTimeTabStyle();
        Calendar calendar = Calendar.getInstance();
        Calendar weekAgo = Calendar.getInstance();
        // Going back six days makes the range include today: if today is day 10 of the month, the
        // label runs from day 4 to day 10, seven days in all.
        weekAgo.add(Calendar.DAY_OF_MONTH, -6);
        tvDateRange.setText(formatDate(weekAgo) + "—" + formatDate(calendar));
    }

    private String formatDate(Calendar calendar) {
        // A new formatter is built per call; the pattern gives year/month/day with zero padding,
        // in the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    /**
     * 显示Fragment
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        
        // A fragment is added to fl_content only on its first show and shown again on later
        // visits, so its view and data survive tab switches.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        
        // The previous fragment is hidden, not removed, and nothing is hidden when the same
        // fragment is shown again.
        if (currentFragment != null && currentFragment != fragment) {
            transaction.hide(currentFragment);
        }
        
        transaction.commit();
        // currentFragment is updated even though commit is asynchronous, so the next call hides
        // the right fragment; the indicator is moved in a posted task so the tab's width has been
        // measured.
        currentFragment = fragment;

        // 更新Tab指示器位置
        tvTabData.post(this::animateTabIndicator);
    }

    /**
     * 动画更新Tab指示器
     */
    private void animateTabIndicator() {
        // The offset is computed from the data tab's width: with a width of 200 and an indicator
        // of 40, the data tab gives 100 − 20 = 80 and the sales tab gives 200 + 100 − 20 = 280.
        int screenWidth = tvTabData.getWidth();
        float translationX;
        if (isStoreDataTab) {
            translationX = screenWidth / 2f - tabIndicator.getWidth() / 2f;
        } else {
            translationX = screenWidth + screenWidth / 2f - tabIndicator.getWidth() / 2f;
        }
        tabIndicator.animate().translationX(translationX).setDuration(200).start();
    }

    /**
     * 更新时间范围
     */
    private void updateTimeRange(String dateRange, String startDate, String endDate) {
        this.dateRange = dateRange;
        // A null argument keeps the stored date, which is how the preset buttons leave custom
        // dates untouched.
        if (startDate != null) {
            this.startDate = startDate;
        }
        if (endDate != null) {
            this.endDate = endDate;
        }
        
        updateTimeTabStyle();
        updateDateRangeText();
        
        // 通知Fragment刷新数据
        if (storeDataFragment != null && storeDataFragment.isAdded()) {
            // Only fragments already added get the new range; a fragment not yet shown misses it,
            // which is why onClick refreshes the card sales fragment on its first show.
            storeDataFragment.refreshData(this.dateRange, this.startDate, this.endDate);
        }
        if (cardSalesFragment != null && cardSalesFragment.isAdded()) {
            cardSalesFragment.refreshData(this.dateRange, this.startDate, this.endDate);
        }
    }

    private void updateTimeTabStyle() {
        // 重置所有tab样式
        resetTimeTab(tvYesterday);
        resetTimeTab(tvLast7);
        resetTimeTab(tvLast30);
        resetTimeTab(tvCustom);

        // 选中当前tab
        TextView selectedTab = null;
        // An unknown value falls back to the last-7-days button, so exactly one button is always
        // highlighted.
        switch (dateRange) {
            case "yesterday":
                selectedTab = tvYesterday;
                break;
            case "last_7_days":
                selectedTab = tvLast7;
                break;
            case "last_30_days":
                selectedTab = tvLast30;
                break;
            case "custom":
                selectedTab = tvCustom;
                break;
            default:
                selectedTab = tvLast7;
                break;
        }

        if (selectedTab != null) {
            selectedTab.setBackgroundResource(R.drawable.z_op_time_btn_selected);
            selectedTab.setTextColor(Color.parseColor("#FF7800"));
        }
    }

    private void resetTimeTab(TextView tv) {
        tv.setBackgroundResource(R.drawable.z_op_time_btn_normal);
        tv.setTextColor(getResources().getColor(R.color.text_color_66));
    }

    private void updateDateRangeText() {
        // If custom is selected but either date is empty, the label is cleared to an empty string.
        String rangeText = "";
        switch (dateRange) {
            case "yesterday":
                Calendar yesterday = Calendar.getInstance();
                yesterday.add(Calendar.DAY_OF_MONTH, -1);
                rangeText = formatDate(yesterday);
                break;
            case "last_7_days":
                Calendar today7 = Calendar.getInstance();
                Calendar weekAgo = Calendar.getInstance();
                weekAgo.add(Calendar.DAY_OF_MONTH, -6);
                rangeText = formatDate(weekAgo) + "—" + formatDate(today7);
                break;
            case "last_30_days":
                Calendar today30 = Calendar.getInstance();
                Calendar monthAgo = Calendar.getInstance();
                // Going back 29 days includes today, giving a 30-day span just as −6 gives seven
                // days.
                monthAgo.add(Calendar.DAY_OF_MONTH, -29);
                rangeText = formatDate(monthAgo) + "—" + formatDate(today30);
                break;
            case "custom":
                if (!startDate.isEmpty() && !endDate.isEmpty()) {
                    rangeText = startDate + "—" + endDate;
                }
                break;
        }
        tvDateRange.setText(rangeText);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_tab_data) {
            // 门店数据Tab
            if (!isStoreDataTab) {
                // The tab's text colour and weight are set here in onClick, while showFragment
                // moves the indicator using the flag just set.
                isStoreDataTab = true;
                tvTabData.setTextColor(Color.parseColor("#333333"));
                tvTabData.setTypeface(null, Typeface.BOLD);
                tvTabSales.setTextColor(Color.parseColor("#999999"));
                tvTabSales.setTypeface(null, Typeface.NORMAL);
                showFragment(storeDataFragment);
            }
        } else if (id == R.id.tv_tab_sales) {
            // 卡项销售Tab
            if (isStoreDataTab) {
                isStoreDataTab = false;
                tvTabData.setTextColor(Color.parseColor("#999999"));
                tvTabData.setTypeface(null, Typeface.NORMAL);
                tvTabSales.setTextColor(Color.parseColor("#333333"));
                tvTabSales.setTypeface(null, Typeface.BOLD);
                // Checked before showFragment, because after that call the fragment counts as
                // added.
                boolean firstShow = !cardSalesFragment.isAdded();
                showFragment(cardSalesFragment);
                if (firstShow) {
                    // Runs the pending add right away, so the fragment is attached before it gets
                    // the range chosen while it was not yet added.
                    getSupportFragmentManager().executePendingTransactions();
                    cardSalesFragment.refreshData(dateRange, startDate, endDate);
                }
            }
        } else if (id == R.id.tv_time_yesterday) {
            updateTimeRange("yesterday", null, null);
        } else if (id == R.id.tv_time_week) {
            updateTimeRange("last_7_days", null, null);
        } else if (id == R.id.tv_time_month) {
            updateTimeRange("last_30_days", null, null);
        } else if (id == R.id.tv_time_custom) {
            // 显示自定义日期选择弹窗
            DateRangePickerDialog dialog = new DateRangePickerDialog();
            // Only the start and end from the picker's callback switch the range to custom; if the
            // picker delivers no result, the current range and label stay as they are.
            dialog.show(this, (start, end) -> {
                updateTimeRange("custom", start, end);
            });
        }
    }
}

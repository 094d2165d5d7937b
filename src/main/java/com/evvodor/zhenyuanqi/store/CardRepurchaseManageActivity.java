/*
 * Hosts a customer's card and repurchase history as two tabs and offers an add flow for new
 * records. onCreate reads the customer id and name from the starting intent, then builds the
 * pager, whose fragments receive those values and reach back into this activity for its `shared`
 * token store. The add button opens a chooser dialog whose selection, held in isCard, decides
 * whether AddCardActivity or AddRepurchaseActivity starts, both with the same customer extras.
 * Touches outside a focused EditText hide the soft keyboard.
 */
package com.evvodor.zhenyuanqi.store;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import qiu.niorgai.StatusBarCompat;

/**
 * 计次卡交易管理（复购管理）界面
 * 包含TabLayout切换卡项记录和复购记录
 */
public class CardRepurchaseManageActivity extends BaseActivity implements View.OnClickListener {
    
    private ImageView ivBack;
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private LinearLayout linAdd;
    
    /**
     * Defaults used if the intent lacks extras; getStringExtra can still set customerName to null,
     * which CardRecordFragment's argument read turns into "".
     */
    private int customerId = 0;
    private String customerName = "";
    
    // 添加弹窗相关
    private AlertDialog addDialog;
    /**
     * Rebound to the views of each new add dialog; updateOptionUI draws through them, so it must
     * run only after showAddDialog has found them.
     */
    private ImageView ivCardIcon;
    private ImageView ivProductIcon;
    private boolean isCard = true; // true: 选中计次卡, false: 选中复购商品
    
    @Override
    public void setStatusBar() {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.changeToLightStatusBar(this);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_card_repurchase);
        
        // Paints the status bar white in light mode once the layout is set.
        setStatusBar();
        
        // 获取传递的参数
        Intent intent = getIntent();
        customerId = intent.getIntExtra("customer_id", 0);
        customerName = intent.getStringExtra("customer_name");
        
        // initView must run first because setupViewPager needs viewPager and tabLayout from it.
        initView();
        setupViewPager();
    }
    
    private void initView() {
        ivBack = findViewById(R.id.iv_card_repurchase_back);
        viewPager = findViewById(R.id.vp_card_repurchase);
        tabLayout = findViewById(R.id.tab_card_repurchase);
        linAdd = findViewById(R.id.lin_card_repurchase_add);
        
        ivBack.setOnClickListener(this);
        linAdd.setOnClickListener(this);
    }
    
    private void setupViewPager() {
        // 设置适配器
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // 禁止滑动，只能通过点击TabLayout切换
        viewPager.setUserInputEnabled(false);
        
        // 设置TabLayout与ViewPager联动
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            // Position 0 is labelled as card records and every other position as repurchase
            // records, matching createFragment's split.
            if (position == 0) {
                tab.setText("卡项记录");
            } else {
                tab.setText("复购记录");
            }
        }).attach();
        
        // 根据传递的默认Tab位置设置当前显示的Tab
        int defaultTab = getIntent().getIntExtra("default_tab", 0);
        // default_tab picks the opening tab (0 for card records, 1 for repurchase records, 0 if
        // absent); no smooth scroll is used, so the start shows no page animation.
        viewPager.setCurrentItem(defaultTab, false);
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_card_repurchase_back) {
            finish();
        } else if (v.getId() == R.id.lin_card_repurchase_add) {
            // 显示添加记录类型选择弹窗
            showAddDialog();
        }
    }
    
    
    /**
     * Fragment适配器
     */
    private class SectionsPagerAdapter extends FragmentStateAdapter {
        
        public SectionsPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }
        
        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Both fragments get the id and name captured in onCreate.
            if (position == 0) {
                // 卡项记录
                return CardRecordFragment.newInstance(customerId, customerName);
            } else {
                // 复购记录
                return RepurchaseRecordFragment.newInstance(customerId, customerName);
            }
        }
        
        @Override
        public int getItemCount() {
            // Fixed at two pages, so positions are only 0 and 1.
            return 2;
        }
    }
    
    /**
     * 显示添加记录类型选择弹窗
     */
    private void showAddDialog() {
        // Each call inflates and creates a new dialog and stores it in addDialog, which the close
        // and next listeners dismiss.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_consumption_type, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        addDialog = builder.create();
        addDialog.show();

        Window window = addDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The layout is placed on the window after show() so it replaces the dialog's default
            // content, and the window wraps its content.
            window.setContentView(view);
            window.setLayout(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        ivCardIcon = view.findViewById(R.id.iv_card_icon);
        ivProductIcon = view.findViewById(R.id.iv_product_icon);
        ImageView ivDialogClose = view.findViewById(R.id.iv_dialog_close);
        TextView tvDialogNext = view.findViewById(R.id.tv_dialog_next);

        // 默认选中计次卡
        isCard = true;
        // Every opening starts with the card option selected, whatever was chosen last time.
        updateOptionUI();

        // 计次卡选项
        ivCardIcon.setOnClickListener(v -> {
            isCard = true;
            updateOptionUI();
        });

        // 复购商品选项
        ivProductIcon.setOnClickListener(v -> {
            isCard = false;
            updateOptionUI();
        });

        ivDialogClose.setOnClickListener(v -> addDialog.dismiss());

        tvDialogNext.setOnClickListener(v -> {
            // The dialog closes before the chosen screen starts; both targets get the same
            // customer_id and customer_name extras.
            addDialog.dismiss();
            Intent intent;
            if (isCard) {
                // 跳转到计次卡交易添加界面
                intent = new Intent(this, com.evvodor.zhenyuanqi.store.AddCardActivity.class);
            } else {
                // 跳转到复购商品记录添加界面
                intent = new Intent(this, com.evvodor.zhenyuanqi.store.AddRepurchaseActivity.class);
            }
            intent.putExtra("customer_id", customerId);
            intent.putExtra("customer_name", customerName);
            startActivity(intent);
        });
    }
    
    /**
     * 更新选项UI状态
     */
    private void updateOptionUI() {
        if (isCard) {
            ivCardIcon.setImageResource(R.drawable.ic_dialog_card_selected);
            ivProductIcon.setImageResource(R.drawable.ic_dialog_product_unselected);
        } else {
            ivCardIcon.setImageResource(R.drawable.ic_dialog_card_unselected);
            ivProductIcon.setImageResource(R.drawable.ic_dialog_product_selected);
        }
    }
    
    /**
     * 获取客户ID
     */
    public int getCustomerId() {
        // Returns the id read from the intent in onCreate, 0 if it was missing.
        return customerId;
    }
    
    // 隐藏输入法
    private void hideInput() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists, so the keyboard is hidden
        // only once there is a window token.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    
    /**
     * 点击输入框以外区域时隐藏输入法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press, if an EditText has focus and the touch falls outside its rectangle, the
        // keyboard is hidden: for a field at (100, 200) sized 300 by 80, a press at (50, 250)
        // hides it and one at (150, 250) does not. The comparisons are strict, so edges count as
        // outside.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                int[] l = {0, 0};
                v.getLocationOnScreen(l);
                float left = l[0],
                        top = l[1],
                        bottom = top + v.getHeight(),
                        right = left + v.getWidth();
                if (ev.getX() > left && ev.getX() < right
                        && ev.getY() > top && ev.getY() < bottom) {
                    // 点击在输入框内，不处理
                } else {
                    hideInput();
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }
}

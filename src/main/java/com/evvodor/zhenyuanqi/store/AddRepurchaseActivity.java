/*
 * Shows a form for recording a customer's repeat purchase and submits it to a store order
 * endpoint. onCreate fills the customer name from the launching intent and, if the shared
 * preferences hold a staff id, fetches the staff list to show that person's name. Tapping the
 * product row or the staff row opens a list dialog, backed by productList or staffList, whose item
 * click stores the chosen id and shows the name. saveRepurchase checks every field, locks itself
 * with isSaving and the disabled save button, and sends the ids and typed values. The lock is
 * lifted by resetSaveState on failure, and the screen finishes on success.
 */
package com.evvodor.zhenyuanqi.store;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.StoreProductListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * 添加复购记录页面
 */
public class AddRepurchaseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View references are assigned in onCreate and are null before it runs; click handlers and
     * callbacks assume onCreate has finished.
     */
    private ImageView ivBack;
    private TextView etName;
    private TextView etProduct;
    private EditText etAmount;
    private EditText etQuantity;
    private TextView etStaff;
    private TextView tvTime;
    private TextView tvSave;
    private LinearLayout linProductRow;

    // 接收传递的数据
    private int customerId = 0;
    private String customerName = "";

    // 存储选中的商品ID
    private int selectedProductId = 0;
    /**
     * Filled by loadProductList each time the product dialog opens and read by both
     * ProductListAdapter and the item click, so a list position maps straight to an index here.
     */
    private List<StoreProductListBean.ProductItem> productList = new ArrayList<>();

    // 存储销售员工信息
    private int selectedStaffId = 0;
    /**
     * Used only for display; the form submits selectedStaffId.
     */
    private String selectedStaffName = "";
    /**
     * Shared by the startup lookup in loadDefaultStaffInfo, the lazy reload in
     * showStaffSelectDialog and StaffListAdapter; once filled, later staff dialogs reuse it
     * without a request.
     */
    private List<StaffData> staffList = new ArrayList<>();

    // 标记员工信息是否已加载完成
    private boolean isStaffInfoLoaded = false;

    // 标记是否正在保存（防止重复提交）
    private boolean isSaving = false;

    /**
     * White status bar with dark icons, so the icons stay visible on the light background.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_repurchase);

        // Called after setContentView so the colour applies to the window that now holds the
        // layout.
        setStatusBar();

        // 获取传递的数据
        customerId = getIntent().getIntExtra("customer_id", 0);
        // getStringExtra returns null when the extra is absent; the TextUtils.isEmpty check below
        // accepts null, so the name field simply stays blank.
        customerName = getIntent().getStringExtra("customer_name");

        // 初始化视图
        ivBack = findViewById(R.id.iv_add_repurchase_back);
        etName = findViewById(R.id.et_add_repurchase_name);
        etProduct = findViewById(R.id.et_add_repurchase_product);
        etAmount = findViewById(R.id.et_add_repurchase_amount);
        etQuantity = findViewById(R.id.et_add_repurchase_quantity);

        // 获取销售员工的父布局（包含点击事件）
        etStaff = findViewById(R.id.et_add_repurchase_staff);
        // The click listener goes on the staff text view's parent row rather than the text view
        // itself, so onClick matches this row by object identity rather than by id.
        View staffParent = (View) etStaff.getParent();
        staffParent.setOnClickListener(this);

        // Runs before the remaining views are looked up, which works because it touches only
        // etStaff, already assigned above.
        loadDefaultStaffInfo(); // 初始化加载

        tvTime = findViewById(R.id.tv_add_repurchase_time);
        tvSave = findViewById(R.id.tv_add_repurchase_save);
        linProductRow = findViewById(R.id.lin_product_row);

        // 如果有传递的姓名，则自动填充
        if (!TextUtils.isEmpty(customerName)) {
            // An empty or missing name leaves the field for the user to type; saveRepurchase reads
            // it back from the view.
            etName.setText(customerName);
        }

        // 绑定点击事件
        ivBack.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        linProductRow.setOnClickListener(this);
    }

    /**
     * 加载默认员工信息（从shared中获取staff_id）
     */
    private void loadDefaultStaffInfo() {
        // A stored id of 0 means no logged-in staff member is known; any other value becomes the
        // default seller while the request below resolves its display name.
        int defaultStaffId = shared.getInt("staff_id", 0);

        // No request is made here, and the flag is set at once so saving is not held back;
        // saveRepurchase still requires a staff member to be picked, because selectedStaffId is 0.
        if (defaultStaffId == 0) {
            etStaff.setText("选择销售员工");
            isStaffInfoLoaded = true;
            return;
        }

        // 设置默认员工ID
        selectedStaffId = defaultStaffId;

        // 显示加载提示
        etStaff.setText("加载中...");

        // 请求员工列表，获取当前员工的姓名
        OkHttpUtils.get()
                .url("https://api.example/stores/api.staff/get_staff_list")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request still sets isStaffInfoLoaded, so the save button cannot
                        // stay blocked behind a lookup that will never finish.
                        runOnUiThread(() -> {
                            etStaff.setText("加载失败");
                            showToast("获取员工信息失败，请重试");
                            isStaffInfoLoaded = true;
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            StaffListResponseBean responseBean = GsonUtil.GsonToBean(response, StaffListResponseBean.class);
                            // A code of 0 is treated as success; any other code, or a missing body
                            // or data list, falls to the else branch.
                            if (responseBean != null && responseBean.getCode() == 0 && responseBean.getData() != null) {
                                // 存储所有员工信息
                                staffList.clear();
                                // The full list is kept so a later staff dialog can open without
                                // another request.
                                staffList.addAll(responseBean.getData());

                                // 查找匹配的员工
                                String foundName = "";
                                // Linear scan that takes the first entry whose staff_id equals the
                                // stored id; duplicates after it are ignored.
                                for (StaffData staff : staffList) {
                                    if (staff.getStaffId() == selectedStaffId) {
                                        foundName = staff.getRealName();
                                        break;
                                    }
                                }

                                if (!TextUtils.isEmpty(foundName)) {
                                    selectedStaffName = foundName;
                                    etStaff.setText(selectedStaffName);
                                } else {
                                    etStaff.setText("选择销售员工");
                                    showToast("当前员工信息异常，请手动选择");
                                }
                            } else {
                                etStaff.setText("选择销售员工");
                                if (responseBean != null && !TextUtils.isEmpty(responseBean.getMsg())) {
                                    showToast(responseBean.getMsg());
                                }
                            }
                            // Set on every path that parsed the response, matched or not, so the
                            // readiness check in saveRepurchase only waits while the request is
                            // still pending.
                            isStaffInfoLoaded = true;
                        } catch (Exception e) {
                            runOnUiThread(() -> {
                                etStaff.setText("加载失败");
                                showToast("解析员工信息失败");
                                isStaffInfoLoaded = true;
                            });
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The id checks come first; the staff row is compared last, by reference, because its
        // listener sits on a parent view.
        if (id == R.id.iv_add_repurchase_back) {
            finish();
        } else if (id == R.id.tv_add_repurchase_time) {
            showDatePicker(tvTime);
        } else if (id == R.id.lin_product_row) {
            // 点击商品行弹出商品选择对话框
            showProductSelectDialog();
        } else if (id == R.id.tv_add_repurchase_save) {
            saveRepurchase();
        } else if (v == etStaff.getParent()) {
            // 点击销售员工弹出选择对话框
            showStaffSelectDialog();
        }
    }

    /**
     * 显示日期选择对话框
     */
    private void showDatePicker(TextView targetTextView) {
        // The picker opens on the current device date.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, month, dayOfMonth) -> {
                    // DatePicker months are zero-based, hence month + 1; month index 2 and day 5
                    // become "03" and "05" after zero-padding.
                    String date = year + "-" +
                            String.format("%02d", (month + 1)) + "-" +
                            String.format("%02d", dayOfMonth);
                    targetTextView.setText(date);
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 显示商品选择弹窗
     */
    private void showProductSelectDialog() {
        // 创建数据项对话框自定义布局的视图
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_card_select, null);
        // 显示dialog
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window content is replaced, so the inflated layout takes
        // the place of the builder's default content.
        dialog.show();
        // 修改弹出框的大小样式
        Window window = dialog.getWindow();
        if (window != null) {
            // 设置dialog背景、内容和大小
            window.setBackgroundDrawable(new ColorDrawable(0x0));
            window.setContentView(dialogView);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 获取对话框中的组件
        TextView tvDialogTitle = dialogView.findViewById(R.id.tv_dialog_title);
        ProgressBar pbLoading = dialogView.findViewById(R.id.pb_loading);
        ListView lvDialogList = dialogView.findViewById(R.id.lv_dialog_list);
        ImageView ivDialogClose = dialogView.findViewById(R.id.iv_dialog_close);
        // 设置标题
        tvDialogTitle.setText("选择商品");
        // 创建列表适配器
        ProductListAdapter adapter = new ProductListAdapter();
        // The adapter holds no data of its own; it reads productList, so notifyDataSetChanged in
        // the load callback is enough to refresh it.
        lvDialogList.setAdapter(adapter);
        // 加载商品列表
        loadProductList(pbLoading, lvDialogList, adapter, dialog);
        // 关闭按钮点击事件
        ivDialogClose.setOnClickListener(v -> dialog.dismiss());
        // 商品项点击事件
        lvDialogList.setOnItemClickListener((parent, view, position, id) -> {
            // Position indexes productList directly, which is the same list the adapter displays.
            StoreProductListBean.ProductItem selectedProduct = productList.get(position);
            // Only this id is submitted; the product name is shown purely for the user.
            selectedProductId = selectedProduct.getId();

            // 设置商品名称到文本框（只保存ID，但显示商品名称）
            etProduct.setText(selectedProduct.getProduct_name());

            dialog.dismiss();
            hideInput();
        });
    }

    /**
     * 加载商品列表
     */
    private void loadProductList(ProgressBar pbLoading, ListView lvList, ProductListAdapter adapter, AlertDialog dialog) {
        // 显示加载进度条
        pbLoading.setVisibility(View.VISIBLE);
        // The list stays hidden until a response arrives; it is shown only if the result is
        // non-empty.
        lvList.setVisibility(View.GONE);

        // 发送请求
        OkHttpUtils.get()
                .url("https://api.example/stores/api.product/get_products")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("page", "1")
                .addParams("per_page", "50")
                .build()
                .execute(new StringCallback() {
                    // Only the first page of at most 50 products is requested, so products beyond
                    // that cannot be chosen here.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the spinner goes away but the list stays hidden,
                        // leaving an open dialog with no rows that the user closes with the close
                        // button.
                        pbLoading.setVisibility(View.GONE);
                        showToast("加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pbLoading.setVisibility(View.GONE);
                        try {
                            StoreProductListBean responseBean = GsonUtil.GsonToBean(response, StoreProductListBean.class);
                            // Each level of the response is checked before use; anything missing
                            // is reported with the server message.
                            if (responseBean != null && responseBean.getCode() == 0 && responseBean.getData() != null && responseBean.getData().getList() != null) {
                                productList.clear();
                                productList.addAll(responseBean.getData().getList());
                                adapter.notifyDataSetChanged();
                                // An empty product list leaves the list hidden under the title,
                                // the same as an error but with no toast.
                                lvList.setVisibility(productList.isEmpty() ? View.GONE : View.VISIBLE);
                            } else {
                                showToast(responseBean != null ? responseBean.getMsg() : "加载失败");
                            }
                        } catch (Exception e) {
                            showToast("加载失败");
                        }
                    }
                });
    }

    /**
     * 显示销售员工选择弹窗
     */
    private void showStaffSelectDialog() {
        // The list is empty when no staff id was stored at startup, or when the startup request
        // failed or returned an error; in those cases it is fetched now, behind a temporary
        // loading dialog.
        if (staffList.isEmpty()) {
            // 如果员工列表为空，重新请求
            // 创建临时的对话框显示加载状态
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_card_select, null);
            AlertDialog tempDialog = new AlertDialog.Builder(this).create();
            tempDialog.show();
            Window window = tempDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0x0));
                window.setContentView(dialogView);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // 获取对话框中的组件
            TextView tvDialogTitle = dialogView.findViewById(R.id.tv_dialog_title);
            ProgressBar pbLoading = dialogView.findViewById(R.id.pb_loading);
            ListView lvDialogList = dialogView.findViewById(R.id.lv_dialog_list);
            ImageView ivDialogClose = dialogView.findViewById(R.id.iv_dialog_close);

            tvDialogTitle.setText("选择销售员工");
            pbLoading.setVisibility(View.VISIBLE);
            // The temporary dialog only ever shows the spinner; its list view is never filled.
            lvDialogList.setVisibility(View.GONE);

            // 请求员工列表
            OkHttpUtils.get()
                    .url("https://api.example/stores/api.staff/get_staff_list")
                    .addParams("login_token", shared.getString("login_token", ""))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            tempDialog.dismiss();
                            showToast("加载员工列表失败，请重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                StaffListResponseBean responseBean = GsonUtil.GsonToBean(response, StaffListResponseBean.class);
                                // On success the loading dialog is swapped for a fresh dialog
                                // built from the now-filled staffList.
                                if (responseBean != null && responseBean.getCode() == 0 && responseBean.getData() != null) {
                                    staffList.clear();
                                    staffList.addAll(responseBean.getData());
                                    tempDialog.dismiss();
                                    showStaffSelectDialogWithData(); // 重新显示带数据的对话框
                                } else {
                                    tempDialog.dismiss();
                                    showToast(responseBean != null ? responseBean.getMsg() : "加载失败");
                                }
                            } catch (Exception e) {
                                tempDialog.dismiss();
                                showToast("解析数据失败");
                            }
                        }
                    });

            // Closing the loading dialog does not cancel the request, so a successful response
            // arriving afterwards still opens the selection dialog.
            ivDialogClose.setOnClickListener(v -> tempDialog.dismiss());
        } else {
            // 员工列表已有数据，直接显示
            showStaffSelectDialogWithData();
        }
    }

    /**
     * 显示已有数据的销售员工选择弹窗
     */
    private void showStaffSelectDialogWithData() {
        // 创建数据项对话框自定义布局的视图
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_card_select, null);
        // 显示dialog
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // 修改弹出框的大小样式
        Window window = dialog.getWindow();
        if (window != null) {
            // 设置dialog背景、内容和大小
            window.setBackgroundDrawable(new ColorDrawable(0x0));
            window.setContentView(dialogView);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 获取对话框中的组件
        TextView tvDialogTitle = dialogView.findViewById(R.id.tv_dialog_title);
        ProgressBar pbLoading = dialogView.findViewById(R.id.pb_loading);
        ListView lvDialogList = dialogView.findViewById(R.id.lv_dialog_list);
        ImageView ivDialogClose = dialogView.findViewById(R.id.iv_dialog_close);
        // 设置标题
        tvDialogTitle.setText("选择销售员工");
        // 隐藏进度条，显示列表
        pbLoading.setVisibility(View.GONE);
        // The data is already in memory, so the spinner is hidden and the list shown at once.
        lvDialogList.setVisibility(View.VISIBLE);
        // 创建列表适配器
        StaffListAdapter adapter = new StaffListAdapter();
        lvDialogList.setAdapter(adapter);
        // 关闭按钮点击事件
        ivDialogClose.setOnClickListener(v -> dialog.dismiss());
        // 员工项点击事件
        lvDialogList.setOnItemClickListener((parent, view, position, id) -> {
            // Position indexes staffList, the list StaffListAdapter renders.
            StaffData selectedStaff = staffList.get(position);
            selectedStaffId = selectedStaff.getStaffId();
            // Overrides any default chosen in loadDefaultStaffInfo; the id is what the save sends.
            selectedStaffName = selectedStaff.getRealName();

            // 设置员工姓名到文本框
            etStaff.setText(selectedStaffName);

            dialog.dismiss();
            hideInput();
        });
    }

    /**
     * 保存复购记录
     */
    private void saveRepurchase() {
        // 防止重复提交
        if (isSaving) {
            return;
        }

        // 检查员工信息是否已加载
        if (!isStaffInfoLoaded) {
            // Blocks saving while the startup staff lookup is pending, so the request cannot go
            // out with a stored id whose name has not yet been resolved.
            showToast("员工信息加载中，请稍后再试");
            return;
        }

        // 验证必填字段
        String name = etName.getText().toString().trim();
        // Checks run in form order and stop at the first problem with a single toast: name,
        // product, amount, quantity, date, then staff.
        if (TextUtils.isEmpty(name)) {
            showToast("请填写顾客姓名");
            return;
        }

        // 0 is the initial value and means no product has been picked from the dialog yet.
        if (selectedProductId == 0) {
            showToast("请选择商品");
            return;
        }

        String amount = etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            showToast("请填写金额");
            return;
        }

        // Amount and quantity are sent exactly as typed; no numeric parsing or range check happens
        // here.
        String quantity = etQuantity.getText().toString().trim();
        if (TextUtils.isEmpty(quantity)) {
            showToast("请填写数量");
            return;
        }

        // The date comes from tvTime's text, which showDatePicker fills in yyyy-MM-dd form.
        String time = tvTime.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            showToast("请选择购买时间");
            return;
        }

        // 检查员工ID是否有效
        if (selectedStaffId == 0) {
            // Covers both the case with no stored staff id and a failed startup lookup when none
            // was stored.
            showToast("请选择销售员工");
            return;
        }

        // 设置保存标志，防止重复提交
        isSaving = true;
        // The flag and the disabled button are set together only after validation passes, so a
        // failed check never locks the form.
        tvSave.setEnabled(false); // 禁用保存按钮

        // 构建请求参数
        Map<String, String> params = new HashMap<>();
        // All values are strings; the ids are converted with String.valueOf, so a customer id
        // missing from the intent is sent as "0".
        params.put("login_token", shared.getString("login_token", ""));
        params.put("customer_id", String.valueOf(customerId));
        params.put("product_id", String.valueOf(selectedProductId));
        params.put("quantity", quantity);
        params.put("amount", amount);
        params.put("revenue_date", time);
        params.put("sales_staff_id", String.valueOf(selectedStaffId));

        // 使用OkHttpUtils发送请求
        OkHttpUtils.get()
                .url("https://api.example/stores/api.product/add_order")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("保存失败，请稍后再试");
                        // Every failure path resets the lock so the user can correct the form and
                        // try again.
                        resetSaveState();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            EmptyBean emptyBean = GsonUtil.GsonToBean(response, EmptyBean.class);
                            if (emptyBean != null && emptyBean.getCode() == 0) {
                                showToast("保存成功");
                                // Success finishes the screen without resetting the lock, so the
                                // button stays disabled while the activity closes.
                                finish(); // 保存成功，关闭页面
                            } else {
                                showToast(emptyBean != null ? emptyBean.getMsg() : "保存失败");
                                resetSaveState();
                            }
                        } catch (Exception e) {
                            showToast("保存失败");
                            resetSaveState();
                        }
                    }
                });
    }

    /**
     * 重置保存状态
     */
    private void resetSaveState() {
        // Skipped once the activity is finishing or destroyed, since there is no form left to
        // re-enable.
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(() -> {
                isSaving = false;
                if (tvSave != null) {
                    tvSave.setEnabled(true); // 重新启用保存按钮
                }
            });
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideInput() {
        // peekDecorView returns null if the window's decor has not been created yet, in which case
        // there is nothing to hide.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked, so a drag or a lift never triggers the keyboard
        // logic.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                // The focused EditText's on-screen rectangle is built from its top-left corner
                // plus its width and height.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                //判断我们的点击是否在输入框之内，不在输入框之内，则关闭软件盘
                if (!(ev.getX() > left && ev.getX() < right
                        && ev.getY() > top && ev.getY() < bottom)) {
                    // A touch outside the focused field closes the keyboard; focus itself is left
                    // where it was.
                    hideInput();
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the tap that caused
        // it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 商品列表适配器类
     */
    private class ProductListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads productList live, so the row count follows whatever the last load put there.
            return productList.size();
        }

        @Override
        public Object getItem(int position) {
            return productList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id; the real product id is read from the item
            // in the click handler.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when the ListView has no recycled view; otherwise the
            // holder cached in the tag is reused, avoiding repeated findViewById calls.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_card_search, parent, false);
                holder = new ViewHolder();
                holder.tvCardName = convertView.findViewById(R.id.tv_card_name);
                holder.tvCardInfo = convertView.findViewById(R.id.tv_card_info);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            StoreProductListBean.ProductItem item = productList.get(position);
            holder.tvCardName.setText(item.getProduct_name());

            // 显示商品信息（分类 | 规格 | 价格）
            StringBuilder infoBuilder = new StringBuilder();
            // Category, specification and price are joined with " | ", and a separator is added
            // only if something precedes it; a product with only a specification and price "12"
            // shows as "spec | ¥12", with no leading separator.
            if (!TextUtils.isEmpty(item.getCategory_name())) {
                infoBuilder.append(item.getCategory_name());
            }
            if (!TextUtils.isEmpty(item.getSpecification())) {
                if (infoBuilder.length() > 0) infoBuilder.append(" | ");
                infoBuilder.append(item.getSpecification());
            }
            if (!TextUtils.isEmpty(item.getRetail_price())) {
                if (infoBuilder.length() > 0) infoBuilder.append(" | ");
                infoBuilder.append("¥").append(item.getRetail_price());
            }
            holder.tvCardInfo.setText(infoBuilder.toString());

            return convertView;
        }

        class ViewHolder {
            TextView tvCardName;
            TextView tvCardInfo;
        }
    }

    /**
     * 销售员工列表适配器类
     */
    private class StaffListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return staffList.size();
        }

        @Override
        public Object getItem(int position) {
            return staffList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            StaffViewHolder holder;
            if (convertView == null) {
                // Same recycling pattern as ProductListAdapter, but it uses the staff row layout
                // and the outer StaffViewHolder.
                convertView = LayoutInflater.from(AddRepurchaseActivity.this)
                        .inflate(R.layout.item_staff_select, parent, false);
                holder = new StaffViewHolder();
                holder.tvRealName = convertView.findViewById(R.id.tv_staff_real_name);
                holder.tvRoleName = convertView.findViewById(R.id.tv_staff_role_name);
                convertView.setTag(holder);
            } else {
                holder = (StaffViewHolder) convertView.getTag();
            }

            StaffData staff = staffList.get(position);
            holder.tvRealName.setText(staff.getRealName());
            holder.tvRoleName.setText(staff.getRoleName());

            return convertView;
        }
    }

    /**
     * 销售员工列表响应类
     */
    public static class StaffListResponseBean {
        /**
         * Response envelope for the staff list; both staff requests treat code 0 with non-null
         * data as success.
         */
        private int code;
        private String msg;
        private List<StaffData> data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<StaffData> getData() {
            return data;
        }

        public void setData(List<StaffData> data) {
            this.data = data;
        }
    }

    /**
     * 销售员工数据类
     */
    public static class StaffData {
        /**
         * staff_id is compared with the stored default and submitted as sales_staff_id; real_name
         * and role_name are only displayed.
         */
        private int staff_id;
        private String real_name;
        private String role_name;

        public int getStaffId() {
            return staff_id;
        }

        public void setStaffId(int staff_id) {
            this.staff_id = staff_id;
        }

        public String getRealName() {
            return real_name;
        }

        public void setRealName(String real_name) {
            this.real_name = real_name;
        }

        public String getRoleName() {
            return role_name;
        }

        public void setRoleName(String role_name) {
            this.role_name = role_name;
        }
    }

    /**
     * View holder cached in each staff row's tag by StaffListAdapter.
     */
    static class StaffViewHolder {
        TextView tvRealName;
        TextView tvRoleName;
    }
}

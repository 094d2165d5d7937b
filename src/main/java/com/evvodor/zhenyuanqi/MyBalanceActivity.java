/*
 * Shows the user's balance and balance log, and hosts four dialogs that change it: withdraw, a
 * two-step recharge, and transfer to another account. Every request posts the login_token read
 * from shared, and each one that succeeds calls getBalance and getBalanceDetail again so the
 * screen shows the new figures. Recharge first asks for a channel in one dialog, then opens the
 * amount dialog, passing the choice along. On the bank-card channel, proof images are compressed
 * and uploaded one at a time, and only then is the recharge itself submitted. The zhsy channel
 * posts the amount directly. The amount dialog's views and mode live in fields that its callbacks
 * share.
 */
package com.evvodor.zhenyuanqi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.adapter.BalanceDetailAdapter;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.BalanceDetailBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetBalanceDetailBean;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.bean.UploadFileBean;
import com.evvodor.zhenyuanqi.utils.GlideEngine;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Besides the balance views, the class holds fields for the one open recharge dialog, because its
 * upload and submit callbacks run later and must reach the same views and lists.
 */
public class MyBalanceActivity extends BaseActivity {

    /**
     * Written only by getBalance, with a "￥" prefix in front of the server value.
     */
    private TextView tvBalance;
    private RecyclerView rvDetail;
    private BalanceDetailAdapter adapter;
    /**
     * The adapter is built with this same instance, so getBalanceDetail refills it in place
     * instead of assigning a new list.
     */
    private List<BalanceDetailBean> detailList = new ArrayList<>();

    /**
     * The view must be wired first, because loadData's callbacks write into tvBalance and the
     * adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        initView();
        loadData();
    }

    /**
     * Looks up the page views, binds each button to its dialog, and attaches the log list to its
     * adapter.
     */
    private void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);
        tvBalance = findViewById(R.id.tv_balance);
        rvDetail = findViewById(R.id.rv_balance_detail);
        TextView btnRecharge = findViewById(R.id.btn_recharge);
        TextView btnWithdraw = findViewById(R.id.btn_withdraw);
        TextView btnWithdrawBalance = findViewById(R.id.btn_withdraw_balance);
        TextView tvRechargeRecord = findViewById(R.id.tv_recharge_record);

        // The button named btn_withdraw_balance opens the withdraw dialog, while btn_withdraw
        // (below) opens the transfer dialog.
        btnWithdrawBalance.setOnClickListener(v -> showWithdrawDialog());
        tvRechargeRecord.setOnClickListener(v -> {
            Intent intent = new Intent(MyBalanceActivity.this, RechargeRecordActivity.class);
            startActivity(intent);
        });

        ivBack.setOnClickListener(v -> finish());

        btnRecharge.setOnClickListener(v -> showRechargeDialog());

        btnWithdraw.setOnClickListener(v -> showTransferDialog());

        // A vertical list of log entries backed by detailList.
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BalanceDetailAdapter(this, detailList);
        rvDetail.setAdapter(adapter);
    }

    /**
     * Fires two independent requests, and their responses may arrive in either order. Each touches
     * only its own view, so the order does not matter.
     */
    private void loadData() {
        getBalance();
        getBalanceDetail();
    }

    /**
     * Posts the token to the user-info endpoint and shows the returned new_balance. A network
     * error only shows a toast and leaves the old text in place.
     */
    private void getBalance() {
        OkHttpUtils.post()
                .url("https://api.backend.example/users/api.user/get_user_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取余额失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is parsed twice: first as the generic envelope to read code,
                        // and only when code is 0 as the full user-info bean.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode() == 0){
                            GetUserInfoBean userInfoBean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                            // When data is null, the text view is left unchanged rather than set
                            // to zero.
                            if(userInfoBean.getData() != null){
                                String newBalance = userInfoBean.getData().getNew_balance();
                                // An empty or null new_balance is shown as "￥0.00" rather than a
                                // bare currency sign.
                                if(!TextUtils.isEmpty(newBalance)){
                                    tvBalance.setText("￥" + newBalance);
                                } else {
                                    tvBalance.setText("￥0.00");
                                }
                            }
                        } else {
                            // A non-zero code shows the server's own msg as the toast.
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the balance log for the first page, with a page size large enough that every entry
     * arrives in a single request.
     */
    private void getBalanceDetail() {
        OkHttpUtils.post()
                .url("https://api.backend.example/users/api.assets/get_balance_log")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("per_page", "9999")
                .addParams("page", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取明细失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode() == 0){
                            GetBalanceDetailBean bean = GsonUtil.GsonToBean(response, GetBalanceDetailBean.class);
                            // Both the outer data and its inner data list must be present.
                            // Otherwise the current list stays as it is instead of being emptied.
                            if(bean.getData() != null && bean.getData().getData() != null){
                                detailList.clear();
                                detailList.addAll(bean.getData().getData());
                                // A full refresh is used because the whole list is replaced at
                                // once.
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 设置金额输入框限制：数字 + 小数点，小数点后最多两位
     */
    private void setAmountInputLimit(EditText editText) {
        // A single filter replaces any others on the field. Returning null keeps the typed text,
        // returning "" drops it, and returning another string inserts that string instead.
        editText.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // A second dot is refused anywhere in the text, so there is at most one
                        // decimal point.
                        if (source.equals(".")) {
                            // 输入了小数点
                            if (dest.toString().contains(".")) {
                                // 已有小数点，不再接受
                                return "";
                            }
                            // Typing "." into an empty field inserts "0." instead, so the text
                            // never starts with a bare dot.
                            if (dest.length() == 0) {
                                // 第一个字符是小数点，自动补0
                                return "0.";
                            }
                            return source;
                        }
                        // An empty source is a deletion, and deletions are always allowed.
                        if (TextUtils.isEmpty(source)) {
                            return null; // 删除操作
                        }
                        // Only the first character of the inserted text is checked against
                        // isDigit.
                        if (!Character.isDigit(source.charAt(0))) {
                            // 非数字字符，不接受
                            return "";
                        }
                        // 限制小数点后最多两位（仅当输入位置在小数点之后）
                        String newValue = dest.toString();
                        int dotIndex = newValue.indexOf(".");
                        // The limit applies only when inserting after the dot. With "1.5", typing
                        // at position 3 gives 3-1-1=1 decimal, so it is allowed. With "1.57",
                        // there are 2 decimals, so it is refused. Typing at position 0 of "1.57"
                        // is still allowed.
                        if (dotIndex >= 0 && dstart > dotIndex) {
                            int decimalLength = newValue.length() - dotIndex - 1;
                            if (decimalLength >= 2) {
                                return "";
                            }
                        }
                        // A digit that passes every check is kept as typed.
                        return null;
                    }
                }
        });
    }

    /**
     * Reuses the bank-recharge layout for withdrawal: it retitles the dialog and hides the upload
     * area, keeping only the amount field and the buttons.
     */
    private void showWithdrawDialog() {
        final Dialog withdrawDialog = new Dialog(this, R.style.TransferDialogStyle);
        View withdrawView = LayoutInflater.from(this).inflate(R.layout.dialog_bank_recharge, null);
        withdrawDialog.setContentView(withdrawView);

        Window withdrawWindow = withdrawDialog.getWindow();
        if (withdrawWindow != null) {
            withdrawWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            WindowManager.LayoutParams lp = withdrawWindow.getAttributes();
            Point p = new Point();
            getWindowManager().getDefaultDisplay().getSize(p);
            // The dialog is sized to 90% of the display width, so a 1080 px wide screen gives a
            // 972 px dialog. The height follows the content.
            lp.width = (int) (p.x * 0.9);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            withdrawWindow.setGravity(Gravity.CENTER);
            // Asks for the keyboard to show on open, and pans the window instead of resizing it
            // when the keyboard appears.
            withdrawWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            withdrawWindow.setAttributes(lp);
        }
        // Outside touches do not dismiss the dialog, because the decor-view listener below uses
        // them to hide the keyboard instead. The back key still cancels.
        withdrawDialog.setCanceledOnTouchOutside(false);
        withdrawDialog.setCancelable(true);

        // 修改标题为"提现"
        TextView tvTitle = withdrawView.findViewById(R.id.title);
        tvTitle.setText("提现");
        // 隐藏上传图片区域
        View uploadLayout = withdrawView.findViewById(R.id.upload_layout);
        // The null check lets the same layout be used even if it lacks the upload section.
        if (uploadLayout != null) {
            uploadLayout.setVisibility(View.GONE);
        }

        EditText etAmount = withdrawView.findViewById(R.id.et_amount);
        setAmountInputLimit(etAmount);

        TextView btnCancel = withdrawView.findViewById(R.id.btn_cancel);
        TextView btnSubmit = withdrawView.findViewById(R.id.btn_submit);
        ImageView ivClose = withdrawView.findViewById(R.id.iv_dialog_close);

        ivClose.setOnClickListener(v -> withdrawDialog.dismiss());

        btnCancel.setOnClickListener(v -> withdrawDialog.dismiss());

        // Checks in order: the field is not empty, it parses as a double, and the value is
        // positive. For example "0." passes the input filter but parses to 0.0, so it fails the
        // last check.
        btnSubmit.setOnClickListener(v -> {
            String amount = etAmount.getText().toString().trim();
            if (TextUtils.isEmpty(amount)) {
                Toast.makeText(this, "请填写金额", Toast.LENGTH_SHORT).show();
                return;
            }
            double money;
            try {
                money = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "请填写有效金额", Toast.LENGTH_SHORT).show();
                return;
            }
            if (money <= 0) {
                Toast.makeText(this, "请填写金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // The trimmed text, not the parsed double, is sent as money, so the server receives
            // exactly what was typed.
            submitWithdraw(amount, withdrawDialog);
        });

        if (withdrawWindow != null) {
            // On finger-up outside the content view's screen rectangle, it hides the keyboard,
            // clears focus, and consumes the event. Touches inside pass through to the dialog.
            withdrawWindow.getDecorView().setOnTouchListener((v, event) -> {
                if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                    int[] loc = new int[2];
                    withdrawView.getLocationOnScreen(loc);
                    int l = loc[0], t = loc[1];
                    int r = l + withdrawView.getWidth();
                    int b = t + withdrawView.getHeight();
                    float x = event.getRawX(), y = event.getRawY();
                    if (x < l || x > r || y < t || y > b) {
                        hideKeyboard(etAmount);
                        etAmount.clearFocus();
                        return true;
                    }
                }
                return false;
            });
        }
        withdrawDialog.show();
    }

    /**
     * 提交提现申请
     */
    private void submitWithdraw(String amount, Dialog dialog) {
        // A modal progress dialog covers the request. Both callbacks dismiss it first, and the
        // withdraw dialog stays open on failure so the amount can be corrected.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在提交...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        OkHttpUtils.post()
                .url("https://api.backend.example/users/api.assets/zhsy_withdraw")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("money", amount)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        progressDialog.dismiss();
                        Toast.makeText(MyBalanceActivity.this, "提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        progressDialog.dismiss();
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        // Only code 0 closes the withdraw dialog and reloads the balance and log.
                        // Any other code shows the server's msg.
                        if (bean.getCode() == 0) {
                            Toast.makeText(MyBalanceActivity.this, "提现成功", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            getBalance();
                            getBalanceDetail();
                        } else {
                            Toast.makeText(MyBalanceActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    // 两级弹框相关：互斥+跟随渠道传递
    private void showRechargeDialog() {
        // First recharge step: a choice between two channels. Pressing next closes this dialog and
        // hands the choice to showBankRechargeDialog.
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_recharge, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The custom view is put into the window after show(), replacing the content the
        // AlertDialog builds when shown. The window is then sized to wrap that view.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // 透明窗口背景
            dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // 设置内容布局
            dialogWindow.setContentView(dialogView);
            // 设置窗口大小（根据内容自适应）
            dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        final ImageView ivCardIcon = dialogView.findViewById(R.id.iv_card_icon);
        final ImageView ivProductIcon = dialogView.findViewById(R.id.iv_product_icon);
        ImageView ivClose = dialogView.findViewById(R.id.iv_dialog_close);
        TextView tvNext = dialogView.findViewById(R.id.tv_dialog_next);

        // 默认选中银行卡
        final boolean[] isBankChannel = {true};
        // The one-element array gives the click lambdas a mutable flag they can share. Bank card
        // is selected at start, and the icons are drawn to match.
        updateRechargeOptionUI(ivCardIcon, ivProductIcon, isBankChannel[0]);

        // 银行卡点击：选中银行卡，另一个取消
        ivCardIcon.setOnClickListener(v -> {
            isBankChannel[0] = true;
            updateRechargeOptionUI(ivCardIcon, ivProductIcon, isBankChannel[0]);
        });

        // 智慧圣盈点击：选中智慧圣盈，另一个取消
        ivProductIcon.setOnClickListener(v -> {
            isBankChannel[0] = false;
            updateRechargeOptionUI(ivCardIcon, ivProductIcon, isBankChannel[0]);
        });

        ivClose.setOnClickListener(v -> dialog.dismiss());

        // The current flag value is passed as the channel argument, true for bank card and false
        // for the zhsy channel.
        tvNext.setOnClickListener(v -> {
            dialog.dismiss();
            // 下一步：打开银行卡充值弹窗，传递当前渠道
            showBankRechargeDialog(isBankChannel[0]);
        });
    }

    /**
     * 根据选择更新充值弹框选项UI（只修改图标资源）
     *
     * @param ivCard    银行卡图标
     * @param ivProduct 智慧圣盈图标
     * @param isBank    是否选中银行卡
     */
    private void updateRechargeOptionUI(ImageView ivCard, ImageView ivProduct, boolean isBank) {
        // Exactly one of the two icons shows its selected image, which keeps the two options
        // mutually exclusive on screen.
        if (isBank) {
            // 选中银行卡：银行卡选中图标，产品未选中图标
            ivCard.setImageResource(R.drawable.card);
            ivProduct.setImageResource(R.drawable.shengying_nor);
        } else {
            // 选中智慧圣盈：银行卡未选中图标，产品选中图标
            ivCard.setImageResource(R.drawable.card_nor);
            ivProduct.setImageResource(R.drawable.shengying);
        }
    }

    // 标记是否为智慧圣盈渠道
    private boolean isZhsyMode = false;
    // 弹窗View引用，用于状态切换
    private View firstLayout, secondLayout, uploadLayout;

    // 充值弹框UI控件
    private TextView tvTitle;
    /**
     * Assigned each time showBankRechargeDialog runs, and read later by submitRecharge to resend
     * the amount after the uploads finish.
     */
    private EditText etRechargeAmount;

    // 动态弹窗引用
    private Dialog bankCardDialog;

    /**
     * Rebuilt for each bank-card dialog, and refreshed by chooseRechargePicture after new images
     * are picked.
     */
    private RechargePictureAdapter pictureAdapter;
    /**
     * Index 0 is always the add-image placeholder, and selected image paths follow from index 1.
     * So a size of 1 means no image has been picked.
     */
    private List<String> pictureList = new ArrayList<>();

    /**
     * Collects the server URLs of uploaded images in upload order. It is cleared before each
     * upload run and sent as JSON with the recharge.
     */
    private List<String> pictureListUpload = new ArrayList<>();

    /**
     * 银行卡充值弹窗
     *
     * @param isBankCardChannel true=银行卡渠道(传表单图片), false=智慧圣盈渠道(不传图片)
     */
    private void showBankRechargeDialog(boolean isBankCardChannel) {
        // 记录渠道标识
        isZhsyMode = !isBankCardChannel;

        // 使用动态创建的Dialog，设置宽度90%
        bankCardDialog = new Dialog(this, R.style.TransferDialogStyle);
        // Second recharge step. It builds the amount dialog, stores its views in fields for the
        // later callbacks, and sets title and upload area by channel. Submitting sends the zhsy
        // channel straight to submitZhsyRecharge, while the bank-card channel starts the image
        // upload chain.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bank_recharge, null);
        bankCardDialog.setContentView(dialogView);

        // 设置窗口样式 - 居中显示，宽度90%
        Window window = bankCardDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getSize(point);
            layoutParams.width = (int) (point.x * 0.9);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            window.setAttributes(layoutParams);
        }
        bankCardDialog.setCanceledOnTouchOutside(false);
        bankCardDialog.setCancelable(true);

        // 获取View引用
        tvTitle = dialogView.findViewById(R.id.title);
        // These views are kept in fields so that resetDialogState and submitRecharge can switch
        // between the first and second step after the request returns.
        firstLayout = dialogView.findViewById(R.id.first);
        secondLayout = dialogView.findViewById(R.id.second);
        uploadLayout = dialogView.findViewById(R.id.upload_layout);

        // 初始化显示第一步布局
        firstLayout.setVisibility(View.VISIBLE);
        // The dialog always opens on the entry step. The second layout is shown only after a
        // bank-card recharge succeeds.
        secondLayout.setVisibility(View.GONE);

        // 根据渠道调整标题和上传图片区域
        if (isZhsyMode) {
            // The zhsy channel hides the upload area and leaves the picture lists and adapter
            // untouched.
            tvTitle.setText("智慧圣盈充值");
            uploadLayout.setVisibility(View.GONE);
        } else {
            tvTitle.setText("银行卡充值");
            uploadLayout.setVisibility(View.VISIBLE);
            /* 银行卡渠道：初始化图片选择功能 */
            pictureList.clear();
            pictureListUpload.clear();
            // Both lists are reset and this placeholder is put at index 0. The adapter turns
            // position 0 into the add button, so the placeholder text itself is never shown.
            pictureList.add("添加一个占位符用来选择图片");
            // Images are laid out three per row.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            RecyclerView recyclerView = dialogView.findViewById(R.id.rv_pictures);
            recyclerView.setLayoutManager(layoutManager);
            pictureAdapter = new RechargePictureAdapter();
            recyclerView.setAdapter(pictureAdapter);
        }

        ImageView ivClose = dialogView.findViewById(R.id.iv_dialog_close);
        etRechargeAmount = dialogView.findViewById(R.id.et_amount);
        // The same two-decimal filter as the other amount fields.
        setAmountInputLimit(etRechargeAmount);
        TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);
        TextView btnSubmit = dialogView.findViewById(R.id.btn_submit);

        // 设置 EditText 可获取焦点
        etRechargeAmount.setFocusable(true);
        // The field is made focusable, then focused and given the keyboard 300 ms later, once the
        // dialog is on screen. A request made before the window is shown may not bring up the
        // keyboard.
        etRechargeAmount.setFocusableInTouchMode(true);
        // 延迟弹出键盘，确保Dialog完全显示
        etRechargeAmount.postDelayed(() -> {
            etRechargeAmount.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(etRechargeAmount, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 300);

        // Close and cancel both reset the shared state before dismissing, so isZhsyMode, the
        // amount text, and the step layouts are back to their defaults.
        ivClose.setOnClickListener(v -> {
            resetDialogState();
            bankCardDialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            resetDialogState();
            bankCardDialog.dismiss();
        });

        // Runs the same amount checks as withdraw. The bank-card channel also requires at least
        // one picked image beyond the placeholder.
        btnSubmit.setOnClickListener(v -> {
            String amount = etRechargeAmount.getText().toString().trim();
            if (TextUtils.isEmpty(amount)) {
                Toast.makeText(this, "请填写金额", Toast.LENGTH_SHORT).show();
                return;
            }
            double money;
            try {
                money = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "请填写有效金额", Toast.LENGTH_SHORT).show();
                return;
            }
            if (money <= 0) {
                Toast.makeText(this, "请填写金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // 银行卡渠道需要校验图片上传
            if (!isZhsyMode) {
                // A size of at most 1 means only the placeholder is present, so there is no proof
                // image to upload.
                if (pictureList.size() <= 1) {
                    Toast.makeText(this, "请上传付款凭证", Toast.LENGTH_SHORT).show();
                    return;
                }
                /* 上传附件 */
                pictureListUpload.clear();
                // The chain starts at index 1 to skip the placeholder. uploadRechargeImages then
                // calls itself for each later index and finally calls submitRecharge.
                uploadRechargeImages(1);
            } else {
                // 智慧圣盈渠道直接提交
                submitZhsyRecharge(amount);
            }
        });

        // 显示弹窗
        bankCardDialog.show();

        // Dialog级别的触摸事件监听，点击窗口外区域隐藏键盘
        if (window != null) {
            // Finger-up outside the content view hides the keyboard and consumes the event. Inside
            // the dialog but off the amount field, it hides the keyboard and returns false, so
            // buttons still get their clicks.
            window.getDecorView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // 获取Dialog窗口区域坐标
                        int[] dialogLoc = new int[2];
                        dialogView.getLocationOnScreen(dialogLoc);
                        int dialogLeft = dialogLoc[0];
                        int dialogTop = dialogLoc[1];
                        int dialogRight = dialogLeft + dialogView.getWidth();
                        int dialogBottom = dialogTop + dialogView.getHeight();

                        float touchX = event.getRawX();
                        float touchY = event.getRawY();

                        // 判断是否点击在Dialog区域内
                        boolean insideDialog = touchX >= dialogLeft && touchX <= dialogRight
                                && touchY >= dialogTop && touchY <= dialogBottom;

                        // 判断是否点击在输入框区域内
                        boolean insideEditText = isInsideEditText(etRechargeAmount, event);

                        if (!insideDialog) {
                            // 点击在窗口外部，隐藏键盘
                            hideKeyboard(etRechargeAmount);
                            etRechargeAmount.clearFocus();
                            return true;
                        }
                        if (!insideEditText) {
                            // 点击在Dialog内但不在输入框内，隐藏键盘
                            hideKeyboard(etRechargeAmount);
                            etRechargeAmount.clearFocus();
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 提交智慧圣盈充值（不传图片）
     */
    private void submitZhsyRecharge(String amount) {
        // Posts only the token and amount. On code 0 it resets the shared state, closes the amount
        // dialog if it is still showing, and reloads the balance and log.
        final ProgressDialog progressDialog = new ProgressDialog(MyBalanceActivity.this);
        progressDialog.setMessage("正在提交...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        OkHttpUtils.post()
                .url("https://api.backend.example/users/api.assets/zhsy_recharge")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("money", amount)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        progressDialog.dismiss();
                        Toast.makeText(MyBalanceActivity.this, "提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        progressDialog.dismiss();
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            Toast.makeText(MyBalanceActivity.this, "充值成功", Toast.LENGTH_SHORT).show();
                            // 重置并关闭弹窗
                            resetDialogState();
                            // The isShowing check avoids dismissing a dialog the user has already
                            // closed while the request was in flight.
                            if (bankCardDialog != null && bankCardDialog.isShowing()) {
                                bankCardDialog.dismiss();
                            }
                            getBalance();
                            getBalanceDetail();
                        } else {
                            Toast.makeText(MyBalanceActivity.this, emptyBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 重置弹窗状态
     */
    private void resetDialogState() {
        // Puts the amount dialog back to step one, empties the amount, and returns the mode to
        // bank card. The picture lists are left alone, because showBankRechargeDialog clears them
        // on the next open.
        if (firstLayout != null && secondLayout != null) {
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.GONE);
        }
        if (etRechargeAmount != null) {
            etRechargeAmount.setText("");
        }
        isZhsyMode = false;
    }

    /**
     * 上传充值凭证图片
     */
    private void uploadRechargeImages(int pos) {
        // Compresses and uploads the image at index pos, then recurses. With three entries
        // (placeholder plus two images), the call with pos 1 uploads the first image and calls pos
        // 2, which uploads the second and then calls submitRecharge.
        final ProgressDialog progressDialog = new ProgressDialog(MyBalanceActivity.this);
        progressDialog.setMessage("正在上传图片...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Luban skips compression for files under 100 KB and writes compressed copies into the
        // app's external Pictures directory.
        Luban.with(this).load(pictureList.get(pos)).ignoreBy(100).setTargetDir(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Empty paths and GIFs are excluded from compression.
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // The upload form carries no extra parameters, only the compressed file under the
                // field name "file".
                HashMap<String, String> params = new HashMap<>();
                PostFormBuilder postFormBuilder = (PostFormBuilder) OkHttpUtils.post().url("https://api.backend.example/index/api.upload/file");
                postFormBuilder.params(params);
                postFormBuilder.addFile("file", file.getName(), file);
                postFormBuilder.build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception exception, int i) {
                        progressDialog.dismiss();
                        Toast.makeText(MyBalanceActivity.this, "上传失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        progressDialog.dismiss();
                        try {
                            UploadFileBean uploadFileBean = GsonUtil.GsonToBean(s, UploadFileBean.class);
                            // Each URL is appended before moving on, so pictureListUpload keeps
                            // the same order as pictureList from index 1. Any failed upload ends
                            // the chain without submitting.
                            if (uploadFileBean.isUploaded()) {
                                pictureListUpload.add(uploadFileBean.getUrl());
                                if (pos + 1 < pictureList.size()) {
                                    uploadRechargeImages(pos + 1);
                                } else {
                                    submitRecharge();
                                }
                            } else {
                                Toast.makeText(MyBalanceActivity.this, uploadFileBean.getInfo(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A reply that cannot be parsed is caught here, and the exception
                            // message is shown as the toast.
                            Toast.makeText(MyBalanceActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
                // A compression failure stops the chain at this image, and nothing further is
                // uploaded or submitted.
                progressDialog.dismiss();
                Toast.makeText(MyBalanceActivity.this, "压缩图片失败", Toast.LENGTH_SHORT).show();
            }
        }).launch();
    }

    /**
     * 提交银行卡充值
     */
    private void submitRecharge() {
        // Final bank-card call. It reads the amount again from the shared field and sends the
        // collected image URLs as a JSON array in fukuan_imgs.
        final ProgressDialog progressDialog = new ProgressDialog(MyBalanceActivity.this);
        progressDialog.setMessage("正在提交...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        String amount = etRechargeAmount.getText().toString().trim();
        // The amount is taken from the field at this moment, not from the value checked at submit
        // time.
        OkHttpUtils.post()
                .url("https://api.backend.example/users/api.assets/recharge")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("money", amount)
                .addParams("fukuan_imgs", GsonUtil.BeanToJson(pictureListUpload))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        progressDialog.dismiss();
                        Toast.makeText(MyBalanceActivity.this, "提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        progressDialog.dismiss();
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        // On success the dialog is not closed. It hides the keyboard and switches
                        // to the second layout, which tells the user the request is waiting for
                        // review.
                        if (emptyBean.getCode() == 0) {
                            Toast.makeText(MyBalanceActivity.this, "充值申请已提交，等待审核", Toast.LENGTH_SHORT).show();
                            // 隐藏键盘
                            hideKeyboard(etRechargeAmount);
                            etRechargeAmount.clearFocus();
                            // 切换到第二步布局
                            if (firstLayout != null && secondLayout != null) {
                                firstLayout.setVisibility(View.GONE);
                                secondLayout.setVisibility(View.VISIBLE);
                            }
                            getBalance();
                            getBalanceDetail();
                        } else {
                            Toast.makeText(MyBalanceActivity.this, emptyBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 添加充值凭证图片
     */
    private void chooseRechargePicture() {
        // The count includes the placeholder, so more than 5 means five real images are already
        // picked. Otherwise up to 6 minus the count may be chosen: with two images (size 3), three
        // more are allowed, for five in total.
        int selectCount = pictureList.size();
        if (selectCount > 5) {
            Toast.makeText(this, "最多上传5张图片", Toast.LENGTH_SHORT).show();
        } else {
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(6 - selectCount).setImageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    for (int i = 0; i < result.size(); i++) {
                        // The selector's real file path is stored, because the adapter loads it as
                        // a File.
                        pictureList.add(result.get(i).getRealPath());
                    }
                    pictureAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * Explains the permission request before making it. Yes requests Config.permission_camera
     * under code 999, and no just closes the dialog.
     */
    private void showPermissionDialog() {
        final Dialog dialog = new Dialog(MyBalanceActivity.this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_fankui_dialog, null);
        TextView yesTv = view.findViewById(R.id.ask_yes);
        TextView noTv = view.findViewById(R.id.ask_no);
        yesTv.setOnClickListener(v -> {
            ActivityCompat.requestPermissions(MyBalanceActivity.this, Config.permission_camera, 999);
            dialog.cancel();
        });
        noTv.setOnClickListener(v -> dialog.cancel());
        dialog.setContentView(view);
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().width = point.x;
            window.setGravity(Gravity.CENTER);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The dialog is not shown once the activity is finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Request code 999 matches showPermissionDialog. When every permission is granted, the gallery
     * opens at once.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            chooseRechargePicture();
        } else {
            Toast.makeText(MyBalanceActivity.this, "权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the transfer form: account, real name, amount, and a required purpose choice. It sits
     * full-width at the bottom and is submitted through doTransfer.
     */
    private void showTransferDialog() {
        final Dialog transferDialog = new Dialog(this, R.style.TransferDialogStyle);
        View transferView = LayoutInflater.from(this).inflate(R.layout.dialog_transfer, null);

        EditText etAccount = transferView.findViewById(R.id.et_account);
        EditText etName = transferView.findViewById(R.id.et_name);
        EditText etAmount = transferView.findViewById(R.id.et_amount);
        setAmountInputLimit(etAmount);
        Button btnSubmit = transferView.findViewById(R.id.btn_submit);
        ImageView ivClose = transferView.findViewById(R.id.iv_dialog_close);
        RelativeLayout titleLayout = transferView.findViewById(R.id.title_layout);
        LinearLayout withdrawLin = transferView.findViewById(R.id.withdraw_lin);
        LinearLayout shoppingLin = transferView.findViewById(R.id.shopping_lin);
        ImageView withdrawImg = transferView.findViewById(R.id.withdraw_img);
        ImageView shoppingImg = transferView.findViewById(R.id.shopping_img);

        // 0 means no purpose chosen yet, 1 is the withdraw option and 2 is the shopping option.
        // The value is sent as purpose and must be non-zero to submit.
        final int[] selectedUseType = {0};
        withdrawLin.setOnClickListener(v -> {
            selectedUseType[0] = 1;
            withdrawImg.setImageResource(R.drawable.z_tianxie_xuan);
            shoppingImg.setImageResource(R.drawable.z_tianxie_weixuan);
        });
        shoppingLin.setOnClickListener(v -> {
            selectedUseType[0] = 2;
            shoppingImg.setImageResource(R.drawable.z_tianxie_xuan);
            withdrawImg.setImageResource(R.drawable.z_tianxie_weixuan);
        });
        ivClose.setOnClickListener(v -> transferDialog.dismiss());

        // Tapping the title bar closes the keyboard and clears focus from all three fields.
        titleLayout.setOnClickListener(v -> {
            hideKeyboard(etAccount);
            etAccount.clearFocus();
            etName.clearFocus();
            etAmount.clearFocus();
        });

        // Each field toggles the keyboard on tap instead of relying on the default focus handling.
        setEditTextToggleKeyboard(etAccount);
        setEditTextToggleKeyboard(etName);
        setEditTextToggleKeyboard(etAmount);

        btnSubmit.setOnClickListener(v -> {
            String accountName = etAccount.getText().toString().trim();
            String realName = etName.getText().toString().trim();
            String amount = etAmount.getText().toString().trim();
            if (TextUtils.isEmpty(accountName)) {
                Toast.makeText(MyBalanceActivity.this, "请输入账户", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(realName)) {
                Toast.makeText(MyBalanceActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(amount)) {
                Toast.makeText(MyBalanceActivity.this, "请填写金额", Toast.LENGTH_SHORT).show();
                return;
            }
            double money;
            try {
                money = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                Toast.makeText(MyBalanceActivity.this, "请填写有效金额", Toast.LENGTH_SHORT).show();
                return;
            }
            if (money <= 0) {
                Toast.makeText(MyBalanceActivity.this, "请填写金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // Purpose is checked last, after the text fields, so the toasts appear in that order.
            if (selectedUseType[0] == 0) {
                Toast.makeText(MyBalanceActivity.this, "请选择用途", Toast.LENGTH_SHORT).show();
                return;
            }
            doTransfer(accountName, realName, amount, selectedUseType[0], transferDialog);
        });

        transferDialog.setContentView(transferView);
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window window = transferDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The dialog spans the full display width at the bottom. It uses pan-only mode without
            // the visible-on-open flag, so the keyboard waits for a tap.
            layoutParams.width = point.x;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            window.setAttributes(layoutParams);
        }
        transferDialog.setCanceledOnTouchOutside(false);
        transferDialog.setCancelable(true);
        transferDialog.show();

        // Dialog级别的触摸事件监听，点击窗口外区域隐藏键盘
        if (window != null) {
            // Same outside-touch rule as the recharge dialog, with all three fields tested. A
            // touch on any field keeps the keyboard open.
            window.getDecorView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // 获取Dialog窗口区域坐标
                        int[] dialogLoc = new int[2];
                        transferView.getLocationOnScreen(dialogLoc);
                        int dialogLeft = dialogLoc[0];
                        int dialogTop = dialogLoc[1];
                        int dialogRight = dialogLeft + transferView.getWidth();
                        int dialogBottom = dialogTop + transferView.getHeight();

                        float touchX = event.getRawX();
                        float touchY = event.getRawY();

                        // 判断是否点击在Dialog区域内
                        boolean insideDialog = touchX >= dialogLeft && touchX <= dialogRight
                                && touchY >= dialogTop && touchY <= dialogBottom;

                        // 判断是否点击在任一输入框区域内
                        boolean insideEditText = isInsideEditText(etAccount, event)
                                || isInsideEditText(etName, event)
                                || isInsideEditText(etAmount, event);

                        if (!insideDialog) {
                            // ========== 触摸窗口外区域：隐藏键盘 ==========
                            hideKeyboard(etAccount);
                            etAccount.clearFocus();
                            etName.clearFocus();
                            etAmount.clearFocus();
                            return true;
                        }
                        if (!insideEditText) {
                            // ========== 触摸不在任何输入框上：隐藏键盘 ==========
                            hideKeyboard(etAccount);
                            etAccount.clearFocus();
                            etName.clearFocus();
                            etAmount.clearFocus();
                        }
                        return false;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 判断触摸事件是否在指定EditText区域内
     */
    private boolean isInsideEditText(EditText editText, MotionEvent event) {
        // Compares the raw screen coordinates of the event with the field's rectangle on screen,
        // edges included.
        if (editText == null) return false;
        int[] loc = new int[2];
        editText.getLocationOnScreen(loc);
        int left = loc[0], top = loc[1];
        int right = left + editText.getWidth();
        int bottom = top + editText.getHeight();
        float x = event.getRawX(), y = event.getRawY();
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    /**
     * Takes over taps on the field. Each finger-up is consumed, so focus and keyboard are set only
     * by the code here.
     */
    private void setEditTextToggleKeyboard(final EditText editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            private long lastClickTime = 0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // A finger-up within 300 ms of the last one is swallowed, and it still updates
                    // the timestamp. For example, ups at 0, 200 and 450 ms are handled, swallowed
                    // and swallowed.
                    long currentTime = System.currentTimeMillis();

                    // 极简防抖：只拦截抖动级连续点击
                    if (currentTime - lastClickTime < 300) {
                        lastClickTime = currentTime;
                        return true;
                    }
                    lastClickTime = currentTime;

                    // 已获得焦点且键盘激活时收起键盘，否则弹出键盘
                    if (editText.hasFocus() && imm.isActive(editText)) {
                        // A tap on a focused field whose keyboard is active closes the keyboard
                        // and drops focus. Any other tap focuses the field and asks for the
                        // keyboard with flag 1, which is SHOW_IMPLICIT.
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        editText.clearFocus();
                    } else {
                        editText.requestFocus();
                        imm.showSoftInput(editText, 1);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The hide call uses this field's window token. It closes the keyboard for the whole window,
     * whichever field has focus.
     */
    private void hideKeyboard(EditText editText) {
        if (editText == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Posts the transfer without a progress dialog. The form stays open on error, and closes with
     * a reload of the balance and log only when code is 0.
     */
    private void doTransfer(String accountName, String realName, String money, int purpose, Dialog dialog) {
        OkHttpUtils.post()
                .url("https://api.backend.example/users/api.assets/transfer")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("user_name", accountName)
                .addParams("real_name", realName)
                .addParams("money", money)
                .addParams("purpose", String.valueOf(purpose))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(MyBalanceActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            Toast.makeText(MyBalanceActivity.this, "转账成功", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            getBalance();
                            getBalanceDetail();
                        } else {
                            Toast.makeText(MyBalanceActivity.this, emptyBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Grid adapter over pictureList. Position 0 is the add button, and every later position shows
     * a picked image with a delete button.
     */
    class RechargePictureAdapter extends RecyclerView.Adapter<RechargePictureAdapter.PictureHolder> {

        @NonNull
        @Override
        public RechargePictureAdapter.PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RechargePictureAdapter.PictureHolder(LayoutInflater.from(MyBalanceActivity.this).inflate(R.layout.item_picture, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RechargePictureAdapter.PictureHolder holder, final int position) {
            // The add button picks images right away when the camera permissions are granted, and
            // otherwise asks through showPermissionDialog first.
            if (position == 0) {
                holder.ivPicture.setOnClickListener(v -> {
                    if (MyUtil.permissionAllGranted(MyBalanceActivity.this, Config.permission_camera)) {
                        chooseRechargePicture();
                    } else {
                        showPermissionDialog();
                    }
                });
                Glide.with(MyBalanceActivity.this).load(R.drawable.z_shangchuan_picture).into(holder.ivPicture);
                holder.ivDelete.setVisibility(View.GONE);
            } else {
                // Later positions load the stored path as a local file.
                Glide.with(MyBalanceActivity.this).load(new File(pictureList.get(position))).into(holder.ivPicture);
                holder.ivDelete.setVisibility(View.VISIBLE);
                holder.ivDelete.setOnClickListener(v -> {
                    // Removes this entry and redraws the whole grid.
                    pictureList.remove(position);
                    notifyDataSetChanged();
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count includes the placeholder, so the add button is there even with no images.
            return pictureList.size();
        }

        /**
         * Holds the image view and its delete button for one grid cell.
         */
        class PictureHolder extends RecyclerView.ViewHolder {
            ImageView ivPicture;
            ImageView ivDelete;

            public PictureHolder(@NonNull View itemView) {
                super(itemView);
                ivPicture = itemView.findViewById(R.id.picture_item);
                ivDelete = itemView.findViewById(R.id.picture_item_close);
            }
        }
    }
}

/*
 * Manages a store's card items against a remote API. onCreate wires the back and add buttons and
 * the adapter, then loadCardList fills the list. Adapter callbacks lead either to a confirmed
 * status toggle (onStatusClick, setCardStatus) or to a detail fetch that opens the prefilled edit
 * dialog (onEditClick, showEditCardDialog, editCard). The add button opens the same dialog layout
 * empty and saves through addCard. Every successful write calls loadCardList again. The save
 * buttons are guarded by the isAddingCard and isEditing flags, which must be reset on every
 * failure path and on completion.
 */
package com.evvodor.zhenyuanqi.store;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.adapter.StoreCardAdapter;
import com.evvodor.zhenyuanqi.bean.CardDetailBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.StoreCardListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * Acts as the click listener for the back and add views, and as the adapter's listener for per-row
 * status and edit taps.
 */
public class CardManageActivity extends BaseActivity implements View.OnClickListener, StoreCardAdapter.OnCardActionListener {
    private ImageView ivBack;
    private RecyclerView rvList;
    private StoreCardAdapter adapter;
    /**
     * Raised when an add-dialog save passes its guard and lowered only by resetAddState, on a
     * validation failure or when the add request finishes; while raised, further save taps return
     * at once.
     */
    private boolean isAddingCard = false; // 添加防重复标志
    /**
     * Same guard for edit saves; being a field, it is read by the save button of whichever edit
     * dialog is open.
     */
    private boolean isEditing = false; // 编辑重复标志

    /**
     * Paints the status bar white and applies the library's light-status-bar style for that
     * background.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    /**
     * The adapter and its listener are attached before loadCardList, so the asynchronous response
     * always has an adapter to fill.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_card);
        setStatusBar();

        ivBack = findViewById(R.id.iv_card_back);
        rvList = findViewById(R.id.rv_card_list);
        LinearLayout linAdd = findViewById(R.id.lin_card_add);

        ivBack.setOnClickListener(this);
        linAdd.setOnClickListener(this);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreCardAdapter(this);
        adapter.setOnCardActionListener(this);
        rvList.setAdapter(adapter);

        loadCardList();
    }

    /**
     * Fetches the card list with the login_token string read from shared (empty if absent); a
     * response code of 0 hands getData() to the adapter, any other code or a null bean shows a
     * toast.
     */
    private void loadCardList() {
        Map<String, String> map = new HashMap<>();
        String token = shared.getString("login_token", "");
        map.put("login_token", token);
        // Only page 1 with 20 entries is requested; nothing in this class asks for further pages.
        map.put("page", "1");
        map.put("per_page", "20");
        OkHttpUtils.get()
                .url("https://store-api.example/stores/api.card/get_card_list")
                .params(map)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any exception from parsing or from setData, such as a non-JSON body,
                        // ends in the parse-failure toast instead of propagating.
                        try {
                            StoreCardListBean bean = GsonUtil.GsonToBean(response, StoreCardListBean.class);
                            // A code of 0 is treated as success by every endpoint call in this
                            // class.
                            if (bean != null && bean.getCode() == 0) {
                                adapter.setData(bean.getData());
                            } else {
                                showToast("数据为空");
                            }
                        } catch (Exception e) {
                            showToast("数据解析失败");
                        }
                    }
                });
    }

    /**
     * Dispatches on the view id, since one listener serves both the back arrow and the add row.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_card_back) {
            finish();
        } else if (v.getId() == R.id.lin_card_add) {
            showAddCardDialog();
        }
    }

    /**
     * Asks for confirmation before toggling a card's status; the request is sent only from the
     * positive button.
     */
    @Override
    public void onStatusClick(StoreCardListBean.DataBean bean, int position) {
        // Example: status 1 becomes 0; status 0, or any other value such as 2, becomes 1.
        int newStatus = (bean.getStatus() == 1) ? 0 : 1;
        String actionText = (newStatus == 1) ? "上架" : "下架";

        new android.app.AlertDialog.Builder(this)
                .setMessage("确认要" + actionText + "该卡项吗？")
                .setPositiveButton("确认", (dialog, which) -> setCardStatus(bean.getId(), newStatus))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Sends the card id and target status; on success the list is reloaded so the row shows the
     * new status.
     */
    private void setCardStatus(int cardId, int status) {
        Map<String, String> map = new HashMap<>();
        String token = shared.getString("login_token", "");
        map.put("login_token", token);
        map.put("card_id", String.valueOf(cardId));
        map.put("status", String.valueOf(status));

        OkHttpUtils.get()
                .url("https://store-api.example/stores/api.card/set_card_status")
                .params(map)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络错误，请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            EmptyBean res = GsonUtil.GsonToBean(response, EmptyBean.class);
                            if (res != null && res.getCode() == 0) {
                                // Success shows the server's own message rather than fixed text.
                                showToast(res.getMsg());
                                loadCardList(); // 重新加载列表
                            } else {
                                // A null bean falls back to the fixed failure text, since getMsg
                                // cannot be called on it.
                                showToast(res != null ? res.getMsg() : "操作失败");
                            }
                        } catch (Exception e) {
                            showToast("解析失败");
                        }
                    }
                });
    }

    /**
     * Loads the card's detail before editing, because editCard sends back detail fields such as
     * original_price, include_items and sort alongside the edited ones.
     */
    @Override
    public void onEditClick(StoreCardListBean.DataBean bean, int position) {
        // 获取卡项详细信息
        Map<String, String> map = new HashMap<>();
        String token = shared.getString("login_token", "");
        map.put("login_token", token);
        map.put("card_id", String.valueOf(bean.getId()));

        OkHttpUtils.get()
                .url("https://store-api.example/stores/api.card/get_card_detail")
                .params(map)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取卡项详情失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            CardDetailBean detailBean = GsonUtil.GsonToBean(response, CardDetailBean.class);
                            // Unlike the list call, this also requires non-null data, since the
                            // dialog reads its fields directly.
                            if (detailBean != null && detailBean.getCode() == 0 && detailBean.getData() != null) {
                                showEditCardDialog(detailBean.getData());
                            } else {
                                showToast("获取详情失败");
                            }
                        } catch (Exception e) {
                            showToast("解析详情失败");
                        }
                    }
                });
    }

    /**
     * Reuses the add-card layout with a changed title and fields prefilled from the detail; saving
     * goes through editCard.
     */
    private void showEditCardDialog(CardDetailBean.DataBean cardData) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_add_card, null);
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
        // The dialog is shown first, and then its window's content is replaced with the inflated
        // view.
        dialog.show();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setContentView(dialogView);
            // Full width, wrapping height and bottom gravity make the dialog sit as a sheet along
            // the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);

            // 确保键盘正常显示
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // With FLAG_NOT_FOCUSABLE cleared the window can take focus, clearing
            // FLAG_ALT_FOCUSABLE_IM lets its EditTexts use the soft keyboard, and ADJUST_RESIZE
            // shrinks the window so the fields stay visible above it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // 更改标题
        TextView tvTitle = dialogView.findViewById(R.id.tv_dialog_title);
        // Only the edit dialog sets this title; the add dialog keeps the layout's own text.
        tvTitle.setText("修改卡项");

        EditText etCardName = dialogView.findViewById(R.id.et_card_name);
        EditText etCardPrice = dialogView.findViewById(R.id.et_card_price);
        EditText etValidDays = dialogView.findViewById(R.id.et_valid_days);
        EditText etTotalSessions = dialogView.findViewById(R.id.et_total_sessions);
        TextView tvSave = dialogView.findViewById(R.id.tv_dialog_card_save);
        ImageView ivClose = dialogView.findViewById(R.id.iv_dialog_card_close);

        // 填入原有数据
        etCardName.setText(cardData.getCard_name());
        // Price arrives as a string and is set as is; days and sessions are numbers turned into
        // text, e.g. 30 becomes "30".
        etCardPrice.setText(cardData.getPrice());
        etValidDays.setText(String.valueOf(cardData.getValid_days()));
        etTotalSessions.setText(String.valueOf(cardData.getTotal_sessions()));

        // 设置弹出时自动获取焦点
        etCardName.requestFocus();

        // 延迟显示键盘
        etCardName.postDelayed(() -> {
            // Runs 300 ms later so the dialog window is in place; the keyboard is requested only
            // if the name field actually took focus.
            if (etCardName.requestFocus()) {
                android.view.inputmethod.InputMethodManager imm =
                        (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(etCardName, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 300);

        // 关闭按钮
        ivClose.setOnClickListener(view -> dialog.dismiss());

        // 保存按钮
        tvSave.setOnClickListener(view -> {
            // The flag is checked before anything else, so a second tap during a pending request
            // does nothing.
            if (isEditing) return;

            isEditing = true;
            // Disabling the button as well gives visible feedback while the flag blocks repeat
            // saves.
            tvSave.setEnabled(false);

            // Inputs are trimmed, so a field holding only spaces counts as empty.
            String name = etCardName.getText().toString().trim();
            String priceStr = etCardPrice.getText().toString().trim();
            String validDaysStr = etValidDays.getText().toString().trim();
            String totalSessionsStr = etTotalSessions.getText().toString().trim();

            // Each rejecting branch calls resetEditState before returning; without it the flag
            // would stay raised and this save button would never respond again.
            if (TextUtils.isEmpty(name)) {
                showToast("请填写卡项名称");
                resetEditState(tvSave);
                return;
            }
            if (TextUtils.isEmpty(priceStr)) {
                showToast("请填写卡项价格");
                resetEditState(tvSave);
                return;
            }

            BigDecimal price;
            try {
                // Example: "12.5" passes; "abc" throws NumberFormatException; "-3" and "0.00"
                // parse but compareTo gives at most 0, so both are rejected.
                price = new BigDecimal(priceStr);
                if (price.compareTo(BigDecimal.ZERO) <= 0) {
                    showToast("价格必须大于0");
                    resetEditState(tvSave);
                    return;
                }
            } catch (NumberFormatException e) {
                showToast("价格格式不正确");
                resetEditState(tvSave);
                return;
            }

            if (TextUtils.isEmpty(validDaysStr)) {
                showToast("请填写有效天数");
                resetEditState(tvSave);
                return;
            }

            int validDays;
            try {
                // Zero days is accepted and only negatives are rejected; "3.5" or a value beyond
                // int range such as "99999999999" throws NumberFormatException.
                validDays = Integer.parseInt(validDaysStr);
                if (validDays < 0) {
                    showToast("有效天数不能为负数");
                    resetEditState(tvSave);
                    return;
                }
            } catch (NumberFormatException e) {
                showToast("有效天数必须是整数");
                resetEditState(tvSave);
                return;
            }

            if (TextUtils.isEmpty(totalSessionsStr)) {
                showToast("请填写总次数");
                resetEditState(tvSave);
                return;
            }

            int totalSessions;
            try {
                // At least one session is required, so "0" is rejected, unlike zero valid days.
                totalSessions = Integer.parseInt(totalSessionsStr);
                if (totalSessions <= 0) {
                    showToast("总次数必须大于0");
                    resetEditState(tvSave);
                    return;
                }
            } catch (NumberFormatException e) {
                showToast("总次数必须是整数");
                resetEditState(tvSave);
                return;
            }

            // The flag stays raised here; editCard's callbacks lower it once the request ends.
            editCard(cardData.getId(), name, price, validDays, totalSessions, cardData, dialog, tvSave);
        });
    }

    /**
     * Builds the edit request from the five dialog values plus the other fields copied from the
     * fetched detail, so those fields are sent back with their fetched values.
     */
    private void editCard(int cardId, String name, BigDecimal price, int validDays, int totalSessions,
                          CardDetailBean.DataBean originalData, android.app.AlertDialog dialog, TextView tvSave) {
        Map<String, String> map = new HashMap<>();
        String token = shared.getString("login_token", "");
        map.put("login_token", token);
        map.put("card_id", String.valueOf(cardId));
        map.put("card_name", name);
        // toPlainString avoids exponent notation, e.g. an input of "1E+2" is sent as "100".
        map.put("price", price.toPlainString());
        map.put("valid_days", String.valueOf(validDays));
        map.put("total_sessions", String.valueOf(totalSessions));
        // 保持其他字段不变
        map.put("card_type_id", String.valueOf(originalData.getCard_type_id()));
        // Null amounts are sent as "0" and null text fields below as "", so no parameter value is
        // null.
        map.put("original_price", originalData.getOriginal_price() != null ? originalData.getOriginal_price() : "0");
        map.put("total_amount", originalData.getTotal_amount() != null ? originalData.getTotal_amount() : "0");
        map.put("include_items", originalData.getInclude_items() != null ? originalData.getInclude_items() : "");
        map.put("include_products", originalData.getInclude_products() != null ? originalData.getInclude_products() : "");
        map.put("suitable_customer_type", originalData.getSuitable_customer_type() != null ? originalData.getSuitable_customer_type() : "");
        map.put("description", originalData.getDescription() != null ? originalData.getDescription() : "");
        map.put("images", originalData.getImages() != null ? originalData.getImages() : "");
        map.put("is_recommend", String.valueOf(originalData.getIs_recommend()));
        map.put("sort", String.valueOf(originalData.getSort()));

        OkHttpUtils.get()
                .url("https://store-api.example/stores/api.card/edit_card")
                .params(map)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("修改失败，网络错误");
                        // Every callback branch resets the edit state, so the save button is
                        // usable again whatever the outcome.
                        resetEditState(tvSave);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            EmptyBean res = GsonUtil.GsonToBean(response, EmptyBean.class);
                            if (res != null && res.getCode() == 0) {
                                showToast("修改成功");
                                resetEditState(tvSave);
                                // The dialog closes only on success; on failure it stays open with
                                // the entered values for another try.
                                dialog.dismiss();
                                loadCardList(); // 重新加载列表
                            } else {
                                showToast(res != null ? res.getMsg() : "修改失败");
                                resetEditState(tvSave);
                            }
                        } catch (Exception e) {
                            showToast("解析失败");
                            resetEditState(tvSave);
                        }
                    }
                });
    }

    /**
     * runOnUiThread runs the block at once on the UI thread or posts it there otherwise, so the
     * flag and the button are restored together on the thread that owns the view.
     */
    private void resetEditState(TextView tvSave) {
        runOnUiThread(() -> {
            isEditing = false;
            if (tvSave != null) {
                tvSave.setEnabled(true);
            }
        });
    }

    /**
     * Opens the same bottom-sheet layout with empty fields; validation matches the edit dialog,
     * and saving goes through addCard.
     */
    private void showAddCardDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_add_card, null);
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).create(); // 显示对话框
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setContentView(dialogView);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);

            // 确保键盘正常显示
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        EditText etCardName = dialogView.findViewById(R.id.et_card_name);
        EditText etCardPrice = dialogView.findViewById(R.id.et_card_price);
        EditText etValidDays = dialogView.findViewById(R.id.et_valid_days);
        EditText etTotalSessions = dialogView.findViewById(R.id.et_total_sessions);
        TextView tvSave = dialogView.findViewById(R.id.tv_dialog_card_save);
        ImageView ivClose = dialogView.findViewById(R.id.iv_dialog_card_close);

        // 设置弹出时自动获取焦点
        etCardName.requestFocus();

        // 延迟显示键盘
        etCardName.postDelayed(() -> {
            // Same delayed keyboard request as the edit dialog, shown only once the name field
            // holds focus.
            if (etCardName.requestFocus()) {
                android.view.inputmethod.InputMethodManager imm =
                        (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(etCardName, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 300);

        ivClose.setOnClickListener(view -> dialog.dismiss()); // 关闭弹出框

        tvSave.setOnClickListener(view -> {
            if (isAddingCard) return; // 防止重复点击

            // The flag is raised before validation, so every early return below must lower it
            // through resetAddState.
            isAddingCard = true;
            tvSave.setEnabled(false);

            String name = etCardName.getText().toString().trim();
            String priceStr = etCardPrice.getText().toString().trim();
            String validDaysStr = etValidDays.getText().toString().trim();
            String totalSessionsStr = etTotalSessions.getText().toString().trim();

            // Checks run in field order and stop at the first failure, so only one toast appears
            // per tap.
            if (TextUtils.isEmpty(name)) {
                showToast("请填写卡项名称");
                resetAddState(tvSave);
                return;
            }
            if (TextUtils.isEmpty(priceStr)) {
                showToast("请填写卡项价格");
                resetAddState(tvSave);
                return;
            }

            BigDecimal price;
            try {
                // Example: "9.90" passes; "0" is rejected by the comparison; "9,90" throws and
                // shows the format toast.
                price = new BigDecimal(priceStr);
                if (price.compareTo(BigDecimal.ZERO) <= 0) {
                    showToast("价格必须大于0");
                    resetAddState(tvSave);
                    return;
                }
            } catch (NumberFormatException e) {
                showToast("价格格式不正确");
                resetAddState(tvSave);
                return;
            }

            if (TextUtils.isEmpty(validDaysStr)) {
                showToast("请填写有效天数");
                resetAddState(tvSave);
                return;
            }

            int validDays;
            try {
                // Zero days passes; a negative value or a non-integer such as "7.5" is rejected.
                validDays = Integer.parseInt(validDaysStr);
                if (validDays < 0) {
                    showToast("有效天数不能为负数");
                    resetAddState(tvSave);
                    return;
                }
            } catch (NumberFormatException e) {
                showToast("有效天数必须是整数");
                resetAddState(tvSave);
                return;
            }

            if (TextUtils.isEmpty(totalSessionsStr)) {
                showToast("请填写总次数");
                resetAddState(tvSave);
                return;
            }

            int totalSessions;
            try {
                // Requires a whole number of at least one.
                totalSessions = Integer.parseInt(totalSessionsStr);
                if (totalSessions <= 0) {
                    showToast("总次数必须大于0");
                    resetAddState(tvSave);
                    return;
                }
            } catch (NumberFormatException e) {
                showToast("总次数必须是整数");
                resetAddState(tvSave);
                return;
            }

            // The add flag stays raised until addCard's callbacks call resetAddState.
            addCard(name, price, validDays, totalSessions, dialog, tvSave);
        });
    }

    /**
     * Sends only the login_token and the four dialog values with no card id; other card fields are
     * not part of this request.
     */
    private void addCard(String name, BigDecimal price, int validDays, int totalSessions,
                         AlertDialog dialog, TextView tvSave) {
        Map<String, String> map = new HashMap<>();
        String token = shared.getString("login_token", "");
        map.put("login_token", token);
        map.put("card_name", name);
        // Same plain formatting as editCard, so the price is never sent in exponent form.
        map.put("price", price.toPlainString());
        map.put("valid_days", String.valueOf(validDays));
        map.put("total_sessions", String.valueOf(totalSessions));
        OkHttpUtils.get()
                .url("https://store-api.example/stores/api.card/add_card")
                .params(map)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络错误，请稍后重试");
                        // A network error re-enables saving and leaves the dialog open so the user
                        // can try again.
                        resetAddState(tvSave);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            EmptyBean res = GsonUtil.GsonToBean(response, EmptyBean.class);
                            if (res != null && res.getCode() == 0) {
                                showToast("创建成功");
                                resetAddState(tvSave);
                                // Closed only on success, after which the reload shows the new
                                // card.
                                dialog.dismiss();
                                loadCardList(); // 重新加载列表
                            } else {
                                showToast(res != null ? res.getMsg() : "创建失败");
                                resetAddState(tvSave);
                            }
                        } catch (Exception e) {
                            // A body that cannot be parsed still resets the flag, so the user is
                            // not locked out of saving.
                            showToast("数据解析失败");
                            resetAddState(tvSave);
                        }
                    }
                });
    }

    /**
     * Mirrors resetEditState for the add flag; the null check keeps the reset from failing when no
     * button is passed.
     */
    private void resetAddState(TextView tvSave) {
        runOnUiThread(() -> {
            isAddingCard = false;
            if (tvSave != null) {
                tvSave.setEnabled(true);
            }
        });
    }

    /**
     * Posts to the UI thread, so network callbacks and click handlers can all call it regardless
     * of the calling thread.
     */
    private void showToast(String msg) {
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
    }
}

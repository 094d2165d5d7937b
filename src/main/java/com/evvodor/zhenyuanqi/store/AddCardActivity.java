/*
 * Records a sale of one or more store cards for a single customer and posts it to the store API.
 * On create, it reads the customer id and name from the intent, fetches the card types and the
 * staff list, and starts with one blank card entry. Each entry is a CardEntryModel shown through a
 * CardViewHolder: text watchers and selection dialogs write edits back into the model, and
 * updateCardEntryView pushes model changes back to the views. Adding or deleting an entry rebuilds
 * every row, which keeps cardEntries and viewHolders index-aligned. Save validates the header and
 * every entry, builds one JSON body, posts it, and closes the screen when the response code is 0.
 */
package com.evvodor.zhenyuanqi.store;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import androidx.core.content.ContextCompat;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.StoreCardListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

public class AddCardActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvCustomerName, tvAddTime, tvStaff, tvSave;
    private LinearLayout llCardEntriesContainer;
    private LinearLayout llAddNewCard;
    /**
     * Sent as customer_id in the sale payload; stays 0 when the intent carries no customer_id
     * extra.
     */
    private int customerId = 0;
    private String customerName = "";
    /**
     * Card types from loadCardTypeList, replaced wholesale on each successful response; while it
     * is empty, showCardTypeDialog refuses to open.
     */
    private List<StoreCardListBean.DataBean> globalCardList = new ArrayList<>();
    /**
     * One model per card row, in display order; entry i is drawn by viewHolders.get(i), and
     * updateCardEntryView relies on that alignment.
     */
    private List<CardEntryModel> cardEntries = new ArrayList<>();
    private List<CardViewHolder> viewHolders = new ArrayList<>();
    /**
     * 0 means no salesperson chosen; submitMultiCards rejects that, and also rejects an empty
     * selectedStaffName.
     */
    private int selectedStaffId = 0;
    private String selectedStaffName = "";
    private List<StaffData> staffList = new ArrayList<>();
    private boolean isStaffInfoLoaded = false;
    /**
     * Set only by the buy-date picker in "yyyy-MM-dd" form; it is the base date for computed
     * expiry dates and is required before saving.
     */
    private String buyDate = "";
    /**
     * Guards submitMultiCards against a second tap while a request is in flight; cleared only
     * through resetSaveState.
     */
    private boolean isSaving = false;

    @Override
    public void setStatusBar() {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        setStatusBar();
        // getStringExtra may return null; initViews uses TextUtils.isEmpty, so a null name simply
        // leaves the name view unset.
        customerId = getIntent().getIntExtra("customer_id", 0);
        customerName = getIntent().getStringExtra("customer_name");
        // Views must exist before the loaders and addNewCardEntry run, because
        // loadDefaultStaffInfo writes to tvStaff at once and the first entry is inflated into
        // llCardEntriesContainer.
        initViews();
        loadCardTypeList();
        loadDefaultStaffInfo();
        addNewCardEntry();
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_add_card_back);
        tvCustomerName = findViewById(R.id.et_add_card_name);
        tvAddTime = findViewById(R.id.tv_add_card_time);
        tvStaff = findViewById(R.id.et_add_card_staff);
        llCardEntriesContainer = findViewById(R.id.ll_card_entries_container);
        llAddNewCard = findViewById(R.id.ll_add_new_card);
        tvSave = findViewById(R.id.tv_add_card_save);
        if (!TextUtils.isEmpty(customerName)) {
            tvCustomerName.setText(customerName);
        }
        ivBack.setOnClickListener(this);
        tvAddTime.setOnClickListener(this);
        tvStaff.setOnClickListener(this);
        llAddNewCard.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    /**
     * Fetches the selectable card types with the stored login token; on any failure globalCardList
     * keeps whatever it held before, so the picker may stay empty.
     */
    private void loadCardTypeList() {
        OkHttpUtils.get()
                .url("https://store-api.example/stores/api.card/get_card_list")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载卡项类型失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            StoreCardListBean info = GsonUtil.GsonToBean(response, StoreCardListBean.class);
                            // Code 0 is treated as success; any other code, or a missing data
                            // list, shows the server message instead.
                            if (info != null && info.getCode() == 0 && info.getData() != null) {
                                globalCardList.clear();
                                globalCardList.addAll(info.getData());
                            } else {
                                showToast(info != null ? info.getMsg() : "加载卡项类型失败");
                            }
                        } catch (Exception e) {
                            showToast("解析卡项类型失败");
                        }
                    }
                });
    }

    /**
     * Preselects the cached staff id, then resolves its display name from the fetched staff list;
     * the label shows a loading text until the request ends.
     */
    private void loadDefaultStaffInfo() {
        // A cached staff_id of 0 means no default salesperson; the staff list is still fetched so
        // that one can be picked.
        int cachedStaffId = shared.getInt("staff_id", 0);
        selectedStaffId = cachedStaffId;
        tvStaff.setText("加载中...");
        OkHttpUtils.get()
                .url("https://store-api.example/stores/api.staff/get_staff_list")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        runOnUiThread(() -> {
                            tvStaff.setText("加载失败");
                            isStaffInfoLoaded = true;
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            StaffListResponseBean info = GsonUtil.GsonToBean(response, StaffListResponseBean.class);
                            if (info != null && info.getCode() == 0 && info.getData() != null) {
                                staffList.clear();
                                staffList.addAll(info.getData());

                                String realName = "";
                                // Only a list entry whose staff_id equals the cached id supplies
                                // the name; if none matches, selectedStaffName stays empty and
                                // saving is blocked until a staff member is picked, even though
                                // selectedStaffId is nonzero.
                                for (StaffData staff : staffList) {
                                    if (staff.getStaffId() == selectedStaffId) {
                                        realName = staff.getRealName();
                                        break;
                                    }
                                }
                                if (!TextUtils.isEmpty(realName)) {
                                    selectedStaffName = realName;
                                    tvStaff.setText(selectedStaffName);
                                } else {
                                    tvStaff.setText("请选择销售员工");
                                }
                            } else {
                                tvStaff.setText("请选择销售员工");
                            }
                            // Marked loaded on every path, success or not, so the flag only means
                            // the request has ended.
                            isStaffInfoLoaded = true;
                        } catch (Exception e) {
                            tvStaff.setText("请选择销售员工");
                            isStaffInfoLoaded = true;
                        }
                    }
                });
    }

    private void addNewCardEntry() {
        CardEntryModel entry = new CardEntryModel();
        // index is 1-based because it is shown in the row title, for example "卡项2" for the second
        // row.
        entry.index = cardEntries.size() + 1;
        cardEntries.add(entry);
        refreshAllCardEntries();
    }

    private void deleteCardEntry(int position) {
        // At least one row always remains; deleting the only row just shows a toast.
        if (cardEntries.size() <= 1) {
            showToast("至少保留一个卡项");
            return;
        }
        cardEntries.remove(position);
        // Renumbers after removal; with three rows, deleting position 0 leaves the former rows 2
        // and 3 titled 1 and 2.
        for (int i = 0; i < cardEntries.size(); i++) {
            cardEntries.get(i).index = i + 1;
        }
        refreshAllCardEntries();
    }

    /**
     * Discards and re-inflates every row, so each holder and each listener captures the position
     * it now has; cheaper partial updates go through updateCardEntryView instead.
     */
    private void refreshAllCardEntries() {
        llCardEntriesContainer.removeAllViews();
        viewHolders.clear();
        for (int i = 0; i < cardEntries.size(); i++) {
            CardEntryModel entry = cardEntries.get(i);
            // Inflated with attachToRoot false so the container's layout params apply, then added
            // explicitly below.
            View entryView = LayoutInflater.from(this).inflate(R.layout.item_card_entry, llCardEntriesContainer, false);
            CardViewHolder holder = new CardViewHolder(entryView, i);
            holder.bind(entry, i);
            viewHolders.add(holder);
            llCardEntriesContainer.addView(entryView);
        }
    }

    private void updateCardEntryView(int position, CardEntryModel entry) {
        // Ignores positions outside the holder list, which can happen if a dialog fires after rows
        // were rebuilt.
        if (position >= 0 && position < viewHolders.size()) {
            viewHolders.get(position).refreshData(entry);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_add_card_back) {
            finish();
        } else if (id == R.id.tv_add_card_time) {
            // The buy-date label is passed as the target view; the true flag makes the picker also
            // store the value in buyDate.
            showDatePicker((TextView) v, true);
        } else if (id == R.id.et_add_card_staff) {
            showStaffSelectDialog();
        } else if (id == R.id.ll_add_new_card) {
            addNewCardEntry();
        } else if (id == R.id.tv_add_card_save) {
            submitMultiCards();
        }
    }

    private void showDatePicker(TextView tv, boolean isBuyDateField) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // DatePickerDialog months are zero-based, so 1 is added, and month and day are
            // zero-padded; month 0 and day 5 give "-01-05".
            String date = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", dayOfMonth);
            tv.setText(date);
            if (isBuyDateField) {
                buyDate = date;
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        picker.show();
    }

    /**
     * Opens a date picker for one card row; the chosen date overrides any computed expiry for that
     * row.
     */
    private void showExpiryDatePicker(TextView tv, int position) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            String date = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", dayOfMonth);
            // Looks up the entry by the position captured when the row was bound; a later rebuild
            // rebinds every row with fresh positions.
            CardEntryModel entry = cardEntries.get(position);
            entry.expireDateStr = date;
            // For a manual expiry, the shown date and the submitted date are the same string.
            entry.expireDateValue = date;
            entry.isManualExpiry = true;
            updateCardEntryView(position, entry);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        picker.show();
    }

    private void showCardTypeDialog(int entryPosition) {
        if (globalCardList.isEmpty()) {
            showToast("卡项类型列表为空，请稍后重试");
            return;
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_card_select, null);
        // The dialog is shown first and then its window content is replaced with the custom
        // layout; setLayout(-2, -2) is WRAP_CONTENT in both dimensions, over a transparent
        // background.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setContentView(dialogView);
            window.setLayout(-2, -2);
        }
        TextView tvTitle = dialogView.findViewById(R.id.tv_dialog_title);
        ProgressBar pbLoading = dialogView.findViewById(R.id.pb_loading);
        ListView lvList = dialogView.findViewById(R.id.lv_dialog_list);
        ImageView ivClose = dialogView.findViewById(R.id.iv_dialog_close);

        tvTitle.setText("选择卡项");
        pbLoading.setVisibility(View.GONE);
        lvList.setVisibility(View.VISIBLE);
        lvList.setAdapter(new CardListAdapter(globalCardList));
        ivClose.setOnClickListener(v -> dialog.dismiss());

        // Picking a card overwrites the row's amount, sessions and expiry with the card's
        // defaults, discarding any values typed into that row.
        lvList.setOnItemClickListener((parent, view, position, id) -> {
            StoreCardListBean.DataBean selectedCard = globalCardList.get(position);
            CardEntryModel entry = cardEntries.get(entryPosition);
            entry.selectedCardId = selectedCard.getId();
            entry.cardName = selectedCard.getCard_name();
            entry.amount = String.valueOf(selectedCard.getPrice());
            // Amount and sessions are stored as text because they feed EditTexts and are validated
            // by parsing at submit time.
            entry.remainSessions = String.valueOf(selectedCard.getTotal_sessions());

            // 0 valid days means the card never expires
            int validDays = selectedCard.getValid_days();
            if (validDays == 0) {
                entry.expireDateStr = "永久";
                entry.expireDateValue = "0";
            } else {
                // The expiry counts from buyDate if one is already chosen, otherwise from today;
                // changing buyDate later does not recompute rows already filled.
                String baseDate = TextUtils.isEmpty(buyDate) ? getTodayDate() : buyDate;
                String expireDate = addDaysToDate(baseDate, validDays);
                entry.expireDateStr = expireDate;
                entry.expireDateValue = expireDate;
            }
            // Marks the expiry as derived from the card rather than picked by hand.
            entry.isManualExpiry = false;
            updateCardEntryView(entryPosition, entry);
            dialog.dismiss();
        });
    }

    private void showStaffSelectDialog() {
        // staffList is empty until the staff request succeeds, so the dialog cannot open before
        // then.
        if (staffList.isEmpty()) {
            showToast("暂无可选员工");
            return;
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_card_select, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setContentView(dialogView);
            window.setLayout(-2, -2);
        }
        TextView tvTitle = dialogView.findViewById(R.id.tv_dialog_title);
        ProgressBar pbLoading = dialogView.findViewById(R.id.pb_loading);
        ListView lvList = dialogView.findViewById(R.id.lv_dialog_list);
        ImageView ivClose = dialogView.findViewById(R.id.iv_dialog_close);

        tvTitle.setText("选择销售员工");
        pbLoading.setVisibility(View.GONE);
        lvList.setVisibility(View.VISIBLE);
        lvList.setAdapter(new StaffListAdapter(staffList));
        ivClose.setOnClickListener(v -> dialog.dismiss());

        // The selection replaces both the id and the name, which together satisfy the staff check
        // in submitMultiCards.
        lvList.setOnItemClickListener((parent, view, position, id) -> {
            StaffData selectedStaff = staffList.get(position);
            selectedStaffId = selectedStaff.getStaffId();
            selectedStaffName = selectedStaff.getRealName();
            tvStaff.setText(selectedStaffName);
            dialog.dismiss();
        });
    }

    private void submitMultiCards() {
        if (isSaving) {
            return;
        }
        // The customer name is only checked for being non-empty; the payload identifies the
        // customer by customerId, not by this text.
        String customerNameInput = tvCustomerName.getText().toString().trim();
        if (TextUtils.isEmpty(customerNameInput)) {
            showToast("请填写顾客姓名");
            return;
        }
        if (TextUtils.isEmpty(buyDate)) {
            showToast("请选择办理时间");
            return;
        }
        if (selectedStaffId == 0 || TextUtils.isEmpty(selectedStaffName)) {
            showToast("请选择销售员工");
            return;
        }
        if (cardEntries.isEmpty()) {
            showToast("请至少添加一个卡项");
            return;
        }
        // Validation stops at the first bad row, and the toast names it by its 1-based number.
        for (int i = 0; i < cardEntries.size(); i++) {
            CardEntryModel entry = cardEntries.get(i);
            if (entry.selectedCardId == 0) {
                showToast("请选择卡项" + (i + 1) + "的名称");
                return;
            }
            boolean invalidAmount;
            try {
                // A parse failure counts as invalid; "0" and "abc" are rejected, while "12.5"
                // passes.
                invalidAmount = TextUtils.isEmpty(entry.amount) || Float.parseFloat(entry.amount) <= 0;
            } catch (NumberFormatException e) {
                invalidAmount = true;
            }
            if (invalidAmount) {
                showToast("请填写卡项" + (i + 1) + "的有效金额");
                return;
            }
            // An expiry of "永久" needs no date value; any other expiry needs a non-empty
            // expireDateValue.
            if (TextUtils.isEmpty(entry.expireDateStr) || (!"永久".equals(entry.expireDateStr) && TextUtils.isEmpty(entry.expireDateValue))) {
                showToast("请填写卡项" + (i + 1) + "的有效期");
                return;
            }
            boolean invalidSessions;
            try {
                // Zero remaining sessions is allowed; only negative or non-integer text, such as
                // "-1" or "3.5", is rejected.
                invalidSessions = TextUtils.isEmpty(entry.remainSessions) || Integer.parseInt(entry.remainSessions) < 0;
            } catch (NumberFormatException e) {
                invalidSessions = true;
            }
            if (invalidSessions) {
                showToast("请填写卡项" + (i + 1) + "的剩余次数");
                return;
            }
        }

        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("login_token", shared.getString("login_token", ""));
            jsonParam.put("customer_id", customerId);
            jsonParam.put("sales_staff_id", selectedStaffId);
            jsonParam.put("buy_date", buyDate);

            JSONArray cardsArray = new JSONArray();
            for (int i = 0; i < cardEntries.size(); i++) {
                CardEntryModel entry = cardEntries.get(i);
                JSONObject cardJson = new JSONObject();
                // A permanent card is sent with expire_date "0"
                String expireDate = "永久".equals(entry.expireDateStr) ? "0" : entry.expireDateValue;
                cardJson.put("card_id", entry.selectedCardId);
                // purchase_amount and total_sessions are put as the raw strings from the rows, so
                // they serialize as JSON strings, not numbers.
                cardJson.put("purchase_amount", entry.amount);
                cardJson.put("expire_date", expireDate);
                cardJson.put("total_sessions", entry.remainSessions);
                cardsArray.put(cardJson);
            }
            jsonParam.put("cards", cardsArray);

        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据格式错误");
            return;
        }

        // The busy flag and the disabled button are set only after validation and JSON building
        // succeed, so every early return above leaves the button usable.
        isSaving = true;
        tvSave.setEnabled(false);

        String jsonParamString = jsonParam.toString();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonParamString
        );
        // The save uses its own OkHttp client with 30-second connect, read and write timeouts and
        // a JSON body, unlike the two GET loaders.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder()
                .url("https://store-api.example/stores/api.card/add_card_sale")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs enqueue callbacks off the main thread, so UI work is posted with
                // runOnUiThread.
                runOnUiThread(() -> {
                    showToast("网络请求失败，请重试");
                    resetSaveState();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread before posting, since the response
                // stream must be consumed there.
                String str = response.body().string();
                runOnUiThread(() -> {
                    try {
                        EmptyBean info = GsonUtil.GsonToBean(str, EmptyBean.class);
                        // Code 0 closes the screen without re-enabling the button; any other
                        // outcome shows a message and re-enables saving.
                        if (info != null && info.getCode() == 0) {
                            showToast("保存成功");
                            finish();
                        } else {
                            String msg = info != null ? info.getMsg() : "保存失败";
                            showToast(msg);
                            resetSaveState();
                        }
                    } catch (Exception e) {
                        showToast("保存失败");
                        resetSaveState();
                    }
                });
            }
        });
    }

    private void resetSaveState() {
        // Skipped once the activity is finishing or destroyed, so nothing touches the view after
        // finish().
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(() -> {
                isSaving = false;
                if (tvSave != null) {
                    tvSave.setEnabled(true);
                }
            });
        }
    }

    private String getTodayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * Adds days to a "yyyy-MM-dd" date through Calendar, which rolls over month and year ends; if
     * parsing fails, the input string is returned unchanged, so the expiry equals the base date.
     */
    private String addDaysToDate(String dateStr, int days) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = sdf.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_YEAR, days);
            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return dateStr;
        }
    }

    /**
     * No-op TextWatcher, so the row watchers override only onTextChanged.
     */
    private static abstract class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Holds one inflated row's views and wires its clicks and text edits to the entry at the same
     * index in cardEntries.
     */
    private class CardViewHolder {
        private View itemView;
        private int position;
        private TextView tvTitle, tvCardType, tvValidity;
        private ImageView tvDelete;
        private EditText etAmount, etRemain;
        private LinearLayout linCardTypeRow, linValidityRow;

        CardViewHolder(View itemView, int position) {
            this.itemView = itemView;
            this.position = position;
            tvTitle = itemView.findViewById(R.id.tv_card_title);
            tvCardType = itemView.findViewById(R.id.tv_card_type);
            tvValidity = itemView.findViewById(R.id.tv_validity);
            tvDelete = itemView.findViewById(R.id.tv_delete_card);
            etAmount = itemView.findViewById(R.id.et_amount);
            etRemain = itemView.findViewById(R.id.et_remain);
            linCardTypeRow = itemView.findViewById(R.id.lin_card_type_row);
            linValidityRow = itemView.findViewById(R.id.lin_validity_row);
        }

        /**
         * refreshData runs before setupListeners, so the initial setText calls do not reach the
         * text watchers; later refreshData calls do fire them, writing the same text back into the
         * model.
         */
        void bind(CardEntryModel entry, int position) {
            this.position = position;
            refreshData(entry);
            setupListeners(position);
        }

        void refreshData(CardEntryModel entry) {
            // Empty fields show a hint in the lighter text color; filled fields use the darker
            // color.
            tvTitle.setText("卡项" + entry.index);
            if (TextUtils.isEmpty(entry.cardName)) {
                tvCardType.setText("请选择卡项名称");
                tvCardType.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_color_99));
            } else {
                tvCardType.setText(entry.cardName);
                tvCardType.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_color_33));
            }
            etAmount.setText(entry.amount);
            if (TextUtils.isEmpty(entry.expireDateStr)) {
                tvValidity.setText("请选择有效期");
                tvValidity.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_color_99));
            } else {
                tvValidity.setText(entry.expireDateStr);
                tvValidity.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_color_33));
            }
            etRemain.setText(entry.remainSessions);
        }

        /**
         * Every listener closes over entryPosition, so it stays correct only until the next full
         * rebuild, which rebinds all rows.
         */
        void setupListeners(int entryPosition) {
            linCardTypeRow.setOnClickListener(v -> showCardTypeDialog(entryPosition));
            linValidityRow.setOnClickListener(v -> showExpiryDatePicker(tvValidity, entryPosition));
            tvDelete.setOnClickListener(v -> deleteCardEntry(entryPosition));
            etAmount.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke writes straight into the model, which is what
                    // submitMultiCards validates and sends.
                    cardEntries.get(entryPosition).amount = s.toString();
                }
            });
            etRemain.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    cardEntries.get(entryPosition).remainSessions = s.toString();
                }
            });
        }
    }

    /**
     * State of one card row. selectedCardId 0 means no card chosen; expireDateStr is the displayed
     * text, which may be "永久", while expireDateValue is the date or "0" used for submission.
     */
    private static class CardEntryModel {
        int index;
        int selectedCardId = 0;
        String cardName = "";
        String amount = "";
        String expireDateStr = "";
        String expireDateValue = "";
        String remainSessions = "";
        boolean isManualExpiry = false;
    }

    /**
     * Adapter for the card picker list; the item id is just the position, and the click handler
     * indexes globalCardList directly.
     */
    private class CardListAdapter extends BaseAdapter {
        private List<StoreCardListBean.DataBean> list;

        CardListAdapter(List<StoreCardListBean.DataBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_card_search, parent, false);
            }
            TextView tvName = convertView.findViewById(R.id.tv_card_name);
            TextView tvInfo = convertView.findViewById(R.id.tv_card_info);
            StoreCardListBean.DataBean card = list.get(position);
            tvName.setText(card.getCard_name());
            StringBuilder infoBuilder = new StringBuilder();
            // Builds the info line from sessions and valid days; 10 sessions with 0 days gives
            // "10次 | 永久", 0 sessions with 365 days gives "365天", and a negative day count with no
            // sessions leaves it empty.
            if (card.getTotal_sessions() > 0) {
                infoBuilder.append(card.getTotal_sessions()).append("次");
            }
            if (card.getValid_days() == 0) {
                if (infoBuilder.length() > 0) {
                    infoBuilder.append(" | ");
                }
                infoBuilder.append("永久");
            } else if (card.getValid_days() > 0) {
                if (infoBuilder.length() > 0) {
                    infoBuilder.append(" | ");
                }
                infoBuilder.append(card.getValid_days()).append("天");
            }
            tvInfo.setText(infoBuilder.toString());
            return convertView;
        }
    }

    /**
     * Adapter for the staff picker, showing each staff member's real name and role; rows are
     * recycled through convertView.
     */
    private class StaffListAdapter extends BaseAdapter {
        private List<StaffData> list;

        StaffListAdapter(List<StaffData> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(AddCardActivity.this).inflate(R.layout.item_staff_select, parent, false);
            }
            TextView tvName = convertView.findViewById(R.id.tv_staff_real_name);
            TextView tvRole = convertView.findViewById(R.id.tv_staff_role_name);
            StaffData staff = list.get(position);
            tvName.setText(staff.getRealName());
            tvRole.setText(staff.getRoleName());
            return convertView;
        }
    }

    /**
     * Staff entry filled by GsonUtil.GsonToBean from the staff list response; it has no setters.
     */
    public static class StaffData {
        private int staff_id;
        private String real_name;
        private String role_name;

        public int getStaffId() {
            return staff_id;
        }

        public String getRealName() {
            return real_name;
        }

        public String getRoleName() {
            return role_name;
        }
    }

    /**
     * Envelope of the staff list response, where code 0 with non-null data is treated as success
     * by loadDefaultStaffInfo.
     */
    public static class StaffListResponseBean {
        private int code;
        private String msg;
        private List<StaffData> data;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public List<StaffData> getData() {
            return data;
        }
    }

    private void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window's decor view has not been created yet, and then
        // nothing is done.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    // Hides the keyboard when a touch lands outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Acts only on ACTION_DOWN, and only when an EditText has focus; its bounds come from its
        // on-screen location plus its width and height.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                int right = left + v.getWidth();
                int bottom = top + v.getHeight();
                if (!(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)) {
                    hideInput();
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(event);
    }
}

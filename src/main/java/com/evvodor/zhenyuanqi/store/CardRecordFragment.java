/*
 * Shows one customer's card items in a list and lets staff record a single consumption against an
 * item or open its consumption log. The host activity is cast to CardRepurchaseManageActivity to
 * read the login token from its `shared` store, so the fragment works only inside that activity.
 * Adding a consumption runs through a bottom dialog: a date picker fills the time, a staff grid
 * dialog fills the technician id, and saving posts the record, then reloads the list on success.
 * The isSavingConsume flag is shared by the save button, the dismiss listener and the network
 * callbacks, and keeps one save in flight at a time.
 */
package com.evvodor.zhenyuanqi.store;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.adapter.StoreCardRecordAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.StoreCardRecordBean;
import com.evvodor.zhenyuanqi.bean.StoreStaffListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 卡项记录Fragment
 * 显示客户的所有卡项记录
 */
public class CardRecordFragment extends Fragment {
    /**
     * Returns getActivity(), which is null when the fragment is not attached, hence the null
     * checks around its uses below.
     */
    public androidx.fragment.app.FragmentActivity getLifecycleActivity() { return getActivity(); }
    
    /**
     * Argument keys written by newInstance and read back in onCreateView; Fragment arguments
     * survive recreation, unlike constructor parameters.
     */
    private static final String ARG_CUSTOMER_ID = "customer_id";
    private static final String ARG_CUSTOMER_NAME = "customer_name";
    
    /**
     * Defaults to 0 and an empty name when no arguments are set; Bundle.getString with a default
     * also turns a stored null name into "".
     */
    private int customerId;
    private String customerName;
    private RecyclerView rvList;
    /**
     * Created in onCreateView and refilled by each successful loadCardRecords response.
     */
    private StoreCardRecordAdapter adapter;
    /**
     * Checked by the save button, and cleared by resetSaveState, by the success path, or by a
     * dismissal with no save pending.
     */
    private boolean isSavingConsume = false;
    
    /**
     * Factory that packs the id and name into the arguments bundle; CardRepurchaseManageActivity's
     * pager builds the first tab with it.
     */
    public static CardRecordFragment newInstance(int customerId, String customerName) {
        CardRecordFragment fragment = new CardRecordFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CUSTOMER_ID, customerId);
        args.putString(ARG_CUSTOMER_NAME, customerName);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_record, container, false);
        
        // Arguments are read before the adapter is built because the adapter takes customerName at
        // construction.
        if (getArguments() != null) {
            customerId = getArguments().getInt(ARG_CUSTOMER_ID, 0);
            customerName = getArguments().getString(ARG_CUSTOMER_NAME, "");
        }

        rvList = view.findViewById(R.id.rv_card_record_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        
        adapter = new StoreCardRecordAdapter(getContext(), customerName);
        rvList.setAdapter(adapter);
        
        // 设置点击事件
        adapter.setOnItemClickListener(new StoreCardRecordAdapter.OnItemClickListener() {
            // Adding a consumption opens the bottom dialog for this one item.
            @Override
            public void onAddConsume(StoreCardRecordBean.ItemBean item) {
                showConsumeDialog(item);
            }

            @Override
            public void onViewLog(StoreCardRecordBean.ItemBean item) {
                // The item's id and card name travel as the customer_card_id and card_name extras,
                // the two keys ConsumeLogActivity reads.
                Intent intent = new Intent(getContext(), ConsumeLogActivity.class);
                intent.putExtra("customer_card_id", item.getId());
                intent.putExtra("card_name", item.getCard_name());
                startActivity(intent);
            }
        });
        
        // First load as soon as the view exists; onResume reloads too, which refreshes the list on
        // return from ConsumeLogActivity or an add screen.
        loadCardRecords();
        
        return view;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // 页面重新显示时刷新数据
        loadCardRecords();
    }
    
    /**
     * 加载卡项记录数据
     */
    private void loadCardRecords() {
        // The cast assumes the host is CardRepurchaseManageActivity, whose `shared` store supplies
        // the login token; with no host the load is skipped.
        CardRepurchaseManageActivity activity = (CardRepurchaseManageActivity) getLifecycleActivity();
        if (activity == null) return;
        
        Map<String, String> params = new HashMap<>();
        params.put("login_token", activity.shared.getString("login_token", ""));
        params.put("customer_id", String.valueOf(customerId));
        
        // A failed request, or a response with a non-zero code or no data, leaves the current list
        // unchanged.
        OkHttpUtils.get()
                .url("https://api.example/stores/api.card/get_customer_cards")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            StoreCardRecordBean bean = GsonUtil.GsonToBean(response, StoreCardRecordBean.class);
                            if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                                if (getLifecycleActivity() != null) {
                                    // The adapter update is posted through the host's
                                    // runOnUiThread, and only if the fragment is still attached
                                    // when the response arrives.
                                    getLifecycleActivity().runOnUiThread(() -> {
                                        adapter.setData(bean.getData());
                                    });
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
    
    /**
     * 显示添加消耗记录弹窗
     */
    private void showConsumeDialog(StoreCardRecordBean.ItemBean item) {
        // Each tap builds a new dialog; its views, staff id holder and save listener belong to
        // that dialog alone, while isSavingConsume is shared with any dialog opened later.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_consume_record, null);
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        // show() comes before setContentView on the window so the custom layout replaces the
        // dialog's default content; the window then spans the screen width and sits at the bottom.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setContentView(dialogView);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        
        TextView tvProject = dialogView.findViewById(R.id.tv_dialog_consume_project);
        TextView tvTime = dialogView.findViewById(R.id.tv_dialog_consume_time);
        TextView tvTechnician = dialogView.findViewById(R.id.tv_dialog_consume_technician);
        TextView tvSave = dialogView.findViewById(R.id.tv_dialog_consume_save);
        ImageView ivClose = dialogView.findViewById(R.id.iv_dialog_consume_close);
        LinearLayout linTimeRow = dialogView.findViewById(R.id.lin_consume_time_row);
        LinearLayout linTechnicianRow = dialogView.findViewById(R.id.lin_consume_technician_row);
        
        tvProject.setText(item.getCard_name());
        // 0 means no technician has been chosen yet, which the save check rejects.
        final int[] selectedStaffId = {0}; // 使用数组以便在内部类中修改
        
        ivClose.setOnClickListener(v -> dialog.dismiss());
        
        // 时间选择
        linTimeRow.setOnClickListener(v -> {
            showDatePicker(tvTime);
        });
        
        // 技师选择
        linTechnicianRow.setOnClickListener(v -> {
            showStaffSelectDialog(tvTechnician, selectedStaffId);
        });
        
        tvSave.setOnClickListener(v -> {
            // Blocks a second submission while a save request is in flight. It is set below and
            // cleared by resetSaveState on failure or when the save succeeds.
            if (isSavingConsume) return;
            
            // The trimmed text is non-empty only after the date picker has set it; a missing date
            // is reported before a missing technician.
            String time = tvTime.getText().toString().trim();
            if (time.isEmpty()) {
                showToast("请选择耗卡时间");
                return;
            }
            
            if (selectedStaffId[0] == 0) {
                showToast("请选择经手技师");
                return;
            }
            
            // The flag and the disabled button are set together before the request so a second tap
            // returns at once; tvSave is passed on so a failure can re-enable it.
            isSavingConsume = true;
            tvSave.setEnabled(false);
            
            saveConsumeRecord(item, time, String.valueOf(selectedStaffId[0]), dialog, tvSave);
        });
        
        // Dismissal clears the flag only when no save is in flight, so a later dialog cannot
        // save while this one's request is still pending.
        dialog.setOnDismissListener(d -> { if (tvSave.isEnabled()) isSavingConsume = false; });
    }
    
    /**
     * 显示日期选择器
     */
    private void showDatePicker(TextView tvTime) {
        // The picker opens on today's date taken from the default calendar.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getContext(),
                (view, year, month, dayOfMonth) -> {
                    // DatePicker months are 0-based, so month 2 and day 7 become "-03-07" after
                    // the year, a year-month-day string that the save sends unchanged.
                    String date = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", dayOfMonth);
                    tvTime.setText(date);
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }
    
    /**
     * 显示员工选择弹窗
     */
    private void showStaffSelectDialog(TextView tvTechnician, int[] selectedStaffId) {
        // Opens a second dialog over the consume dialog, two thirds of the screen width wide (a
        // 1080-pixel-wide screen gives 720), with its height following the content.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_staff_select, null);
        AlertDialog staffDialog = new AlertDialog.Builder(getContext()).create();
        staffDialog.show();
        Window staffWindow = staffDialog.getWindow();
        if (staffWindow != null) {
            staffWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            staffWindow.setContentView(dialogView);
            staffWindow.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 2.0 / 3.0), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        
        ProgressBar pbLoading = dialogView.findViewById(R.id.pb_loading);
        GridView gvDialogList = dialogView.findViewById(R.id.gv_dialog_list);
        ImageView ivClose = dialogView.findViewById(R.id.iv_dialog_close);
        
        ivClose.setOnClickListener(v -> staffDialog.dismiss());
        
        // 设置员工列表适配器
        StaffListAdapter staffAdapter = new StaffListAdapter();
        // The adapter starts empty and is attached before loading, so the grid fills in when
        // loadStaffList copies the server list into it.
        gvDialogList.setAdapter(staffAdapter);
        
        // 加载员工列表
        loadStaffList(pbLoading, gvDialogList, staffAdapter, staffDialog, tvTechnician, selectedStaffId);
        
        // 设置员工点击事件
        gvDialogList.setOnItemClickListener((parent, view, position, id) -> {
            // The grid position indexes staffList directly; the chosen id goes into the
            // one-element array that the consume dialog's save check reads, and the name is shown
            // in the technician row.
            StoreStaffListBean.DataBean staff = staffAdapter.staffList.get(position);
            selectedStaffId[0] = staff.getStaff_id();
            tvTechnician.setText(staff.getReal_name());
            staffDialog.dismiss();
        });
    }
    
    /**
     * 加载员工列表
     */
    private void loadStaffList(ProgressBar pbLoading, GridView gvDialogList, StaffListAdapter staffAdapter,
                              AlertDialog staffDialog, TextView tvTechnician, int[] selectedStaffId) {
        // The spinner shows and the grid hides until a response arrives; after an error, a
        // non-zero code or an empty list the grid stays hidden.
        pbLoading.setVisibility(View.VISIBLE);
        gvDialogList.setVisibility(View.GONE);
        
        CardRepurchaseManageActivity activity = (CardRepurchaseManageActivity) getLifecycleActivity();
        if (activity == null) return;
        
        OkHttpUtils.get()
                .url("https://api.example/stores/api.staff/get_staff_list")
                .addParams("login_token", activity.shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pbLoading.setVisibility(View.GONE);
                        showToast("加载失败");
                    }
                    
                    @Override
                    public void onResponse(String response, int id) {
                        pbLoading.setVisibility(View.GONE);
                        try {
                            StoreStaffListBean bean = GsonUtil.GsonToBean(response, StoreStaffListBean.class);
                            if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                                // The list is replaced in place because the adapter renders
                                // staffList directly.
                                staffAdapter.staffList.clear();
                                staffAdapter.staffList.addAll(bean.getData());
                                staffAdapter.notifyDataSetChanged();
                                gvDialogList.setVisibility(staffAdapter.staffList.isEmpty() ? View.GONE : View.VISIBLE);
                            } else {
                                // A non-zero code shows the server's msg field; a null parse
                                // result shows the generic failure text.
                                showToast(bean != null ? bean.getMsg() : "加载失败");
                            }
                        } catch (Exception e) {
                            showToast("加载失败");
                        }
                    }
                });
    }
    
    /**
     * 保存消耗记录
     */
    private void saveConsumeRecord(StoreCardRecordBean.ItemBean item, String consumptionDate,
                                  String serviceStaffId, AlertDialog dialog, TextView tvSave) {
        // With no host the request is never sent, and resetSaveState undoes the flag and the
        // disabled button set by the save tap.
        CardRepurchaseManageActivity activity = (CardRepurchaseManageActivity) getLifecycleActivity();
        if (activity == null) {
            resetSaveState(tvSave);
            return;
        }
        
        Map<String, String> params = new HashMap<>();
        params.put("login_token", activity.shared.getString("login_token", ""));
        params.put("customer_card_id", String.valueOf(item.getId()));
        // Every save records exactly one session against the card item, with the picked date and
        // the technician id as strings.
        params.put("consumption_sessions", "1");
        params.put("consumption_date", consumptionDate);
        params.put("service_staff_id", serviceStaffId);
        
        OkHttpUtils.post()
                .url("https://api.example/stores/api.card/add_consumption")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("保存失败，请稍后再试");
                        resetSaveState(tvSave);
                    }
                    
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            EmptyBean bean = GsonUtil.GsonToBean(response, EmptyBean.class);
                            if (bean != null && bean.getCode() == 0) {
                                showToast("保存成功");
                                // isSavingConsume is cleared before dismissal. The save button is
                                // not re-enabled because its dialog is gone.
                                isSavingConsume = false;
                                dialog.dismiss();
                                // 刷新卡项数据
                                loadCardRecords();
                            } else {
                                showToast(bean != null ? bean.getMsg() : "保存失败");
                                resetSaveState(tvSave);
                            }
                        } catch (Exception e) {
                            showToast("保存失败");
                            resetSaveState(tvSave);
                        }
                    }
                });
    }
    
    /**
     * 重置保存状态
     */
    private void resetSaveState(TextView tvSave) {
        // When the host is present and not finishing, the flag and the button are reset on the UI
        // thread; otherwise only the flag is cleared, so a later dialog can still save.
        if (getLifecycleActivity() != null && !getLifecycleActivity().isFinishing()) {
            getLifecycleActivity().runOnUiThread(() -> {
                isSavingConsume = false;
                if (tvSave != null) {
                    tvSave.setEnabled(true);
                }
            });
        } else {
            isSavingConsume = false;
        }
    }
    
    /**
     * 显示Toast提示
     */
    private void showToast(String message) {
        // Toasts are dropped when the fragment is detached, so callbacks arriving after it leaves
        // do not touch a null activity.
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().runOnUiThread(() -> {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            });
        }
    }
    
    /**
     * 员工列表适配器
     */
    private class StaffListAdapter extends BaseAdapter {
        /**
         * Filled and cleared only by loadStaffList; the grid click reads it by position.
         */
        List<StoreStaffListBean.DataBean> staffList = new ArrayList<>();
        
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
            // Position doubles as the id, since staff entries are looked up by position.
            return position;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The cast below needs item_grid_staff to have a TextView as its root; a recycled
                // view is reused and only its text is reset.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid_staff, parent, false);
            }
            StoreStaffListBean.DataBean staff = staffList.get(position);
            ((TextView) convertView).setText(staff.getReal_name());
            return convertView;
        }
    }
}

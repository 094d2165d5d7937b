/*
 * Lists the user's recharge records and shows one record's details in a dialog when it is tapped.
 * onCreate sets up the list, then loadData fetches all records in one request (page 1, 999 per
 * page) and refills recordList in place. A tap passes the record id to showRechargeDetailDialog,
 * which builds the dialog and hands its views to loadRechargeDetail. The dialog is shown only
 * after that request succeeds with data.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.RechargeImageAdapter;
import com.evvodor.zhenyuanqi.adapter.RechargeRecordAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetRechargeDetailBean;
import com.evvodor.zhenyuanqi.bean.GetRechargeListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RechargeRecordActivity extends BaseActivity {

    private RecyclerView rvRecord;
    private RechargeRecordAdapter adapter;
    /**
     * Given to the adapter in initView. loadData clears and refills this same list and then
     * notifies that adapter, rather than assigning a new list.
     */
    private List<GetRechargeListBean.RechargeItem> recordList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_record);

        initView();
        // Runs once per activity instance; nothing in this class reloads the records later.
        loadData();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        rvRecord = findViewById(R.id.rv_recharge_record);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RechargeRecordAdapter(this, recordList);
        rvRecord.setAdapter(adapter);

        // Only the item's id is passed on; the detail dialog fetches everything else from the
        // server.
        adapter.setOnItemClickListener(item -> {
            showRechargeDetailDialog(item.getId());
        });
    }

    private void loadData() {
        OkHttpUtils.post()
                .url("https://api.shop.example/users/api.assets/get_recharge_lists")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("per_page", "999")
                .addParams("page", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取充值记录失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetRechargeListBean rechargeListBean = GsonUtil.GsonToBean(response, GetRechargeListBean.class);
                            // When the reply lacks data or its inner list, the current entries
                            // stay as they are and no message is shown.
                            if (rechargeListBean.getData() != null && rechargeListBean.getData().getData() != null) {
                                recordList.clear();
                                recordList.addAll(rechargeListBean.getData().getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds and wires the dialog here without showing it; loadRechargeDetail shows it only on
     * success.
     */
    private void showRechargeDetailDialog(int rechargeId) {
        Dialog dialog = new Dialog(this, R.style.TransferDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_recharge_detail, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            // Sets a fully transparent window background, so only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 90% of the display width, for example 972 pixels on a screen 1080 pixels
            // wide; the height follows the content.
            params.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.9);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(params);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        ImageView ivStatusIcon = view.findViewById(R.id.iv_status_icon);
        TextView tvStatusText = view.findViewById(R.id.tv_status_text);
        TextView tvTime = view.findViewById(R.id.tv_time);
        LinearLayout llRejectReason = view.findViewById(R.id.ll_reject_reason);
        TextView tvRejectReason = view.findViewById(R.id.tv_reject_reason);
        RecyclerView rvPaymentImages = view.findViewById(R.id.rv_payment_images);
        ImageView ivClose = view.findViewById(R.id.iv_dialog_close);

        ivClose.setOnClickListener(v -> dialog.dismiss());

        loadRechargeDetail(rechargeId, dialog, ivStatusIcon, tvStatusText, tvTime, llRejectReason, tvRejectReason, rvPaymentImages);
    }

    private void loadRechargeDetail(int rechargeId, Dialog dialog, ImageView ivStatusIcon, TextView tvStatusText,
                                    TextView tvTime, LinearLayout llRejectReason, TextView tvRejectReason, RecyclerView rvPaymentImages) {
        OkHttpUtils.post()
                .url("https://api.shop.example/users/api.assets/get_recharge_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("id", String.valueOf(rechargeId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取详情失败，请稍后再试");
                        // On a network failure the dialog is dismissed without ever having been
                        // shown, so the user sees only the toast.
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetRechargeDetailBean detailBean = GsonUtil.GsonToBean(response, GetRechargeDetailBean.class);
                            if (detailBean.getData() != null) {
                                GetRechargeDetailBean.DataBean data = detailBean.getData();

                                String statusText = data.getStatus_text();
                                tvStatusText.setText(statusText);

                                int status = data.getStatus();

                                // The same icon is set for every status; only the text, time,
                                // reason and images vary between records.
                                ivStatusIcon.setImageResource(R.drawable.recharge_no);
                                tvTime.setText(data.getAdd_time());

                                // The reject-reason row appears only for status 2 with a non-empty
                                // reason; otherwise it is removed from the layout with GONE.
                                if (status == 2 && !TextUtils.isEmpty(data.getReject_reason())) {
                                    llRejectReason.setVisibility(View.VISIBLE);
                                    tvRejectReason.setText(data.getReject_reason());
                                } else {
                                    llRejectReason.setVisibility(View.GONE);
                                }

                                List<String> images = data.getFukuan_imgs();
                                // Payment images fill a two-column grid, and a null or empty list
                                // hides the grid.
                                if (images != null && !images.isEmpty()) {
                                    rvPaymentImages.setVisibility(View.VISIBLE);
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(RechargeRecordActivity.this, 2);
                                    rvPaymentImages.setLayoutManager(gridLayoutManager);
                                    RechargeImageAdapter imageAdapter = new RechargeImageAdapter(RechargeRecordActivity.this, images);
                                    rvPaymentImages.setAdapter(imageAdapter);
                                } else {
                                    rvPaymentImages.setVisibility(View.GONE);
                                }

                                // Shown only here, after every view has been filled, so the dialog
                                // never appears half empty.
                                dialog.show();
                            } else {
                                showToast("数据为空");
                                dialog.dismiss();
                            }
                        } else {
                            showToast(emptyBean.getMsg());
                            dialog.dismiss();
                        }
                    }
                });
    }
}

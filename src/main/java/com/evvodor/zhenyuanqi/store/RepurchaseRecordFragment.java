/*
 * Shows the repurchase records of one customer. newInstance packs the customer id and name into
 * the arguments. onCreateView unpacks them, builds the list with an adapter that receives the
 * name, and loads. onResume loads again, so the list refreshes whenever the fragment returns to
 * the foreground. Loading reads the login token from the host activity, which must be a
 * CardRepurchaseManageActivity, and any failure leaves the list unchanged without a message.
 */
package com.evvodor.zhenyuanqi.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.adapter.StoreRepurchaseRecordAdapter;
import com.evvodor.zhenyuanqi.bean.StoreRepurchaseBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class RepurchaseRecordFragment extends Fragment {
    /**
     * Public wrapper around getActivity; it returns null once the fragment is detached, and both
     * load paths check for that.
     */
    public androidx.fragment.app.FragmentActivity getLifecycleActivity() { return getActivity(); }

    private static final String ARG_CUSTOMER_ID = "customer_id";
    private static final String ARG_CUSTOMER_NAME = "customer_name";

    private int customerId;
    private String customerName;
    private RecyclerView rvList;
    private StoreRepurchaseRecordAdapter adapter;

    /**
     * The values travel in the arguments bundle, which the framework restores when it recreates
     * the fragment.
     */
    public static RepurchaseRecordFragment newInstance(int customerId, String customerName) {
        RepurchaseRecordFragment fragment = new RepurchaseRecordFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CUSTOMER_ID, customerId);
        args.putString(ARG_CUSTOMER_NAME, customerName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repurchase_record, container, false);

        if (getArguments() != null) {
            // Without arguments the id stays 0 and the name stays null; with arguments that lack
            // the keys they default to 0 and "".
            customerId = getArguments().getInt(ARG_CUSTOMER_ID, 0);
            customerName = getArguments().getString(ARG_CUSTOMER_NAME, "");
        }

        rvList = view.findViewById(R.id.rv_repurchase_record_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StoreRepurchaseRecordAdapter(getContext(), customerName);
        rvList.setAdapter(adapter);

        // Together with onResume, which follows onCreateView, this issues two requests when the
        // fragment is first shown.
        loadRepurchaseRecords();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRepurchaseRecords();
    }

    private void loadRepurchaseRecords() {
        // The cast throws ClassCastException under any other host activity; a null host simply
        // skips the load.
        CardRepurchaseManageActivity activity = (CardRepurchaseManageActivity) getLifecycleActivity();
        if (activity == null) return;

        Map<String, String> params = new HashMap<>();
        params.put("login_token", activity.shared.getString("login_token", ""));
        params.put("customer_id", String.valueOf(customerId));
        params.put("page", "1");
        params.put("per_page", "20");

        OkHttpUtils.get()
                .url("https://api.store.example/stores/api.product/get_revenues")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    // Errors are ignored and the previous list stays in place.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            StoreRepurchaseBean bean = GsonUtil.GsonToBean(response, StoreRepurchaseBean.class);
                            if (bean != null && bean.getCode() == 0 && bean.getData() != null && bean.getData().getData() != null) {
                                // Checked again because the fragment may have detached while the
                                // request was in flight.
                                if (getLifecycleActivity() != null) {
                                    getLifecycleActivity().runOnUiThread(() -> adapter.setData(bean.getData().getData()));
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}

/*
 * Shows the store's staff list, fetched from the server once per load and then filtered on the
 * device as the user types into the search box. loadEmployeeList fills allEmployeeList, and
 * filterEmployeeList copies matching entries from it into the adapter, so the adapter only ever
 * holds a filtered view of that master list. Typing is debounced through searchHandler and
 * searchRunnable, which onPause and onDestroy also cancel. Adding or editing a staff member opens
 * AddEmployeeActivity with request code 1001, and a RESULT_OK return reloads the list. Unbinding
 * asks for confirmation, posts a resign request and reloads the list on success.
 */
package com.evvodor.zhenyuanqi.store;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.adapter.StoreEmployeeAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.StoreEmployeeListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class EmployeeManageActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private EditText etSearch;
    private RecyclerView rvList;
    private StoreEmployeeAdapter adapter;
    private TextView tvAdd;

    // 全部员工数据（用于本地过滤）
    private List<StoreEmployeeListBean.DataBean> allEmployeeList = new ArrayList<>();
    /**
     * Holds only the most recently posted filter task, so the next keystroke, onPause or onDestroy
     * can cancel it before it runs.
     */
    private Runnable searchRunnable;
    /**
     * Created during activity construction, so it posts to the thread that built the activity and
     * filtering runs there, where touching the adapter is allowed.
     */
    private Handler searchHandler = new Handler();

    @Override
    public void setStatusBar() {
        StatusBarCompat.setStatusBarColor(this, 0xFFFFFFFF);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_employee);
        setStatusBar();
        initViews();
        loadEmployeeList();
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_employee_back);
        etSearch = findViewById(R.id.et_employee_search);
        tvAdd = findViewById(R.id.tv_employee_add);
        rvList = findViewById(R.id.rv_employee_list);

        ivBack.setOnClickListener(this);
        tvAdd.setOnClickListener(this);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreEmployeeAdapter(this);
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new StoreEmployeeAdapter.OnItemClickListener() {
            @Override
            public void onEdit(int position) {
                // getItem can return null, so the null check keeps a stale or out-of-range
                // position from opening the editor without a staff id.
                StoreEmployeeListBean.DataBean bean = adapter.getItem(position);
                if (bean != null) {
                    // 点击编辑按钮，跳转到添加员工页面（编辑模式）
                    Intent intent = new Intent(EmployeeManageActivity.this, AddEmployeeActivity.class);
                    intent.putExtra("staff_id", bean.getStaff_id());
                    // Edit and add share request code 1001, so onActivityResult refreshes the list
                    // after either one.
                    startActivityForResult(intent, 1001);
                }
            }

            @Override
            public void onUnbind(int position) {
                StoreEmployeeListBean.DataBean bean = adapter.getItem(position);
                if (bean != null) {
                    // 点击解绑按钮
                    showFreezeConfirmDialog(bean.getStaff_id(), bean.getReal_name());
                }
            }
        });

        // 搜索输入框监听（实时过滤）
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // 取消之前的延迟搜索
                if (searchRunnable != null) {
                    // Each keystroke cancels the pending filter and posts a new one, so typing
                    // "abc" within 500 ms gives one filter pass for "abc" instead of three.
                    searchHandler.removeCallbacks(searchRunnable);
                }

                // 延迟搜索，避免频繁过滤
                searchRunnable = () -> filterEmployeeList(s.toString());
                // s.toString() is read when the runnable fires, not when it is posted, so the
                // filter uses the box's text at that moment.
                searchHandler.postDelayed(searchRunnable, 500);
            }
        });
    }

    private void loadEmployeeList() {
        Map<String, String> params = new HashMap<>();
        // The token comes from the shared preferences held by BaseActivity; if none is stored, an
        // empty string is sent.
        params.put("login_token", shared.getString("login_token", ""));

        OkHttpUtils.get()
                .url("https://api.example/stores/api.staff/get_staff_list")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            StoreEmployeeListBean bean = GsonUtil.GsonToBean(response, StoreEmployeeListBean.class);
                            // The cached list is replaced only when the response parses, code is 0
                            // and data is present; any other reply leaves the previous list and
                            // screen as they were, with no toast.
                            if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                                // Clearing before addAll makes a reload replace the cache rather
                                // than append to it, so entries never appear twice.
                                allEmployeeList.clear();
                                allEmployeeList.addAll(bean.getData());
                                // 初始显示全部
                                filterEmployeeList("");
                            }
                        } catch (Exception e) {
                            showToast("数据解析失败");
                        }
                    }
                });
    }

    /**
     * 本地过滤员工数据
     */
    private void filterEmployeeList(String keyword) {
        // With nothing cached, the adapter gets an empty list whatever the keyword is.
        if (allEmployeeList == null || allEmployeeList.isEmpty()) {
            adapter.setData(new ArrayList<StoreEmployeeListBean.DataBean>());
            return;
        }

        // A fresh list is built on each call, so the adapter never shares allEmployeeList itself
        // and filtering never changes the cache.
        List<StoreEmployeeListBean.DataBean> filteredList = new ArrayList<>();
        
        // 如果关键词为空，显示全部
        if (TextUtils.isEmpty(keyword)) {
            filteredList.addAll(allEmployeeList);
        } else {
            // 本地过滤：按姓名、手机号、工号等匹配
            String lowerKeyword = keyword.toLowerCase();
            for (StoreEmployeeListBean.DataBean bean : allEmployeeList) {
                // Name, staff number and user name are compared in lower case; the mobile number
                // is compared as stored against the lower-cased keyword, and a match in any one
                // field keeps the entry.
                if ((bean.getReal_name() != null && bean.getReal_name().toLowerCase().contains(lowerKeyword))
                    || (bean.getMobile() != null && bean.getMobile().contains(lowerKeyword))
                    || (bean.getStaff_no() != null && bean.getStaff_no().toLowerCase().contains(lowerKeyword))
                    || (bean.getUser_name() != null && bean.getUser_name().toLowerCase().contains(lowerKeyword))) {
                    filteredList.add(bean);
                }
            }
        }

        adapter.setData(filteredList);
    }

    /**
     * The dialog carries staffId and employeeName forward to freezeEmployee; Cancel just dismisses
     * it and sends nothing.
     */
    private void showFreezeConfirmDialog(int staffId, String employeeName) {
        new AlertDialog.Builder(this)
            .setTitle("确认解绑")
            .setMessage("确定要解绑员工 " + employeeName + " 吗？")
            .setPositiveButton("确定", (dialog, which) -> {
                freezeEmployee(staffId, employeeName);
            })
            .setNegativeButton("取消", null)
            .show();
    }

    private void freezeEmployee(int staffId, String employeeName) {
        Map<String, String> params = new HashMap<>();
        params.put("login_token", shared.getString("login_token", ""));
        // The staff id goes out as a decimal string, because all request parameters are strings.
        params.put("staff_id", String.valueOf(staffId));

        OkHttpUtils.post()
                .url("https://api.example/stores/api.staff/resign")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            EmptyBean bean = GsonUtil.GsonToBean(response, EmptyBean.class);
                            if (bean != null && bean.getCode() == 0) {
                                showToast("已解绑 " + employeeName);
                                // After a successful unbind, the whole list is fetched again;
                                // loadEmployeeList then filters with an empty keyword, so the full
                                // list shows even if the search box still holds text.
                                loadEmployeeList();
                            } else {
                                // A non-zero code shows the server's msg; the fallback text
                                // appears only when parsing returned null.
                                showToast(bean != null ? bean.getMsg() : "解绑失败");
                            }
                        } catch (Exception e) {
                            showToast("解绑失败");
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_employee_back) {
            // 返回按钮
            finish();

        } else if (id == R.id.tv_employee_add) {
            // 添加员工 - 跳转到添加页面
            Intent intent = new Intent(EmployeeManageActivity.this, AddEmployeeActivity.class);
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the add/edit screen triggers a reload, so backing out of it
        // leaves the list as it is.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // 从添加页面返回，刷新列表
            loadEmployeeList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 清理延迟任务
        if (searchRunnable != null) {
            // Removes a filter still waiting in the handler, so it does not run while the activity
            // is paused.
            searchHandler.removeCallbacks(searchRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清理延迟任务
        if (searchRunnable != null) {
            searchHandler.removeCallbacks(searchRunnable);
        }
    }
}

/*
 * Builds the store home screen: a header with the store's name, address and avatar, a four-column
 * grid of work entries, and a message list. In onCreate the views and adapters are set up, the
 * work area is hidden, and loadPermissions is started. When the permission response arrives, it
 * fills the header and hands the set of allowed module codes to StoreWorkAdapter. The work area is
 * shown only if the adapter then reports at least one item. Tapping a grid item opens the screen
 * chosen by its position, and the message header only shows a toast.
 */
package com.evvodor.zhenyuanqi.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.adapter.StoreMessageAdapter;
import com.evvodor.zhenyuanqi.adapter.StoreWorkAdapter;
import com.evvodor.zhenyuanqi.bean.StorePermissionBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    private ImageView storeHead;
    private TextView tvStoreName;
    private TextView tvStoreAddress;
    private StoreWorkAdapter workAdapter;
    private StoreMessageAdapter messageAdapter;
    private LinearLayout work_lin;

    @Override
    public void setStatusBar() {
        // Makes the status bar translucent so the layout draws under it, with dark status icons
        // for a light background.
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_home);
        setStatusBar();
        findViewById(R.id.message_lin).setOnClickListener(this);
        
        // 初始化视图
        storeHead = findViewById(R.id.store_head);
        tvStoreName = findViewById(R.id.store_name);
        tvStoreAddress = findViewById(R.id.store_address);
        work_lin = findViewById(R.id.work_lin);
        
        // 初始化工作列表 - 4列布局
        RecyclerView workRv = findViewById(R.id.work_rv);
        // The grid has four columns, so six entries wrap onto two rows.
        workRv.setLayoutManager(new GridLayoutManager(this, 4));
        workAdapter = new StoreWorkAdapter(this);
        workRv.setAdapter(workAdapter);
        
        // 初始隐藏整个区域
        work_lin.setVisibility(View.GONE);
        
        // 加载权限数据
        loadPermissions();
        
        // 工作项点击事件
        workAdapter.setOnItemClickListener(position -> {
            Intent intent = null;
            // The switch maps a raw adapter position to a screen, so it must stay in step with the
            // item order StoreWorkAdapter presents.
            switch (position) {
                case 0: // 经营数据
                    intent = new Intent(this, OperationActivity.class);
                    break;
                case 1: // 客户管理
                    intent = new Intent(this, CustomerManageActivity.class);
                    break;
                case 2: // 卡项列表
                    intent = new Intent(this, CardManageActivity.class);
                    break;
                case 3: // 员工管理
                    intent = new Intent(this, EmployeeManageActivity.class);
                    break;
                case 4: // 督导管理
                    // Positions 4 and 5 leave intent null and only show a toast, so the null check
                    // below launches nothing for them.
                    showToast("督导管理开发中");
                    break;
                case 5: // 消息提醒
                    showToast("消息提醒开发中");
                    break;
            }
            // An adapter position outside 0 to 5 also leaves intent null and does nothing.
            if (intent != null) {
                startActivity(intent);
            }
        });
        
        // 初始化消息列表
        RecyclerView messageRv = findViewById(R.id.message_rv);
        messageRv.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new StoreMessageAdapter(this);
        messageRv.setAdapter(messageAdapter);
    }

    /**
     * 加载门店权限
     */
    private void loadPermissions() {
        Map<String, String> params = new HashMap<>();
        params.put("login_token", shared.getString("login_token", ""));

        OkHttpUtils.get()
                .url("https://api.example/stores/api.home/get_permissions")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            StorePermissionBean bean = GsonUtil.GsonToBean(response, StorePermissionBean.class);
                            // A response that fails to parse, has a non-zero code or has no data
                            // hides the work area; because onError is empty, a failed request
                            // leaves it hidden from onCreate.
                            if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                                // ========= 1. 设置门店信息 =========
                                StorePermissionBean.StoreInfoBean storeInfo = bean.getData().getStore_info();
                                if (storeInfo != null) {
                                    // 设置门店名称
                                    String storeName = storeInfo.getStore_name();
                                    if (!TextUtils.isEmpty(storeName)) {
                                        // The name is shown after a fixed prefix, inside
                                        // full-width brackets; an empty name keeps the layout's
                                        // default text.
                                        tvStoreName.setText("臻元气（" + storeName + "）");
                                    }
                                    
                                    // 设置门店地址
                                    String storeAddress = storeInfo.getStore_address();
                                    if (!TextUtils.isEmpty(storeAddress)) {
                                        tvStoreAddress.setText(storeAddress);
                                    }

                                    // 加载门店头像
                                    if (!TextUtils.isEmpty(storeInfo.getHead_image())) {
                                        // The avatar is circle-cropped, with the default head
                                        // drawable as placeholder while it loads; an empty
                                        // head_image sets that drawable directly.
                                        Glide.with(HomeActivity.this)
                                                .load(bean.getData().getStore_info().getHead_image())
                                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                .placeholder(R.drawable.z_head)
                                                .into(storeHead);
                                    } else {
                                        storeHead.setImageResource(R.drawable.z_head);
                                    }
                                }

                                // ========= 2. 处理权限模块 =========
                                Set<String> availableModules = new HashSet<>();
                                // Module codes go into a set, so duplicate node_code values
                                // collapse to one entry, and a null module list gives an empty
                                // set.
                                if (bean.getData().getModules() != null) {
                                    for (StorePermissionBean.ModuleBean module : bean.getData().getModules()) {
                                        availableModules.add(module.getNode_code());
                                    }
                                }
                                
                                // Visibility is decided after setAvailableModules, so getItemCount
                                // reflects the modules just applied; if no listed module yields an
                                // item, the area stays hidden.
                                runOnUiThread(() -> {
                                    workAdapter.setAvailableModules(availableModules);
                                    // 根据是否有可用模块决定区域是否显示
                                    work_lin.setVisibility(workAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                                });
                            } else {
                                // code 不为 0 时隐藏
                                runOnUiThread(() -> work_lin.setVisibility(View.GONE));
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or applying the response is printed and
                            // hides the work area, the same as a non-zero code.
                            e.printStackTrace();
                            // 异常时隐藏
                            runOnUiThread(() -> work_lin.setVisibility(View.GONE));
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the message header is wired to this listener, and it just shows a toast.
        if (id == R.id.message_lin) {
            // 消息列表
            showToast("消息列表开发中");
        }
    }
}

/*
 * Shows the user's saved addresses and passes a newly added address back to its own caller. On
 * create it requests the list, and each response builds a new AddressListAdapter that receives the
 * handler and goods_info. A message with what 2 sent to the handler reloads the list. The add
 * button opens AddAddressActivity with request code 0, and a result 111 from it is copied into a
 * new intent and returned with the same code before this screen finishes.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.AddressListAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetUserAddressListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * 地址管理页
 */
public class AddressListActivity extends BaseActivity implements View.OnClickListener {
    private TextView add;
    private ImageView back;
    private RefreshLayout refreshLayout;
    private String goods_info;

    @Override
    public void setStatusBar() {
        // Makes the status bar transparent, and the call below gives it dark icons for a light
        // background.
        StatusBarCompat.translucentStatusBar(this, true); // 状态栏透明,这种是纯色的
        StatusBarCompat.changeToLightStatusBar(this);  //实现状态栏图标和文字颜色为暗色
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        setStatusBar();
        add = findViewById(R.id.add_address);
        back = findViewById(R.id.img_login_return);
        address_list = findViewById(R.id.address_list);
        add.setOnClickListener(this);
        back.setOnClickListener(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        address_list.setLayoutManager(new LinearLayoutManager(AddressListActivity.this));
        GetUserAddressList(currPage);
        goods_info = getIntent().getStringExtra("goods_info");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from AddAddressActivity (request 0) with code 111 are forwarded; just these
        // five extras are copied, so the region ids and goods_info sent by that screen are not
        // passed on from here.
        if (requestCode == 0 && resultCode == 111) {
            //购买 商品 地址信息
            if(null==data){
                // With no data the screen stays open and sets no result of its own.
                return;
            }
            Intent intent = new Intent();

            intent.putExtra("buyer_name", data.getStringExtra("buyer_name"));
            intent.putExtra("buyer_mobile", data.getStringExtra("buyer_mobile"));
            intent.putExtra("province_name", data.getStringExtra("province_name"));
            intent.putExtra("address", data.getStringExtra("address"));
            intent.putExtra("id", data.getStringExtra("id"));
            setResult(111, intent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_address:
                AddAddress();
                break;
            case R.id.img_login_return:
                finish();
                break;

        }
    }

    /**
     * 添加地址
     */
    public void AddAddress() {

        Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
        // Request code 0 matches the check in onActivityResult.
        startActivityForResult(intent, 0);
    }


    private int currPage = 1;
    private AddressListAdapter addressListAdapter;
    RecyclerView address_list;

    /**
     * 获取地址列表
     */
    private void GetUserAddressList(int page) {
        OkHttpUtils
                .post()
                .url("https://shop.example/shops/api.shop/get_user_address_list")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetUserAddressListBean getBannerListBean = GsonUtil.GsonToBean(response, GetUserAddressListBean.class);
                            // Each load builds a new adapter instead of updating the old one, so a
                            // reload replaces the whole list.
                            addressListAdapter = new AddressListAdapter(AddressListActivity.this, getBannerListBean.getData(), handler, goods_info);
                            address_list.setAdapter(addressListAdapter);
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * The adapter gets this handler; sending a message with what 2 reloads the list, and every
     * other code is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                GetUserAddressList(currPage);

            }
        }
    };


}

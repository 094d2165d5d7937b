/*
 * Confirms a purchase: the screen takes the price, the goods payload and a parcelable goods list
 * from its launching intent, loads the user's default address from the server, and lets the user
 * pick another through AddressListActivity. Both the server response and a returned result write
 * the same buyer text views and address_id, so whichever arrives last wins. The next button needs
 * address_id and a three-second gap since the previous tap, then posts the order and opens
 * FuKuanActivity with the returned order id. The list adapter is given handler, whose what 2
 * messages open a description dialog.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.JingXiQuerenDingdanAdapter;
import com.evvodor.zhenyuanqi.bean.ConfirmOrderBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetDCGoodsBean;
import com.evvodor.zhenyuanqi.bean.GetUserAddressListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * 确认订单
 */
public class JingXiQuerenDingdanActivity extends BaseActivity implements View.OnClickListener {

    private TextView name, tel, city, xiangxi, money, next;
    private LinearLayout address;
    private ImageView back;
    /**
     * Filled only from address-picker results; the default-address response leaves these
     * untouched.
     */
    private String province_id, city_id, area_id;
    private String buyer_name, buyer_mobile, buyer_address, price;
    RecyclerView libao_list;
    private GetDCGoodsBean getDCGoodsBean;
    /**
     * Read from the intent's list extra and handed to the adapter as is.
     */
    private List<GetDCGoodsBean.DataBean> mList;
    private JingXiQuerenDingdanAdapter jingXiQuerenDingdanAdapter;
    private TextView sheng, shiqu;
    private String goods_info;//购买商品信息
    /**
     * Sent as user_address_id by ConfirmOrder.
     */
    private String address_id;

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jingxi_queren);
        setStatusBar();
        name = (TextView) findViewById(R.id.goumai_name);
        tel = (TextView) findViewById(R.id.goumai_tel);
        city = (TextView) findViewById(R.id.goumai_address_city);
        xiangxi = (TextView) findViewById(R.id.goumai_address_xiangxi);
        money = (TextView) findViewById(R.id.goumai_all_money);
        next = (TextView) findViewById(R.id.goumai_next);
        address = (LinearLayout) findViewById(R.id.goumai_address_lin);
        back = (ImageView) findViewById(R.id.img_login_return);
        libao_list = (RecyclerView) findViewById(R.id.libao_list);
        // A RecyclerView lays out nothing without a layout manager; this one stacks the items
        // vertically.
        libao_list.setLayoutManager(new LinearLayoutManager(this));
        back.setOnClickListener(this);
        address.setOnClickListener(this);
        next.setOnClickListener(this);
        // The price extra is shown verbatim; it is not recomputed from the goods list.
        money.setText(getIntent().getStringExtra("price"));
        goods_info = getIntent().getStringExtra("goods_info");
        // getParcelableArrayListExtra returns null when the extra is absent, and that null goes
        // straight to the adapter.
        mList = getIntent().getParcelableArrayListExtra("list");
        // The request is asynchronous; if its response arrives after the user has already picked
        // an address and carries a default one, it overwrites that pick.
        GetUserAddressList();
        jingXiQuerenDingdanAdapter = new JingXiQuerenDingdanAdapter(this, mList, handler);
        libao_list.setAdapter(jingXiQuerenDingdanAdapter);
    }

    public void AddAddress() {
        Intent intent = new Intent(JingXiQuerenDingdanActivity.this, AddressListActivity.class);
        // onActivityResult acts only on request code 0 with result code 111 or 666; any other
        // result leaves the screen unchanged.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 666 refreshes the shown buyer fields, takes address_id from the result's id extra
        // as the 111 branch does, and also replaces price and goods_info from the result.
        if (requestCode == 0 && resultCode == 666) {
            // A missing result intent returns before any field changes.
            if (data == null) {
                return;
            }
            name.setText(data.getStringExtra("buyer_name"));
            tel.setText(data.getStringExtra("buyer_mobile"));
            // Only province_name is shown here, unlike the default-address response, which joins
            // province, city and area.
            city.setText(data.getStringExtra("province_name"));
            xiangxi.setText(data.getStringExtra("address"));
            address_id = data.getStringExtra("id");
            province_id = data.getStringExtra("province_id");
            city_id = data.getStringExtra("city_id");
            area_id = data.getStringExtra("area_id");
            buyer_name = data.getStringExtra("buyer_name");
            buyer_mobile = data.getStringExtra("buyer_mobile");
            buyer_address = data.getStringExtra("address");
            // price is stored but money is not updated, so the shown total stays the value from
            // the launching intent.
            price = data.getStringExtra("price");
            goods_info = data.getStringExtra("goods_info");
        }
        // Result 111 also sets address_id, which the next button needs.
        if (requestCode == 0 && resultCode == 111) {
            if (data == null) {
                return;
            }
            name.setText(data.getStringExtra("buyer_name"));
            tel.setText(data.getStringExtra("buyer_mobile"));
            city.setText(data.getStringExtra("province_name"));
            xiangxi.setText(data.getStringExtra("address"));
            address_id = data.getStringExtra("id");
            province_id = data.getStringExtra("province_id");
            city_id = data.getStringExtra("city_id");
            area_id = data.getStringExtra("area_id");
            buyer_name = data.getStringExtra("buyer_name");
            buyer_mobile = data.getStringExtra("buyer_mobile");
            buyer_address = data.getStringExtra("address");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;
            case R.id.goumai_address_lin:
                AddAddress();
                break;
            case R.id.goumai_next:
                // A non-null address_id comes only from the default-address response or a 111 or
                // 666 result.
                if (address_id == null) {
                    showToast("请填写收货地址");
                } else {
                    // isFastClick returns true only when at least 3000 ms have passed since its
                    // previous call, so a second tap within three seconds is dropped instead of
                    // posting the order again.
                    if (!Utils.isFastClick()) {
                        return;
                    }
                    ConfirmOrder();
                }
                break;
        }
    }

    /**
     * State is static, so the three-second window is shared by every instance of this activity and
     * every caller of isFastClick.
     */
    public static class Utils {

        private static final int MIN_CLICK_DELAY_TIME = 3000;
        /**
         * Starts at 0, so the first call after the process starts passes.
         */
        private static long lastClickTime;

        public static boolean isFastClick() {
            boolean flag = false;
            long currentClickTime = System.currentTimeMillis();
            if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                flag = true;
            }
            // Updated even when the call is rejected, so taps kept under three seconds apart keep
            // extending the block: taps at 0 s (passes), 2 s (rejected), 4 s (rejected, only 2 s
            // after the last) and 7.5 s (passes).
            lastClickTime = currentClickTime;
            return flag;
        }

    }

    /**
     * Messages with what 2 carry their text under the desc key of their data bundle; any other
     * what is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    String desc = msg.getData().getString("desc");
                    showDescDialog(desc);
                    break;
            }
        }
    };

    /**
     * Builds a new dialog on each call from activity_jingxi_dialog with desc as its text, closable
     * by back or by a tap outside.
     */
    private void showDescDialog(String desc) {
        Dialog dialog = new Dialog(JingXiQuerenDingdanActivity.this, R.style.DialogStyle_Dark_Background);
        LayoutInflater factory = LayoutInflater.from(JingXiQuerenDingdanActivity.this);
        View view_dialog = factory.inflate(R.layout.activity_jingxi_dialog, null);
        TextView jingxi_desc = (TextView) view_dialog.findViewById(R.id.jingxi_desc);
        jingxi_desc.setText(desc);
        dialog.setContentView(view_dialog);
        Point outSize = new Point();
        this.getWindowManager().getDefaultDisplay().getSize(outSize);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The width is set to the display's full width in pixels, read into outSize above.
            lp.width = outSize.x;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Skips showing once the activity is finishing, since its window is going away.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Asks the server for the user's addresses filtered by is_default 1 and shows only the first
     * entry returned.
     */
    private void GetUserAddressList() {
        OkHttpUtils
                .post()
                .url("https://shop.example/shops/api.shop/get_user_address_list")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("is_default", "1")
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
                            GetUserAddressListBean getUserAddressListBean = GsonUtil.GsonToBean(response, GetUserAddressListBean.class);
                            // An empty list leaves every field and address_id as they were, so
                            // without a pick the next button keeps refusing.
                            if (getUserAddressListBean.getData().size() != 0) {
                                name.setText(getUserAddressListBean.getData().get(0).getBuyer_name());
                                tel.setText(getUserAddressListBean.getData().get(0).getBuyer_mobile());
                                // Province, city and area names are joined with two spaces between
                                // each.
                                city.setText(getUserAddressListBean.getData().get(0).getProvince_name() + "  " + getUserAddressListBean.getData().get(0).getCity_name() + "  " + getUserAddressListBean.getData().get(0).getArea_name());
                                xiangxi.setText(getUserAddressListBean.getData().get(0).getAddress());
                                address_id = getUserAddressListBean.getData().get(0).getId();
                            }
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts the chosen address id and the goods payload; on code 0 it opens FuKuanActivity with
     * the returned order_id, and this screen stays below it.
     */
    public void ConfirmOrder() {
        OkHttpUtils
                .post()
                .url("https://shop.example/orders/api.orders/confirm_order_20260728")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("user_address_id", address_id + "")
                .addParams("buy_goods", goods_info + "")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            ConfirmOrderBean confirmOrderBean = GsonUtil.GsonToBean(response, ConfirmOrderBean.class);
                            Intent intent = new Intent(JingXiQuerenDingdanActivity.this, FuKuanActivity.class);
                            intent.putExtra("order_id", confirmOrderBean.getOrder_id());
                            startActivity(intent);
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

}

/*
 * Shows a confirmation screen for claiming a lucky-bag prize and submits the claim. onCreate
 * starts two independent POST requests: one loads the first awarded item for the intent's fudai_id
 * into the product views and the good_id and curr_num fields, and the other loads the user's
 * default address and its id. Tapping the address row opens AddressListActivity for a result,
 * whose 666 or 111 code decides which address fields are copied back. The confirm button sends
 * address_id and fudai_id to the order endpoint only when an id is present and the static click
 * throttle allows it. On success the screen closes.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.bean.BuyGoodsItemBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetFuDaiAwardListsBean;
import com.evvodor.zhenyuanqi.bean.GetUserAddressListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class LiveQuerenDingdanActivity extends BaseActivity implements View.OnClickListener {
    private TextView name,tel,money,city,xiangxi,next;
    /**
     * Address and order values filled from the address-list result. Only address_id is read when
     * the order is submitted.
     */
    private String buyer_address,buyer_mobile,buyer_name,area_id,province_id,address_id,city_id,price,goods_info;
    private ImageView back,qr_img;
    private LinearLayout address;
    private TextView qr_name,new_money,old_monry,num;
    /**
     * Set from the award response and read by getGoodString. Both stay 0 until that response
     * succeeds.
     */
    private int good_id; //商品id
    private int curr_num; //商品数量
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this,true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_queren);
        setStatusBar();
        name = (TextView) findViewById(R.id.goumai_name);
        tel = (TextView) findViewById(R.id.goumai_tel);
        city = (TextView) findViewById(R.id.goumai_address_city);
        xiangxi = (TextView) findViewById(R.id.goumai_address_xiangxi);
        money = (TextView) findViewById(R.id.goumai_all_money);
        next = (TextView) findViewById(R.id.goumai_next);
        address = (LinearLayout) findViewById(R.id.goumai_address_lin);
        back = (ImageView) findViewById(R.id.img_login_return);
        qr_img = (ImageView) findViewById(R.id.qr_img);
        qr_name = (TextView) findViewById(R.id.qr_name);
        new_money = (TextView) findViewById(R.id.qr_new_money);
        old_monry = (TextView) findViewById(R.id.qr_old_money);
        num = (TextView) findViewById(R.id.num);
        back.setOnClickListener(this);
        address.setOnClickListener(this);
        next.setOnClickListener(this);
        GetUserFuDaiAward();
        GetUserAddressList();
    }
    /**
     * The string concatenation turns a null goods_info into the text "null", so the extra is never
     * null. Request code 0 is the one onActivityResult matches.
     */
    public void AddAddress(){
        Intent intent=new Intent(this, AddressListActivity.class);
        intent.putExtra("goods_info",""+goods_info);
        startActivityForResult(intent,0);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 666 also stores price and goods_info, which the 111 branch leaves untouched. Both
        // branches show only province_name in the city view, not the three-part region that the
        // default-address load builds.
        if(requestCode == 0 && resultCode == 666){
            if(data == null){
                return;
            }
            name.setText(data.getStringExtra("buyer_name"));
            tel.setText(data.getStringExtra("buyer_mobile"));
            city.setText(data.getStringExtra("province_name"));
            xiangxi.setText(data.getStringExtra("address"));
            // This clears an id that an earlier default load or 111 result set.
            address_id = null;
            province_id = data.getStringExtra("province_id");
            city_id = data.getStringExtra("city_id");
            area_id = data.getStringExtra("area_id");
            buyer_name = data.getStringExtra("buyer_name");
            buyer_mobile = data.getStringExtra("buyer_mobile");
            buyer_address = data.getStringExtra("address");
            price = data.getStringExtra("price");
            goods_info = data.getStringExtra("goods_info");
        }
        if(requestCode == 0 && resultCode == 111){
            if(data == null){
                return;
            }
            name.setText(data.getStringExtra("buyer_name"));
            tel.setText(data.getStringExtra("buyer_mobile"));
            city.setText(data.getStringExtra("province_name"));
            xiangxi.setText(data.getStringExtra("address"));
            // Only this branch carries a saved address id, which is what lets the confirm button
            // proceed.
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
        switch (v.getId()){
            case R.id.img_login_return:
                finish();
                break;
            case R.id.goumai_next:
                // address_id is set only by the default-address load or a 111 result. A 666 result
                // fills the fields shown but clears address_id, so the order stays
                // blocked until an id arrives.
                if(address_id == null){
                    showToast("请填写收货地址");
                }else {
                    // isFastClick returns true when the click is allowed, meaning at least 3000 ms
                    // have passed since the previous call.
                    if (Utils.isFastClick()) {
                        ConfirmOrder();
                    }
                }
                break;
            case R.id.goumai_address_lin:
                AddAddress();
                break;

        }
    }
    /**
     * 商品
     */
    public String getGoodString(){
        List<BuyGoodsItemBean> buyGoodsItemBeans = new ArrayList<>();
        buyGoodsItemBeans.add(new BuyGoodsItemBean(good_id,curr_num));
        return GsonUtil.BeanToJson(buyGoodsItemBeans);
    }
    //获取当前中奖的随机福袋商品信息
    public void GetUserFuDaiAward(){
        // Both the login token and fudai_id go as form parameters. The response is first parsed as
        // EmptyBean to check code and msg before it is parsed into the full bean.
        OkHttpUtils.post().url("https://api.shop.example/lives/api.lives/get_fudai_award_lists")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("fudai_id",getIntent().getStringExtra("fudai_id"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if(emptyBean.getCode() == 0){
                    GetFuDaiAwardListsBean getFuDaiAwardListsBean = GsonUtil.GsonToBean(response,GetFuDaiAwardListsBean.class);
                    // Only the first entry of data is shown and recorded.
                    Glide.with(LiveQuerenDingdanActivity.this).load(getFuDaiAwardListsBean.getData().get(0).getGood_info().getImage())
                            .into(qr_img);
                    qr_name.setText(getFuDaiAwardListsBean.getData().get(0).getGood_info().getGood_name());
                    // Shows the item's live price after a yuan sign into old_monry. new_money is
                    // not filled here.
                    old_monry.setText("￥"+getFuDaiAwardListsBean.getData().get(0).getGood_info().getLive_price());
                    // A quantity of 2 displays as "x2", and the same value becomes curr_num.
                    num.setText("x"+getFuDaiAwardListsBean.getData().get(0).getGood_info().getNum());
                    good_id = getFuDaiAwardListsBean.getData().get(0).getGood_info().getGood_id();
                    curr_num = getFuDaiAwardListsBean.getData().get(0).getGood_info().getNum();
                }else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }
    //获取收货地址
    private void GetUserAddressList(){
        // is_default=1 asks for the default address. Only the first returned entry is used.
        OkHttpUtils.post().url("https://api.shop.example/shops/api.shop/get_user_address_list")
                .addParams("login_token", shared.getString("login_token",""))
                .addParams("is_default","1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if(emptyBean.getCode() == 0){
                    GetUserAddressListBean getUserAddressListBean = GsonUtil.GsonToBean(response,GetUserAddressListBean.class);
                    // An empty list leaves the views and address_id unchanged, so confirmation
                    // stays blocked until the user picks an address.
                    if(getUserAddressListBean.getData().size() != 0){
                        name.setText(getUserAddressListBean.getData().get(0).getBuyer_name());
                        tel.setText(getUserAddressListBean.getData().get(0).getBuyer_mobile());
                        // Joins province, city and area with two spaces, for example "P  C  A".
                        city.setText(getUserAddressListBean.getData().get(0).getProvince_name()+"  "+getUserAddressListBean.getData().get(0).getCity_name()+"  "+
                                getUserAddressListBean.getData().get(0).getArea_name());
                        xiangxi.setText(getUserAddressListBean.getData().get(0).getAddress());
                        address_id = getUserAddressListBean.getData().get(0).getId();
                    }
                }else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }
    public void ConfirmOrder(){
        OkHttpUtils.post().url("https://api.shop.example/orders/api.orders/live_fudai_confirm_order")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("user_address_id",address_id+"")
                .addParams("fudai_id",getIntent().getStringExtra("fudai_id"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                // On code 0 the screen finishes. Any other code shows the server's msg and leaves
                // the screen open for another try.
                if(emptyBean.getCode() == 0){
                    showToast("领取成功");
                    finish();
                }else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }
    /**
     * Holds a static time-based gate for the confirm button. Its state is shared by every instance
     * of this screen in the process.
     */
    public static class Utils {
        /**
         * Starts at 0, so the first call always passes.
         */
        private static long lastClickTime;
        /** 连续点击间隔时间（可调整） */
        private final static int MIN_CLICK_DELAY_TIME = 3000;

        /** 判断两次点击的间隔，如果小于MIN_CLICK_DELAY_TIME，认为是多次无效点击 */
        public static boolean isFastClick() {
            long currentTime = System.currentTimeMillis();
            boolean isAllowClick;
            // The timestamp is updated even when a click is rejected, so steady tapping keeps
            // extending the block. For example, with a last call at 10000 ms, a call at 12500 ms
            // is rejected (2500 < 3000) and becomes the new base, so a call at 14000 ms is
            // rejected as well.
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                isAllowClick = true;
            }else{
                isAllowClick = false;
            }
            lastClickTime = currentTime;
            return isAllowClick;
        }
    }
}

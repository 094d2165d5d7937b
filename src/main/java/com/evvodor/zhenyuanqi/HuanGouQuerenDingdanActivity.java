/*
 * Shows an order confirmation for an exchange item, fills its product card from intent extras, and
 * submits the order once an address has been chosen. Tapping the address row starts
 * AddAddressActivity for a result, and onActivityResult copies the returned names, phone, address
 * text and region ids into the fields. The next button checks only province_id, then opens a
 * yes/no dialog, and yes calls ConfirmOrder. ConfirmOrder posts those fields with the login token
 * from shared preferences; on code 0 it finishes and opens MainActivity, and on any other code it
 * shows the server message.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.adapter.HuanGouQuerenDingdanAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetGoodsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * 换购确认订单
 */
public class HuanGouQuerenDingdanActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back,good_img;
    private TextView name;
    private TextView tel;
    private TextView sheng;
    private TextView shiqu, city;
    private TextView xiangxi;
    private TextView good_name,good_jifen,good_money,good_num,money;
    private TextView next;
    private LinearLayout address;

    private HuanGouQuerenDingdanAdapter huanGouQuerenDingdanAdapter;
    private List<GetGoodsBean.DataBean> mList;

    /**
     * province_id stays null until an address result with code 111 arrives, and it is the only one
     * of these fields that onClick checks before submitting. The other ids and buyer fields are
     * set in the same step, and ConfirmOrder appends "" to each of them, so a missing value is
     * sent as the text null.
     */
    private String province_id = null, city_id, area_id, buyer_name, buyer_mobile, buyer_address,
            price, goods_info; //下单需要的数据
    /**
     * Makes the status bar translucent and switches its icons to the light-status-bar style.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this,true);
        StatusBarCompat.changeToLightStatusBar(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huangou_queren);
        setStatusBar();
        name = findViewById(R.id.goumai_name);
        tel = findViewById(R.id.goumai_tel);
        city = findViewById(R.id.goumai_address_city);
        xiangxi = findViewById(R.id.goumai_address_xiangxi);
        money = findViewById(R.id.goumai_all_money);
        next = findViewById(R.id.goumai_next);
        address = findViewById(R.id.goumai_address_lin);
        back = findViewById(R.id.img_login_return);

        good_img = findViewById(R.id.erci_img);
        good_name = findViewById(R.id.erci_name);
        good_jifen = findViewById(R.id.huangou_jifen);
        good_money = findViewById(R.id.huangou_money);
        good_num = findViewById(R.id.erci_num);

        back.setOnClickListener(this);
        address.setOnClickListener(this);
        next.setOnClickListener(this);

        // The jifen extra is used twice: with the 积分 suffix on the product card, and bare in the
        // total field.
        good_name.setText(getIntent().getStringExtra("name"));
        good_jifen.setText(getIntent().getStringExtra("jifen")+"积分");
        money.setText(getIntent().getStringExtra("jifen"));
        good_money.setText("市场价："+getIntent().getStringExtra("money")+"元");
        // setFlags replaces every flag on the paint, so anti-aliasing has to be listed again next
        // to strike-through.
        good_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线

        // This starting goods_info comes from the caller; onActivityResult later overwrites it
        // with whatever the address screen returns.
        goods_info = getIntent().getStringExtra("goods_info");

        Glide.with(this)
                .load(getIntent().getStringExtra("img"))
                .into(good_img);

    }

    /**
     * Passes the currently shown values so the address screen can prefill them; request code 0 is
     * the one onActivityResult checks for.
     */
    public void AddAddress() {
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("buyer_name", name.getText().toString());
        intent.putExtra("buyer_mobile", tel.getText().toString());
        intent.putExtra("address", xiangxi.getText().toString());
        intent.putExtra("province_name", city.getText().toString());
        // goods_info + "" makes a null value travel as the text null instead of a missing extra.
        intent.putExtra("goods_info", goods_info+"");
        startActivityForResult(intent, 0);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0 with result code 111 (AddAddressActivity's) is accepted. Any other result,
        // or a null intent, leaves the chosen address and ids unchanged.
        if (requestCode == 0 && resultCode == 111) {
            if (data == null) {
                return;
            }
            name.setText(data.getStringExtra("buyer_name"));
            tel.setText(data.getStringExtra("buyer_mobile"));
            city.setText(data.getStringExtra("province_name"));
            xiangxi.setText(data.getStringExtra("address"));

            // getStringExtra returns null for an absent key, so a result without province_id
            // leaves the gate in onClick closed.
            province_id = data.getStringExtra("province_id");
            city_id = data.getStringExtra("city_id");
            area_id = data.getStringExtra("area_id");
            buyer_name = data.getStringExtra("buyer_name");
            buyer_mobile = data.getStringExtra("buyer_mobile");
            buyer_address = data.getStringExtra("address");
            price = data.getStringExtra("price");
            // goods_info is replaced here even when it was already set from the launching intent;
            // ConfirmOrder sends this newer value.
            goods_info = data.getStringExtra("goods_info");

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goumai_address_lin: //添加地址
                AddAddress();
                break;
            case R.id.img_login_return: //返回
                finish();
                break;
            case R.id.goumai_next: //下一步
                // A null province_id means no accepted address result has arrived yet, so the
                // dialog is not shown.
                if (province_id == null) {
                    showToast("请填写收货地址");
                } else {
                    showDialog();
                }
                break;
        }

    }
    /**
     * The request is sent only from the dialog's yes button, after onClick has confirmed that an
     * address was returned.
     */
    public void ConfirmOrder() {
        //提交换购订单，buy_goods 为下单商品信息

        Log.e("666666", goods_info);
        OkHttpUtils.post()
                .url("https://api.example/orders/api.jf/confirm_jforder")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("buyer_name", buyer_name + "")
                .addParams("buyer_mobile", buyer_mobile + "")
                .addParams("province_id", province_id + "")
                .addParams("city_id", city_id + "")
                .addParams("area_id", area_id + "")
                .addParams("address", buyer_address + "")
                .addParams("buy_goods", goods_info+ "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The body is read as an EmptyBean only for code and msg; no order data is
                        // taken from the response.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            showToast("下单成功");
                            // finish runs before the new start; the MainActivity intent is built
                            // from this activity's context, which is still valid at that point.
                            finish();
                            startActivity(new Intent(HuanGouQuerenDingdanActivity.this,MainActivity.class));
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds a custom dialog as wide as the screen and centered. yes dismisses it and then starts
     * the order request; no only cancels it.
     */
    private void showDialog() {

        final Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_layout = inflater.inflate(R.layout.activity_huangou_dialog, null);

        TextView yes, no;
        yes = dialog_layout.findViewById(R.id.ask_yes);
        no = dialog_layout.findViewById(R.id.ask_no);

        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               mDialog.dismiss();
               ConfirmOrder();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();

            }
        });

        mDialog.setContentView(dialog_layout);
        Point outSize = new Point();
        // getSize fills outSize in pixels, and the dialog window width is set to that full display
        // width.
        getWindowManager().getDefaultDisplay().getSize(outSize);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.getAttributes().width = outSize.x;
            window.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // The dialog is shown only while the activity is not finishing, so a window is never
        // attached to a closing activity.
        if (!isFinishing()) {
            mDialog.show();
        }
    }
}

/*
 * Runs a confirm-order screen for one product whose id, image, name, prices and order type arrive
 * as intent extras. On start it asks the server for the user's default address and for the
 * freight, then keeps curr_num, YunFei (freight) and DK (balance deduction) as shared state that
 * getGoodString, getAllPrice and getAllPriceDK read to build the request body and the totals.
 * Changing the quantity asks for freight again. The address picker returns through
 * onActivityResult. Submitting needs address_id and opens the payment screen with the new order
 * id. An intent type of 100 marks a live order, which uses separate freight and submit flags and
 * has no balance deduction.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.bean.BuyGoodsItemBean;
import com.evvodor.zhenyuanqi.bean.ConfirmOrderBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetFerightFeeBean;
import com.evvodor.zhenyuanqi.bean.GetUserAddressListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class QuerenDingdanActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Views are bound once in onCreate; the async callbacks write into them later, so they are
     * fields rather than locals.
     */
    private TextView name, tel, city, xiangxi, money,next,qr_name, new_money, old_monry, num,yunfei;
    /**
     * YunFei holds the freight text from the last successful fee response and stays null until one
     * arrives. address_id is what the submit tap checks before sending an order.
     */
    private String  buyer_name,buyer_mobile,buyer_address,price,goods_info,address_id,YunFei;
    private ImageView back,qr_img,reduce,add;
    /**
     * Quantity sent in buy_goods; it starts at 1 to match the "1" shown in onCreate, and
     * add/reduce keep it within 1..10000.
     */
    private int curr_num=1;
    private LinearLayout address;
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(QuerenDingdanActivity.this, true);
        StatusBarCompat.changeToLightStatusBar(QuerenDingdanActivity.this);
    }
    /**
     * Strings filled by GetFerightFee. DKmaxBalance is the deduction limit, DK the chosen
     * deduction and all_money the total before deduction. They are parsed with safeParseDouble
     * when used, so their "0" start values count as zero.
     */
    private String DKmaxBalance = "0";
    private String DK = "0";
    private String all_money="0";
    private TextView dk_max, dk_max_tv, dk_yu, dk_all;
    private LinearLayout dk_lin;

    /**
     * userBalance is the spendable balance from the fee response and caps the deduction in the
     * dialog.
     */
    private String province_id,city_id,area_id,userBalance = "0";
    /**
     * Taken from the is_re extra and sent as the type parameter on every order request. A value of
     * 3 locks the deduction input in showDialog.
     */
    private int is_re;

    // 是否为直播扫码下单（由上级传入）
    private boolean isLiveOrder = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queren);
        setStatusBar();

        // 读取上级传入的类型
        Intent intent = getIntent();
        // 100 表示直播订单
        isLiveOrder = intent.getIntExtra("type", 0) == 100;

        // A missing is_re extra gives 0, which is what the requests then send as type.
        is_re = getIntent().getIntExtra("is_re", 0);
        name=findViewById(R.id.goumai_name);
        tel=findViewById(R.id.goumai_tel);
        city=findViewById(R.id.goumai_address_city);
        xiangxi=findViewById(R.id.goumai_address_xiangxi);
        money=findViewById(R.id.goumai_all_money);
        next=findViewById(R.id.goumai_next);
        address=findViewById(R.id.goumai_address_lin);
        back=findViewById(R.id.img_login_return);
        qr_img=findViewById(R.id.qr_img);
        qr_name=findViewById(R.id.qr_name);
        new_money=findViewById(R.id.qr_new_money);
        old_monry=findViewById(R.id.qr_old_money);
        num=findViewById(R.id.num);
        add=findViewById(R.id.add);
        yunfei=findViewById(R.id.goumai_yunfei);
        reduce=findViewById(R.id.reduce);
        dk_max = findViewById(R.id.goumai_dkmax);
        dk_max_tv = findViewById(R.id.goumai_dkmax_tv);
        dk_lin = findViewById(R.id.goumai_dk_lin);
        dk_yu = findViewById(R.id.dk_yu);
        dk_all = findViewById(R.id.goumai_dk_all);
        // 获取 hm 相关的布局和控件
        LinearLayout hm_lin = findViewById(R.id.goumai_hm_lin);
        TextView hm_yu = findViewById(R.id.hm_yu);
        TextView hm_max = findViewById(R.id.goumai_hm_max);
        
        // 隐藏 hm 相关布局
        if (hm_lin != null) {
            hm_lin.setVisibility(View.GONE);
        }
        if (hm_yu != null) {
            hm_yu.setVisibility(View.GONE);
        }
        if (hm_max != null) {
            hm_max.setVisibility(View.GONE);
        }
        if (findViewById(R.id.goumai_hmmax) != null) {
            ((TextView)findViewById(R.id.goumai_hmmax)).setVisibility(View.GONE);
        }
        if (findViewById(R.id.goumai_hmmax_tv) != null) {
            ((TextView)findViewById(R.id.goumai_hmmax_tv)).setVisibility(View.GONE);
        }

        // 直播订单时，隐藏余额抵扣相关控件
        if (isLiveOrder) {
            if (dk_lin != null) {
                dk_lin.setVisibility(View.GONE);
            }
            if (dk_all != null) {
                dk_all.setVisibility(View.GONE);
            }
            if (dk_max != null) {
                dk_max.setVisibility(View.GONE);
            }
            if (dk_max_tv != null) {
                dk_max_tv.setVisibility(View.GONE);
            }
            if (dk_yu != null) {
                dk_yu.setVisibility(View.GONE);
            }
        }

        back.setOnClickListener(this);
        address.setOnClickListener(this);
        next.setOnClickListener(this);
        add.setOnClickListener(this);
        reduce.setOnClickListener(this);

        // Live orders get no listener on the deduction row, and onClick also checks the flag, so
        // the dialog can't open for them either way.
        if (!isLiveOrder) {
            dk_lin.setOnClickListener(this);
        }
        goods_info=getIntent().getStringExtra("goods_info");

        // Glide loads the product image from the img extra URL into the header thumbnail.
        Glide.with(QuerenDingdanActivity.this).load(getIntent().getStringExtra("img")).into(qr_img);
        qr_name.setText(getIntent().getStringExtra("name"));
        // The displayed unit price comes from the money extra, while getAllPrice and getAllPriceDK
        // compute totals from the price extra.
        new_money.setText("￥"+getIntent().getStringExtra("money"));
        old_monry.setText("￥"+getIntent().getStringExtra("old_money"));
        num.setText("1");

        // The address and freight requests start together and their callbacks may return in either
        // order; each one writes only its own views and fields.
        GetUserAddressList();
        // 调用运费计费接口（区分是否直播订单）
        if (isLiveOrder) {
            GetFerightFeeLive();
        } else {
            GetFerightFee();
        }
    }
    public void AddAddress() {
        Intent intent=new Intent(QuerenDingdanActivity.this, AddressListActivity.class);
        intent.putExtra("goods_info",""+goods_info);
        startActivityForResult(intent,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 666 updates the displayed address, price and goods_info and takes
        // address_id from the result's id extra. Without that extra the order cannot go through
        // until an address is picked again.
        if (requestCode == 0 && resultCode == 666) {
            if (data == null) {
                return;
            }
            name.setText(data.getStringExtra("buyer_name"));
            tel.setText(data.getStringExtra("buyer_mobile"));
            city.setText(data.getStringExtra("province_name"));
            xiangxi.setText(data.getStringExtra("address"));
            province_id=data.getStringExtra("province_id");
            city_id=data.getStringExtra("city_id");
            area_id=data.getStringExtra("area_id");
            address_id=data. getStringExtra("id");

            buyer_name=data. getStringExtra("buyer_name");
            buyer_mobile=data. getStringExtra("buyer_mobile");
            buyer_address=data. getStringExtra("address");
            price=data. getStringExtra("price");
            goods_info=data. getStringExtra("goods_info");
        }

        // Result code 111 fills the same buyer and address fields as 666 but leaves price and
        // goods_info unchanged. The city line shows only province_name here, whereas the
        // default-address lookup joins province, city and area.
        if (requestCode == 0 && resultCode == 111) {
            if (data == null) {
                return;
            }
            name.setText(data.getStringExtra("buyer_name"));
            tel.setText(data.getStringExtra("buyer_mobile"));
            city.setText(data.getStringExtra("province_name"));
            xiangxi.setText(data.getStringExtra("address"));

            address_id=data. getStringExtra("id");
            province_id=data.getStringExtra("province_id");
            city_id=data.getStringExtra("city_id");
            area_id=data.getStringExtra("area_id");

            buyer_name=data. getStringExtra("buyer_name");
            buyer_mobile=data. getStringExtra("buyer_mobile");
            buyer_address=data. getStringExtra("address");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.goumai_next:
                // The address check runs before isFastClick, so a tap with no address does not
                // start the click window. address_id is set only by the default-address lookup or
                // by the picker's result.
                if (address_id==null){
                    showToast("请填写收货地址");
                    return;
                }
                if (Utils.isFastClick()) {
                    // 根据是否直播订单走不同下单接口
                    if (isLiveOrder) {
                        ConfirmOrderLive();
                    } else {
                        ConfirmOrder();
                    }
                }
                break;
            case R.id.goumai_address_lin:
                // 跳转到地址列表页面
                AddAddress();
                break;
            case R.id.img_login_return:
                finish();
                break;
            // Example: at 10000 a tap leaves the count at 10000 but still sends a fresh freight
            // request.
            case R.id.add:
                int currNum = curr_num;
                if (currNum < 10000){
                    currNum++;
                }
                num.setText(""+currNum);
                curr_num = currNum;
                if (isLiveOrder) {
                    GetFerightFeeLive();
                } else {
                    GetFerightFee();
                }
                break;
            // At 1 the count stays at 1 and a toast is shown, yet freight is still requested
            // again. In the non-live flow that response resets DK to "0", so any chosen deduction
            // is cleared whenever the quantity changes.
            case R.id.reduce:

                int c = curr_num;
                if (c > 1) {
                    c--;
                } else {
                    showToast("最少购买1个");
                }
                num.setText(""+c);
                curr_num = c;
                if (isLiveOrder) {
                    GetFerightFeeLive();
                } else {
                    GetFerightFee();
                }

                break;
            case R.id.goumai_dk_lin:
                // 非直播订单才允许余额抵扣
                if (!isLiveOrder) {
                    showDialog();
                }
                break;
        }
    }
    /**
     * Builds the deduction dialog from DKmaxBalance, all_money and userBalance as set by the last
     * GetFerightFee response. OK stores the entered amount in DK and refreshes the payable total;
     * nothing reaches the server until ConfirmOrder sends DK.
     */
    private void showDialog() {
        final Dialog mDialog = new Dialog(QuerenDingdanActivity.this, R.style.DialogStyle_Dark_Background);
        View v = LayoutInflater.from(QuerenDingdanActivity.this).inflate(R.layout.activity_dk_dialog, null, false);

        final TextView dk_max_dia = (TextView) v.findViewById(R.id.dk_max);
        final EditText dk_edt_dia = v.findViewById(R.id.dk_edt);
        TextView dk_cancel = v.findViewById(R.id.dk_cancel);
        TextView dk_ok = v.findViewById(R.id.dk_ok);
        TextView dk_tip = v.findViewById(R.id.dk_tip);
        final TextView dk_title = v.findViewById(R.id.dk_title);


        // 控制标题显示/隐藏
        if (is_re == 3) {
            dk_title.setVisibility(View.GONE);
        } else {
            dk_title.setVisibility(View.VISIBLE);
        }

        dk_max_dia.setText(DKmaxBalance + "元");

        // 控制输入框状态和提示文本
        if (is_re == 3) {
            dk_edt_dia.setText(DKmaxBalance);
            dk_edt_dia.setEnabled(false);
            dk_tip.setVisibility(View.VISIBLE);
            dk_tip.setText("礼包订单不可修改抵扣金额");
        } else {
            dk_edt_dia.setEnabled(true);
            dk_tip.setVisibility(View.VISIBLE);
            dk_tip.setText("填写的抵扣金额必须小于商品总价格");
        }

        // 添加输入框文本变化监听器，限制小数点后最多两位
        dk_edt_dia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 限制小数点后最多两位
                if (s.toString().contains(".")) {
                    int dotIndex = s.toString().indexOf(".");
                    if (s.length() - dotIndex - 1 > 2) {
                        s = s.toString().subSequence(0, dotIndex + 3);
                        dk_edt_dia.setText(s);
                        dk_edt_dia.setSelection(s.length());
                    }
                }
                // 处理输入以.开头的情况，自动添加0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    dk_edt_dia.setText(s);
                    dk_edt_dia.setSelection(2);
                }
                // 处理多次以0开头的情况
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        dk_edt_dia.setText(s.subSequence(0, 1));
                        dk_edt_dia.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Checks run in order: not empty, a valid number, not above the limit, strictly below the
        // undeducted total, not above the balance. Example: limit 8, total 25, balance 6 and input
        // 7 pass the first four checks and stop at "余额不足".
        dk_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dk_edt = dk_edt_dia.getText().toString().trim();
                if (dk_edt.length() == 0) {
                    showToast("请填写抵扣金额");
                    return;
                }
                double edt = 0;
                try {
                    edt = Double.parseDouble(dk_edt);
                } catch (NumberFormatException e) {
                    showToast("请输入有效的数字");
                    return;
                }

                // 使用安全的字符串转double方法
                double Max = safeParseDouble(DKmaxBalance);
                double max_money = safeParseDouble(all_money);

                if (edt > Max) {
                    showToast("填写的抵扣金额不能超过最大抵扣金额");
                    return;
                }
                if (edt >= max_money) {
                    showToast("填写的抵扣金额必须小于商品总价格");
                    return;
                }
                double yv = safeParseDouble(userBalance);
                if (edt > yv) {
                    showToast("余额不足");
                    return;
                }

                // Once every check passes, the amount is shown on the row, the placeholder is
                // hidden and DK takes the trimmed text exactly as typed.
                dk_max.setText(dk_edt);
                dk_max.setTextColor(getResources().getColor(R.color.text_color_00));
                dk_max_tv.setVisibility(View.GONE);
                DK = dk_edt;

                mDialog.cancel();
                // The total is recomputed from DK, so with price 10, quantity 2, freight 5 and DK
                // 3 the screen shows 22.00.
                money.setText(getAllPriceDK());
            }
        });

        // Only gift-bundle orders (is_re 3) clear the deduction on cancel. For other orders cancel
        // leaves the previous DK and total as they were.
        dk_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否为礼包订单
                if (is_re == 3) {
                    DK = "0";
                    dk_max.setText("");
                    dk_max_tv.setVisibility(View.VISIBLE);
                    money.setText(getAllPriceDK());
                }
                mDialog.cancel();
            }
        });


        // The dialog window is widened to the full display width and centred.
        mDialog.setContentView(v);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getAttributes().width = size.x;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // The dialog is not shown while the activity is finishing, so it is never attached to a
        // window that is closing.
        if (!this.isFinishing()) mDialog.show();
    }

    /**
     * 安全地将字符串转换为double
     * @param str 要转换的字符串
     * @return 转换后的double值，如果转换失败返回0
     */
    private double safeParseDouble(String str) {
        // A null or blank string returns 0 here. Any other text that does not parse, such as
        // "null" or "abc", also returns 0 through the catch.
        if (str == null || str.trim().isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    /**
     * Builds a one-element JSON list holding the product id extra (0 if missing) and curr_num.
     * Both fee requests and both submits use it, so the server always sees the quantity on screen.
     */
    public String getGoodString(){
        List<BuyGoodsItemBean> items=new ArrayList<>();
        items.add(new BuyGoodsItemBean(getIntent().getIntExtra("id",0), curr_num));
        return GsonUtil.BeanToJson(items);
    }
    /**
     * Unit price times quantity plus freight, rounded to two decimals. Example: price "19.9",
     * quantity 3 and freight "6" give 65.70; before any freight arrives YunFei is null and counts
     * as 0.
     */
    public String getAllPrice(){
        double p = Double.valueOf(getIntent().getStringExtra("price"));
        double m = safeParseDouble(YunFei);
        double mm = p * (double)curr_num + m ;
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(mm);
    }
    /**
     * Same sum minus the deduction DK, so with DK "0" it matches getAllPrice.
     */
    public String getAllPriceDK(){
        double p = Double.valueOf(getIntent().getStringExtra("price"));
        double m = safeParseDouble(YunFei);
        double k = safeParseDouble(DK);
        double mm = p * (double)curr_num + m - k;
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(mm);
    }
    /**
     * Non-live freight request (is_live 0). A success response sets freight, the undeducted total,
     * the deduction limit and the balance, then shows the deduction row and resets any chosen
     * deduction.
     */
    public void GetFerightFee(){
        OkHttpUtils
                .post()
                .url("https://api.shop.example/orders/api.orders/get_feright_fee")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("buy_goods", getGoodString())
                .addParams("type", ""+getIntent().getIntExtra("is_re",0))
                .addParams("is_live",0+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean b = GsonUtil.GsonToEmptyBean(response);
                        if (b.getCode()==0){
                            GetFerightFeeBean bean=GsonUtil.GsonToBean(response,GetFerightFeeBean.class);
                            YunFei = String.valueOf(bean.getData());
                            yunfei.setText(YunFei);
                            // all_money keeps the undeducted total that the dialog's "less than
                            // total" check uses.
                            all_money=getAllPrice();
                            money.setText(all_money);

                            DKmaxBalance=String.valueOf(bean.getTotal_dk_balance_price());
                            userBalance = String.valueOf(bean.getUser_new_balance());
                            dk_all.setText("本单余额最高可抵扣"+DKmaxBalance+"元");
                            dk_lin.setVisibility(View.VISIBLE);

                            String yuE = String.valueOf(bean.getUser_new_balance());
                            dk_yu.setText("(￥"+yuE+"可用）");

                            // Resetting the row, the placeholder and DK here means every recount
                            // starts with no deduction.
                            dk_max.setText("");
                            dk_max_tv.setVisibility(View.VISIBLE);
                            DK = "0";

                            // This replaces the undeducted total just shown; with DK reset it
                            // shows the same amount.
                            money.setText(getAllPriceDK());
                        }else{
                            showToast(b.getMsg());
                        }
                    }
                });
    }
    /**
     * Live freight request (is_live 1). A success response updates only freight and the plain
     * total; the balance fields and all_money stay as they were.
     */
    public void GetFerightFeeLive(){
        Log.e("buy_goods", getGoodString());
        Log.e("6666666666type", ""+getIntent().getIntExtra("is_re",0));
        OkHttpUtils
                .post()
                .url("https://api.shop.example/orders/api.orders/get_feright_fee")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("buy_goods", getGoodString())
                .addParams("type", ""+getIntent().getIntExtra("is_re",0))
                .addParams("is_live",1+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean b = GsonUtil.GsonToEmptyBean(response);
                        if (b.getCode()==0){
                            GetFerightFeeBean bean=GsonUtil.GsonToBean(response,GetFerightFeeBean.class);
                            YunFei = String.valueOf(bean.getData());
                            yunfei.setText(YunFei);
                            money.setText(getAllPrice());
                        }else{
                            showToast(b.getMsg());
                        }
                    }
                });
    }
    /**
     * Asks for the default address (is_default 1) and shows the first entry. If the list is empty,
     * address_id stays null and submitting is refused until the picker returns an address.
     */
    private void GetUserAddressList() {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/shops/api.shop/get_user_address_list")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("is_default", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean b = GsonUtil.GsonToEmptyBean(response);
                        if (b.getCode() == 0) {
                            GetUserAddressListBean bean = GsonUtil.GsonToBean(response, GetUserAddressListBean.class);
                            if (bean.getData().size()>0){
                                name.setText(bean.getData().get(0).getBuyer_name());
                                tel.setText(bean.getData().get(0).getBuyer_mobile());
                                city.setText(bean.getData().get(0).getProvince_name()+"  "+
                                        bean.getData().get(0).getCity_name()+"  "+
                                        bean.getData().get(0).getArea_name());
                                xiangxi.setText(bean.getData().get(0).getAddress());
                                // Setting address_id here is what lets the submit tap go through
                                // without opening the picker.
                                address_id=bean.getData().get(0).getId();
                            }
                        } else {
                            showToast(b.getMsg());
                        }
                    }
                });
    }
    //订单确定
    public void ConfirmOrder(){
        // Submits a normal order with the current address, goods list, type and the deduction DK
        // as a string. A success response opens FuKuanActivity with the returned order id and
        // is_re; this screen stays open behind it.
        OkHttpUtils
                .post()
                .url("https://api.shop.example/orders/api.orders/confirm_order_20260728")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("user_address_id", ""+address_id)
                .addParams("buy_goods",getGoodString())
                .addParams("type",""+getIntent().getIntExtra("is_re",0))
                .addParams("dk_balance_price", "" + DK)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean b = GsonUtil.GsonToEmptyBean(response);
                        if (b.getCode()==0){
                            ConfirmOrderBean bean=GsonUtil.GsonToBean(response,ConfirmOrderBean.class);
                            Intent intent=new Intent(QuerenDingdanActivity.this, FuKuanActivity.class);
                            intent.putExtra("order_id",bean.getOrder_id());
                            intent.putExtra("is_re",is_re);
                            startActivity(intent);
                        }else{
                            showToast(b.getMsg());
                        }
                    }
                });
    }
    //直播订单确定
    public void ConfirmOrderLive(){
        // Submits a live order with the same fields except the deduction, which is never sent. A
        // success response opens the same payment screen.
        OkHttpUtils
                .post()
                .url("https://api.shop.example/orders/api.orders/live_confirm_order")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("user_address_id", ""+address_id)
                .addParams("buy_goods",getGoodString())
                .addParams("type",""+getIntent().getIntExtra("is_re",0))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean b = GsonUtil.GsonToEmptyBean(response);
                        if (b.getCode()==0){
                            ConfirmOrderBean bean=GsonUtil.GsonToBean(response,ConfirmOrderBean.class);
                            Intent intent=new Intent(QuerenDingdanActivity.this, FuKuanActivity.class);
                            intent.putExtra("order_id",bean.getOrder_id());
                            intent.putExtra("is_re",is_re);
                            startActivity(intent);
                        }else{
                            showToast(b.getMsg());
                        }
                    }
                });
    }
    /**
     * Submit throttle kept in a static field, so the interval is shared by every instance of this
     * screen.
     */
    public static class Utils{
        private static long lastClickTime;
        private final static int MIN_CLICK_DELAY_TIME=3000;
        /**
         * Returns true when at least 3000 ms have passed since the previous call, which lets the
         * submit go ahead; the first call in a process returns true because lastClickTime starts
         * at 0.
         */
        public static boolean isFastClick(){
            boolean flag = false;
            long curClickTime=System.currentTimeMillis();
            if ((curClickTime-lastClickTime)>=MIN_CLICK_DELAY_TIME){
                flag = true;
            }
            // The timestamp updates on every call, even a rejected one, so taps less than 3
            // seconds apart keep being refused until the user pauses for 3 seconds.
            lastClickTime = curClickTime;
            return flag;
        }
    }
}

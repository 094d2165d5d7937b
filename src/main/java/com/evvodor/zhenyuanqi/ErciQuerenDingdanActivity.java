/*
 * Screen for confirming an order a second time, listing the goods passed in the launch intent,
 * choosing a delivery address and applying two optional deductions, DK and HM, before the order is
 * placed. On creation it fires two independent requests: one fills in the default address, and the
 * freight-fee request sets the freight, the total (all_money) and the maximum allowed for each
 * deduction. Each deduction dialog checks its amount against that maximum and against the total
 * minus the other deduction, then stores it and refreshes the displayed total through
 * getAllPriceDK. The next button needs an address_id and a 3-second throttle before ConfirmOrder
 * posts the order and opens the payment screen with the returned order id.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.ErCiQuerenDingdanAdapter;
import com.evvodor.zhenyuanqi.bean.ConfirmOrderBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetFerightFeeBean;
import com.evvodor.zhenyuanqi.bean.GetFgZqGoodsBean;
import com.evvodor.zhenyuanqi.bean.GetUserAddressListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

//二次确认的订单界面
public class ErciQuerenDingdanActivity extends BaseActivity implements View.OnClickListener {

    RecyclerView libao_list;
    private TextView bottom_all;
    private TextView name;
    private TextView tel;
    private TextView city;
    private TextView xiangxi;
    private TextView next;
    private LinearLayout address;
    private ImageView back;
    /**
     * Goods rows read from the "list" extra and handed straight to the adapter; this screen does
     * not change them.
     */
    private List<GetFgZqGoodsBean.DataBean.GoodInfoBean> mList;
    private ErCiQuerenDingdanAdapter erCiQuerenDingdanAdapter;
    /**
     * goods_info is sent as buy_goods by both the freight request and the order request;
     * address_id stays null until the default address loads or an address is picked, and the next
     * button is refused while it is null; all_money is price plus freight, formatted to two
     * decimals, and is set only by a successful freight response.
     */
    private String goods_info, address_id, all_money;
    private String price;
    private String buyer_name, buyer_mobile, buyer_address;
    private String province_id, city_id, area_id;

    /**
     * Deduction ceilings and balances from the freight response, kept as strings; they stay "0"
     * until that response arrives, so a dialog opened earlier shows a maximum of "0元".
     */
    private String DKmaxBalance = "0", DKmaxHm = "0", DK_YU = "0", HM_YU = "0";
    private TextView dk_max, dk_max_tv;
    private TextView hm_max, hm_max_tv;
    private LinearLayout dk_lin;
    private TextView dk_all,hm_all;
    private LinearLayout hm_lin;
    private TextView dk_yu,hm_yu;
    private TextView sheng, shiqu;
    private TextView yunfei;
    /**
     * Freight, parsed with safeParseDouble wherever it is added, so the "0" default leaves the
     * total equal to the price.
     */
    private String YunFei = "0";
    /**
     * Deduction amounts exactly as typed and accepted in the dialogs, for example "5.5"; they feed
     * both the displayed total and the dk_balance_price and dk_price_hm order parameters.
     */
    private String DK = "0";
    private String HM = "0";

    /**
     * 设置状态栏
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erci_queren);
        setStatusBar();
        name = findViewById(R.id.goumai_name);
        tel = findViewById(R.id.goumai_tel);
        city = findViewById(R.id.goumai_address_city);
        xiangxi = findViewById(R.id.goumai_address_xiangxi);
        bottom_all = findViewById(R.id.goumai_all_money);//总价

        next = findViewById(R.id.goumai_next);
        address = findViewById(R.id.goumai_address_lin);
        back = findViewById(R.id.img_login_return);
        yunfei = findViewById(R.id.goumai_yunfei);
        libao_list = findViewById(R.id.libao_list);

        dk_max =findViewById(R.id.goumai_dkmax);
        dk_max_tv =findViewById(R.id.goumai_dkmax_tv);
        dk_lin =findViewById(R.id.goumai_dk_lin);
        dk_yu =findViewById(R.id.dk_yu);
        hm_max = findViewById(R.id.goumai_hmmax);
        hm_max_tv = findViewById(R.id.goumai_hmmax_tv);
        dk_all =findViewById(R.id.goumai_dk_all);
        hm_all =findViewById(R.id.goumai_hm_max);
        hm_lin = findViewById(R.id.goumai_hm_lin);
        hm_yu = findViewById(R.id.hm_yu);

        libao_list.setLayoutManager(new LinearLayoutManager(this));

         back.setOnClickListener(this);
        address.setOnClickListener(this);
        dk_lin.setOnClickListener(this);
        hm_lin.setOnClickListener(this);
        next.setOnClickListener(this);
        // The list and the goods string come from the launching screen; the two requests below run
        // asynchronously, so the list is shown before address or freight arrive.
        goods_info = getIntent().getStringExtra("goods_info");
        mList = getIntent().getParcelableArrayListExtra("list");
        GetUserAddressList();//获取地址
        GetFerightFee();//商品及运费

        erCiQuerenDingdanAdapter = new ErCiQuerenDingdanAdapter(this, mList);
        libao_list.setAdapter(erCiQuerenDingdanAdapter);


    }


    /**
     * Request code 0 is what onActivityResult checks; the address screen answers with result code
     * 666 or 111.
     */
    public void AddAddress() {
        Intent intent = new Intent(this, AddressListActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // This result also sets address_id from its "id" extra, so the order uses the address
        // shown. It also replaces goods_info, which the next order request sends.
        if (requestCode == 0 && resultCode == 666) {
            if (data == null) {
                return;
            }
            address_id = data.getStringExtra("id");
            name.setText(data.getStringExtra("buyer_name"));
             tel.setText(data.getStringExtra("buyer_mobile"));
            city.setText(data.getStringExtra("province_name"));
            xiangxi.setText(data.getStringExtra("address"));
            province_id = data.getStringExtra("province_id");
            city_id = data.getStringExtra("city_id");
            area_id = data.getStringExtra("area_id");
            buyer_name = data.getStringExtra("buyer_name");
            buyer_mobile = data.getStringExtra("buyer_mobile");
            buyer_address = data.getStringExtra("address");
            price = data.getStringExtra("price");
            goods_info = data.getStringExtra("goods_info");
        }
        // Result code 111 fills the same address fields as 666 but leaves price and goods_info
        // unchanged.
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
             case R.id.goumai_address_lin:
                AddAddress();
                break;
            case R.id.goumai_dk_lin:
                showDialog();
                break;

            case R.id.goumai_hm_lin:
                showDialogHM();
                break;
            case R.id.img_login_return:
                finish();
                break;
            case R.id.goumai_next:

                // This check comes before the throttle, so a tap without an address does not use
                // up the 3-second window.
                if (address_id == null) {
                    showToast("请填写收货地址");
                    return;
                }

                // isFastClick returns true only when at least 3 seconds have passed since its
                // previous call, so quick repeated taps send a single order.
                if (Utils.isFastClick())
                {
                    ConfirmOrder();
                }

                break;
        }
    }

    //填写余额抵扣金额的弹窗
    private void showDialog() {

        // A new dialog and view are built on each open, so the input always starts empty even
        // after an amount was applied.
        Dialog mDialog = new Dialog(ErciQuerenDingdanActivity.this, R.style.DialogStyle_Dark_Background);


        View dialog_view = LayoutInflater.from(this).inflate(R.layout.activity_dk_dialog, null);
        TextView dk_max = dialog_view.findViewById(R.id.dk_max);
        EditText dk_edt = dialog_view.findViewById(R.id.dk_edt);
        TextView dk_cancel = dialog_view.findViewById(R.id.dk_cancel);
        TextView dk_ok = dialog_view.findViewById(R.id.dk_ok);
        dk_max.setText(DKmaxBalance+"元");

        dk_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // Keeps at most two decimal places: for "1.234" the dot is at index 1 and 5 -
                    // 1 - 1 = 3 > 2, so the text becomes "1.23"; setText fires this watcher again,
                    // and the shorter text passes the check.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        dk_edt.setText(s);
                        dk_edt.setSelection(s.length());
                    }
                }
                // Typing only "." turns the text into "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    dk_edt.setText(s);
                    dk_edt.setSelection(2);
                }

                // A leading zero followed by a digit is cut back to the zero alone, for example
                // "05" becomes "0"; "0.5" passes because its second character is the dot.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        dk_edt.setText(s.subSequence(0, 1));
                        dk_edt.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dk_ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                String money;
                money = dk_edt.getText().toString().trim();
                if (money.length()==0){
                showToast("请填写抵扣金额");
                return;}

                double moneydk;

                try {
                    moneydk = Double.parseDouble(money);
                } catch (NumberFormatException e) {

                    showToast("请输入有效的数字");
                    return;
                }

                // Both values go through safeParseDouble, so a missing or unparsable value counts
                // as 0.0.
                double dkMaxBalance = safeParseDouble(DKmaxBalance);
                double allPrice = safeParseDouble(all_money);

                // Equal to the maximum is allowed: with DKmaxBalance "20", entering 20 passes and
                // 20.01 fails.
                if (moneydk > dkMaxBalance) {
                    showToast("填写的抵扣金额不能超过最大抵扣金额");
                    return;
                }


                // all_money is null until GetFerightFee succeeds, and safeParseDouble then gives
                // 0.0, so any amount is rejected here until the fee has loaded. An HM amount
                // already applied is subtracted from allPrice.
                if (moneydk >= allPrice - safeParseDouble(HM)) {
                    showToast("填写的抵扣金额必须小于商品总价格");
                    return;
                }
                // The local dk_max in this dialog hides the field of the same name, so the
                // activity's view has to be reached through ErciQuerenDingdanActivity.this.
                ErciQuerenDingdanActivity.this.dk_max.setText(money);
                ErciQuerenDingdanActivity.this.dk_max.setTextColor(getResources().getColor(R.color.text_color_00));
                ErciQuerenDingdanActivity.this.dk_max_tv.setVisibility(View.GONE);
                // DK keeps the trimmed text rather than the parsed number, and that text is what
                // the order request sends.
                DK = money;
                mDialog.cancel();//隐藏
                // The total is rebuilt from price, freight, DK and HM, so any HM amount already
                // applied stays subtracted.
                bottom_all.setText(getAllPriceDK());


            }
        });
        dk_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();// 隐藏
            }
        });

        mDialog.setContentView(dialog_view);
        // The display size is read so that the dialog window's width can be set to the full screen
        // width.
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        Point size = new Point();
        d.getSize(size);

        Window mWindow = mDialog.getWindow();
        if (mWindow != null) {
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = size.x;

            mWindow.setGravity(Gravity.CENTER);
        }

        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // Skips showing the dialog while the activity is finishing, when it has no live window to
        // attach to.
        if (!isFinishing()) {
            mDialog.show();
        }

    }
    //填写禾苗抵扣金额的弹窗
    private void showDialogHM() {

        Dialog mDialog = new Dialog(ErciQuerenDingdanActivity.this, R.style.DialogStyle_Dark_Background);


        // Uses the same layout and the same input rules as the balance dialog; it differs only in
        // showing DKmaxHm and in writing HM and the hm_max views.
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.activity_dk_dialog, null);
        TextView dk_max = dialog_view.findViewById(R.id.dk_max);
        EditText dk_edt = dialog_view.findViewById(R.id.dk_edt);
        TextView dk_cancel = dialog_view.findViewById(R.id.dk_cancel);
        TextView dk_ok = dialog_view.findViewById(R.id.dk_ok);
        dk_max.setText(DKmaxHm+"元");

        dk_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        dk_edt.setText(s);
                        dk_edt.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    dk_edt.setText(s);
                    dk_edt.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        dk_edt.setText(s.subSequence(0, 1));
                        dk_edt.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dk_ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                String money;
                money = dk_edt.getText().toString().trim();
                if (money.length()==0){
                showToast("请填写抵扣金额");
                return;}

                double moneyhm;

                try {
                    moneyhm = Double.parseDouble(money);
                } catch (NumberFormatException e) {

                    showToast("请输入有效的数字");
                    return;
                }

                // With DKmaxHm "10", entering 10 passes this ceiling and 10.5 fails.
                double dkMaxHm = safeParseDouble(DKmaxHm);
                double allPrice = safeParseDouble(all_money);

                if (moneyhm > dkMaxHm) {
                    showToast("填写的抵扣金额不能超过最大抵扣金额");
                    return;
                }


                // Same as the balance dialog: all_money reads as 0.0 before the fee loads, and the
                // DK amount already applied is subtracted from allPrice here.
                if (moneyhm >= allPrice - safeParseDouble(DK)) {
                    showToast("填写的抵扣金额必须小于商品总价格");
                    return;
                }
                // As in the balance dialog, the qualified this is needed because the local dk_max
                // hides the field; here it updates the HM views.
                ErciQuerenDingdanActivity.this.hm_max.setText(money);
                ErciQuerenDingdanActivity.this.hm_max.setTextColor(getResources().getColor(R.color.text_color_00));
                ErciQuerenDingdanActivity.this.hm_max_tv.setVisibility(View.GONE);
                // Stored as typed, the same way as DK, and sent as dk_price_hm.
                HM = money;
                mDialog.cancel();//隐藏
                bottom_all.setText(getAllPriceDK());


            }
        });
        dk_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();// 隐藏
            }
        });

        mDialog.setContentView(dialog_view);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        Point size = new Point();
        d.getSize(size);

        Window mWindow = mDialog.getWindow();
        if (mWindow != null) {
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = size.x;

            mWindow.setGravity(Gravity.CENTER);
        }

        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        if (!isFinishing()) {
            mDialog.show();
        }

    }


    /**
     * Asks only for the default address (is_default "1") and uses the first entry returned; it
     * sets address_id and the shown text but not buyer_name, buyer_mobile, buyer_address or the
     * region ids.
     */
    private void GetUserAddressList() {
        OkHttpUtils.post()
                .url("https://api.example/shops/api.shop/get_user_address_list")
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
                        // A non-zero code shows the server message and leaves address_id
                        // unchanged.
                        if (emptyBean.getCode() == 0) {
                            GetUserAddressListBean getUserAddressListBean = GsonUtil.GsonToBean(response, GetUserAddressListBean.class);
                            // With an empty list nothing is filled in and address_id stays null,
                            // so the next button asks for an address.
                            if (getUserAddressListBean.getData().size() > 0) {
                                name.setText(getUserAddressListBean.getData().get(0).getBuyer_name());
                                tel.setText(getUserAddressListBean.getData().get(0).getBuyer_mobile());
                                // The region line joins province, city and area with two spaces
                                // each, for example "A  B  C".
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
    //获取商品及运费
    public void GetFerightFee() {
        // The freight response is what enables the deductions: it supplies the freight, the totals
        // and the ceilings, and it resets any amounts already applied.
        OkHttpUtils.post()
                .url("https://api.example/orders/api.orders/get_feright_fee")
                .addParams("login_token", shared.getString("login_token",""))
                .addParams("buy_goods", "" + goods_info)
                .addParams("type", "0")
                .addParams("is_live","0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode()==0){
                            GetFerightFeeBean getFerightFeeBean = GsonUtil.GsonToBean(response, GetFerightFeeBean.class);
                            // YunFei must be set before getAllPrice is called, because that method
                            // reads it to add the freight.
                            YunFei = String.valueOf(getFerightFeeBean.getData());
                            yunfei.setText(getFerightFeeBean.getData() + "");
                            bottom_all.setText(getAllPrice());
                            // all_money holds price plus freight with no deductions, for example
                            // price "100" and freight 8 give "108.00"; the dialogs use it as the
                            // ceiling.
                            all_money=getAllPrice();

                            DKmaxBalance = String.valueOf(getFerightFeeBean.getTotal_dk_balance_price());
                            DKmaxHm = String.valueOf(getFerightFeeBean.getTotal_dk_price());
                            dk_all.setText("本单余额最高可抵扣"+DKmaxBalance+"元");
                            hm_all.setText("本单禾苗最高可抵扣"+DKmaxHm+"元");
                            dk_lin.setVisibility(View.VISIBLE);

                            DK_YU =String.valueOf(getFerightFeeBean.getUser_new_balance());
                            HM_YU =String.valueOf(getFerightFeeBean.getHm_balance());
                            dk_yu.setText("(￥"+DK_YU+"可用）");//余额
                            hm_yu.setText("(￥"+HM_YU+"可用）"); //禾苗
                            // The deduction fields and amounts are cleared and DK and HM are set
                            // back to "0", so after each freight load the displayed total is again
                            // price plus freight.
                            dk_max.setText("");
                            dk_max_tv.setVisibility(View.VISIBLE);
                            hm_max.setText("");
                            hm_max_tv.setVisibility(View.VISIBLE);

                            DK="0";
                            HM="0";
                            bottom_all.setText(getAllPriceDK());
                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
 }


    /**
     * The price comes from the launch intent's "price" extra, not from the price field. For
     * example "100" and freight "8" give "108.00", because DecimalFormat "0.00" always prints two
     * decimals.
     */
    public String getAllPrice() {
        // 安全解析可能为空或非数字的字符串
        double price = safeParseDouble(getIntent().getStringExtra("price"));
        double yunfei = safeParseDouble(YunFei);
        double total = price + yunfei;

        // 保留两位小数
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(total);
    }

    /**
     * Like getAllPrice, but it also subtracts both applied deductions.
     */
    public String getAllPriceDK() {
        // 安全解析可能为空或非数字的字符串
        double price = safeParseDouble(getIntent().getStringExtra("price"));
        double yunfei = safeParseDouble(YunFei);
        double dk = safeParseDouble(DK);
        double hm = safeParseDouble(HM);
        // For example price 100, freight 8, DK 10 and HM 5.5 give "92.50". The dialogs check each
        // deduction against price plus freight minus the other, so their sum stays below price plus
        // freight.
        double total = price + yunfei-dk-hm;

        // 保留两位小数
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(total);
    }

    /**
     * 安全解析double值，处理可能的非数字输入
     */
    private double safeParseDouble(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0.0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    //生成预付订单

    public void ConfirmOrder() {
        // The order is sent with the current address id, the goods string and the two deduction
        // amounts as typed; all of them are concatenated with "", so a null value is sent as
        // "null".
        OkHttpUtils.post()
                .url("https://api.example/orders/api.orders/confirm_order_20260728")
                .addParams("login_token", shared.getString("login_token",""))
                .addParams("user_address_id", address_id + "")//收货地址id
                .addParams("buy_goods",  goods_info + "")
                .addParams("type", "0")
                .addParams("dk_balance_price", DK + "")//余额抵扣金额
                .addParams("dk_price_hm", HM + "")//禾苗抵扣金额
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        // Only code 0 leads on to payment; any other code shows the server message
                        // and leaves the user on this screen.
                        if (emptyBean.getCode() == 0) {
                            ConfirmOrderBean confirmOrderBean = GsonUtil.GsonToBean(response, ConfirmOrderBean.class);
                                // The payment screen gets the new order id and is_re 0, and this
                                // activity is not finished, so going back returns here.
                                Intent intent = new Intent(ErciQuerenDingdanActivity.this, FuKuanActivity.class);
                                intent.putExtra("order_id", confirmOrderBean.getOrder_id());
                                intent.putExtra("is_re",0);
                                startActivity(intent);

                        } else {

                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 防止按钮疯狂点击工具类
     */
    public static class Utils {
        /**
         * lastClickTime is static, so it is shared by every caller in the process and starts at 0,
         * which makes the first call return true.
         */
        private static long lastClickTime = 0L;
        private static final int MIN_CLICK_DELAY_TIME = 3000; // 最小间隔时间设置为3000毫秒（3秒）

        // 距上次点击超过最小间隔时返回true
        public static boolean isFastClick() {
            boolean flag = false;
            long currentTime = System.currentTimeMillis(); // 获取当前系统时间

            // 判断当前时间距离上次点击时间是否大于最小间隔时间
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                flag = true;
            }

            // The time is updated even when the call returns false, so each rejected tap restarts
            // the 3-second wait.
            lastClickTime = currentTime; // 更新上次点击时间
            return flag;
        }
    }


}

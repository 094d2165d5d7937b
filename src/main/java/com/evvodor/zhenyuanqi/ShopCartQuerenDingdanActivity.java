/*
 * Drives an order confirmation screen for goods handed over by intent. It reads the order type,
 * goods payload, price and item list from the launching intent, then fires two independent POST
 * requests: one for the default shipping address, one for the freight fee and balance-deduction
 * limits. Both callbacks write into shared fields (address_id, YunFei, all_money, DKmaxBalance,
 * userBalance, DK) that the deduction dialog and the total-price helpers read later. The user may
 * change the address through a result-returning screen, set a deduction in a dialog, then submit
 * through the normal or live-stream order request, which on success opens the payment screen with
 * the new order id. No order request is sent while address_id is null.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.evvodor.zhenyuanqi.adapter.ShopCartQuerenDingdanAdapter;
import com.evvodor.zhenyuanqi.bean.ConfirmOrderBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetFerightFeeBean;
import com.evvodor.zhenyuanqi.bean.GetShoppingCartBean;
import com.evvodor.zhenyuanqi.bean.GetUserAddressListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * The activity itself listens for clicks on the back, address, submit and deduction views, so
 * onClick dispatches on the view id.
 */
public class ShopCartQuerenDingdanActivity extends BaseActivity implements View.OnClickListener {
    private TextView name, tel, city, xiangxi, money;
    private TextView next;
    private LinearLayout address;
    private ImageView back;
    private TextView yunfei;
    /**
     * Freight fee text from the fee response; it stays null until that response arrives, and
     * safeParseDouble turns null into 0 in price sums.
     */
    private String YunFei;
    RecyclerView libao_list;
    /**
     * goods_info and price start as intent extras and are replaced by an address-screen result
     * with code 666. address_id is set by the default-address response or by a result with code
     * 111.
     */
    private String goods_info, address_id, price;
    private ShopCartQuerenDingdanAdapter shopCartQuerenDingdanAdapter;
    private List<GetShoppingCartBean.DataBean.GoodListsBean> mList;
    /**
     * Parsed from the string extra "is_re"; a missing or non-numeric value becomes 0. It is also
     * sent as the type parameter of the fee and order requests.
     */
    private int is_re;//订单类型，3为礼包订单

    private TextView dk_max, dk_max_tv;//选中之后的抵扣金额 和 未选择时的提示
    private LinearLayout dk_lin;//抵扣金额布局
    private TextView dk_yu, dk_all;//余额 和 本单抵扣最高金额
    /**
     * Replaced from each fee response. The dialog shows it, uses it as the upper bound, and for
     * gift orders fills it into the input unchanged.
     */
    private String DKmaxBalance = "0";//本单最大抵扣金额
    /**
     * Kept as the confirmed input text. It is reset to "0" by each fee response and by cancelling
     * a gift-order dialog, and only the normal order request sends it as dk_balance_price.
     */
    private String DK = "0";//填写抵扣金额
    /**
     * Formatted with two decimals by getAllPrice; a confirmed deduction must be strictly lower
     * than this value.
     */
    private String all_money = "0";//商品价格加运费的总金额
    /**
     * Balance from the fee response; a deduction above it is rejected in the dialog.
     */
    private String userBalance = "0";//用户余额
    /**
     * Makes the status bar translucent with dark icons; onCreate calls it right after setting the
     * content view.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this,true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erci_queren);
        setStatusBar();
        // The type extra is read as a string. Integer.parseInt("") throws, so a missing extra
        // falls into the catch and yields 0, like any non-numeric text.
        String goumai_is_re = getIntent().getStringExtra("is_re");
        try {
            is_re = Integer.parseInt(goumai_is_re != null ? goumai_is_re : "");
        } catch (NumberFormatException ex) {
            is_re = 0;
        }
        name = findViewById(R.id.goumai_name);
        tel = findViewById(R.id.goumai_tel);
        city = findViewById(R.id.goumai_address_city);
        xiangxi = findViewById(R.id.goumai_address_xiangxi);
        money = findViewById(R.id.goumai_all_money);
        next = findViewById(R.id.goumai_next);
        address = findViewById(R.id.goumai_address_lin);
        back = findViewById(R.id.img_login_return);
        yunfei = findViewById(R.id.goumai_yunfei);
        libao_list = findViewById(R.id.libao_list);

        dk_max = findViewById(R.id.goumai_dkmax);
        dk_max_tv = findViewById(R.id.goumai_dkmax_tv);
        dk_lin = findViewById(R.id.goumai_dk_lin);
        dk_yu = findViewById(R.id.dk_yu);
        dk_all = findViewById(R.id.goumai_dk_all);
        // 隐藏布局中的hm相关控件
        android.widget.LinearLayout hmLin = findViewById(R.id.goumai_hm_lin);
        android.widget.TextView hmYu = findViewById(R.id.hm_yu);
        android.widget.TextView hmMax = findViewById(R.id.goumai_hm_max);
        // The lookups can return null if the layout lacks these ids, so each hide is guarded.
        if (hmLin != null) hmLin.setVisibility(View.GONE);
        if (hmYu != null) hmYu.setVisibility(View.GONE);
        if (hmMax != null) hmMax.setVisibility(View.GONE);
        // 布局里另一组hmmax ID
        android.widget.TextView hmmaxTv = findViewById(R.id.goumai_hmmax);
        android.widget.TextView hmmaxTvValue = findViewById(R.id.goumai_hmmax_tv);
        if (hmmaxTv != null) hmmaxTv.setVisibility(View.GONE);
        if (hmmaxTvValue != null) hmmaxTvValue.setVisibility(View.GONE);
        //礼包列表
        libao_list.setLayoutManager(new LinearLayoutManager(this));

        back.setOnClickListener(this);
        address.setOnClickListener(this);
        next.setOnClickListener(this);
        dk_lin.setOnClickListener(this);

        // These extras must be read before GetFerightFee below, because that request sends
        // goods_info and its callback sums price.
        goods_info = getIntent().getStringExtra("goods_info");
        price = getIntent().getStringExtra("price");
        // mList stays null if the extra is absent, and is handed to the adapter as it is.
        mList = getIntent().getParcelableArrayListExtra("list");

        // Both requests run asynchronously and may finish in either order; neither reads the
        // other's result.
        GetUserAddressList();
        GetFerightFee();

        shopCartQuerenDingdanAdapter = new ShopCartQuerenDingdanAdapter(this, mList);
        libao_list.setAdapter(shopCartQuerenDingdanAdapter);
    }

    /**
     * Opens the address list with request code 0; onActivityResult tells the two outcomes apart by
     * result code.
     */
    public void AddAddress() {
        Intent intent1 = new Intent(this, AddressListActivity.class);
        startActivityForResult(intent1, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 666 carries a new price and goods payload as well as address text, so both totals
        // are recomputed and the current DK stays subtracted. Example: price "80", YunFei "12" and
        // DK "5" give all_money "92.00" and a shown total of "87.00".
        if (requestCode == 0 && resultCode == 666) {
            if (data == null) return;
            name.setText(data.getStringExtra("buyer_name"));
            tel.setText(data.getStringExtra("buyer_mobile"));
            city.setText(data.getStringExtra("province_name"));
            xiangxi.setText(data.getStringExtra("address"));
            price = data.getStringExtra("price");
            goods_info = data.getStringExtra("goods_info");
            all_money = getAllPrice();
            money.setText(getAllPriceDK());
        }

        // Result 111 updates the address text and address_id, and address_id is what the submit
        // button checks before ordering.
        if (requestCode == 0 && resultCode == 111) {
            if (data == null) return;
            name.setText(data.getStringExtra("buyer_name"));
            tel.setText(data.getStringExtra("buyer_mobile"));
            city.setText(data.getStringExtra("province_name"));
            xiangxi.setText(data.getStringExtra("address"));
            address_id = data.getStringExtra("id");
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goumai_address_lin://地址选择
                //打开地址列表选择地址
                AddAddress();
                break;
            case R.id.img_login_return:
                finish();
                break;

            case R.id.goumai_next://下一步
                // Without an address id no order is sent and a prompt asks for an address.
                if (address_id == null) {
                    showToast("请填写收货地址");
                } else {
                    // isFastClick returns true only when at least 3000 ms have passed since its
                    // previous call. So the order goes out on the first tap, and taps within three
                    // seconds of the last one do nothing.
                    if (!Utils.isFastClick()) {

                    } else {
                        // 检查是否为直播购买
                        Intent checkIntent = getIntent();
                        // The "live" int extra, default 0, selects the live-stream order request
                        // when it equals 1. The same extra is sent as is_live to the fee request.
                        int isLive = checkIntent.getIntExtra("live", 0);
                        if (isLive == 1) {
                            ConfirmOrderLive(); // 直播购买接口
                        } else {
                            ConfirmOrder(); // 正常购买接口
                        }
                    }
                }


                break;
            case R.id.goumai_dk_lin://对抵扣按钮进行操作
                showDialog();
                break;
        }

    }

    /**
     * Builds a fresh dialog on each tap of the deduction row. Its buttons write DK and refresh the
     * shown total; nothing from the dialog is kept after it closes.
     */
    private void showDialog() {
        //填写金额的弹框
        final Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dk_dialog, null);

        TextView dk_max_dia = view.findViewById(R.id.dk_max);//可抵扣金额显示
        EditText dk_edt_dia = view.findViewById(R.id.dk_edt);//填写的抵扣金额
        TextView dk_cancel_dia = view.findViewById(R.id.dk_cancel);
        TextView dk_ok_dia = view.findViewById(R.id.dk_ok);
        TextView dk_tip_dia = view.findViewById(R.id.dk_tip);
        TextView dk_title_dia = view.findViewById(R.id.dk_title);

        // 根据is_re确定是商品订单还是礼包订单，设置对应的标题
        if(is_re == 3) {
            // 礼包订单
            dk_title_dia.setVisibility(View.GONE);
        } else {
            // 商品订单
            dk_title_dia.setVisibility(View.VISIBLE);
        }

        // 设置可抵扣金额
        dk_max_dia.setText(DKmaxBalance + "元");

        // 设置不同的提示信息
        if(is_re == 3) {
            // 礼包订单：抵扣金额不可修改，直接使用最大抵扣金额
            dk_edt_dia.setText(DKmaxBalance);
            // For gift orders (is_re 3) the input is prefilled with the full maximum and locked.
            // Confirming then applies exactly DKmaxBalance, still subject to the checks in the
            // confirm handler.
            dk_edt_dia.setEnabled(false);
            dk_tip_dia.setText("礼包订单不可修改抵扣金额");
            dk_tip_dia.setVisibility(View.VISIBLE);
        } else {
            // 商品订单：可以自行输入
            dk_edt_dia.setEnabled(true);
            dk_tip_dia.setText("填写的抵扣金额必须小于商品总价格");
            dk_tip_dia.setVisibility(View.VISIBLE);
        }

        //输入框的小数点倒数限制
        dk_edt_dia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //设置抵扣金额小数点
                if (s.toString().contains(".")) {
                    // Counts the characters after the first dot; more than two cuts the text to
                    // two decimals. Example: "12.345" has 3 after the dot and becomes "12.34".
                    // Setting the text calls this watcher again with the shortened value, which
                    // then passes.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {//输入框小数点倒数后2位
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        dk_edt_dia.setText(s);
                        dk_edt_dia.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    dk_edt_dia.setText(s);
                    dk_edt_dia.setSelection(2);
                }

                // A leading zero followed by anything but a dot is cut back to "0", so "05"
                // becomes "0" while "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        dk_edt_dia.setText(s.subSequence(0, 1));
                        dk_edt_dia.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //确定抵扣金额
        dk_ok_dia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input and text that does not parse as a double are rejected with a toast,
                // and the dialog stays open.
                String dkPriceStr = dk_edt_dia.getText().toString().trim();
                if (dkPriceStr.length() == 0) {
                    showToast("请填写抵扣金额");
                    return;
                }
                double dkPrice;
                try {
                    dkPrice = Double.parseDouble(dkPriceStr);
                } catch (NumberFormatException e) {
                    showToast("请输入有效的数字");
                    return;
                }
                
                // The bounds are parsed at confirm time, so they reflect the latest fee response;
                // missing or unparsable values count as 0.
                double maxAmount = safeParseDouble(DKmaxBalance);
                double goodsPrice = safeParseDouble(all_money);
                
                // Checks run in order and the first failing one shows its toast. Example: maximum
                // 50, all_money 120.00 and balance 30 reject an input of 40 for insufficient
                // balance, while 25 passes and the shown total drops by 25.
                if (dkPrice > maxAmount) {
                    showToast("填写的抵扣金额不能超过最大抵扣金额");
                } else if (dkPrice >= goodsPrice) {
                    showToast("填写的抵扣金额必须小于商品总价格");
                } else if (dkPrice > safeParseDouble(userBalance)) {
                    showToast("余额不足");
                } else {
                    // 更新数据
                    dk_max.setText(dkPriceStr);
                    dk_max.setTextColor(getResources().getColor(R.color.text_color_00));
                    dk_max_tv.setVisibility(View.GONE);
                    // DK keeps the trimmed input text rather than the parsed number; getAllPriceDK
                    // and ConfirmOrder both read it from here.
                    DK = dkPriceStr;
                    mDialog.cancel();
                    money.setText(getAllPriceDK()); // 更新总价格显示
                }
            }
        });

        //取消抵扣金额
        dk_cancel_dia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 礼包订单取消时重置为0
                if (is_re == 3) {
                    // Only gift orders reset the deduction on cancel; for other orders, cancelling
                    // leaves any previously confirmed DK in effect.
                    DK = "0";
                    dk_max.setText("");
                    dk_max_tv.setVisibility(View.VISIBLE);
                    money.setText(getAllPriceDK()); // 更新总价格显示
                }
                mDialog.cancel();
            }
        });
        mDialog.setContentView(view);
        // The point receives the display size so the dialog width can be set to the full screen
        // width.
        Point p = new Point();
        // 获取屏幕尺寸
        getWindowManager().getDefaultDisplay().getSize(p);

        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = p.x; // 宽度
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // The dialog is not shown while the activity is finishing, so it is never attached to a
        // window that is going away.
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    //获取用户默认地址
    private void GetUserAddressList() {
        // Requests addresses with is_default "1" using the stored login token; only the first
        // returned entry is used.
        OkHttpUtils.post().url("https://api.shop.example/shops/api.shop/get_user_address_list")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("is_default","1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                // Code 0 means success. Any other code shows the server message and leaves the
                // address fields unchanged.
                if (emptyBean.getCode() == 0) {
                    GetUserAddressListBean getUserAddressListBean = GsonUtil.GsonToBean(response, GetUserAddressListBean.class);
                    //查询第一条地址
                    if (getUserAddressListBean.getData().size() > 0) {
                        // The city line joins province, city and area with two spaces. address_id
                        // is set here, which allows ordering without opening the address list.
                        name.setText(getUserAddressListBean.getData().get(0).getBuyer_name());
                        tel.setText(getUserAddressListBean.getData().get(0).getBuyer_mobile());
                        city.setText(getUserAddressListBean.getData().get(0).getProvince_name() + "  " +
                                getUserAddressListBean.getData().get(0).getCity_name() + "  " +
                                getUserAddressListBean.getData().get(0).getArea_name());
                        xiangxi.setText(getUserAddressListBean.getData().get(0).getAddress());
                        address_id = getUserAddressListBean.getData().get(0).getId();
                    }
                } else {
                    showToast(emptyBean.getMsg());
                }

            }
        });
    }

    //邮费接口
    public void GetFerightFee() {

        // Sends the goods payload, order type and live flag. goods_info + "" turns a null payload
        // into the text "null".
        OkHttpUtils.post().url("https://api.shop.example/orders/api.orders/get_feright_fee")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("buy_goods", goods_info + "")
                .addParams("type", String.valueOf(is_re))
                .addParams("is_live", getIntent().getIntExtra("live", 0) + "") // 添加直播标识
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
                            GetFerightFeeBean getFerightFeeBean = GsonUtil.GsonToBean(response, GetFerightFeeBean.class);
                            // getData() is appended to "" so that a number or null becomes text.
                            // YunFei must be set before getAllPrice and getAllPriceDK run below,
                            // because both read it.
                            YunFei = getFerightFeeBean.getData() + "";
                            yunfei.setText(YunFei);
                            all_money = getAllPrice();//商品价格加运费的总价格
                            money.setText(all_money);
                            
                            // 获取抵扣余额
                            DKmaxBalance = String.valueOf(getFerightFeeBean.getTotal_dk_balance_price());
                            // Both limits are stored as the string form of the bean values, and
                            // the dialog parses them back with safeParseDouble.
                            userBalance = String.valueOf(getFerightFeeBean.getUser_new_balance());
                            dk_all.setText("本单余额最高可抵扣" + DKmaxBalance + "元");
                            dk_lin.setVisibility(View.VISIBLE);
                            
                            // 获取用户余额
                            String username_balance = String.valueOf(getFerightFeeBean.getUser_new_balance());
                            dk_yu.setText("(￥" + username_balance + "可用）");
                            
                            // 设置默认值
                            dk_max.setText("");
                            dk_max_tv.setVisibility(View.VISIBLE);
                            DK = "0";
                            money.setText(getAllPriceDK()); // 更新显示最终价格
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Returns 0.0 for null, empty or non-numeric text, so callers can sum fields that have not
     * loaded yet.
     */
    private double safeParseDouble(String str) {
        if (str == null || str.isEmpty()) return 0.0;
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    //获取总价
    public String getAllPrice() {
        // 安全地获取价格，避免空指针异常
        String priceStr = price;
        // Example: price "99.5" and YunFei "10" give 109.5, formatted as "109.50". If the fee has
        // not arrived yet, YunFei counts as 0.
        double price_double = safeParseDouble(priceStr);
        double YunFei_double = safeParseDouble(YunFei);
        double allPrice = price_double + YunFei_double;
        return new DecimalFormat("0.00").format(allPrice);
    }

    //获取抵扣后总价
    public String getAllPriceDK() {
        double price_double = safeParseDouble(price);
        double yunFei_double = safeParseDouble(YunFei);
        double dk_double = safeParseDouble(DK);
        // Recomputes from price and YunFei rather than from all_money, so the result follows
        // changes to either. Example: price "99.5", YunFei "10" and DK "20" give "89.50".
        // DecimalFormat rounds half-even by default.
        double allPrice = price_double + yunFei_double - dk_double;
        return new DecimalFormat("0.00").format(allPrice);
    }
    //下单接口
    public void ConfirmOrder() {
        // Normal order request; sends the address id, goods payload, type, and DK as
        // dk_balance_price.
        OkHttpUtils.post().url("https://api.shop.example/orders/api.orders/confirm_order_20260728")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("user_address_id", address_id + "")
                .addParams("buy_goods", goods_info + "")
                .addParams("type", String.valueOf(is_re))
                .addParams("dk_balance_price", DK+ "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    ConfirmOrderBean confirmOrderBean = GsonUtil.GsonToBean(response, ConfirmOrderBean.class);
                    // On success opens the payment screen with the returned order id and the order
                    // type. This activity stays in the back stack.
                    Intent intent = new Intent(ShopCartQuerenDingdanActivity.this, FuKuanActivity.class);
                    intent.putExtra("order_id", confirmOrderBean.getOrder_id());
                    intent.putExtra("is_re", is_re);
                    startActivity(intent);
                } else {
                    showToast(emptyBean.getMsg());
                }

            }
        });
    }

    //直播间下单接口
    public void ConfirmOrderLive() {
        // Live-stream order request. It sends the same fields as ConfirmOrder except the
        // deduction, so a DK confirmed in the dialog is not passed on here.
        OkHttpUtils.post().url("https://api.shop.example/orders/api.orders/live_confirm_order")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("user_address_id", address_id + "")
                .addParams("buy_goods", goods_info + "")
                .addParams("type", String.valueOf(is_re))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    ConfirmOrderBean confirmOrderBean = GsonUtil.GsonToBean(response, ConfirmOrderBean.class);
                    Intent intent = new Intent(ShopCartQuerenDingdanActivity.this, FuKuanActivity.class);
                    intent.putExtra("order_id", confirmOrderBean.getOrder_id());
                    intent.putExtra("is_re", is_re);
                    startActivity(intent);
                } else {
                    showToast(emptyBean.getMsg());
                }

            }
        });
    }

    /**
     * Click throttle whose state is static, so it is shared by every caller in the process rather
     * than held per activity instance.
     */
    public static class Utils {
        private static long lastClickTime;
        /**
         * Minimum gap in milliseconds between calls for isFastClick to return true.
         */
        private static final int MIN_CLICK_DELAY_TIME = 3000;

        public Utils() {

        }

        /**
         * 点击频率校验可以做多个版本，
         * 可以各个页面一个，可以全局一个，可以各个按钮一个
         * 这里写一个各个页面的
         *
         * @return true 可以点击
         * false 点击频率太快
         */
        public static boolean isFastClick() {
            boolean flag = true;
            long currentClickTime = System.currentTimeMillis();
            // flag becomes false when the gap is at least MIN_CLICK_DELAY_TIME, and the method
            // returns its negation. lastClickTime starts at 0, so the first call returns true.
            // Example: calls at 10000 and 11500 ms return true, then false.
            if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                flag = false;
            }
            // The time is recorded on every call, including rejected ones, so repeated taps keep
            // pushing the next accepted moment three seconds past the latest tap.
            lastClickTime = currentClickTime;
            return !flag;
        }
    }
}

/*
 * Runs one step of a shop application: the user picks goods and quantities, picks a delivery
 * address, may enter a balance deduction, attaches payment-proof images and submits the whole
 * application. onCreate starts two server requests, one for the default address and one for the
 * goods list. Once the goods adapter exists, each message it sends to the handler refreshes the
 * quantity, the goods total, the payable amount and the server's maximum deduction. Submitting
 * checks the quantity, address and images, compresses and uploads the images one at a time, then
 * posts the form with the fields forwarded from the incoming intent. On success it saves the
 * returned shop and order ids and opens XiangQingActivity.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.adapter.LiBaoChanPin2Adapter;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.ApplyShopBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetMaxDkBalancePriceBean;
import com.evvodor.zhenyuanqi.bean.GetRegisterGoodsBean;
import com.evvodor.zhenyuanqi.bean.GetUserAddressListBean;
import com.evvodor.zhenyuanqi.bean.UploadFileBean;
import com.evvodor.zhenyuanqi.utils.GlideEngine;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhihu.matisse.Matisse;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class GouMaiLiBaoActivity extends BaseActivity implements View.OnClickListener {
    private TextView name, tel, city, xiangxi, money;
    private TextView next;
    private LinearLayout address;
    private ImageView back, tianjia_img;
    RecyclerView libao_list;
    private LiBaoChanPin2Adapter liBaoChanPinAdapter;
    int max, min;
    /**
     * Total selected quantity, parsed from the adapter. Only the handler sets it, so submit is
     * refused until the adapter has sent at least one message.
     */
    double num;
    private TextView tianjia_tv;
    int Type;
    private RecyclerView recyclerView;
    private PicutreAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Index 0 is a placeholder that the grid draws as the add tile, and local image paths follow
     * it. The real picture count is therefore size minus one.
     */
    private List<String> pictureList = new ArrayList<>();
    /**
     * Server URLs of the uploaded images, in upload order. It is cleared before each submit and
     * sent as JSON in the fukuan_imgs field.
     */
    private List<String> pictureList_upload = new ArrayList<>();
    private TextView sheng, shiqu;
    private TextView dk_max, dk_max_tv, dk_yu, dk_all;
    private LinearLayout dk_lin;
    private String address_id;
    private String province_id, city_id, area_id;
    private String buyer_name, buyer_mobile, buyer_address;
    /**
     * Amounts are kept as strings and always read through safeParseDouble, so a null, blank or
     * malformed value counts as 0.
     */
    private String DKmaxBalance = "0";
    private String DK = "0";// 用户的抵扣金额
    /**
     * Holds the goods total before any deduction. The dialog requires the deduction to be strictly
     * below this value.
     */
    private String all_money = "0";// 用户商品总价格
    /**
     * Used only for the available-balance label.
     */
    private String userBalance = "0";

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goumailibao2);

        name = findViewById(R.id.goumai_name);
        tel = findViewById(R.id.goumai_tel);
        city = findViewById(R.id.goumai_address_city);
        xiangxi = findViewById(R.id.goumai_address_xiangxi);
        money = findViewById(R.id.goumai_all_money);
        next = findViewById(R.id.goumai_next);
        address = findViewById(R.id.goumai_address_lin);
        back = findViewById(R.id.img_login_return);
        libao_list = findViewById(R.id.libao_list);
        tianjia_tv = findViewById(R.id.goumai_address_tianjia_tv);
        tianjia_img = findViewById(R.id.goumai_address_tianjia_img);
        dk_max = findViewById(R.id.goumai_dkmax);
        dk_max_tv = findViewById(R.id.goumai_dkmax_tv);
        dk_lin = findViewById(R.id.goumai_dk_lin);
        dk_yu = findViewById(R.id.dk_yu);
        dk_all = findViewById(R.id.goumai_dk_all);

        libao_list.setLayoutManager(new LinearLayoutManager(GouMaiLiBaoActivity.this));

        back.setOnClickListener(this);
        address.setOnClickListener(this);
        next.setOnClickListener(this);
        dk_lin.setOnClickListener(this);

        recyclerView = findViewById(R.id.rv_pictures);
        // Three-column vertical grid. Its cells are pictureList entries, the add tile included.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Must stay at index 0, because onBindViewHolder treats position 0 as the add button and
        // uploads start at index 1.
        pictureList.add(0, "添加一个占位符用来选择图片");
        adapter = new PicutreAdapter();
        recyclerView.setAdapter(adapter);

        // shop_level defaults to 0. ApplyShop and GetRegisterGoods read it again from the intent
        // rather than from this field.
        Type = getIntent().getIntExtra("shop_level", 0);

        // Both requests are asynchronous and their responses may arrive in either order.
        // liBaoChanPinAdapter stays null until the goods response is handled, and Next,
        // getMaxDkBalancePrice, updateTotalPrice and the handler all dereference it.
        GetUserAddressList();
        GetRegisterGoods();
    }

    /**
     * Passes the region extras received by this screen unchanged, plus the chosen address region
     * ids and the encoded goods string. It is called only after a successful ApplyShop.
     */
    public void Next() {
        Intent intent = new Intent(GouMaiLiBaoActivity.this, XiangQingActivity.class);
        intent.putExtra("shg_province_id", getIntent().getStringExtra("shg_province_id"));
        intent.putExtra("shg_city_id", getIntent().getStringExtra("shg_city_id"));
        intent.putExtra("shg_area_id", getIntent().getStringExtra("shg_area_id"));
        intent.putExtra("company_provice", getIntent().getStringExtra("company_provice"));
        intent.putExtra("company_city", getIntent().getStringExtra("company_city"));
        intent.putExtra("company_area", getIntent().getStringExtra("company_area"));
        intent.putExtra("province_id", province_id+"");
        intent.putExtra("city_id", city_id+"");
        intent.putExtra("area_id", area_id+"");
        intent.putExtra("buy_goods", liBaoChanPinAdapter.getGoodString());
        startActivity(intent);
    }

    public void AddAddress() {
        Intent intent = new Intent(GouMaiLiBaoActivity.this, AddressListActivity.class);
        // Request code 0 is what onActivityResult matches for address results 666 and 111.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 appends the returned Matisse paths only on RESULT_OK, but it refreshes the
        // grid in every case.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                pictureList.addAll(Matisse.obtainPathResult(data));
            }
            adapter.notifyDataSetChanged();
        }
        // Result 666 updates the shown address and the region and buyer fields and, as result 111
        // below, takes the address id from the result's id extra.
        if (requestCode == 0 && resultCode == 666) {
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
    public void onClick(View view) {
        // Each case here is one of the four views registered in onCreate.
        switch (view.getId()) {
            case R.id.img_login_return:
                finish();
                break;

            case R.id.goumai_next:
                // num is 0 before any adapter message arrives and whenever the adapter reports no
                // quantity.
                if (num == 0) {
                    showToast("请选择购买的礼包");
                    return;
                }
                // address_id stays null until the default-address response or an address result
                // supplies it.
                if (address_id == null) {
                    showToast("请填写收货地址");
                    return;
                }
                // A size above 1 means at least one real image besides the placeholder.
                if (pictureList.size() > 1) {
                    pictureList_upload.clear();
                    // Starts at index 1 to skip the placeholder. The upload chain ends by calling
                    // ApplyShop.
                    upLoadFile(1);
                } else {
                    showToast("请上传付款凭证");
                }
                break;

            case R.id.goumai_address_lin:
                AddAddress();
                break;

            case R.id.goumai_dk_lin:
                showDkDialog();
                break;
        }
    }

    /**
     * Builds a full-width dialog for entering the deduction amount. The watcher below keeps the
     * input to at most two decimals, and OK accepts it only when it is no more than DKmaxBalance
     * and below the goods total. An accepted value goes into DK and the label, and the payable
     * amount is recomputed.
     */
    private void showDkDialog() {
        final Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dk_dialog, null);
        TextView dkMaxView = (TextView) view.findViewById(R.id.dk_max);
        final EditText dk_edt_dia = (EditText) view.findViewById(R.id.dk_edt);
        TextView cancelView = (TextView) view.findViewById(R.id.dk_cancel);
        TextView okView = (TextView) view.findViewById(R.id.dk_ok);

        // Shows the maximum fetched by getMaxDkBalancePrice, or "0" if no fetch has succeeded.
        dkMaxView.setText(DKmaxBalance+"元");

        dk_edt_dia.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().contains(".")) {
                    // Counts the digits after the point. For example, "12.345" has three, so it is
                    // cut to "12.34" and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        dk_edt_dia.setText(s);
                        dk_edt_dia.setSelection(s.length());
                    }
                }
                // An input that is only "." becomes "0.", with the cursor placed after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    dk_edt_dia.setText(s);
                    dk_edt_dia.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A leading zero may be followed only by a point. "05" is cut back to "0",
                    // while "0.5" is kept.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        dk_edt_dia.setText(s.subSequence(0, 1));
                        dk_edt_dia.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        okView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Trimmed text is validated here, and the same text is what gets stored in DK.
                String dkAmountStr = dk_edt_dia.getText().toString().trim();
                if (dkAmountStr.length() == 0) {
                    showToast("请填写抵扣金额");
                    return;
                }
                
                double dkAmount;
                try {
                    dkAmount = Double.parseDouble(dkAmountStr);
                } catch (NumberFormatException e) {
                    showToast("请输入有效的数字");
                    return;
                }
                
                // Both limits come from stored strings, so a missing value reads as 0 and then
                // rejects any positive amount.
                double maxBalance = safeParseDouble(DKmaxBalance);
                double allMoneyValue = safeParseDouble(all_money);
                
                // With a maximum of 50 and a goods total of 120, entering 60 is rejected here and
                // 50 passes on to the next check.
                if (dkAmount > maxBalance) {
                    showToast("填写的抵扣金额不能超过最大抵扣金额");
                    return;
                }
                
                // Equality is rejected too, so the payable amount after deduction stays above
                // zero.
                if (dkAmount >= allMoneyValue) {
                    showToast("填写的抵扣金额必须小于商品总价格");
                    return;
                }
                
                // 验证通过，更新UI
                dk_max.setText(dkAmountStr);
                // Dark text and a hidden hint mark that a value has been entered, which
                // getMaxDkBalancePrice undoes when it resets DK.
                dk_max.setTextColor(getResources().getColor(R.color.text_color_00));
                dk_max_tv.setVisibility(View.GONE);
                // DK must be set before updateTotalPrice, which subtracts it from the goods total.
                DK = dkAmountStr;
                mDialog.cancel();
                updateTotalPrice();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                mDialog.cancel();

            }
        });

        mDialog.setContentView(view);

        // The display width is applied to the dialog window so the dialog spans the screen.
        Point size = new Point();
        GouMaiLiBaoActivity.this.getWindowManager().getDefaultDisplay().getSize(size);

        Window window = mDialog.getWindow();
        if (window != null) {
            window.getAttributes().width = size.x;
            window.setGravity(Gravity.CENTER);
        }

        mDialog.setCanceledOnTouchOutside(true); // 点击屏幕外部可关闭Dialog
        mDialog.setCancelable(true);

        // Showing a dialog for an activity that is already finishing can fail, so it is skipped
        // then.
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Asks the server how much balance the current selection may deduct. It shows or hides the
     * deduction rows and keeps DK within the new maximum.
     */
    private void getMaxDkBalancePrice() {
        String buyGoodsString = liBaoChanPinAdapter.getGoodString();
        
        // With nothing selected there is no request: the deduction rows are hidden, both amounts
        // are reset to "0" and the total is redrawn.
        if (TextUtils.isEmpty(buyGoodsString)) {
            dk_lin.setVisibility(View.GONE);
            dk_all.setVisibility(View.GONE);
            DKmaxBalance = "0";
            DK = "0";
            updateTotalPrice();
            return;
        }
        
        OkHttpUtils
                .post()
                .url("https://shop.example/shops/api.shop/get_max_dk_balance_price")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("buy_goods", buyGoodsString)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取抵扣信息失败");
                        dk_lin.setVisibility(View.GONE);
                        dk_all.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetMaxDkBalancePriceBean bean = GsonUtil.GsonToBean(response, GetMaxDkBalancePriceBean.class);
                            if(bean.getData()!=null){
                                // The maximum and the user's balance are stored as their string
                                // forms and shown in the labels.
                                DKmaxBalance = String.valueOf(bean.getData().getTotal_dk_balance_price());
                                userBalance = String.valueOf(bean.getData().getUser_new_balance());
                                dk_all.setText("本单余额最高可抵扣" + DKmaxBalance + "元");
                                dk_lin.setVisibility(View.VISIBLE);
                                dk_yu.setText("(￥" + userBalance + "可用）");
                                
                                double currentDk = safeParseDouble(DK);
                                double maxBalance = safeParseDouble(DKmaxBalance);
                                
                                // A selection change can lower the maximum. For example, with DK
                                // 40 and a new maximum of 30, DK is reset to 0 and the hint is
                                // shown again.
                                if (currentDk > maxBalance) {
                                    DK = "0";
                                    dk_max.setText("");
                                    dk_max_tv.setVisibility(View.VISIBLE);
                                }
                                
                                updateTotalPrice();
                            }else{
                                dk_lin.setVisibility(View.GONE);
                                dk_all.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(emptyBean.getMsg());
                            dk_lin.setVisibility(View.GONE);
                            dk_all.setVisibility(View.GONE);
                        }
                    }
                });
    }
    
    /**
     * Converts a stored amount to a number, returning 0 for null, blank or unparsable input, for
     * example "abc" gives 0.
     */
    private double safeParseDouble(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    
    /**
     * Payable amount is the adapter's goods total minus DK, shown with two decimals. all_money is
     * refreshed at the end so the dialog compares against the current goods total.
     */
    private void updateTotalPrice() {
        double goodsTotalPrice = safeParseDouble(liBaoChanPinAdapter.getAllPrice());
        double dkAmount = safeParseDouble(DK);
        double totalAmount = goodsTotalPrice - dkAmount;
        
        // Clamps the result so a deduction larger than the total shows 0.00 rather than a negative
        // value.
        if (totalAmount < 0) {
            totalAmount = 0;
        }
        
        // Always shows two decimals. For example, 120 minus 50.5 shows as "69.50", and 0 shows as
        // "0.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        money.setText(decimalFormat.format(totalAmount));
        
        all_money = String.valueOf(goodsTotalPrice);
    }
    
    /**
     * Asks only for the default address and uses the first entry. address_id is set here or by
     * result 111 or 666, and submit is blocked while it is null.
     */
    private void GetUserAddressList() {
        OkHttpUtils
                .post()
                .url("https://shop.example/shops/api.shop/get_user_address_list")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("is_default", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    GetUserAddressListBean bean = GsonUtil.GsonToBean(response, GetUserAddressListBean.class);
                    // With no default address returned, the fields stay unchanged and submit keeps
                    // asking for an address.
                    if (bean.getData().size() > 0) {
                        name.setText(bean.getData().get(0).getBuyer_name());
                        tel.setText(bean.getData().get(0).getBuyer_mobile());
                        // Joins province, city and area with two spaces. An address from result
                        // 666 or 111 shows province_name alone.
                        city.setText(bean.getData().get(0).getProvince_name() + "  " + bean.getData().get(0).getCity_name() + "  " + bean.getData().get(0).getArea_name());
                        xiangxi.setText(bean.getData().get(0).getAddress());

                        address_id = bean.getData().get(0).getId();
                        province_id = bean.getData().get(0).getProvince_id();
                        city_id = bean.getData().get(0).getCity_id();
                        area_id = bean.getData().get(0).getArea_id();
                        buyer_name = bean.getData().get(0).getBuyer_name();
                        buyer_mobile = bean.getData().get(0).getBuyer_mobile();
                        buyer_address = bean.getData().get(0).getAddress();
                    }
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });

    }

    /**
     * Posts the full application. Most personal, site and company fields are forwarded from the
     * incoming intent, and the goods, address, image URLs and deduction come from this screen. It
     * runs only after every image has uploaded.
     */
    private void ApplyShop() {
        dialog = new ProgressDialog(GouMaiLiBaoActivity.this);
        dialog.setMessage("正在提交...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // dk_balance_price sends DK as entered, or "0" when nothing was entered or it was reset.
        OkHttpUtils
                .post()
                .url("https://shop.example/shops/api.shop/apply_shop_20260730")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("real_name", getIntent().getStringExtra("real_name"))
                .addParams("sex", getIntent().getStringExtra("sex"))
                .addParams("phone", getIntent().getStringExtra("phone"))
                .addParams("join_time", getIntent().getStringExtra("join_time"))
                .addParams("id_card", getIntent().getStringExtra("id_card"))
                .addParams("shg_province_id", getIntent().getStringExtra("shg_province_id"))
                .addParams("shg_city_id", getIntent().getStringExtra("shg_city_id"))
                .addParams("shg_area_id", getIntent().getStringExtra("shg_area_id"))
                .addParams("shg_address", getIntent().getStringExtra("shg_address"))
                .addParams("house_owner_type", getIntent().getStringExtra("house_owner_type"))
                .addParams("lease_term", getIntent().getStringExtra("lease_term"))
                .addParams("shg_area", getIntent().getStringExtra("shg_area"))
                .addParams("is_jianying", getIntent().getStringExtra("is_jianying"))
                .addParams("has_license", getIntent().getStringExtra("has_license"))
                .addParams("license_img", getIntent().getStringExtra("license_img"))
                .addParams("house_img", getIntent().getStringExtra("house_img"))
                .addParams("door_img", getIntent().getStringExtra("door_img"))
                .addParams("house_area", getIntent().getStringExtra("house_area"))
                .addParams("nag_distance", getIntent().getStringExtra("nag_distance"))
                .addParams("buy_goods", liBaoChanPinAdapter.getGoodString())
                .addParams("wait_pay", shared.getString("wait_pay", "0"))
                .addParams("shop_id", shared.getString("shop_id", ""))

                .addParams("social_credit_code", getIntent().getStringExtra("social_credit_code"))
                .addParams("register_date", getIntent().getStringExtra("register_date"))
                .addParams("company_name", getIntent().getStringExtra("company_name"))
                .addParams("company_provice", getIntent().getStringExtra("company_provice"))
                .addParams("company_city", getIntent().getStringExtra("company_city"))
                .addParams("company_area", getIntent().getStringExtra("company_area"))
                .addParams("company_address", getIntent().getStringExtra("company_address"))

                .addParams("buyer_name", buyer_name + "")
                .addParams("buyer_mobile", buyer_mobile + "")
                .addParams("province_id", province_id + "")
                .addParams("city_id", city_id + "")
                .addParams("area_id", area_id + "")
                .addParams("address", buyer_address + "")

                .addParams("shop_level", getIntent().getIntExtra("shop_level", 0) + "")
                .addParams("fukuan_imgs", GsonUtil.BeanToJson(pictureList_upload))
                .addParams("user_address_id", address_id + "")
                .addParams("offline", "1")
                .addParams("dk_balance_price",DK+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试" + e.getMessage());
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The progress dialog is dismissed before parsing, so it closes whatever
                        // the response code is.
                        dialog.dismiss();
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        // The response is parsed as ApplyShopBean before the code is checked. Its
                        // data is used only on code 0.
                        ApplyShopBean bean = GsonUtil.GsonToBean(response, ApplyShopBean.class);
                        if (emptyBean.getCode() == 0) {
                            showToast("提交成功");
                            // Saves the returned ids in shared preferences, and later requests
                            // read shop_id from there.
                            editor.putString("shop_id", bean.getData().getShop_id());
                            editor.putString("order_id", bean.getData().getOrder_id());
                            editor.commit();
                            // finish() removes this screen from the back stack. Next() still
                            // launches the detail screen with the current field values.
                            finish();
                            Next();
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });

    }

    private void GetRegisterGoods() {
        // Loads the goods offered for this shop level. It creates the adapter and then computes
        // the initial total and deduction limit.
        OkHttpUtils
                .post()
                .url("https://shop.example/shops/api.shop/get_register_goods_new")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("type", "1")
                .addParams("shop_level", getIntent().getIntExtra("shop_level", 0)+"")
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
                            GetRegisterGoodsBean bean = GsonUtil.GsonToBean(response, GetRegisterGoodsBean.class);

                            // The adapter gets the handler, which reacts to messages with what
                            // equal to 1.
                            liBaoChanPinAdapter = new LiBaoChanPin2Adapter(GouMaiLiBaoActivity.this, bean.getData(), handler);
                            libao_list.setAdapter(liBaoChanPinAdapter);

                            all_money = String.valueOf(liBaoChanPinAdapter.getAllPrice());
                            // Runs after the adapter is set, because both calls read from it.
                            updateTotalPrice();
                            getMaxDkBalancePrice();
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });


    }

    /**
     * Messages with what equal to 1 re-read the adapter's total price and quantity. They then
     * redraw the payable amount and fetch a new deduction limit for the changed selection.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                double allPriceValue = safeParseDouble(liBaoChanPinAdapter.getAllPrice());
                all_money = String.valueOf(allPriceValue);
                // Only place num is set, and submit requires it to be non-zero.
                num = safeParseDouble(liBaoChanPinAdapter.getAllNum());
                updateTotalPrice();
                getMaxDkBalancePrice();
            }
        }
    };

    /**
     * Shared progress dialog, replaced by each upLoadFile call and by ApplyShop. Callbacks dismiss
     * whichever dialog was created last.
     */
    ProgressDialog dialog;

    /**
     * Compresses and uploads pictureList[i], appends the returned URL, then calls itself for i +
     * 1. After the last image it calls ApplyShop, so uploads run one after another in list order.
     */
    private void upLoadFile(int i) {
        dialog = new ProgressDialog(GouMaiLiBaoActivity.this);
        dialog.setMessage("正在上传图片...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Luban leaves images under 100 KB as they are and writes compressed copies to the app's
        // external Pictures folder.
        Luban.with(this)
                .load(pictureList.get(i))
                .ignoreBy(100)
                .setTargetDir(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are excluded from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Map<String, String> params = new HashMap<>();

                        // The upload carries only the file part, since the params map is empty.
                        PostFormBuilder builder = OkHttpUtils.post().url("https://shop.example/index/api.upload/file").params(params);

                        builder.addFile("file", file.getName(), file);

                        builder.build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        showToast("服务异常，请稍候再试");
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        dialog.dismiss();
                                        try {
                                            UploadFileBean bean = GsonUtil.GsonToBean(response, UploadFileBean.class);
                                            // A failed upload shows the server message and stops
                                            // the chain, and tapping submit again clears the
                                            // uploaded list and starts over.
                                            if (bean.isUploaded()) {
                                                pictureList_upload.add(bean.getUrl());
                                                // With three images, pictureList has size 4, so
                                                // indices 1, 2 and 3 are uploaded and then ApplyShop
                                                // runs.
                                                if ((i+1) < pictureList.size()) {
                                                    upLoadFile(i + 1);
                                                } else {
                                                    ApplyShop();
                                                }
                                            } else {
                                                showToast(bean.getInfo());
                                            }
                                        } catch (Exception e) {
                                            showToast(e.getMessage());
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error closes the dialog and ends the chain.
                        dialog.dismiss();
                    }
                }).launch();

    }

    /**
     * Opens the image picker, limited so that no more than 10 images are attached in total.
     */
    private void choosePicture() {
        int listSize = pictureList.size();
        // listSize counts the placeholder, so 11 means 10 images are already attached.
        if (listSize > 10) {
            showToast("最多上传10张图片");
        } else {
            PictureSelector.create(GouMaiLiBaoActivity.this)
                    .openGallery(SelectMimeType.ofImage()) // 相片类型
                    .setMaxSelectNum(11 - listSize) // 可选择图片的数量
                    .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                // Stores each file path so Glide and Luban can open it as a file.
                                pictureList.add(result.get(i).getRealPath());
                            }
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    /**
     * Grid adapter over pictureList. Position 0 is the add tile and every other position is a
     * removable image.
     */
    class PicutreAdapter extends RecyclerView.Adapter<PictureHolder> {

        @NonNull
        @Override
        public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PictureHolder(LayoutInflater.from(GouMaiLiBaoActivity.this).inflate(R.layout.item_picture, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
            if (position == 0) {
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the picker directly when the permissions are held, otherwise
                        // requests them and opens it from onRequestPermissionsResult.
                        if (MyUtil.permissionAllGranted(GouMaiLiBaoActivity.this, Config.permission_camera)) {
                            choosePicture();
                        } else {
                            // Request code 999 is the one onRequestPermissionsResult checks.
                            ActivityCompat.requestPermissions(GouMaiLiBaoActivity.this, Config.permission_camera, 999);
                        }
                    }
                });
                Glide.with(GouMaiLiBaoActivity.this)
                        .load(R.drawable.z_shangchuan_picture)
                        .into(holder.imageView);
                holder.close.setVisibility(View.GONE);
            } else {
                // Loads the entry as a local file path.
                Glide.with(GouMaiLiBaoActivity.this)
                        .load(new File(pictureList.get(position)))
                        .into(holder.imageView);
                holder.close.setVisibility(View.VISIBLE);
                holder.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the entry at the position captured when this cell was bound,
                        // then redraws the whole grid.
                        pictureList.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            // Includes the placeholder, so the grid always has at least one cell.
            return pictureList.size();
        }
    }


    /**
     * Holds the thumbnail and its remove button for one grid cell.
     */
    private class PictureHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView close;

        public PictureHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.picture_item);
            close = itemView.findViewById(R.id.picture_item_close);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker only for request 999 with all permissions granted. Any other outcome,
        // including another request code, shows the permission toast.
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            choosePicture();
        } else {
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }
    }
}

/*
 * Runs a purchase-and-upgrade form: the user picks gift packs from a server list, chooses a
 * delivery address, may deduct part of the price from an account balance, and attaches
 * payment-proof pictures. onCreate loads the default address and the pack list in parallel. Each
 * change in the pack adapter reaches the handler as message 1, which recomputes the totals and
 * asks the server for the new deduction limit. Pressing next checks the pack count, the address
 * and the pictures. It then uploads the pictures one at a time, and only after the last upload
 * does it post the application. On success it stores the returned shop and order ids, closes this
 * screen and opens the shop screen.
 */
package com.evvodor.zhenyuanqi;

import android.annotation.SuppressLint;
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
import android.view.WindowManager;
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
import com.evvodor.zhenyuanqi.adapter.UpLevelAdapter;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.ApplyShopBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetMaxDkBalancePriceBean;
import com.evvodor.zhenyuanqi.bean.GetRegisterGoodsBean2;
import com.evvodor.zhenyuanqi.bean.GetUserAddressListBean;
import com.evvodor.zhenyuanqi.bean.UploadFileBean;
import com.evvodor.zhenyuanqi.utils.GlideEngine;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhihu.matisse.Matisse;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Uses shared, editor and showToast from BaseActivity, and handles clicks for the back, address,
 * deduction and next views itself through onClick.
 */
public class UpLevelActivity extends BaseActivity implements View.OnClickListener {

    private TextView name;
    private TextView tel;
    private TextView city;
    private TextView xiangxi;
    private TextView money;
    private TextView next;
    private LinearLayout address;
    private ImageView back;
    private LinearLayout goumai_level;
    private TextView yimai;
    private TextView xuyao;
    RecyclerView libao_list;
    private UpLevelAdapter upLevelAdapter;
    private RecyclerView recyclerView;
    private PicutreAdapter adapter;
    /**
     * Index 0 always holds a placeholder that the adapter draws as the add-picture tile, so the
     * real local paths start at index 1 and the list size is also the grid's item count.
     */
    private List<String> pictureList = new ArrayList<>();
    /**
     * Server URLs of the uploaded proof pictures, in the same order as pictureList from index 1;
     * it is sent as a JSON array in the imgs parameter.
     */
    private List<String> pictureList_upload = new ArrayList<>();
    private ProgressDialog uploadDialog;
    //购买多少礼包
    double num ;
    int buy;

    int left;
    int Type;

    /**
     * The region ids, buyer name, mobile and address text are filled only from an address-list
     * result (code 666 or 111), not from the default-address load.
     */
    private String province_id;
    private String city_id;
    private String area_id;
    private String buyer_name;
    private String buyer_mobile;
    private String buyer_address;
    private String address_id;

    private TextView dk_max_tv;
    private TextView dk_max;

    private TextView dk_yu;
    private TextView dk_all;
    private LinearLayout dk_lin;

    /**
     * Money values are kept as strings and read back through safeParseDouble, so "0" and
     * unparseable text both count as zero.
     */
    private String DKmaxBalance = "0";
    /**
     * The deduction the user confirmed in the dialog, stored as typed; it is subtracted in
     * updateTotalPrice and sent as dk_balance_price.
     */
    private String DK = "0";
    /**
     * Pack total before any deduction; the deduction dialog rejects amounts equal to or above it.
     */
    private String all_money = "0";
    private String userBalance = "0";

    private GridLayoutManager gridLayoutManager;

    /**
     * Receives messages from UpLevelAdapter, which is given this handler in GetRegisterGoods; what
     * 1 means is set by the adapter, and here it triggers a full recompute.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    // The adapter's totals come back as text, so they are parsed safely; a blank
                    // total becomes 0.
                    double k = safeParseDouble(upLevelAdapter.getAllPrice());
                    all_money = String.valueOf(k);
                    // num is 0 until the adapter first posts message 1, and the next button
                    // refuses to submit while it is 0.
                    num = safeParseDouble(upLevelAdapter.getAllNum());
                    updateTotalPrice();
                    // The deduction limit depends on the chosen packs, so it is fetched again
                    // after every change in the selection.
                    getMaxDkBalancePrice();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goumailibao2);

        name = (TextView) findViewById(R.id.goumai_name);
        tel = (TextView) findViewById(R.id.goumai_tel);
        city = (TextView) findViewById(R.id.goumai_address_city);
        xiangxi = (TextView) findViewById(R.id.goumai_address_xiangxi);
        money = (TextView) findViewById(R.id.goumai_all_money);
        next = (TextView) findViewById(R.id.goumai_next);
        address = (LinearLayout) findViewById(R.id.goumai_address_lin);
        back = (ImageView) findViewById(R.id.img_login_return);
        goumai_level = (LinearLayout) findViewById(R.id.goumai_level_lin);
        yimai = (TextView) findViewById(R.id.goumai_level_yimai);
        xuyao = (TextView) findViewById(R.id.goumai_level_xuyao);
        libao_list = findViewById(R.id.libao_list);

        dk_max = findViewById(R.id.goumai_dkmax);
        dk_max_tv = findViewById(R.id.goumai_dkmax_tv);
        dk_lin = findViewById(R.id.goumai_dk_lin);
        dk_yu = findViewById(R.id.dk_yu);
        dk_all = findViewById(R.id.goumai_dk_all);

        libao_list.setLayoutManager(new LinearLayoutManager(UpLevelActivity.this));

        back.setOnClickListener(this);
        address.setOnClickListener(this);
        next.setOnClickListener(this);
        dk_lin.setOnClickListener(this);

        recyclerView = findViewById(R.id.rv_pictures);
        gridLayoutManager = new GridLayoutManager(UpLevelActivity.this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The placeholder is inserted before the adapter is attached, so the add-picture tile is
        // shown from the first layout.
        pictureList.add(0, "添加一个占位符用来选择图片");
        adapter = new PicutreAdapter();
        recyclerView.setAdapter(adapter);

        // The two requests are independent and their callbacks may arrive in either order;
        // upLevelAdapter stays null until the goods response succeeds.
        GetUserAddressList();
        GetRegisterGoods();

    }

    /**
     * Opened only after a successful submission, right after this activity calls finish.
     */
    public void Next() {

        Intent intent = new Intent(this, DianPuActivity.class);
        startActivity(intent);

    }

    public void Level() {

        Intent intent = new Intent(this, NextLevelActivity.class);
        intent.putExtra("real_name", getIntent().getStringExtra("real_name"));
        intent.putExtra("sex", getIntent().getStringExtra("sex"));
        intent.putExtra("phone", getIntent().getStringExtra("phone"));
        intent.putExtra("join_time", getIntent().getStringExtra("join_time"));
        intent.putExtra("id_card", getIntent().getStringExtra("id_card"));
        intent.putExtra("shop_id", getIntent().getStringExtra("shop_id"));

        intent.putExtra("buyer_name", "" + buyer_name);
        intent.putExtra("buyer_mobile", "" + buyer_mobile);
        intent.putExtra("province_id", "" + province_id);
        intent.putExtra("city_id", "" + city_id);
        intent.putExtra("area_id", "" + area_id);
        intent.putExtra("address", "" + buyer_address);
        intent.putExtra("shop_level", "" + getIntent().getIntExtra("shop_level", 0));
        intent.putExtra("buy_goods", upLevelAdapter.getGoodString());
        intent.putExtra("address_id", "" + address_id);
        intent.putExtra("imgs", GsonUtil.BeanToJson(pictureList_upload));

        startActivity(intent);

    }

    /**
     * Request code 0 is the one onActivityResult checks for the result codes 666 and 111.
     */
    public void AddAddress() {

        Intent intent = new Intent(this, AddressListActivity.class);
        startActivityForResult(intent, 0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Appends any paths returned by Matisse. The grid is refreshed even when the result is not
        // RESULT_OK.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                pictureList.addAll(Matisse.obtainPathResult(data));
            }

            adapter.notifyDataSetChanged();

        }

        // Result 666 updates the shown address, its id and the region ids.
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

        // Result 111 is handled the same way as 666. Both set only the province name in the city
        // view, while the default-address load shows province, city and area.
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

            case R.id.goumai_dk_lin:
                showDkDialog();
                break;
            case R.id.goumai_next:

                // num is the pack count parsed from the adapter in the handler, so it stays 0
                // until a pack is chosen.
                if (num == 0) {
                    showToast("请选择购买的礼包");
                    return;
                }

                // address_id is set only by the default-address load or by result code 666 or 111
                // from the address list.
                if (address_id == null) {
                    showToast("请填写收货地址");
                    return;
                }

                // A size above 1 means at least one real picture sits after the placeholder.
                if (pictureList.size() > 1) {
                    // Clearing first lets a press after a failed upload start again at index 1
                    // without duplicate URLs.
                    pictureList_upload.clear();
                    // index 0 is the "add picture" placeholder
                    upLoadFile(1);
                } else {
                    showToast("请上传付款凭证");
                }

                break;
        }

    }

    /**
     * Builds a full-width dialog where the user types a deduction amount. The amount is checked
     * against the server limit and the pack total before it is stored in DK.
     */
    private void showDkDialog() {
        final Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dk_dialog, null);
        TextView dkMax = view.findViewById(R.id.dk_max);
        final EditText dk_edt_dia = view.findViewById(R.id.dk_edt);
        TextView dkCancel = view.findViewById(R.id.dk_cancel);
        TextView dkOk = view.findViewById(R.id.dk_ok);

        // Shows the limit from the last successful getMaxDkBalancePrice response, or "0" if none
        // has arrived yet.
        dkMax.setText(DKmaxBalance + "元");

        dk_edt_dia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps at most two decimals; for "12.345" the dot is at 2 and 6-1-2 = 3 > 2, so
                // the text is cut to the first 5 characters, "12.34", and the cursor is moved to
                // the end.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                        dk_edt_dia.setText(charSequence);
                        dk_edt_dia.setSelection(charSequence.length());
                    }
                }

                // A lone "." is rewritten as "0." with the cursor after the dot, which keeps the
                // text parseable.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    dk_edt_dia.setText(charSequence);
                    dk_edt_dia.setSelection(2);
                }

                // Blocks leading zeros: "05" starts with 0 and its second character is not a dot,
                // so the text is reset to "0"; "0.5" is left alone.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        dk_edt_dia.setText(charSequence.subSequence(0, 1));
                        dk_edt_dia.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Checks run in order (empty, not a number, above the limit, not below the total), and
        // each failure shows a toast and keeps the dialog open.
        dkOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mdk_money = dk_edt_dia.getText().toString().trim();
                if (mdk_money.length() == 0) {
                    showToast("请填写抵扣金额");
                    return;
                }

                double dkMoney;
                try {
                    dkMoney = Double.parseDouble(mdk_money);
                } catch (NumberFormatException e) {
                    showToast("请输入有效的数字");
                    return;
                }

                double maxDk = safeParseDouble(DKmaxBalance);
                double totalPrice = safeParseDouble(all_money);

                // With a limit of 30 and a total of 100, 30 is accepted and 31 is rejected. With a
                // total of 20, 20 is rejected by the next check even though it is under the limit.
                if (dkMoney > maxDk) {
                    showToast("填写的抵扣金额不能超过最大抵扣金额");
                    return;
                }

                if (dkMoney >= totalPrice) {
                    showToast("填写的抵扣金额必须小于商品总价格");
                    return;
                }

                // The typed text replaces the hint, whose view is hidden, and the raw string is
                // kept in DK so that the label and the value sent to the server match.
                dk_max.setText(mdk_money);
                dk_max.setTextColor(getResources().getColor(R.color.text_color_00));
                dk_max_tv.setVisibility(View.GONE);
                DK = mdk_money;

                mDialog.cancel();
                // Recomputes the payable amount with the new DK, for example 100 - 30 = 70 shown
                // as "70.00".
                updateTotalPrice(); // 更新总价
            }
        });

        dkCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
            }
        });

        mDialog.setContentView(view);
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);

        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The layout params object returned by the window is changed in place to the full
            // screen width taken from the default display.
            lp.width = outSize.x;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);

        // Prevents showing a dialog over an activity that is already finishing.
        if (!isFinishing()) {
            mDialog.show();
        }

    }

    /**
     * Asks the server how much balance may be deducted for the current pack selection, and
     * refreshes the deduction row and the payable amount from the answer.
     */
    private void getMaxDkBalancePrice() {
        String goodString = upLevelAdapter.getGoodString();
        // With no packs chosen there is nothing to deduct from, so the row is hidden and both the
        // limit and DK go back to "0" without a request.
        if (TextUtils.isEmpty(goodString)) {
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
                .addParams("buy_goods", goodString)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the row is hidden, but DK keeps its last value and
                        // the payable amount is not recomputed.
                        showToast("获取抵扣信息失败");
                        dk_lin.setVisibility(View.GONE);
                        dk_all.setVisibility(View.GONE);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetMaxDkBalancePriceBean bean = GsonUtil.GsonToBean(response, GetMaxDkBalancePriceBean.class);
                            if (bean.getData() != null) {
                                // Both values are turned into strings so the dialog and the labels
                                // can show them directly.
                                DKmaxBalance = String.valueOf(bean.getData().getTotal_dk_balance_price());
                                userBalance = String.valueOf(bean.getData().getUser_new_balance());
                                dk_all.setText("本单余额最高可抵扣" + DKmaxBalance + "元");
                                dk_lin.setVisibility(View.VISIBLE);
                                dk_yu.setText("(￥" + userBalance + "可用）");
                                // A smaller new limit drops an earlier deduction; for example DK
                                // "50" with a new limit of 30 resets DK to "0" and shows the hint
                                // again.
                                if (safeParseDouble(DK) > safeParseDouble(DKmaxBalance)) {
                                    DK = "0";
                                    dk_max.setText("");
                                    dk_max_tv.setVisibility(View.VISIBLE);
                                }
                                updateTotalPrice();
                            } else {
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
     * Returns 0 for null, blank or unparseable text instead of throwing, so empty totals and an
     * unset DK all read as zero.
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
     * Payable amount = adapter total minus DK, floored at 0 and shown with two decimals; for
     * example 99.5 - 20 gives "79.50".
     */
    private void updateTotalPrice() {
        double totalPrice = safeParseDouble(upLevelAdapter.getAllPrice());
        double dkMoney = safeParseDouble(DK);
        double actualPrice = totalPrice - dkMoney;
        if (actualPrice < 0) actualPrice = 0;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        money.setText(decimalFormat.format(actualPrice));
        // Stores the total before deduction, not the payable amount, because the dialog compares
        // the deduction against the full price.
        all_money = String.valueOf(totalPrice);
    }

    /**
     * Loads the user's default address (is_default 1) to prefill the address block.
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
                            GetUserAddressListBean bean = GsonUtil.GsonToBean(response, GetUserAddressListBean.class);
                            // Only the first entry is used, and an empty list leaves address_id
                            // null, so submission then asks for an address.
                            if (bean.getData().size() > 0) {
                                name.setText(bean.getData().get(0).getBuyer_name());
                                tel.setText(bean.getData().get(0).getBuyer_mobile());
                                city.setText(bean.getData().get(0).getProvince_name() + "  "
                                        + bean.getData().get(0).getCity_name() + "  "
                                        + bean.getData().get(0).getArea_name()
                                );
                                xiangxi.setText(bean.getData().get(0).getAddress());
                                // Only the id is kept from this response, which is enough to pass
                                // the address check in onClick.
                                address_id = bean.getData().get(0).getId();
                            }
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });

    }

    /**
     * Posts the upgrade application with the identity extras from the starting intent, the chosen
     * address, the pack string, the uploaded picture URLs and the deduction. It is reached only
     * from the last successful picture upload.
     */
    private void ApplyShop() {

        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("正在提交...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Logs each submitted value through LogUtil before the request is built.
        LogUtil.e("real_name", getIntent().getStringExtra("real_name"));
        LogUtil.e("sex", getIntent().getStringExtra("sex"));
        LogUtil.e("phone", getIntent().getStringExtra("phone"));
        LogUtil.e("join_time", getIntent().getStringExtra("join_time"));
        LogUtil.e("id_card", getIntent().getStringExtra("id_card"));

        LogUtil.e("buyer_name", "" + buyer_name);
        LogUtil.e("buyer_mobile", "" + buyer_mobile);
        LogUtil.e("province_id", "" + province_id);
        LogUtil.e("city_id", "" + city_id);
        LogUtil.e("area_id", "" + area_id);
        LogUtil.e("address", "" + buyer_address);
        LogUtil.e("buy_goods", upLevelAdapter.getGoodString());
        LogUtil.e("shop_id", getIntent().getStringExtra("shop_id"));

        // Any null buyer or region field is sent as the text "null", because each value is
        // concatenated onto an empty string.
        OkHttpUtils
                .post()
                .url("https://shop.example/shops/api.shop/apply_shop_upgrade_20260730")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("real_name", getIntent().getStringExtra("real_name"))
                .addParams("sex", getIntent().getStringExtra("sex"))
                .addParams("phone", getIntent().getStringExtra("phone"))
                .addParams("join_time", getIntent().getStringExtra("join_time"))
                .addParams("id_card", getIntent().getStringExtra("id_card"))
                .addParams("buyer_name", "" + buyer_name)
                .addParams("buyer_mobile", "" + buyer_mobile)
                .addParams("province_id", "" + province_id)
                .addParams("city_id", "" + city_id)
                .addParams("area_id", "" + area_id)
                .addParams("address", "" + buyer_address)
                .addParams("buy_goods", upLevelAdapter.getGoodString())
                .addParams("shop_id", getIntent().getStringExtra("shop_id"))
                .addParams("user_address_id", "" + address_id)
                .addParams("imgs", GsonUtil.BeanToJson(pictureList_upload))
                .addParams("dk_balance_price", "" + DK)

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试" + e.getMessage());
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The progress dialog is dismissed before parsing, so it closes even if
                        // the body cannot be parsed.
                        dialog.dismiss();
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        ApplyShopBean bean = GsonUtil.GsonToBean(response, ApplyShopBean.class);
                        if (emptyBean.getCode() == 0) {
                            showToast("提交成功");
                            // The ids from the response are written through editor, and commit
                            // writes them before the screen closes.
                            editor.putString("shop_id", bean.getData().getShop_id());
                            editor.putString("order_id", bean.getData().getOrder_id());
                            editor.commit();
                            // finish is called before Next, so the shop screen opens while this
                            // one closes, and back navigation does not return to this form.
                            finish();
                            Next();
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });

    }

    private void showLevelDialog() {
        final Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_ask_goumai, null);
        TextView yes = (TextView) view.findViewById(R.id.ask_yes);
        TextView no = (TextView) view.findViewById(R.id.ask_no);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApplyShop();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
            }
        });

        mDialog.setContentView(view);
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);

        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = outSize.x;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);

        if (!isFinishing()) {
            mDialog.show();
        }

    }

    /**
     * Fetches the packs for the shop_level extra (0 if absent) and creates the adapter. This is
     * what makes the handler, the totals and the deduction request usable.
     */
    private void GetRegisterGoods() {
        OkHttpUtils
                .post()
                .url("https://shop.example/shops/api.shop/get_register_goods_new")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("type", "2")
                .addParams("shop_level", "" + getIntent().getIntExtra("shop_level", 0))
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
                            GetRegisterGoodsBean2 bean = GsonUtil.GsonToBean(response, GetRegisterGoodsBean2.class);
                            // The adapter is created only here, so any earlier call that reads
                            // upLevelAdapter would find it null.
                            upLevelAdapter = new UpLevelAdapter(UpLevelActivity.this, bean.getData(), handler);
                            libao_list.setAdapter(upLevelAdapter);

                            // Sets an initial total before the user changes anything;
                            // updateTotalPrice then rewrites all_money from the parsed total.
                            all_money = String.valueOf(upLevelAdapter.getAllPrice());
                            updateTotalPrice();
                            getMaxDkBalancePrice();
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });

    }

    //上传图片
    private void upLoadFile(int position) {
        // Uploads pictureList[position] and chains itself. With [placeholder, a, b], upLoadFile(1)
        // sends a, then 2 sends b, and since 3 is not below the size 3 it calls ApplyShop. Each
        // step shows its own progress dialog and closes it when the step ends.
        uploadDialog = new ProgressDialog(this);
        uploadDialog.setMessage("正在上传图片...");
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.show();
        // Luban compresses the picture into the app's external pictures folder before upload;
        // ignoreBy(100) is its size threshold in KB below which compression is skipped.
        Luban.with(this)
                .load(pictureList.get(position))
                .ignoreBy(100).setTargetDir(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false for empty paths and GIF files makes Luban pass them
                        // through without compressing.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }

                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The map is empty; only the compressed file is sent, as the multipart
                        // part named file.
                        Map<String, String> params = new HashMap<>();
                        OkHttpUtils.
                                post()
                                .url("https://shop.example/index/api.upload/file")
                                .params(params).addFile("file", file.getName(), file)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        showToast("服务异常，请稍候再试");
                                        uploadDialog.dismiss();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        uploadDialog.dismiss();
                                        try {
                                            UploadFileBean bean = (UploadFileBean) GsonUtil.GsonToBean(response, UploadFileBean.class);
                                            // A failed upload stops the chain, so ApplyShop runs
                                            // only when every picture has a URL, and the next
                                            // press of next starts again from index 1.
                                            if (bean.isUploaded()) {
                                                pictureList_upload.add(bean.getUrl());
                                                // Recursing from the response callback keeps the
                                                // uploads strictly sequential, so the URLs are added
                                                // in picture order.
                                                if (position + 1 < pictureList.size()) {
                                                    upLoadFile(position + 1);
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

                    // A compression failure closes the dialog and ends the chain without a toast
                    // or a submission.
                    @Override
                    public void onError(Throwable e) {
                        uploadDialog.dismiss();
                    }

                }).launch();

    }

    /**
     * Draws pictureList as a grid: position 0 is the add tile, which opens the picker once the
     * camera permissions are held, and every other position shows a local file with a remove
     * button.
     */
    class PicutreAdapter extends RecyclerView.Adapter<PictureHolder> {
        @NonNull
        @Override
        public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PictureHolder(LayoutInflater.from(UpLevelActivity.this).inflate(R.layout.item_picture, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PictureHolder holder, @SuppressLint("RecyclerView") int position) {
            // The placeholder gets no close button, so it can never be removed and stays at index
            // 0.
            if (position == 0) {
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without the permissions a dialog explains the request first; the picker
                        // opens only after the grant.
                        if (MyUtil.permissionAllGranted(UpLevelActivity.this, Config.permission_camera)) {
                            choosePicture();
                        } else {
                            showPermissionDialog();
                        }
                    }
                });
                Glide.with(UpLevelActivity.this).load(R.drawable.z_shangchuan_picture).into(holder.imageView);
                holder.close.setVisibility(View.GONE);
            } else {
                Glide.with(UpLevelActivity.this).load(new File(UpLevelActivity.this.pictureList.get(position))).into(holder.imageView);
                holder.close.setVisibility(View.VISIBLE);
                holder.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is captured at bind time; notifyDataSetChanged rebinds every
                        // holder, so the captured indices match the shortened list again.
                        pictureList.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            return pictureList.size();
        }
    }

    /**
     * Holds the picture view and its remove icon, both found once when the row is inflated.
     */
    private class PictureHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView close;

        public PictureHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.picture_item);
            close = (ImageView) itemView.findViewById(R.id.picture_item_close);
        }
    }

    /**
     * Confirms before asking for the camera permissions with request code 999, which
     * onRequestPermissionsResult matches.
     */
    private void showPermissionDialog() {
        final Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_fankui_dialog, null);
        TextView yes = view.findViewById(R.id.ask_yes);
        TextView no = view.findViewById(R.id.ask_no);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(
                        UpLevelActivity.this, Config.permission_camera, 999);
                mDialog.cancel();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
            }
        });
        mDialog.setContentView(view);
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);

        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = outSize.x;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);

        if (!isFinishing()) {
            mDialog.show();
        }
    }

    //选择图片
    private void choosePicture() {
        // The size includes the placeholder, so 11 means 10 real pictures, which blocks further
        // picking.
        int id = pictureList.size();
        if (id > 10) {
            showToast("最多上传10张图片");
        } else {
            // 11 - size leaves room for exactly 10 real pictures; with 3 already chosen (size 4)
            // up to 7 more may be picked.
            PictureSelector.create(UpLevelActivity.this)
                    .openGallery(SelectMimeType.ofImage()) // 选择图片类型
                    .setMaxSelectNum(11 - id) // 最大选择数量
                    .setImageEngine(GlideEngine.createGlideEngine()) // 使用 Glide 加载图片
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // 处理选择结果
                            for (int i = 0; i < result.size(); i++) {
                                // The real file path is stored because the grid and Luban both
                                // read the picture as a local file.
                                pictureList.add(result.get(i).getRealPath()); // 原始路径
                            }
                            adapter.notifyDataSetChanged(); // 更新 RecyclerView
                        }

                        @Override
                        public void onCancel() {
                            // 用户取消选择
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 999 with every permission granted opens the picker; any other code or a denial
        // shows the settings toast.
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            choosePicture();
        } else {
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }
    }
}

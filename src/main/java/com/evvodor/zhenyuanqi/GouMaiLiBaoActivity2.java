/*
 * Drives the gift-package purchase step of a shop application: it loads the user's default
 * delivery address and the package list from the server, lets the user set quantities, an optional
 * balance deduction and payment-proof pictures, then uploads each picture and submits the
 * application. The package adapter reports changes through the handler, which recomputes the total
 * and asks the server again for the maximum deduction. Tapping next requires a nonzero quantity,
 * an address_id and at least one picture besides the placeholder at index 0. Uploads run one after
 * another from index 1, and the last successful upload calls ApplyShop, whose success stores the
 * shop and order ids, closes the screen and opens XiangQingActivity.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.evvodor.zhenyuanqi.utils.LogUtil;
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

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class GouMaiLiBaoActivity2 extends BaseActivity implements View.OnClickListener {
    private TextView name, tel, city, xiangxi, money, next;
    private ImageView back;
    RecyclerView libao_list;
    private LinearLayout address;
    private LiBaoChanPin2Adapter liBaoChanPinAdapter;
    ProgressDialog dialog;
    /**
     * Total selected package quantity from the adapter's getAllNum, parsed to a double by the
     * handler; while it is 0 the next button only shows a toast.
     */
    double num;

    /**
     * dk_max shows the chosen deduction, dk_max_tv is the hint hidden once one is chosen, dk_yu
     * shows the available balance, and dk_all shows the highest deductible amount.
     */
    private TextView dk_max, dk_max_tv, dk_yu, dk_all;
    private LinearLayout dk_lin;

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

        dk_max = findViewById(R.id.goumai_dkmax);
        dk_max_tv = findViewById(R.id.goumai_dkmax_tv);
        dk_lin = findViewById(R.id.goumai_dk_lin);
        dk_yu = findViewById(R.id.dk_yu);
        dk_all = findViewById(R.id.goumai_dk_all);

        // The package adapter is attached only when GetRegisterGoods responds, so until then the
        // list has a layout manager but no adapter.
        libao_list.setLayoutManager(new LinearLayoutManager(this));

        back.setOnClickListener(this);
        address.setOnClickListener(this);
        next.setOnClickListener(this);
        dk_lin.setOnClickListener(this);

        /*上传图片*/
        recyclerView = (RecyclerView) findViewById(R.id.rv_pictures);
        // Three-column grid of payment-proof thumbnails, fed by pictureList through
        // PicutreAdapter.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Index 0 is never loaded as a file; the adapter draws position 0 as the add-picture tile,
        // so real pictures start at index 1, which is why submission checks size() > 1 and uploads
        // start at 1.
        pictureList.add(0, "添加一个占位符用来选择图片");
        adapter = new PicutreAdapter();
        recyclerView.setAdapter(adapter);

        // Both requests are asynchronous. liBaoChanPinAdapter stays null until the goods response
        // arrives, and updateTotalPrice, getMaxDkBalancePrice and Next all read it.
        GetUserAddressList();
        GetRegisterGoods();

        // Type is only logged in ApplyShop; the request itself reads shop_level from the intent
        // again, with the same default of 0.
        Type = getIntent().getIntExtra("shop_level", 0);
    }

    /**
     * Forwards the company region ids received from the launching screen unchanged, and adds the
     * delivery region ids and the goods string chosen here. A null id becomes the text "null"
     * through the + "" concatenation.
     */
    public void Next() {
        Intent intent = new Intent(this, XiangQingActivity.class);
        intent.putExtra("shg_province_id", getIntent().getStringExtra("shg_province_id"));
        intent.putExtra("shg_city_id", getIntent().getStringExtra("shg_city_id"));
        intent.putExtra("shg_area_id", getIntent().getStringExtra("shg_area_id"));
        intent.putExtra("company_provice", getIntent().getStringExtra("company_provice"));
        intent.putExtra("company_city", getIntent().getStringExtra("company_city"));
        intent.putExtra("company_area", getIntent().getStringExtra("company_area"));
        intent.putExtra("province_id", province_id + "");
        intent.putExtra("city_id", city_id + "");
        intent.putExtra("area_id", area_id + "");
        intent.putExtra("buy_goods", liBaoChanPinAdapter.getGoodString());
        startActivity(intent);
    }

    public void AddAddress() {
        // Request code 0; onActivityResult accepts result codes 666 and 111 for it and ignores
        // anything else.
        startActivityForResult(new Intent(this, AddressListActivity.class), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 appends the paths returned by Matisse after the placeholder, and
        // refreshes the grid even when the result was not RESULT_OK.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                List<String> sList = Matisse.obtainPathResult(data);
                pictureList.addAll(sList);
            }
            adapter.notifyDataSetChanged();
        }

        // Result code 666 from AddressListActivity updates the shown address, region ids and buyer
        // fields, and takes address_id from the result's id extra.
        if (requestCode == 0 && resultCode == 666) {
            Intent intent = data;
            if (intent == null) return;
            name.setText(intent.getStringExtra("buyer_name"));
            tel.setText(intent.getStringExtra("buyer_mobile"));
            city.setText(intent.getStringExtra("province_name"));
            xiangxi.setText(intent.getStringExtra("address"));
            address_id = intent.getStringExtra("id");
            province_id = intent.getStringExtra("province_id");
            city_id = intent.getStringExtra("city_id");
            area_id = intent.getStringExtra("area_id");

            buyer_name = intent.getStringExtra("buyer_name");
            buyer_mobile = intent.getStringExtra("buyer_mobile");
            buyer_address = intent.getStringExtra("address");
        }
        // Result code 111 fills exactly the same views and fields as 666. Both show only
        // province_name in the city view, whereas the default-address load joins province, city
        // and area.
        if (requestCode == 0 && resultCode == 111) {
            Intent intent = data;
            if (intent == null) return;
            name.setText(intent.getStringExtra("buyer_name"));
            tel.setText(intent.getStringExtra("buyer_mobile"));
            city.setText(intent.getStringExtra("province_name"));
            xiangxi.setText(intent.getStringExtra("address"));
            address_id = intent.getStringExtra("id");
            province_id = intent.getStringExtra("province_id");
            city_id = intent.getStringExtra("city_id");
            area_id = intent.getStringExtra("area_id");

            buyer_name = intent.getStringExtra("buyer_name");
            buyer_mobile = intent.getStringExtra("buyer_mobile");
            buyer_address = intent.getStringExtra("address");
        }
    }

    int Type;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
                //如果礼包的数量为零 ，进入之后提示选择要购买的礼包
                if (num == 0) {
                    showToast("请选择购买的礼包");
                    return;
                }
                //是否填写收货地址
                if (address_id == null) {
                    showToast("请填写收货地址");
                    return;
                }
                //是否上传付款凭证
                if (pictureList.size() > 1) {
                    pictureList_upload.clear();
                    upLoadFile(1);
                } else {
                    showToast("请上传付款凭证");
                }
                break;
        }
    }

    /**
     * 抵扣金额弹窗
     */
    private void showDkDialog() {
        // A new dialog is built on every tap. Its local dk_max TextView hides the activity field,
        // so the activity's views are reached through GouMaiLiBaoActivity2.this.
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dk_dialog, null);

        TextView dk_max = view.findViewById(R.id.dk_max);
        EditText dk_edt = view.findViewById(R.id.dk_edt);
        TextView cancel = view.findViewById(R.id.dk_cancel);
        TextView tijiao = view.findViewById(R.id.dk_ok);

        // DKmaxBalance stays "0" until the max-deduction query has succeeded.
        dk_max.setText(DKmaxBalance + "元");

        dk_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals. For "12.345" the dot is at index 2 and 6 - 1 - 2 = 3
                // > 2, so the text becomes subSequence(0, 5) = "12.34". setText runs this watcher
                // again, and the shorter text then passes.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        dk_edt.setText(s);
                        dk_edt.setSelection(s.length());
                    }
                }
                // substring(0) is the whole string, so only an input of exactly "." is turned into
                // "0.", with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    dk_edt.setText(s);
                    dk_edt.setSelection(2);
                }
                // A leading zero may only be followed by a dot. "05" is cut back to "0", while
                // "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        dk_edt.setText(s.subSequence(0, 1));
                        dk_edt.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dk_yue = dk_edt.getText().toString().trim();
                if (dk_yue.length() == 0) {
                    showToast("请填写抵扣金额");
                    return;
                }
                double dkAmount;
                try {
                    dkAmount = Double.parseDouble(dk_yue);
                } catch (NumberFormatException e) {
                    showToast("请输入有效的数字");
                    return;
                }
                // safeParseDouble turns null, blank or unparsable text into 0, so before the max
                // is known any positive amount fails the first check.
                double maxDkBalance = safeParseDouble(DKmaxBalance);
                double totalOrderPrice = safeParseDouble(all_money);
                // The checks run in order. With a max of 50 and a total of 200, 60 is rejected and
                // 30 accepted. With a total of 20, an amount of 20 is rejected because it must be
                // strictly less than the total.
                if (dkAmount > maxDkBalance) {
                    showToast("填写的抵扣金额不能超过最大抵扣金额");
                    return;
                } else if (dkAmount >= totalOrderPrice) {
                    showToast("填写的抵扣金额必须小于商品总价格");
                    return;
                } else {
                    GouMaiLiBaoActivity2.this.dk_max.setText(dk_yue);
                    GouMaiLiBaoActivity2.this.dk_max.setTextColor(getResources().getColor(R.color.text_color_00));
                    GouMaiLiBaoActivity2.this.dk_max_tv.setVisibility(View.GONE);
                    // DK keeps the trimmed text as typed, not the parsed number; ApplyShop sends
                    // this text as dk_balance_price.
                    GouMaiLiBaoActivity2.this.DK = dk_yue;
                    mDialog.cancel();
                    // Shows the new payable amount, which is the adapter's total minus DK.
                    updateTotalPrice();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
            }
        });

        mDialog.setContentView(view);
        //设置弹窗宽度
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.width = point.x;//定义宽度
            dialogWindow.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // The dialog is not shown if the activity is already finishing.
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Amounts are kept as strings and parsed with safeParseDouble where needed. all_money is the
     * total before deduction, and the dialog compares the entered amount against it.
     */
    private String DKmaxBalance = "0";
    private String DK = "0";
    private String all_money = "0";
    private String userBalance = "0";

    /**
     * Asks the server for the highest deduction allowed for the current goods string and shows it.
     * An empty goods string skips the request, hides the rows and resets both DK and DKmaxBalance
     * to "0" before recomputing the total.
     */
    private void getMaxDkBalancePrice() {
        String buy_goods = liBaoChanPinAdapter.getGoodString();
        if (TextUtils.isEmpty(buy_goods)) {
            dk_lin.setVisibility(View.GONE);
            dk_all.setVisibility(View.GONE);
            DKmaxBalance = "0";
            DK = "0";
            updateTotalPrice();
            return;
        }
        OkHttpUtils
                .post()
                .url("https://shop-api.example/shops/api.shop/get_max_dk_balance_price")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("buy_goods", buy_goods)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("获取抵扣信息失败");
                        // On a failed request, or a response without data or with a non-zero code,
                        // the rows are hidden and DK and DKmaxBalance keep their earlier values.
                        dk_lin.setVisibility(View.GONE);
                        dk_all.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(s);
                        if (emptyBean.getCode() == 0) {
                            GetMaxDkBalancePriceBean getMaxDkBalancePriceBean = GsonUtil.GsonToBean(s, GetMaxDkBalancePriceBean.class);
                            if (getMaxDkBalancePriceBean.getData() != null) {
                                DKmaxBalance = String.valueOf(getMaxDkBalancePriceBean.getData().getTotal_dk_balance_price());
                                userBalance = String.valueOf(getMaxDkBalancePriceBean.getData().getUser_new_balance());
                                dk_all.setText("本单余额最高可抵扣" + DKmaxBalance + "元");
                                dk_lin.setVisibility(View.VISIBLE);
                                dk_yu.setText("(￥" + userBalance + "可用）");
                                // A smaller selection can lower the maximum. If DK was 80 and the
                                // new max is 50, DK resets to "0", the shown amount is cleared and
                                // the hint returns before the total is recomputed.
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
     * Returns 0.0 for null, blank or unparsable text instead of throwing; for example "abc" gives
     * 0.0 and "12.5" gives 12.5.
     */
    private double safeParseDouble(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0.00;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.00;
        }
    }

    int min;
    int max;
    /**
     * Final price is the adapter total minus DK, floored at 0 and shown with two decimals. For a
     * total of 199.9 and DK "50" the view shows "149.90". all_money gets the total before
     * deduction, "199.9".
     */
    private void updateTotalPrice() {
        double totalPrice = safeParseDouble(liBaoChanPinAdapter.getAllPrice());
        double dkAmount = safeParseDouble(DK);
        double finalPrice = totalPrice - dkAmount;
        if (finalPrice < 0) {
            finalPrice = 0;
        }
        DecimalFormat df = new DecimalFormat("0.00");
        money.setText(df.format(finalPrice));
        all_money = String.valueOf(totalPrice);
    }

    /**
     * Delivery fields filled either by GetUserAddressList or by onActivityResult; ApplyShop sends
     * them with + "", so a missing value is sent as "null".
     */
    private String area_id;
    private String city_id;
    private String province_id, address_id, buyer_address;
    private String buyer_name, buyer_mobile;

    /**
     * Fetches the default address; the first entry fills the screen, address_id, buyer_name,
     * buyer_mobile, the region ids and buyer_address.
     */
    private void GetUserAddressList() {
        OkHttpUtils
                .post()
                .url("https://shop-api.example/shops/api.shop/get_user_address_list")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("is_default", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(s);
                        if (emptyBean.getCode() == 0) {
                            GetUserAddressListBean getUserAddressListBean = GsonUtil.GsonToBean(s, GetUserAddressListBean.class);
                            // An empty list leaves address_id null, so submission stays blocked
                            // until an address is picked.
                            if (getUserAddressListBean.getData().size()>0) {
                                name.setText(getUserAddressListBean.getData().get(0).getBuyer_name());
                                tel.setText(getUserAddressListBean.getData().get(0).getBuyer_mobile());
                                // Province, city and area names are joined with two spaces each.
                                city.setText(getUserAddressListBean.getData().get(0).getProvince_name() + "  " +
                                        getUserAddressListBean.getData().get(0).getCity_name() + "  " + getUserAddressListBean.getData().get(0).getArea_name());
                                xiangxi.setText(getUserAddressListBean.getData().get(0).getAddress());

                                address_id = getUserAddressListBean.getData().get(0).getId();
                                province_id = getUserAddressListBean.getData().get(0).getProvince_id();
                                city_id = getUserAddressListBean.getData().get(0).getCity_id();
                                area_id = getUserAddressListBean.getData().get(0).getArea_id();
                                buyer_name = getUserAddressListBean.getData().get(0).getBuyer_name();
                                buyer_mobile = getUserAddressListBean.getData().get(0).getBuyer_mobile();
                                buyer_address = getUserAddressListBean.getData().get(0).getAddress();
                            }
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Submits the application once every picture has been uploaded. The progress dialog goes into
     * the shared dialog field, replacing the one upLoadFile used, and both callbacks dismiss it.
     */
    private void ApplyShop() {
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在提交...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Identity fields come from the launching intent, not from this screen, and are logged
        // before they are sent.
        LogUtil.e("real_name", getIntent().getStringExtra("real_name"));
        LogUtil.e("sex", getIntent().getStringExtra("sex"));
        LogUtil.e("phone", getIntent().getStringExtra("phone"));
        LogUtil.e("join_time", getIntent().getStringExtra("join_time"));
        LogUtil.e("id_card", getIntent().getStringExtra("id_card"));
        LogUtil.e("buyer_name", buyer_name + "");
        LogUtil.e("buyer_mobile", buyer_mobile + "");
        LogUtil.e("province_id", province_id + "");
        LogUtil.e("city_id", city_id + "");
        LogUtil.e("area_id", area_id + "");
        LogUtil.e("address", buyer_address + "");
        LogUtil.e("shop_level", Type + "");

        // fukuan_imgs is the JSON form of pictureList_upload, whose URLs follow the order of
        // pictureList. offline is always "1".
        OkHttpUtils
                .post()
                .url("https://shop-api.example/shops/api.shop/apply_shop_20260730")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("real_name", getIntent().getStringExtra("real_name"))
                .addParams("sex", getIntent().getStringExtra("sex"))
                .addParams("phone", getIntent().getStringExtra("phone"))
                .addParams("join_time", getIntent().getStringExtra("join_time"))
                .addParams("id_card", getIntent().getStringExtra("id_card"))

                .addParams("buyer_name", buyer_name + "")
                .addParams("buyer_mobile", buyer_mobile + "")
                .addParams("buy_goods", liBaoChanPinAdapter.getGoodString())
                .addParams("province_id", province_id + "")
                .addParams("city_id", city_id + "")
                .addParams("area_id", area_id + "")
                .addParams("address", buyer_address + "")

                .addParams("shop_level", getIntent().getIntExtra("shop_level", 0) + "")
                .addParams("fukuan_imgs", GsonUtil.BeanToJson(pictureList_upload))
                .addParams("user_address_id", address_id + "")
                .addParams("offline", "1")
                .addParams("dk_balance_price", DK + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("服务异常，请稍候再试" + e.getMessage());
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        dialog.dismiss();
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(s);
                        // Both beans are parsed from the same body, but ApplyShopBean's data is
                        // read only when the code is 0.
                        ApplyShopBean applyShopBean = GsonUtil.GsonToBean(s, ApplyShopBean.class);
                        if (emptyBean.getCode() == 0) {
                            showToast("提交成功");
                            // commit() writes the shop and order ids to the shared preferences at
                            // once, before the screen closes.
                            editor.putString("shop_id", applyShopBean.getData().getShop_id());
                            editor.putString("order_id", applyShopBean.getData().getOrder_id());
                            editor.commit();
                            // finish() only schedules closing, so Next can still start
                            // XiangQingActivity; back navigation from there does not return here.
                            finish();
                            Next();
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * The adapter receives this handler in its constructor. A message with what == 1 triggers
     * recomputing all_money, num and the shown total, then a new max-deduction query.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                double safeTotalPrice = safeParseDouble(liBaoChanPinAdapter.getAllPrice());
                all_money = String.valueOf(safeTotalPrice);
                num = safeParseDouble(liBaoChanPinAdapter.getAllNum());
                updateTotalPrice();
                getMaxDkBalancePrice();
            }
        }
    };

    /**
     * Loads the packages for the shop_level from the intent with type "1", and builds a new
     * adapter on every successful response, so earlier selections are replaced.
     */
    private void GetRegisterGoods() {
        OkHttpUtils
                .post()
                .url("https://shop-api.example/shops/api.shop/get_register_goods_new")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("type", "1")
                .addParams("shop_level", getIntent().getIntExtra("shop_level", 0) + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(s);
                        if (emptyBean.getCode() == 0) {
                            GetRegisterGoodsBean getRegisterGoodsBean = GsonUtil.GsonToBean(s, GetRegisterGoodsBean.class);
                            liBaoChanPinAdapter = new LiBaoChanPin2Adapter(GouMaiLiBaoActivity2.this, getRegisterGoodsBean.getData(), handler);
                            libao_list.setAdapter(liBaoChanPinAdapter);
                            // all_money is set straight away, and updateTotalPrice then overwrites
                            // it with the parsed total.
                            all_money = String.valueOf(liBaoChanPinAdapter.getAllPrice());
                            updateTotalPrice();
                            getMaxDkBalancePrice();
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    private GridLayoutManager gridLayoutManager;
    /**
     * pictureList holds the placeholder and then local file paths; pictureList_upload holds the
     * server URLs returned for them, in the same order.
     */
    private List<String> pictureList = new ArrayList<>(); //装载图片的集合
    private List<String> pictureList_upload = new ArrayList<>();
    private RecyclerView recyclerView;


    /**
     * Uploads pictureList entries one at a time, recursing with position + 1. With [placeholder,
     * a, b], upLoadFile(1) sends a, upLoadFile(2) sends b, and since 3 is not below the size
     * ApplyShop follows. Any failure ends the chain, and the URLs already collected are cleared on
     * the next tap.
     */
    private void upLoadFile(int position) {
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在上传图片...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Luban.with(this)
                .load(pictureList.get(position))
                .ignoreBy(100)
                .setTargetDir(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and gif files are excluded from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The empty header map is passed as form params, so the form carries only
                        // the file part under the name "file".
                        HashMap<String, String> headers = new HashMap<>();
                        PostFormBuilder postFormBuilder = OkHttpUtils
                                .post()
                                .url("https://shop-api.example/index/api.upload/file")
                                .params(headers);

                        postFormBuilder.addFile("file", file.getName(), file);
                        postFormBuilder.build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                showToast("服务异常，请稍候再试");
                                dialog.dismiss();
                            }

                            @Override
                            public void onResponse(String s, int i) {
                                dialog.dismiss();
                                try {
                                    UploadFileBean uploadFileBean = GsonUtil.GsonToBean(s, UploadFileBean.class);
                                    // Only a response marked uploaded adds its URL and continues;
                                    // otherwise its info text is shown and the chain stops.
                                    if (uploadFileBean.isUploaded()) {
                                        pictureList_upload.add(uploadFileBean.getUrl());
                                        if (position + 1 < pictureList.size()) {
                                            upLoadFile(position + 1);
                                        } else {
                                            ApplyShop();
                                        }
                                    } else {
                                        showToast(uploadFileBean.getInfo());
                                    }
                                } catch (Exception e) {
                                    showToast(e.getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only dismisses the dialog, so the chain stops
                        // without a message.
                        dialog.dismiss();
                    }
                }).launch();
    }

    /**
     * Position 0 is the add tile, which opens the picker once the camera permissions are granted.
     * Every other position shows the local file with a close button that removes it.
     */
    class PicutreAdapter extends RecyclerView.Adapter<PictureHolder> {
        @Override
        public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PictureHolder(LayoutInflater.from(GouMaiLiBaoActivity2.this).inflate(R.layout.item_picture, parent, false));
        }

        @Override
        public void onBindViewHolder(PictureHolder holder, int position) {
            if (position == 0) {
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MyUtil.permissionAllGranted(GouMaiLiBaoActivity2.this, Config.permission_camera)) {
                            choosePicture();
                        } else {
                            // Request code 999 is answered in onRequestPermissionsResult, which
                            // opens the picker once every permission is granted.
                            ActivityCompat.requestPermissions(GouMaiLiBaoActivity2.this, Config.permission_camera, 999);
                        }
                    }
                });
                Glide.with(GouMaiLiBaoActivity2.this).load(R.drawable.z_shangchuan_picture).into(holder.imageView);
                holder.close.setVisibility(View.GONE);
            } else {
                Glide.with(GouMaiLiBaoActivity2.this).load(new File(pictureList.get(position))).into(holder.imageView);
                holder.close.setVisibility(View.VISIBLE);
                holder.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removing an item shifts later positions, and the full refresh rebinds
                        // every holder so each close listener gets its current position.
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
     * Holds the thumbnail view and its close button from item_picture.
     */
    private class PictureHolder extends RecyclerView.ViewHolder {
        ImageView imageView, close;

        public PictureHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.picture_item);
            close = itemView.findViewById(R.id.picture_item_close);
        }
    }

    private void choosePicture() {
        // size includes the placeholder, so 11 means 10 real pictures and the toast is shown
        // instead.
        int size = pictureList.size();
        if (size > 10) {
            showToast("最多上传10张图片");
        } else {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(11 - size)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                // getRealPath of each selected item is appended after the existing
                                // pictures.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any denied permission, falls to the else branch and shows the
        // settings toast.
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            choosePicture();
        } else {
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }
    }

    /**
     * Adapter for the payment-proof grid, created in onCreate and refreshed whenever pictureList
     * changes.
     */
    private PicutreAdapter adapter;
}

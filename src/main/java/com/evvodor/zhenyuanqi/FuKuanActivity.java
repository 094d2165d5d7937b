/*
 * Shows the payment methods the server allows for one order, lets the user pick exactly one, and
 * starts the matching payment flow. getPayModle loads the method list into bean and shows or hides
 * the fixed rows by type_cid. When card payment is open, it also hands the same list to MyAdapter;
 * the row click handlers and the card adapter together keep a single selection across the
 * checkboxes and each entry's is_check flag. The confirm button turns that selection into pay_type
 * and calls pay, pay2 or another screen. Results come back through mHandler, the WeChat broadcast
 * receiver or onActivityResult, and each ends in navigateToTargetAndFinish, whose isNavigating
 * flag lets only one outcome leave the screen at a time.
 */
package com.evvodor.zhenyuanqi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetAdapayOrderInfoBean;
import com.evvodor.zhenyuanqi.bean.GetPayMethodBean;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.bean.SFZFBPayBean;
import com.evvodor.zhenyuanqi.bean.WxPayBean;
import com.evvodor.zhenyuanqi.bean.YsfPayBean;
import com.evvodor.zhenyuanqi.bean.ZFBPayBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.rey.material.app.BottomSheetDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 付款
 */
public class FuKuanActivity extends BaseActivity {
    private ImageView back;
    /**
     * Discount labels, one per fixed method. getPayModle fills them with the method's jm_price or
     * makes them INVISIBLE, which keeps the row's spacing the same whether or not a discount
     * shows.
     */
    private TextView ali_reduce;
    private TextView ali_sf_reduce;
    private TextView ysf_reduce;
    private TextView wx_reduce;
    private TextView wx_sf_reduce;
    private TextView xx_reduce;
    private TextView ali;
    private TextView ali_sf;
    private TextView wx;
    private TextView wx_sf;
    /**
     * Row containers for the fixed methods. Clicks on these rows, not on the checkboxes, change
     * the selection, because onCreate makes the checkboxes unclickable.
     */
    private LinearLayout lin_ali;
    private LinearLayout lin_ali_sf;
    private LinearLayout lin_wx;
    private LinearLayout lin_wx_sf;
    private LinearLayout lin_daifu;
    private LinearLayout lin_add;
    private LinearLayout lin_xx;
    private LinearLayout lin_ysf;
    /**
     * Holds one row per card entry. It is visible only when the server's open_bank is not 0.
     */
    private SwipeRecyclerView fukuan_list;
    private CheckBox checkBox_ali;
    private CheckBox checkBox_ali_sanfang;
    private CheckBox checkBox_wx;
    private CheckBox checkBox_wx_sanfang;
    private CheckBox checkBox_daifu;
    private CheckBox checkBox_xx;
    private CheckBox checkBox_ysf;
    private TextView ok;
    private TextView xx;
    private TextView ysf;
    /**
     * Created only when open_bank is not 0, together with setting bank to 1. Until then it is
     * null, which the confirm button checks before scanning card selections.
     */
    private MyAdapter myAdapter;
    private BottomSheetDialog couponDialog;
    /**
     * Latest parsed pay-method response. Its pay list is shared with MyAdapter, which stores each
     * card's selection in is_check, and every successful getPayModle replaces it with a fresh
     * parse.
     */
    private GetPayMethodBean bean;
    private ProgressDialog dialog;
    /**
     * Position of the selected card in the reversed pay list, set by the adapter's checkbox
     * listener. The confirm button reads that card's user_bink_id and tel_no from this position.
     */
    private int currPos;
    /**
     * 1 once getUserInfo sees a non-empty member_id, else 0. The add-card row opens card binding
     * only when it is 1, and it stays 0 until that response arrives.
     */
    private int status;
    /**
     * Code of the method last confirmed: "2", "3", "4", "5" or "8". mHandler and the broadcast
     * receiver read it to decide how a later callback continues.
     */
    private String pay_type = "";
    private String order_id = "";
    private String pay_pwd = "";
    private String pay_daifu = "";
    /**
     * Transaction string from the server for type 8, handed to UPPayAssistEx.startPay.
     */
    private String tn = "";
    private String ali_auth_code = "";
    private String open_id = "";
    private String buyer_id = "";
    private int pt_id = 0;
    private String zfb_user_id = "";
    private boolean isNavigating = false; // 防止重复跳转标志
    private int ShiMing;
    private int bank;//是否开启银行卡支付，0=否，1=是
    /**
     * WeChat SDK handle, created and registered in onCreate. pay2 and payByWX send their requests
     * through it.
     */
    private IWXAPI api;

    /**
     * Acts only on a WeChat response of type 19, reading the mini program's extMsg into a local;
     * every other type is ignored.
     */
    public void onResp(BaseResp baseResp) {

        // 19: 拉起小程序的回调
        if (baseResp.getType() == 19) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;

            String extraData = launchMiniProResp.extMsg;

        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in onCreate. The two calls must stay paired, since
        // unregistering a receiver that was never registered throws.
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Order number taken from the type 5 response in pay. onActivityResult logs it when request
     * 999 returns.
     */
    private String order_sn;
    /**
     * From the launching intent. A value of 3 sends the user to the shop or main screen after
     * payment; any other value sends them to the order list.
     */
    private int is_re;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 999) {
            Log.e("666666",order_sn);
            checkPayResult(order_sn);
        }

        // With no data, the later checks for requests 1 and 2 are skipped as well, because they
        // sit after this return.
        if (data == null) {
            return;
        }

        // String.valueOf turns a missing extra into the text "null". That text matches none of the
        // three outcomes, so it falls to the last branch instead of throwing.
        String result = String.valueOf(data.getStringExtra("pay_result"));
        if (result.equalsIgnoreCase("success")) {
            showToast(" 支付成功！ ");
            navigateToTargetAndFinish();
        } else if (result.equalsIgnoreCase("fail")) {
            showToast(" 支付失败！ ");
            navigateToTargetAndFinish();
        } else if (result.equalsIgnoreCase("cancel")) {
            showToast(" 已取消支付！ ");
            navigateToTargetAndFinish();
        } else {
            TextUtils.isEmpty(result);
        }

        // Request 1 comes from the real-name or add-card screen. Reloading refreshes the card list
        // so that a newly bound card appears.
        if (requestCode == 1 && resultCode == 1) {
            getPayModle();
        }

        // Request 2 is the verification-code screen for card payment. A resultCode of 1 from it
        // leaves this screen the same way other outcomes do.
        if (requestCode == 2 && resultCode == 1) {
            navigateToTargetAndFinish();
        }
    }

    /**
     * Asks get_adapay_order_info for the order's state, keyed by the order_id field, while a
     * progress dialog blocks touches outside it. Only code 0 together with data status 1 counts as
     * paid. Any other answer shows a failure toast but still leaves through
     * navigateToTargetAndFinish. A network error instead finishes the screen directly, skipping
     * the navigation step.
     */
    private void checkPayResult(String order_sn) {
        // The dialog is kept in the shared field, which deleteBank also assigns; each call creates
        // a new one.
        dialog = new ProgressDialog(this);
        dialog.setMessage("查询支付结果...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        OkHttpUtils.post().url("https://api.example/users/api.appPay/get_adapay_order_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_no", ""+order_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dialog.dismiss();
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        GetAdapayOrderInfoBean bean = GsonUtil.GsonToBean(response,GetAdapayOrderInfoBean.class);
                        // Both parses read the same response: EmptyBean supplies the code and
                        // GetAdapayOrderInfoBean the status. For example, code 0 with status 1
                        // reports success, while code 0 with status 0 reports failure.
                        if (emptyBean.getCode() == 0 && bean.getData().getStatus()==1) {
                            showToast("支付成功");
                            navigateToTargetAndFinish();
                        } else {
                            showToast("支付失败");
                            navigateToTargetAndFinish();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fukuan);
        api = WXAPIFactory.createWXAPI(this, null);
        // Registration must come before any sendReq through this handle, which pay2 and payByWX
        // both rely on.
        api.registerApp("YOUR_WX_APP_ID");
        mBroadcastReceiver = new PayWXBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lilong.pay.wx");
        intentFilter.addAction("com.lilong.login.wx");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver. The one
        // receiver handles both the pay action and the login action.
        ContextCompat.registerReceiver(this, mBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        fukuan_list = findViewById(R.id.fukuan_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        fukuan_list.setLayoutManager(manager);

        back = findViewById(R.id.btn_back);
        ali = findViewById(R.id.fukuan_ali);
        ali_sf = findViewById(R.id.fukuan_ali_sf);
        wx = findViewById(R.id.fukuan_wx);
        wx_sf = findViewById(R.id.fukuan_wx_sf);
        lin_ali = findViewById(R.id.lin_fukuan_ali);
        lin_ali_sf = findViewById(R.id.lin_fukuan_ali_sf);
        lin_wx = findViewById(R.id.lin_fukuan_wx);
        lin_wx_sf = findViewById(R.id.lin_fukuan_wx_sf);
        lin_daifu = findViewById(R.id.lin_fukuan_daifu);
        lin_add = findViewById(R.id.lin_fukuan_add);
        checkBox_ali = findViewById(R.id.checkbox_ali);
        checkBox_ali_sanfang = findViewById(R.id.checkbox_ali_sf);
        checkBox_wx = findViewById(R.id.checkbox_wx);
        checkBox_wx_sanfang = findViewById(R.id.checkbox_wx_sf);
        checkBox_daifu = findViewById(R.id.checkbox_daifu);
        xx = findViewById(R.id.fukuan_xx);
        lin_xx = findViewById(R.id.lin_fukuan_xx);
        checkBox_xx = findViewById(R.id.checkbox_xx);
        ysf = findViewById(R.id.fukuan_ysf);
        lin_ysf = findViewById(R.id.lin_fukuan_ysf);
        checkBox_ysf = findViewById(R.id.checkbox_ysf);
        ok = findViewById(R.id.fukuan_ok);
        ali_reduce = findViewById(R.id.fukuan_ali_reduce);
        ali_sf_reduce = findViewById(R.id.fukuan_ali_sf_reduce);
        ysf_reduce = findViewById(R.id.fukuan_ysf_reduce);
        wx_reduce = findViewById(R.id.fukuan_wx_reduce);
        wx_sf_reduce = findViewById(R.id.fukuan_wx_sf_reduce);
        xx_reduce = findViewById(R.id.fukuan_xx_reduce);
        back.setOnClickListener(this);
        lin_ali.setOnClickListener(this);
        lin_ali_sf.setOnClickListener(this);
        lin_wx.setOnClickListener(this);
        lin_wx_sf.setOnClickListener(this);
        lin_daifu.setOnClickListener(this);
        lin_add.setOnClickListener(this);
        lin_xx.setOnClickListener(this);
        lin_ysf.setOnClickListener(this);
        ok.setOnClickListener(this);

        // order_id is not normalized like the extras below, so it stays null when the caller omits
        // it.
        order_id = getIntent().getStringExtra("order_id");
        is_re = getIntent().getIntExtra("is_re", 0);
        zfb_user_id = getIntent().getStringExtra("zfb_user_id");
        // A missing or empty extra becomes "", so later string use never meets null.
        if (TextUtils.isEmpty(zfb_user_id)) {
            zfb_user_id = "";
        }
        open_id = getIntent().getStringExtra("openid");
        if (TextUtils.isEmpty(open_id)) {
            open_id = "";
        }
        buyer_id = getIntent().getStringExtra("buyer_id");
        if (TextUtils.isEmpty(buyer_id)) {
            buyer_id = "";
        }

        // The checkboxes ignore direct taps. Only the row click handlers in onClick set them,
        // which keeps exactly one fixed method checked.
        checkBox_wx_sanfang.setClickable(false);
        checkBox_wx.setClickable(false);
        checkBox_ali.setClickable(false);
        checkBox_ali_sanfang.setClickable(false);
        checkBox_xx.setClickable(false);
        checkBox_ysf.setClickable(false);

        // The first load of the method list; getUserInfo is started from its response.
        getPayModle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up cards added, or methods changed, on other screens.
        // Since onResume also runs right after onCreate, a fresh start sends this request from
        // both.
        getPayModle();
    }

    /**
     * Clears all fixed-method checkboxes. The card adapter calls it when a card is chosen, so a
     * card and a fixed method are never selected together.
     */
    private void setOurPayFalse() {
        checkBox_wx_sanfang.setChecked(false);
        checkBox_wx.setChecked(false);
        checkBox_ali.setChecked(false);
        checkBox_ali_sanfang.setChecked(false);
        checkBox_xx.setChecked(false);
        checkBox_ysf.setChecked(false);
    }

    // 统一跳转封装方法
    private void navigateToTargetAndFinish() {
        if (isNavigating) return;
        isNavigating = true;
        if(is_re != 3){
            Intent intent = new Intent(FuKuanActivity.this, QuanBuDingDanActivity.class);
            intent.putExtra("order_id", order_id);
            // CLEAR_TOP drops screens stacked above an existing instance of the order list, and
            // finish then removes this screen as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            isNavigating = false;
            return;
        }

        // 请求用户信息并跳转
        OkHttpUtils.post().url("https://api.example/users/api.user/get_user_info")
                .addParams("login_token", shared.getString("login_token", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍后再试");
                goToMainOrDianPu(0);
                isNavigating = false;
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                // A non-zero code shows the server's message and still navigates, treating the
                // user as level 0.
                if (emptyBean.getCode() == 0) {
                    GetUserInfoBean bean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                    int shopLevelNew = bean.getData().getShop_level_new();
                    goToMainOrDianPu(shopLevelNew);
                } else {
                    showToast(emptyBean.getMsg());
                    goToMainOrDianPu(0);
                }
                isNavigating = false;
            }
        });
    }

    // 根据店铺级别跳转
    private void goToMainOrDianPu(int shopLevelNew) {
        // Any level above 0 opens DianPuActivity; 0 or below, including the fallback used on
        // errors, opens MainActivity. Both targets receive order_id.
        Intent intent;
        if (shopLevelNew > 0) {
            intent = new Intent(this, DianPuActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        intent.putExtra("order_id", order_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 获取支付方式
     */
    private void getPayModle() {
        OkHttpUtils.post().url("https://api.example/orders/api.orders/get_pay_method_final")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_id", order_id + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("获取支付方式失败，请重试");
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    bean = GsonUtil.GsonToBean(response, GetPayMethodBean.class);

                    getUserInfo();

                    // Each entry's type_cid picks one fixed row: 2 the wx row, 3 ali, 4 wx_sf, 5
                    // ali_sf, 7 xx, 8 ysf. Status 0 hides that row. Entries with other type_cid
                    // values touch no fixed row and are left to the card adapter. For example, an
                    // entry with type_cid 3, status 1 and jm_price 5 shows the ali row with its
                    // name and the label "立减5元".
                    for (int i = 0; i < bean.getData().getPay_lists().size(); i++) {
                        if (bean.getData().getPay_lists().get(i).getType_cid() == 2) {
                            if (bean.getData().getPay_lists().get(i).getStatus() == 0) {
                                lin_wx.setVisibility(View.GONE);
                            } else {
                                lin_wx.setVisibility(View.VISIBLE);
                                wx.setText(bean.getData().getPay_lists().get(i).getName());

                                if (bean.getData().getPay_lists().get(i).getJm_price() != 0) {
                                    wx_reduce.setVisibility(View.VISIBLE);
                                    wx_reduce.setText("立减" + bean.getData().getPay_lists().get(i).getJm_price() + "元");
                                } else {
                                    wx_reduce.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else if (bean.getData().getPay_lists().get(i).getType_cid() == 3) {
                            if (bean.getData().getPay_lists().get(i).getStatus() == 0) {
                                lin_ali.setVisibility(View.GONE);
                            } else {
                                lin_ali.setVisibility(View.VISIBLE);
                                ali.setText(bean.getData().getPay_lists().get(i).getName());
                                if (bean.getData().getPay_lists().get(i).getJm_price() != 0) {
                                    ali_reduce.setVisibility(View.VISIBLE);
                                    ali_reduce.setText("立减" + bean.getData().getPay_lists().get(i).getJm_price() + "元");
                                } else {
                                    ali_reduce.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else if (bean.getData().getPay_lists().get(i).getType_cid() == 4) {
                            if (bean.getData().getPay_lists().get(i).getStatus() == 0) {
                                lin_wx_sf.setVisibility(View.GONE);
                            } else {
                                lin_wx_sf.setVisibility(View.VISIBLE);
                                wx_sf.setText(bean.getData().getPay_lists().get(i).getName());

                                if (bean.getData().getPay_lists().get(i).getJm_price() != 0) {
                                    wx_sf_reduce.setVisibility(View.VISIBLE);
                                    wx_sf_reduce.setText("立减" + bean.getData().getPay_lists().get(i).getJm_price() + "元");
                                } else {
                                    wx_sf_reduce.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else if (bean.getData().getPay_lists().get(i).getType_cid() == 5) {
                            if (bean.getData().getPay_lists().get(i).getStatus() == 0) {
                                lin_ali_sf.setVisibility(View.GONE);
                            } else {
                                lin_ali_sf.setVisibility(View.VISIBLE);
                                ali_sf.setText(bean.getData().getPay_lists().get(i).getName());
                                if (bean.getData().getPay_lists().get(i).getJm_price() != 0) {
                                    ali_sf_reduce.setVisibility(View.VISIBLE);
                                    ali_sf_reduce.setText("立减" + bean.getData().getPay_lists().get(i).getJm_price() + "元");
                                } else {
                                    ali_sf_reduce.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else if (bean.getData().getPay_lists().get(i).getType_cid() == 7) {
                            if (bean.getData().getPay_lists().get(i).getStatus() == 0) {
                                lin_xx.setVisibility(View.GONE);
                            } else {
                                lin_xx.setVisibility(View.VISIBLE);
                                xx.setText(bean.getData().getPay_lists().get(i).getName());
                                if (bean.getData().getPay_lists().get(i).getJm_price() != 0) {
                                    xx_reduce.setVisibility(View.VISIBLE);
                                    xx_reduce.setText("立减" + bean.getData().getPay_lists().get(i).getJm_price() + "元");
                                } else {
                                    xx_reduce.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else if (bean.getData().getPay_lists().get(i).getType_cid() == 8) {
                            if (bean.getData().getPay_lists().get(i).getStatus() == 0) {
                                lin_ysf.setVisibility(View.GONE);
                            } else {
                                lin_ysf.setVisibility(View.VISIBLE);
                                ysf.setText(bean.getData().getPay_lists().get(i).getName());
                                if (bean.getData().getPay_lists().get(i).getJm_price() != 0) {
                                    ysf_reduce.setVisibility(View.VISIBLE);
                                    ysf_reduce.setText("立减" + bean.getData().getPay_lists().get(i).getJm_price() + "元");
                                } else {
                                    ysf_reduce.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }

                    //判断银行卡支付是否开启
                    if (bean.getData().getOpen_bank() == 0) {
                        bank = 0;
                        findViewById(R.id.add_line).setVisibility(View.GONE);
                        lin_add.setVisibility(View.GONE);
                        fukuan_list.setVisibility(View.GONE);
                    } else {
                        bank = 1;
                        findViewById(R.id.add_line).setVisibility(View.VISIBLE);
                        lin_add.setVisibility(View.VISIBLE);
                        fukuan_list.setVisibility(View.VISIBLE);

                        // A new adapter is made on every load. It reads bean directly, so it
                        // always sees the latest parse.
                        myAdapter = new MyAdapter(FuKuanActivity.this);
                        fukuan_list.setAdapter(myAdapter);

                        // The list is reversed in place right after the adapter is attached, so
                        // the adapter's positions, currPos and the is_check flags all refer to the
                        // reversed order. Because bean is a fresh parse each time, the reverse is
                        // applied once per response rather than piling up.
                        Collections.reverse(bean.getData().getPay_lists());
                    }
                }
            }
        });
    }


    //获取支付串 生成订单
    private void pay(String pay_type) {
        Map<String, String> params = new HashMap<>();
        params.put("login_token", shared.getString("login_token", ""));
        params.put("order_id", order_id);
        params.put("pay_type", pay_type + "");
        if( getIntent().getIntExtra("is_fp",0)==1){
            params.put("is_fp", String.valueOf(getIntent().getIntExtra("is_fp", 0)));
            params.put("fp_money", getIntent().getStringExtra("fp_money"));
        }
        OkHttpUtils.post().url("https://api.example/users/api.appPay/appPayFunc").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e("888888", response);
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    // Type 3: the Alipay order string goes to payByAL, whose result arrives later
                    // as message 666.
                    if (pay_type.equals("3")) {
                        ZFBPayBean zfbPayBean = GsonUtil.GsonToBean(response, ZFBPayBean.class);
                        payByAL(zfbPayBean.getData().getZfbdata());
                    } else if (pay_type.equals("2")) {
                        WxPayBean wxPayBean = GsonUtil.GsonToBean(response, WxPayBean.class);
                        payByWX(wxPayBean.getData());
                    } else if (pay_type.equals("5")) {
                        SFZFBPayBean wxPayBean = GsonUtil.GsonToBean(response, SFZFBPayBean.class);
                        order_sn = wxPayBean.getData().getSfzfbdata().getOrder_no();

                        // 通过支付宝扫码入口打开支付串
                        String url = "alipays://platformapi/startapp?saId=10000007&qrcode=" + wxPayBean.getData().getSfzfbdata().getExpend().getPay_info();
                        Intent intent = new Intent();
                        intent.putExtra("is_fp", getIntent().getStringExtra("is_fp"));
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivityForResult(intent, 999);

                    } else if (pay_type.equals("8")) {
                        YsfPayBean wxPayBean = GsonUtil.GsonToBean(response, YsfPayBean.class);
                        tn = wxPayBean.getData().getSfysfdata().getExpend().getPay_info();
                        UPPayAssistEx.startPay(FuKuanActivity.this, null, null, tn, "00");
                    } else {
                        showToast("参数错误，支付失败");
                    }
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }


    /**
     * Opens the WeChat mini program at its AppPay page, passing login_token, order_id and pay_type
     * 4 in the path. Payment for type 4 therefore happens inside the mini program, never through
     * pay.
     */
    private void pay2() {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
        req.path = "pages/AppPay/AppPay?login_token=" + shared.getString("login_token", "")
                + "&order_id=" + order_id + "&pay_type=4";
        req.miniprogramType = 0;
        api.sendReq(req);
        Log.e("666666", req.userName + "===" + req.miniprogramType);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
     * posted to mHandler as message 666 and handled on the main thread, where mHandler was
     * created.
     */
    private void payByAL(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(FuKuanActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = 666;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }

    /**
     * Copies the server-signed fields into a PayReq. packageValue is fixed to Sign=WXPay, as the
     * WeChat SDK expects for app payment. A false return from sendReq means the request could not
     * be handed to WeChat, and the user is told so.
     */
    private void payByWX(WxPayBean.DataBean dataBean) {
        PayReq req = new PayReq();
        req.appId = dataBean.getWxdata().getAppId();
        req.partnerId = dataBean.getWxdata().getPartnerid();
        req.prepayId = dataBean.getWxdata().getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = dataBean.getWxdata().getNoncestr();
        req.timeStamp = dataBean.getWxdata().getTimestamp();

        req.sign = dataBean.getWxdata().getSign();
        if (!api.sendReq(req)) {
            showToast("打开微信失败");
        }
    }

    /**
     * Moves SDK results from the background threads onto the main thread, where views and toasts
     * may be touched. Message 666 carries an Alipay pay result and 888 an Alipay auth result;
     * other codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 666: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // Success and failure both leave the screen; only the toast differs.
                        navigateToTargetAndFinish();
                    } else {
                        showToast("支付失败");
                        navigateToTargetAndFinish();
                    }
                    break;
                }
                case 888: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“0”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "0")) {

                        // The auth code is stored first, then pay runs with the current pay_type,
                        // so the type chosen before auth is reused.
                        ali_auth_code = authResult.getAuthCode();
                        pay(pay_type);
                    } else {
                        // 其他状态值则为授权失败
                        showToast("授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Receives results for both registered actions. While pay_type is "2", every broadcast is read
     * as a WeChat app pay result, and only a true success extra navigates away; a false one keeps
     * the user on this screen. Otherwise, type 1 carries a WeChat login code and type 2 asks for a
     * server-side pay check.
     */
    public class PayWXBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (pay_type.equals("2")) {//微信app支付
                boolean status = intent.getBooleanExtra("success", false);
                if (status) {
                    navigateToTargetAndFinish();
                }
            } else if ((int) intent.getIntExtra("type", 0) == 1) {
                //微信登录
                String url = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                        "appid=" + "YOUR_WX_APP_ID" +
                        "&secret=" + "YOUR_WX_APP_SECRET" +
                        "&code=" + intent.getStringExtra("code") +
                        "&grant_type=authorization_code";
                // The login code is exchanged at the WeChat OAuth endpoint. The returned openid
                // replaces open_id before pay runs again with the current pay_type. A reply
                // without access_token or openid throws JSONException and shows the auth failure
                // toast, while onError does nothing, leaving the screen unchanged.
                OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(response);
                            String accessToken = obj.getString("access_token");
                            open_id = obj.getString("openid");
                            pay(pay_type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("获取微信授权失败");
                        }
                    }
                });
            } else if ((int) intent.getIntExtra("type",0)==2){
                // order_sn here comes from the intent that started this screen, not from the
                // broadcast.
                checkPayResult(getIntent().getStringExtra("order_sn"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        MyUtil.setDialogStyle(new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您的订单将被取消")
                .setPositiveButton("继续支付", null)
                .setNegativeButton("确认离开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        navigateToTargetAndFinish();
                    }
                })
                .show());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // The on-screen back button shows the same confirmation as the hardware back key.
                MyUtil.setDialogStyle(new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("您的订单将被取消")
                        .setPositiveButton("继续支付", null)
                        .setNegativeButton("确认离开", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                navigateToTargetAndFinish();
                            }
                        })
                        .show());
                break;
            case R.id.fukuan_ok:
                // Utils.isFastClick returns true only when at least 5000 ms have passed since the
                // previous confirm tap, so repeated taps inside that window do nothing.
                if (Utils.isFastClick()) {
                    boolean check = false;
                    // A checked fixed method counts first. The card list is scanned only when no
                    // fixed method is checked, card payment is open, and both the adapter and the
                    // list exist.
                    if (checkBox_ali.isChecked() || checkBox_ali_sanfang.isChecked() || checkBox_wx.isChecked()
                            || checkBox_wx_sanfang.isChecked() || checkBox_xx.isChecked() || checkBox_ysf.isChecked()) {
                        check = true;
                    }
                    if (check || bank != 1 || myAdapter == null || bean == null || bean.getData().getPay_lists() == null) {
                    } else {
                        for (GetPayMethodBean.DataBean.PayListsBean payListsBean : bean.getData().getPay_lists()) {
                            if (payListsBean.getIs_check() == 1) {
                                check = true;
                                break;
                            }
                        }
                    }
                    if (!check) {
                        showToast("请选择支付方式");
                        return;
                    }
                    // This local dialog is dismissed at the end of the branch, right after the
                    // request or screen is started, not when a result arrives.
                    ProgressDialog dialog = new ProgressDialog(this);
                    dialog.setMessage("正在支付...");
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    // The chain checks the fixed methods in order and falls through to card
                    // payment when none is checked, using the card at currPos.
                    if (checkBox_ali.isChecked()) {
                        pay_type = "3";
                        pay("3");
                    } else if (checkBox_ali_sanfang.isChecked()) {
                        pay_type = "5";
                        pay("5");

                    } else if (checkBox_wx.isChecked()) {
                        pay_type = "2";
                        pay("2");

                    } else if (checkBox_wx_sanfang.isChecked()) {
                        // Type 4 goes through the mini program in pay2 and never calls pay.
                        pay_type = "4";
                        pay2();
                    } else if (checkBox_xx.isChecked()) {
                        // The xx method hands order_id and is_re to ShangChuanPingZhengActivity
                        // and sets no pay_type.
                        Intent intent = new Intent(FuKuanActivity.this, ShangChuanPingZhengActivity.class);
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("is_re", is_re);
                        startActivity(intent);
                    } else if (checkBox_ysf.isChecked()) {
                        // getPackageInfo throws when the package is not installed, so type 8 is
                        // refused before any order request in that case.
                        PackageManager packageManager = getPackageManager();
                        try {
                            packageManager.getPackageInfo("com.unionpay", 0);
                            pay_type = "8";
                            pay("8");
                        } catch (PackageManager.NameNotFoundException e) {
                            showToast("支付失败请更换支付方式");
                            dialog.dismiss();
                            return;
                        }
                    } else {
                        // Card payment continues on FuKuanVerCodeActivity with the selected card's
                        // user_bink_id and tel_no. Request 2 returning resultCode 1 then leaves
                        // this screen.
                        Intent intent = new Intent(FuKuanActivity.this, FuKuanVerCodeActivity.class);
                        intent.putExtra("isFuKuan", true);
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("bank_id", bean.getData().getPay_lists().get(currPos).getUser_bink_id() + "");
                        intent.putExtra("tel_no", bean.getData().getPay_lists().get(currPos).getTel_no());
                        startActivityForResult(intent, 2);
                    }
                    dialog.dismiss();
                }
                break;
            case R.id.lin_fukuan_add:
                // status comes from getUserInfo. Until its response arrives it is 0, so the user
                // is sent to real-name verification.
                if (status == 1) {
                    getisShiMing();
                } else {
                    showToast("请先实名认证");
                    ShiMing();
                }
                break;
            // Each fixed row checks its own box and clears the other five. When the card list is
            // in use, it also clears any selected card, so one selection remains.
            case R.id.lin_fukuan_ali:
                checkBox_ali.setChecked(true);
                checkBox_ali_sanfang.setChecked(false);
                checkBox_wx.setChecked(false);
                checkBox_wx_sanfang.setChecked(false);
                checkBox_xx.setChecked(false);
                checkBox_ysf.setChecked(false);
                if (bank == 1) {
                    myAdapter.setFalse();
                }
                break;
            case R.id.lin_fukuan_ali_sf:
                checkBox_ali_sanfang.setChecked(true);
                checkBox_ali.setChecked(false);
                checkBox_wx.setChecked(false);
                checkBox_wx_sanfang.setChecked(false);
                checkBox_xx.setChecked(false);
                checkBox_ysf.setChecked(false);
                if (bank == 1) {
                    myAdapter.setFalse();
                }
                break;
            case R.id.lin_fukuan_wx:
                checkBox_wx.setChecked(true);
                checkBox_ali.setChecked(false);
                checkBox_ali_sanfang.setChecked(false);
                checkBox_wx_sanfang.setChecked(false);
                checkBox_xx.setChecked(false);
                checkBox_ysf.setChecked(false);
                if (bank == 1) {
                    myAdapter.setFalse();
                }
                break;
            case R.id.lin_fukuan_wx_sf:
                checkBox_wx_sanfang.setChecked(true);
                checkBox_ali.setChecked(false);
                checkBox_ali_sanfang.setChecked(false);
                checkBox_wx.setChecked(false);
                checkBox_xx.setChecked(false);
                checkBox_ysf.setChecked(false);
                if (bank == 1) {
                    myAdapter.setFalse();
                }
                break;
            case R.id.lin_fukuan_xx:
                checkBox_xx.setChecked(true);
                checkBox_wx_sanfang.setChecked(false);
                checkBox_ali.setChecked(false);
                checkBox_ali_sanfang.setChecked(false);
                checkBox_wx.setChecked(false);
                checkBox_ysf.setChecked(false);
                if (bank == 1) {
                    myAdapter.setFalse();
                }
                break;
            case R.id.lin_fukuan_ysf:
                checkBox_xx.setChecked(false);
                checkBox_wx_sanfang.setChecked(false);
                checkBox_ali.setChecked(false);
                checkBox_ali_sanfang.setChecked(false);
                checkBox_wx.setChecked(false);
                checkBox_ysf.setChecked(true);
                if (bank == 1) {
                    myAdapter.setFalse();
                }
                break;
        }
    }


    //前往添加银行卡
    private void getisShiMing() {
        // Opens card binding under request 1. A return with resultCode 1 reloads the methods so
        // that the new card shows.
        Intent intent = new Intent(this, FuKuanAddBankActivity.class);
        startActivityForResult(intent, 1);
    }

    //不是会员前往认证界面
    private void ShiMing() {
        // Opens real-name verification, also under request 1, so a return with resultCode 1
        // likewise reloads the methods.
        Intent intent = new Intent(this, ShiMingActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Sets status from member_id: empty or missing gives 0, and any other text gives 1. A failed
     * request or a non-zero code leaves status as it was.
     */
    private void getUserInfo() {
        OkHttpUtils.post().url("https://api.example/users/api.user/get_user_info")
                .addParams("login_token", shared.getString("login_token", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    GetUserInfoBean bean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                    if (TextUtils.isEmpty(bean.getData().getMember_id())) {
                        status = 0;
                    } else {
                        status = 1;
                    }
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }

    /**
     * Shows card entries from bean's pay list and keeps the selection in each entry's is_check.
     * The selection therefore survives rebinding, and the confirm button can read it.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;

        public MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(context).inflate(R.layout.activity_fukuan_item, parent, false));
        }

        /**
         * Clears is_check on every entry, not only card rows, then rebinds. The fixed-row handlers
         * call this so that a card and a fixed method are never both chosen.
         */
        public void setFalse() {
            if (bean.getData().getPay_lists() == null) return;
            for (int i = 0; i < bean.getData().getPay_lists().size(); i++) {
                bean.getData().getPay_lists().get(i).setIs_check(0);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Binds the entry at the same position of the reversed pay list: discount label, name
            // and bank icon loaded by Glide.
            MyHolder recyclerViewHolder = (MyHolder) holder;
            if (bean.getData().getPay_lists().get(position).getJm_price() != 0) {
                recyclerViewHolder.item_reduce.setVisibility(View.VISIBLE);
                recyclerViewHolder.item_reduce.setText("立减" + bean.getData().getPay_lists().get(position).getJm_price() + "元");
            } else {
                recyclerViewHolder.item_reduce.setVisibility(View.INVISIBLE);
            }
            recyclerViewHolder.item_name.setText(bean.getData().getPay_lists().get(position).getName());
            Glide.with(FuKuanActivity.this).load(bean.getData().getPay_lists().get(position).getBank_icon()).into(recyclerViewHolder.item_icon);
            // The listener is replaced before the checked state is restored below. Restoring
            // therefore fires only this position's listener, never a stale one left on a recycled
            // holder. Restoring to the stored state also passes the is_check guard without
            // changes, so a bind never starts another refresh.
            recyclerViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking a box whose entry is not yet selected makes it the only entry with
                    // is_check 1, records its position in currPos and unchecks every fixed method.
                    // Unchecking does nothing.
                    if (isChecked && bean.getData().getPay_lists().get(position).getIs_check() != 1) {
                        for (int i = 0; i < bean.getData().getPay_lists().size(); i++) {
                            if (i == position) {
                                bean.getData().getPay_lists().get(i).setIs_check(1);
                            } else {
                                bean.getData().getPay_lists().get(i).setIs_check(0);
                            }
                        }
                        currPos = position;
                        notifyDataSetChanged();
                        setOurPayFalse();
                    }
                }
            });
            // Tapping anywhere on the row checks the box, which runs the listener above.
            recyclerViewHolder.item_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerViewHolder.checkBox.setChecked(true);
                }
            });
            if (bean.getData().getPay_lists().get(position).getIs_check() == 1) {
                recyclerViewHolder.checkBox.setChecked(true);
            } else {
                recyclerViewHolder.checkBox.setChecked(false);
            }
        }


        @Override
        public int getItemCount() {
            // Returns the list size less six, so only the first size-minus-six positions of the
            // reversed list become rows. For example, a list of 8 entries gives 2 rows, at
            // positions 0 and 1.
            if (bean.getData().getPay_lists() == null) return 0;
            return bean.getData().getPay_lists().size() - 6;
        }

        class MyHolder extends RecyclerView.ViewHolder {
            private LinearLayout item_lin;
            private TextView item_name;
            private TextView item_reduce;
            private ImageView item_icon;
            private CheckBox checkBox;

            public MyHolder(View itemView) {
                super(itemView);
                item_icon = itemView.findViewById(R.id.lin_fukuan_item_icon);
                item_lin = itemView.findViewById(R.id.lin_fukuan_item_lin);
                item_name = itemView.findViewById(R.id.lin_fukuan_item_name);
                item_reduce = itemView.findViewById(R.id.item_reduce);
                checkBox = itemView.findViewById(R.id.lin_fukuan_item_cb);
            }
        }
    }


    /**
     * Unbinds bank_id through the User.center.unBindCard service, sending the stored account
     * fields. On success it reloads the methods so the removed card disappears. Both outcomes
     * dismiss the shared progress dialog first.
     */
    private void deleteBank(String bank_id) {
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在解绑...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        OkHttpUtils.post().url("https://api.example").addParams("s", "User.center.unBindCard")
                .addParams("username", shared.getString("username", ""))
                .addParams("mobile", shared.getString("mobile", ""))
                .addParams("user_id", shared.getString("user_id", ""))
                .addParams("time", shared.getString("time", ""))
                .addParams("key", shared.getString("key", ""))
                .addParams("user_face", shared.getString("user_face", ""))
                .addParams("nickname", shared.getString("nickname", ""))
                .addParams("syy_id", shared.getString("syy_id", "0"))
                .addParams("user_rank", String.valueOf(shared.getInt("user_rank", 0)))
                .addParams("bank_id", bank_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
                dialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                dialog.dismiss();
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                if (bean.getCode() == 0) {
                    showToast("解绑成功");
                    getPayModle();
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    //支付宝授权
    private void getAuth() {
        // Requests an Alipay auth string for user_id and passes it to authAL. A non-zero code
        // shows nothing.
        OkHttpUtils.post().url("https://api.example").addParams("s", "App.xhInterface.getZfbRequestUrl")
                .addParams("user_id", shared.getString("user_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    ZFBPayBean zfbPayBean = GsonUtil.GsonToBean(response, ZFBPayBean.class);
                    authAL(zfbPayBean.getData().getZfbdata());
                }
            }
        });
    }

    /**
     * authV2 blocks, so it runs on its own thread. The result map is posted to mHandler as message
     * 888, where a successful auth continues into pay.
     */
    private void authAL(final String auth_code) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(FuKuanActivity.this);
                Map<String, String> result = authTask.authV2(auth_code, true);
                Message msg = new Message();
                msg.what = 888;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    /**
     * Created and registered in onCreate and unregistered in onDestroy; it reads and writes this
     * screen's pay_type and open_id fields.
     */
    private PayWXBroadcastReceiver mBroadcastReceiver;

    /**
     * lastClickTime is static, so the window is shared by every instance of this screen and
     * survives recreation within the process.
     */
    public static class Utils {
        private static long lastClickTime;
        private static final int MIN_CLICK_DELAY_TIME = 5000;

        /**
         * Every call updates lastClickTime, even a rejected one, so repeated tapping keeps
         * extending the wait. The first call passes because lastClickTime starts at 0. After a
         * passing tap at time t, a tap at t+3000 fails. A tap at t+7000 also fails, since only
         * 4000 ms have passed since the previous call, and a tap at t+12500 passes.
         */
        public static boolean isFastClick() {
            boolean flag = false;
            long curClickTime = System.currentTimeMillis();
            if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                flag = true;
            }
            lastClickTime = curClickTime;
            return flag;
        }
    }
}

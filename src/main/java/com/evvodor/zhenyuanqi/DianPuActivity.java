/*
 * Builds a shop owner's home screen from a numeric shop status fetched over HTTP, and sends taps
 * on it to other screens or to cancel requests. GetShopStatus drives the screen. It first starts
 * the activity-config request, then the status request. The status response stores shop_id, starts
 * the user-info, dc and apply-detail requests, and uses a switch on the status code to decide
 * which views show. The asynchronous callbacks share state through fields: HuoDong and LHB feed
 * the status-3 case, and order_id feeds the detail and voucher screens. The cancel dialogs post to
 * the server and, on success, finish this screen and open another.
 */
package com.evvodor.zhenyuanqi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evvodor.zhenyuanqi.adapter.MainDingDanAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetApplyShopDetailBean;
import com.evvodor.zhenyuanqi.bean.GetDcStatusBean;
import com.evvodor.zhenyuanqi.bean.GetHuoDongConfigBean;
import com.evvodor.zhenyuanqi.bean.GetShopConfigBean;
import com.evvodor.zhenyuanqi.bean.GetShopStatusBean;
import com.evvodor.zhenyuanqi.bean.GetShopStatusBeanEmpty;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.hjq.toast.Toaster;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * Views registered with this listener arrive in onClick by id. dianpu_xiugai and dianpu_quxiao are
 * registered too, but onClick has no case for their ids, so they do nothing until a status case in
 * GetShopStatus gives them their own listener. HuoDong, LHB and order_id outlive a single refresh,
 * so a request that fails leaves whatever an earlier response stored.
 */
public class DianPuActivity extends BaseActivity implements View.OnClickListener {
    private RefreshLayout refreshLayout;
    LinearLayout change;
    LinearLayout exit;
    LinearLayout dianpu_lin;
    LinearLayout dianpu_weifu_lin;
    LinearLayout dianpu_yifu_lin;
    LinearLayout dianpu_bohui;
    LinearLayout dianpu_bottom_lin;
    LinearLayout dianpu_zhuangtai_lin;
    LinearLayout dingdanxinxi_lin;
    LinearLayout dingdanzhuangtai_lin;
    private int currPage;

    ImageView house;
    ImageView head;
    ImageView huangou;
    ImageView goumai;
    private RecyclerView dingdanxinxi_rv;
    LinearLayout dingdanxinxi_onclick;
    private TextView name;
    private TextView dianpu_zhuangtai_tv;
    private TextView dingdanzhuangtai_tv;
    private TextView shifukuan;
    private TextView dianpu_bohui_title;
    private TextView dianpu_bohui_tv;
    private TextView dianpu_quxiao;
    private TextView dianpu_xiugai;
    private TextView dingdan_money;
    private TextView dingdan_num;
    private TextView dianpu_time;
    private TextView dianpu_name;
    private TextView dianpu_yifu;
    private TextView dianpu_weifu;
    private TextView shengji;
    private TextView xiugaipingzheng;
    private List<GetShopStatusBean.DataBeanX> mList;
    private MainDingDanAdapter mainDingDanAdapter;
    ImageView xiangqing;
    private boolean allowBackPressed = false;
    ImageView huodong;

    ImageView tongguo;
    /**
     * Holds the data value of the last successful activity-config response. The status-3 case
     * shows huodong only when it equals 1. It starts at 0, so until a config response arrives that
     * case hides huodong.
     */
    private int HuoDong;
    /**
     * Holds lhb from the last successful activity-config response. The status-3 case shows the
     * list icon only when it equals 1, and the default of 0 hides it.
     */
    private int LHB;
    /**
     * Written only by the getApplyShopDetail callback. It is read as an extra for the detail and
     * voucher screens and as a request parameter in RefundNewLb. It stays null until the first
     * successful detail response.
     */
    String order_id;
    ImageView list;

    /**
     * Makes the status bar translucent so the layout draws beneath it.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        // 设置浅色状态栏
        StatusBarCompat.changeToLightStatusBar(this);
    }
    public void setAllowBackPressed(boolean allowBackPressed) {
        this.allowBackPressed = allowBackPressed;
    }
    /**
     * Binds every view from fragment_main and registers the click listeners before requesting the
     * shop status, because the status callback writes into these fields and wires some of them.
     */
    @Override
    protected void onCreate(Bundle onInstanceState) {
        super.onCreate(onInstanceState);
        setContentView(R.layout.fragment_main);

        house = findViewById(R.id.main_house);

        head = findViewById(R.id.main_head);
        huangou = findViewById(R.id.main_huangou);
        goumai = findViewById(R.id.main_goumai);
        huodong = findViewById(R.id.main_huodong);
        tongguo = findViewById(R.id.main_tongguo);
        dingdanxinxi_rv = findViewById(R.id.main_dingdanxinxi_rv);
        dingdanxinxi_onclick = findViewById(R.id.main_dingdanxinxi_onclick);
        // A RecyclerView needs a layout manager before it can lay out the adapter that the
        // status-3 case attaches. The order list scrolls vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dingdanxinxi_rv.setLayoutManager(linearLayoutManager);
        name = findViewById(R.id.main_name);
        dianpu_zhuangtai_tv = findViewById(R.id.main_dianpuzhuangtai_tv);
        dianpu_zhuangtai_lin = findViewById(R.id.main_dianpuzhuangtai_lin);
        xiangqing = findViewById(R.id.main_xiangqing);
        dingdanzhuangtai_tv = findViewById(R.id.main_dingdanzhuangtai_tv);
        shifukuan = findViewById(R.id.main_dingdan_shifukuan);
        dianpu_bohui_title = findViewById(R.id.main_dianpu_bohui_title);
        dianpu_bohui_tv = findViewById(R.id.main_dianpu_bohui_tv);
        dianpu_quxiao = findViewById(R.id.main_dianpu_quxiao);
        dianpu_xiugai = findViewById(R.id.main_dianpu_xiugai);
        dingdanxinxi_lin = findViewById(R.id.main_dingdanxinxi_lin);
        dingdanzhuangtai_lin = findViewById(R.id.main_dingdanzhuangtai_lin);
        dianpu_lin = findViewById(R.id.main_dianpu_lin);
        dianpu_bohui = findViewById(R.id.main_dianpu_bohui_lin);
        dingdan_money = findViewById(R.id.main_dingdanxinxi_money);
        dingdan_num = findViewById(R.id.main_dingdanxinxi_num);
        dianpu_time = findViewById(R.id.main_dianpu_time);
        dianpu_name = findViewById(R.id.main_dianpu_name);
        dianpu_yifu = findViewById(R.id.main_dianpu_yifu);
        dianpu_yifu_lin = findViewById(R.id.main_dianpu_yifu_lin);
        dianpu_weifu = findViewById(R.id.main_dianpu_weifu);
        dianpu_weifu_lin = findViewById(R.id.main_dianpu_weifu_lin);
        dianpu_bottom_lin = findViewById(R.id.main_dianpu_bottom_lin);
        change = findViewById(R.id.main_change_lin);
        exit = findViewById(R.id.main_exit_lin);
        shengji = findViewById(R.id.main_dianpu_shengji);
        xiugaipingzheng = findViewById(R.id.main_dianpu_xiugaipingzheng);
        list = findViewById(R.id.main_list);
        // Each of these routes to onClick by view id. Many of these views are shown or hidden by
        // the status cases, so a listener here only fires while the current status leaves its view
        // visible.
        xiangqing.setOnClickListener(this);
        huangou.setOnClickListener(this);
        goumai.setOnClickListener(this);
        huodong.setOnClickListener(this);
        dianpu_quxiao.setOnClickListener(this);
        dianpu_xiugai.setOnClickListener(this);
        change.setOnClickListener(this);
        exit.setOnClickListener(this);
        dingdanxinxi_lin.setOnClickListener(this);
        shengji.setOnClickListener(this);
        house.setOnClickListener(this);
        xiugaipingzheng.setOnClickListener(this);
        list.setOnClickListener(this);
        GetShopStatus();
    }

    /**
     * Fetches the profile for the stored login token. It writes nickname and level into name and a
     * circle-cropped avatar into head. A nonzero code shows the server message and leaves head
     * untouched; a network failure only shows a toast.
     */
    private void getUserInfo() {
        OkHttpUtils
                .post()
                .url("https://shop-api.example/users/api.user/get_user_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Every response in this class is parsed twice. First it is read as
                        // EmptyBean to get code and msg. Only for code 0 is it read again into the
                        // full typed bean, so an error reply whose data has another shape never
                        // reaches the typed parse.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetUserInfoBean bean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                            // The nickname and the level name are joined with two spaces, so a
                            // nickname A with level name B displays as "A  B".
                            name.setText(bean.getData().getNick_name()+"  "+bean.getData().getShop_level_name_new());
                            // A non-empty avatar URL is loaded, with z_head as the placeholder
                            // while it loads. An empty or null URL loads the bundled z_head
                            // drawable directly, with the same circle crop, so both cases look
                            // alike.
                            if (!TextUtils.isEmpty(bean.getData().getAvatar()) && bean.getData().getAvatar() != "" && bean.getData().getAvatar() != null && !bean.getData().getAvatar().equals("")){
                                Glide.with(DianPuActivity.this).load(bean.getData().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.z_head).into(head);
                            }else {
                                Glide.with(DianPuActivity.this).load(R.drawable.z_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.z_head).into(head);
                            }
                            // head becomes visible only after a code-0 response. Until then it
                            // keeps whatever visibility it already had.
                            head.setVisibility(View.VISIBLE);
                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Rebuilds the screen from the server's shop status. It is called from onCreate, onResume and
     * the house icon, and onResume follows onCreate, so a fresh launch sends it twice. A view that
     * a status case does not touch keeps the visibility left by the previous refresh, except the
     * bottom bar and its two buttons, which every refresh first shows.
     */
    private void GetShopStatus() {
        // The activity-config request starts before the status request, and the two can answer in
        // either order. The status-3 case therefore reads HuoDong and LHB as the last completed
        // config response left them, which on a first launch may still be 0.
        getHuoDongConfig();
        OkHttpUtils
                .post()
                .url("https://shop-api.example/shops/api.shop/get_shop_status_new")
                .addParams("login_token",shared.getString("login_token",""))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        // Code 0 continues to the status handling, -1 sends the user to login, and
                        // any other code shows the server message without changing any view.
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetShopStatusBeanEmpty bean1 = GsonUtil.GsonToBean(response, GetShopStatusBeanEmpty.class);
                            // Status 0 is read from the lighter GetShopStatusBeanEmpty; the full
                            // GetShopStatusBean is parsed only for other statuses. Status 0 closes
                            // this screen and opens ShenQingActivity, and nothing else in this
                            // response runs: no broadcast, no shop_id, no follow-up requests.
                            if (bean1.getStatus() == 0){
                                finish();
                                startActivity(new Intent(DianPuActivity.this,ShenQingActivity.class));
                            }else {
                                GetShopStatusBean getShopStatusBean = GsonUtil.GsonToBean(response, GetShopStatusBean.class);
                                // Broadcasts the numeric status under action com.user.status with
                                // the extra status, for any receiver registered for that action.
                                // It is sent for every nonzero status, including codes the switch
                                // below ignores.
                                Intent intent = new Intent();
                                intent.putExtra("status",getShopStatusBean.getStatus());
                                intent.setAction("com.user.status");
                                sendBroadcast(intent);
                                // shop_id is committed before getApplyShopDetail is called a few
                                // lines below. That method, getShopConfig, CancleShop and
                                // CancleUpgrade all send the shop_id they read from shared. The
                                // number is stored as its decimal string, so a shop id of 12 is
                                // saved as "12".
                                editor.putString("shop_id",String.valueOf(getShopStatusBean.getData().getShop_id()));
                                editor.commit();
                                // These three requests run on every refresh with a nonzero status.
                                // They fill name and head, huangou, and order_id. Their answers
                                // come through their own callbacks, independent of the switch
                                // below.
                                getUserInfo();
                                getDcStatus();
                                getApplyShopDetail();
                                if (GsonUtil.GsonToBean(response,GetShopStatusBean.class).getStatus() == 3){
                                    change.setVisibility(View.GONE);
                                }else {
                                    change.setVisibility(View.GONE);
                                }

                                // The bottom bar and its two buttons start shown, as in the layout,
                                // so a status after 5, 6, 50 or an upgrade shows them again unless
                                // its case hides them. Only statuses 3, 4, 5, 6, 11, 20, 21, 22
                                // and 50 change the other views. Any other code leaves them as the
                                // previous refresh set them, though the user info, dc and detail
                                // requests above still run.
                                dianpu_bottom_lin.setVisibility(View.VISIBLE);
                                dianpu_xiugai.setVisibility(View.VISIBLE);
                                dianpu_quxiao.setVisibility(View.VISIBLE);
                                // Cases 4 through 50 write the status label, its text color, the
                                // badge background, the apply time and the shop name, then show or
                                // hide each section. They differ mainly in which bottom buttons
                                // appear and which screen the main button opens. Case 3 instead
                                // hides the application card and shows the ordering area.
                                switch (getShopStatusBean.getStatus()) {
                                    // Status 3 hides the application card dianpu_lin, the upgrade
                                    // text and the detail icon, and shows goumai. The order
                                    // section appears only when order_lists.data has entries.
                                    case 3:
                                        shengji.setVisibility(View.GONE);
                                        // Both a null list and an empty list hide the order
                                        // section. getOrder_lists() itself is dereferenced, so a
                                        // status-3 response must carry that object.
                                        if (getShopStatusBean.getData().getOrder_lists().getData() == null|| getShopStatusBean.getData().getOrder_lists().getData().size() == 0) {
                                            dingdanxinxi_lin.setVisibility(View.GONE);
                                        }else {
                                            dingdanxinxi_lin.setVisibility(View.VISIBLE);
                                            // Every refresh builds a new adapter from this
                                            // response's list and replaces the previous one rather
                                            // than updating it.
                                            mainDingDanAdapter = new MainDingDanAdapter(DianPuActivity.this, getShopStatusBean.getData().getOrder_lists().getData());
                                            dingdanxinxi_rv.setAdapter(mainDingDanAdapter);
                                        }

                                        dianpu_lin.setVisibility(View.GONE);
                                        goumai.setVisibility(View.VISIBLE);

                                        if (LHB == 1){
                                            list.setVisibility(View.VISIBLE);
                                        }else {
                                            list.setVisibility(View.GONE);
                                        }

                                        if (HuoDong == 1){
                                            huodong.setVisibility(View.VISIBLE);
                                        }else {
                                            huodong.setVisibility(View.GONE);
                                        }
                                        tongguo.setVisibility(View.GONE);
                                        xiangqing.setVisibility(View.GONE);
                                        break;
                                    // Status 4 shows the application card with a red badge and the
                                    // rejection reason, and turns the two bottom buttons into an
                                    // edit button and a cancel button. The paid and unpaid rows
                                    // are hidden.
                                    case 4:
                                        dianpu_zhuangtai_tv.setText("已驳回");
                                        dianpu_zhuangtai_tv.setTextColor(getResources().getColor(R.color.text_color_fc0));
                                        dianpu_zhuangtai_lin.setBackground(getResources().getDrawable(R.drawable.red_corner4_z_bg));
                                        dianpu_time.setText(getShopStatusBean.getData().getApply_time());
                                        dianpu_name.setText(getShopStatusBean.getData().getName());
                                        shengji.setVisibility(View.GONE);
                                        dingdanxinxi_lin.setVisibility(View.GONE);
                                        dianpu_lin.setVisibility(View.VISIBLE);
                                        goumai.setVisibility(View.GONE);
                                        list.setVisibility(View.GONE);
                                        huodong.setVisibility(View.GONE);
                                        tongguo.setVisibility(View.GONE);
                                        // The reason box shows only for non-empty text. A null or
                                        // empty reason hides both the box and its text view.
                                        if (!TextUtils.isEmpty(getShopStatusBean.getData().getCancle_reject_reason())) {
                                            dianpu_bohui.setVisibility(View.VISIBLE);
                                            dianpu_bohui_tv.setText(getShopStatusBean.getData().getCancle_reject_reason());
                                        } else {
                                            dianpu_bohui.setVisibility(View.GONE);
                                            dianpu_bohui_tv.setVisibility(View.GONE);
                                        }
                                        xiangqing.setVisibility(View.GONE);
                                        dianpu_yifu_lin.setVisibility(View.GONE);
                                        dianpu_weifu_lin.setVisibility(View.GONE);

                                        dianpu_xiugai.setText("修改信息");
                                        dianpu_quxiao.setText("取消申请");
                                        // is_sj picks the edit screen: 0 opens
                                        // XiuGaiXinXiActivity, and any other value opens
                                        // XiuGaiXinXiActivity2. The new listener replaces the one
                                        // set in onCreate and stays until another case sets a
                                        // different one.
                                        if (getShopStatusBean.getData().getIs_sj() == 0){
                                            dianpu_xiugai.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(DianPuActivity.this, XiuGaiXinXiActivity.class));
                                                }
                                            });
                                        }else {
                                            dianpu_xiugai.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(DianPuActivity.this, XiuGaiXinXiActivity2.class));
                                                }
                                            });
                                        }
                                            // Cancelling asks for confirmation first. Only the yes
                                            // button of showAskDialog posts CancleShop.
                                            dianpu_quxiao.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    showAskDialog();
                                                }
                                            });
                                        break;
                                    // Status 5 shows only the card with a red badge. Orders, the
                                    // bottom bar with both its buttons, the reason box and the
                                    // paid and unpaid rows are all hidden, and no listener is
                                    // changed.
                                    case 5:
                                        dianpu_zhuangtai_tv.setText("退款中");
                                        dianpu_zhuangtai_tv.setTextColor(getResources().getColor(R.color.text_color_fc0));
                                        dianpu_zhuangtai_lin.setBackground(getResources().getDrawable(R.drawable.red_corner4_z_bg));
                                        dianpu_time.setText(getShopStatusBean.getData().getApply_time());
                                        dianpu_name.setText(getShopStatusBean.getData().getName());
                                        shengji.setVisibility(View.GONE);
                                        dingdanxinxi_lin.setVisibility(View.GONE);
                                        dianpu_bottom_lin.setVisibility(View.GONE);
                                        dianpu_lin.setVisibility(View.VISIBLE);
                                        goumai.setVisibility(View.GONE);
                                        list.setVisibility(View.GONE);
                                        huodong.setVisibility(View.GONE);
                                        tongguo.setVisibility(View.GONE);
                                        dianpu_bohui.setVisibility(View.GONE);
                                        xiangqing.setVisibility(View.GONE);
                                        dianpu_xiugai.setVisibility(View.GONE);
                                        dianpu_quxiao.setVisibility(View.GONE);
                                        dianpu_yifu_lin.setVisibility(View.GONE);
                                        dianpu_weifu_lin.setVisibility(View.GONE);
                                        break;
                                    // Status 6 is the only case that shows shengji. Tapping
                                    // shengji opens showLevelDialog, whose yes button calls
                                    // CancleUpgrade. The bottom bar stays visible, but both of its
                                    // buttons are hidden.
                                    case 6:
                                        dianpu_zhuangtai_tv.setText("升级中");
                                        dianpu_zhuangtai_tv.setTextColor(getResources().getColor(R.color.text_color_520));
                                        dianpu_zhuangtai_lin.setBackground(getResources().getDrawable(R.drawable.purple_corner4_z_bg));
                                        dianpu_time.setText(getShopStatusBean.getData().getApply_time());
                                        shengji.setVisibility(View.VISIBLE);
                                        dianpu_name.setText(getShopStatusBean.getData().getName());
                                        dingdanxinxi_lin.setVisibility(View.GONE);
                                        dianpu_bottom_lin.setVisibility(View.VISIBLE);
                                        dianpu_lin.setVisibility(View.VISIBLE);
                                        goumai.setVisibility(View.GONE);
                                        list.setVisibility(View.GONE);
                                        huodong.setVisibility(View.GONE);
                                        tongguo.setVisibility(View.GONE);
                                        dianpu_bohui.setVisibility(View.GONE);
                                        xiangqing.setVisibility(View.GONE);
                                        dianpu_xiugai.setVisibility(View.GONE);
                                        dianpu_quxiao.setVisibility(View.GONE);
                                        dianpu_yifu_lin.setVisibility(View.GONE);
                                        dianpu_weifu_lin.setVisibility(View.GONE);
                                        break;
                                    // Status 11 uses an orange badge, points the main button at
                                    // XiangQingActivity and offers cancel. xiugaipingzheng is
                                    // shown when order_info.status is 0; for any other value it
                                    // keeps its previous visibility. getOrder_info() is
                                    // dereferenced, so the response must carry it.
                                    case 11:
                                        if (getShopStatusBean.getData().getOrder_info().getStatus() == 0){
                                            xiugaipingzheng.setVisibility(View.VISIBLE);
                                        }

                                        dianpu_zhuangtai_tv.setText("待登记");
                                        dianpu_zhuangtai_tv.setTextColor(getResources().getColor(R.color.text_color_f76));
                                        dianpu_zhuangtai_lin.setBackground(getResources().getDrawable(R.drawable.orange_corner4_z_bg));
                                        dianpu_time.setText(getShopStatusBean.getData().getApply_time());
                                        dianpu_name.setText(getShopStatusBean.getData().getName());
                                        shengji.setVisibility(View.GONE);
                                        dingdanxinxi_lin.setVisibility(View.GONE);
                                        dianpu_lin.setVisibility(View.VISIBLE);
                                        goumai.setVisibility(View.GONE);
                                        list.setVisibility(View.GONE);
                                        huodong.setVisibility(View.GONE);
                                        tongguo.setVisibility(View.GONE);
                                        dianpu_bohui.setVisibility(View.GONE);
                                        dianpu_xiugai.setText("去登记");
                                            dianpu_xiugai.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(DianPuActivity.this, XiangQingActivity.class));
                                                }
                                            });
                                            dianpu_quxiao.setText("取消申请");
                                            dianpu_quxiao.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    showAskDialog();
                                                }
                                            });
                                        xiangqing.setVisibility(View.GONE);
                                        dianpu_yifu_lin.setVisibility(View.GONE);
                                        dianpu_weifu_lin.setVisibility(View.GONE);
                                        // Starts the config request, which writes yet_money and
                                        // left_money into dianpu_yifu and dianpu_weifu. Only
                                        // statuses 11 and 50 trigger it.
                                        getShopConfig();
                                        break;
                                    // Statuses 20 and 21 share one case. Both use a blue badge,
                                    // and their edit button always opens XiuGaiXinXiActivity
                                    // whatever is_sj holds. The voucher button shows when
                                    // order_info.status is 0.
                                    case 20:
                                    case 21:
                                        if (getShopStatusBean.getData().getOrder_info().getStatus() == 0){
                                            xiugaipingzheng.setVisibility(View.VISIBLE);
                                        }

                                        dianpu_zhuangtai_tv.setText("待审核");
                                        dianpu_zhuangtai_tv.setTextColor(getResources().getColor(R.color.text_color_03));
                                        dianpu_zhuangtai_lin.setBackground(getResources().getDrawable(R.drawable.blue_corner4_z_bg));
                                        dianpu_time.setText(getShopStatusBean.getData().getApply_time());
                                        dianpu_name.setText(getShopStatusBean.getData().getName());
                                        shengji.setVisibility(View.GONE);
                                        dingdanxinxi_lin.setVisibility(View.GONE);
                                        dianpu_lin.setVisibility(View.VISIBLE);
                                        goumai.setVisibility(View.GONE);
                                        list.setVisibility(View.GONE);
                                        huodong.setVisibility(View.GONE);
                                        tongguo.setVisibility(View.GONE);
                                        dianpu_bohui.setVisibility(View.GONE);
                                        xiangqing.setVisibility(View.GONE);
                                        dianpu_yifu_lin.setVisibility(View.GONE);
                                        dianpu_weifu_lin.setVisibility(View.GONE);
                                        // if_upgrade equal to 1 hides cancel; any other value
                                        // shows it with its label. The cancel listener is set
                                        // below in both cases, so it is already in place if a
                                        // later refresh shows the button.
                                        if (getShopStatusBean.getData().getIf_upgrade() == 1){
                                            dianpu_quxiao.setVisibility(View.GONE);
                                        }else {
                                            dianpu_quxiao.setVisibility(View.VISIBLE);
                                            dianpu_quxiao.setText("取消申请");
                                        }
                                        dianpu_xiugai.setText("修改信息");
                                            dianpu_xiugai.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(DianPuActivity.this, XiuGaiXinXiActivity.class));
                                                }
                                            });
                                            dianpu_quxiao.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    showAskDialog();
                                                }
                                            });
                                        break;
                                    // Status 22 uses the same blue badge as 20 and 21, shows the
                                    // reason box as status 4 does, and points its main button at
                                    // XiangQingActivity.
                                    case 22:
                                        dianpu_zhuangtai_tv.setText("待复审");
                                        dianpu_zhuangtai_tv.setTextColor(getResources().getColor(R.color.text_color_03));
                                        dianpu_zhuangtai_lin.setBackground(getResources().getDrawable(R.drawable.blue_corner4_z_bg));
                                        dianpu_time.setText(getShopStatusBean.getData().getApply_time());
                                        dianpu_name.setText(getShopStatusBean.getData().getName());
                                        shengji.setVisibility(View.GONE);
                                        dingdanxinxi_lin.setVisibility(View.GONE);
                                        dianpu_lin.setVisibility(View.VISIBLE);
                                        goumai.setVisibility(View.GONE);
                                        list.setVisibility(View.GONE);
                                        huodong.setVisibility(View.GONE);
                                        tongguo.setVisibility(View.GONE);
                                        if (!TextUtils.isEmpty(getShopStatusBean.getData().getCancle_reject_reason())) {
                                            dianpu_bohui.setVisibility(View.VISIBLE);
                                            dianpu_bohui_tv.setText(getShopStatusBean.getData().getCancle_reject_reason());
                                        } else {
                                            dianpu_bohui.setVisibility(View.GONE);
                                            dianpu_bohui_tv.setVisibility(View.GONE);
                                        }
                                        xiangqing.setVisibility(View.GONE);
                                        dianpu_yifu_lin.setVisibility(View.GONE);
                                        dianpu_weifu_lin.setVisibility(View.GONE);

                                        if (getShopStatusBean.getData().getIf_upgrade() == 1){
                                            dianpu_quxiao.setVisibility(View.GONE);
                                        }else {
                                            dianpu_quxiao.setVisibility(View.VISIBLE);
                                            dianpu_quxiao.setText("取消申请");
                                        }
                                        dianpu_xiugai.setText("完善信息");
                                            // When is_sj is nonzero, the detail screen gets an int
                                            // extra is_sj fixed at 1, so a value of 2 is also sent
                                            // as 1. When is_sj is 0, no extra is added.
                                            if (getShopStatusBean.getData().getIs_sj() == 0){
                                                dianpu_xiugai.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        startActivity(new Intent(DianPuActivity.this, XiangQingActivity.class));
                                                    }
                                                });
                                            }else {
                                                dianpu_xiugai.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent detailIntent = new Intent(DianPuActivity.this, XiangQingActivity.class);
                                                        detailIntent.putExtra("is_sj",1);
                                                        startActivity(detailIntent);
                                                    }
                                                });
                                            }
                                            dianpu_quxiao.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    showAskDialog();
                                                }
                                            });
                                        break;
                                    // Status 50 shows both the order section and the card with an
                                    // orange badge. The main button is labelled and wired to
                                    // XiangQingActivity but hidden, so cancel is the only bottom
                                    // button left visible.
                                    case 50:
                                        if (getShopStatusBean.getData().getOrder_info().getStatus() == 0){
                                            xiugaipingzheng.setVisibility(View.GONE);
                                        }

                                        dianpu_zhuangtai_tv.setText("待支付");
                                        dianpu_zhuangtai_tv.setTextColor(getResources().getColor(R.color.text_color_f76));
                                        dianpu_zhuangtai_lin.setBackground(getResources().getDrawable(R.drawable.orange_corner4_z_bg));
                                        dianpu_time.setText(getShopStatusBean.getData().getApply_time());
                                        dianpu_name.setText(getShopStatusBean.getData().getName());
                                        shengji.setVisibility(View.GONE);
                                        dingdanxinxi_lin.setVisibility(View.VISIBLE);
                                        dianpu_lin.setVisibility(View.VISIBLE);
                                        goumai.setVisibility(View.GONE);
                                        list.setVisibility(View.GONE);
                                        huodong.setVisibility(View.GONE);
                                        tongguo.setVisibility(View.GONE);
                                        dianpu_bohui.setVisibility(View.GONE);
                                        xiangqing.setVisibility(View.GONE);
                                        dianpu_xiugai.setText("去支付");
                                            dianpu_xiugai.setVisibility(View.GONE);
                                            dianpu_xiugai.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(DianPuActivity.this, XiangQingActivity.class));
                                                }
                                            });
                                            dianpu_quxiao.setText("取消申请");
                                            dianpu_quxiao.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    showAskDialog();
                                                }
                                            });

                                        dianpu_yifu_lin.setVisibility(View.GONE);
                                        dianpu_weifu_lin.setVisibility(View.GONE);
                                        getShopConfig();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else if (bean.getCode() == -1) {
                            showToast("登录已过期");
                            startActivity(new Intent(DianPuActivity.this,LoginActivity.class));
                            finish();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }

                });
    }
    /**
     * Dispatches taps by view id. Most cases open another screen. main_house reruns the refresh,
     * main_dianpu_shengji opens the upgrade dialog, and main_change_lin clears stored data before
     * returning to login.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Switching accounts asks first. On confirm, editor.clear() followed by commit()
            // removes everything stored through editor, such as shop_id, before LoginActivity
            // opens and this screen finishes.
            case R.id.main_change_lin:
                MyUtil.setDialogStyle(new AlertDialog.Builder(this)
                    .setTitle("确定切换账号？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                editor.clear();
                                editor.commit();
                                startActivity(new Intent(DianPuActivity.this,LoginActivity.class));
                                finish();
                            }
                    })
                    .setNegativeButton("取消", null)
                    .show());
                break;
            case R.id.main_exit_lin:
                Home();
                break;
            case R.id.main_goumai:
                startActivity(new Intent(DianPuActivity.this,ErCiPeiHuoActivity.class));
                break;
            case R.id.main_huangou:
                startActivity(new Intent(DianPuActivity.this,JingXiHuanGouActivity.class));
                break;
            case R.id.main_dianpu_shengji:
                showLevelDialog();
                break;
            // The house icon reruns the whole refresh, including every request it chains.
            case R.id.main_house:
                GetShopStatus();
                break;
            case R.id.main_huodong:
                startActivity(new Intent(DianPuActivity.this,HuoDongZhuanQuActivity.class));
                break;
            // getApplyShopDetail starts here but answers later, so the extra carries the order_id
            // stored by an earlier detail response. Concatenating with an empty string turns a
            // null order_id into the four-letter text null.
            case R.id.main_xiangqing:
                getApplyShopDetail();
                Intent intent = new Intent(DianPuActivity.this, XiangQingActivity.class);
                intent.putExtra("order_id",""+order_id);
                startActivity(intent);
                break;
            // Works in the same order as the detail case: the voucher screen gets the order_id
            // stored before this tap, not the one the new request will return.
            case R.id.main_dianpu_xiugaipingzheng:
                getApplyShopDetail();
                Intent intent2 = new Intent(DianPuActivity.this, XiuGaiPingZhengActivity.class);
                intent2.putExtra("order_id",""+order_id);
                startActivity(intent2);
                break;
            case R.id.main_list:
                startActivity(new Intent(DianPuActivity.this, ListActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Back first opens MainActivity, then lets the default handling finish this screen, so
     * MainActivity ends up in front.
     */
    @Override
    public void onBackPressed() {
        Home();
        super.onBackPressed();
    }
    /**
     * Starts MainActivity without finishing this screen. The exit button calls only this, while
     * back adds the default handling that finishes the activity.
     */
    public void Home(){
        startActivity(new Intent(DianPuActivity.this,MainActivity.class));
    }

    /**
     * Every return to the foreground triggers a refresh, so the status shown is re-read after any
     * screen opened from here closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        GetShopStatus();
    }

    /**
     * Builds a confirmation dialog from activity_ask. Its yes button calls CancleShop and its no
     * button cancels the dialog. Yes does not close the dialog itself; a successful CancleShop
     * finishes the activity instead.
     */
    private void showAskDialog() {
        final Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_ask, null);
        TextView yes = view.findViewById(R.id.ask_yes);
        TextView no = view.findViewById(R.id.ask_no);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancleShop();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        mDialog.setContentView(view);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        defaultDisplay.getSize(size);
        // The window width is set to the display width in pixels reported by getSize, e.g. 1080 on
        // a screen 1080 pixels wide, and the content is centered. If the dialog has no window,
        // this step is skipped.
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = size.x;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        // Touching outside the dialog or pressing back dismisses it the same way the no button
        // does.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // The dialog is not shown once the activity is finishing, which can already be the case
        // when a refresh has called finish().
        if (!isFinishing()) {
            mDialog.show();
        }
    }
    /**
     * Built the same way as showAskDialog, but it inflates activity_ask_level and its yes button
     * calls CancleUpgrade. It opens from shengji, which only status 6 makes visible.
     */
    private void showLevelDialog() {
        final Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_ask_level, null);
        TextView yes = view.findViewById(R.id.ask_yes);
        TextView no = view.findViewById(R.id.ask_no);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancleUpgrade();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        mDialog.setContentView(view);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        defaultDisplay.getSize(size);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = size.x;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Posts the current order_id to refund_newlb. Success shows a toast and finishes this screen
     * without opening another. Failures show the server message, or the exception text, through
     * Toaster instead of showToast.
     */
    private void RefundNewLb() {
        OkHttpUtils
                .post()
                .url("https://shop-api.example/orders/api.orders/refund_newlb")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_id",""+order_id)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("服务异常，请稍候再试"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            Toaster.show("取消成功");
                            finish();
                        }else {
                            Toaster.show(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts login_token and the stored shop_id to cancel the application. On code 0 it closes this
     * screen and opens ShenQingActivity, the same screen status 0 leads to. Any other code shows
     * the server message and leaves the dialog open.
     */
    private void CancleShop() {
        OkHttpUtils
                .post()
                .url("https://shop-api.example/shops/api.shop/cancle_shop_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("shop_id", shared.getString("shop_id", ""))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            showToast("取消成功");
                            // finish() only marks the activity to end once control returns, so the
                            // startActivity call after it still runs from this context.
                            finish();
                            startActivity(new Intent(DianPuActivity.this,ShenQingActivity.class));
                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }
    /**
     * Posts login_token and the stored shop_id to cancel an upgrade. On code 0 it closes this
     * screen and opens MainActivity; any other code shows the server message and leaves the dialog
     * open.
     */
    private void CancleUpgrade() {
        OkHttpUtils
                .post()
                .url("https://shop-api.example/shops/api.shop/cancle_upgrade")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("shop_id", shared.getString("shop_id", ""))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            showToast("取消成功");
                            finish();
                            startActivity(new Intent(DianPuActivity.this,MainActivity.class));
                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the amounts for the stored shop_id. Only statuses 11 and 50 call it, each time after
     * shop_id has already been committed by the status response.
     */
    private void getShopConfig() {
        OkHttpUtils
                .post()
                .url("https://shop-api.example/shops/api.shop/get_shop_config")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("shop_id",shared.getString("shop_id",""))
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
                            GetShopConfigBean bean = GsonUtil.GsonToBean(response, GetShopConfigBean.class);
                            // The values go to setText exactly as the bean returns them, yet_money
                            // into dianpu_yifu and left_money into dianpu_weifu, with no
                            // formatting.
                            dianpu_yifu.setText(bean.getData().getYet_money());
                            dianpu_weifu.setText(bean.getData().getLeft_money());
                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }
    /**
     * Requests the application detail for the stored shop_id and keeps only its order_id. A
     * nonzero code is ignored without a toast, so order_id keeps its previous value.
     */
    private void getApplyShopDetail() {
        OkHttpUtils
                .post()
                .url("https://shop-api.example/shops/api.shop/get_apply_shop_detail")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("shop_id",shared.getString("shop_id",""))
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
                            GetApplyShopDetailBean bean = GsonUtil.GsonToBean(response, GetApplyShopDetailBean.class);
                            // getData() and getShop_info() are both dereferenced, so a code-0
                            // reply must carry both objects.
                            order_id = bean.getData().getShop_info().getOrder_id();
                        }
                    }
                });
    }

    /**
     * Reads two flags from the activity-config endpoint. A nonzero reply leaves both fields as
     * they were, and only a network error shows a toast.
     */
    private void getHuoDongConfig() {
        OkHttpUtils
                .post()
                .url("https://shop-api.example/shops/api.shop/get_huodong_config")
                .addParams("login_token", shared.getString("login_token", ""))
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
                            GetHuoDongConfigBean bean = GsonUtil.GsonToBean(response, GetHuoDongConfigBean.class);
                            // data goes into HuoDong and lhb into LHB. Each is compared with 1 in
                            // the status-3 case, where 1 shows the matching icon.
                            HuoDong = bean.getData();
                            LHB = bean.getLhb();
                        }
                    }
                });
    }
    /**
     * Controls huangou from the dc endpoint. A nonzero code changes nothing and shows no message;
     * a network error shows a toast.
     */
    private void getDcStatus() {
        OkHttpUtils
                .post()
                .url("https://shop-api.example/shops/api.shop/get_dc_status")
                .addParams("login_token", shared.getString("login_token", ""))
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
                            GetDcStatusBean bean = GsonUtil.GsonToBean(response, GetDcStatusBean.class);
                            // show_dc equal to 1 shows huangou, and any other value, including 0,
                            // hides it. No status case touches huangou, so only this request
                            // decides its visibility.
                            if (bean.getShow_dc() == 1){
                                huangou.setVisibility(View.VISIBLE);
                            }else {
                                huangou.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }
}

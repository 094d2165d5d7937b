/*
 * Drives the merchant home screen from a shop-status request, sent when the view is built and
 * again on every resume. A status of 0 opens ShenQingActivity. Any other status is broadcast and
 * its shop_id is saved to the key-value store behind shared and editor; then user info, the dc
 * flag and the apply detail are fetched, and the switch chooses which panels, labels and button
 * actions show. HuoDong and order_id are filled by other, separate requests and read later, so
 * they hold whatever the most recent finished reply left. Clicks open other screens, and two
 * dialogs confirm cancelling an application or an upgrade, each by its own request.
 */
package com.evvodor.zhenyuanqi.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.DingDanXiangQingActivity;
import com.evvodor.zhenyuanqi.ErCiPeiHuoActivity;
import com.evvodor.zhenyuanqi.HuoDongZhuanQuActivity;
import com.evvodor.zhenyuanqi.JingXiHuanGouActivity;
import com.evvodor.zhenyuanqi.LoginActivity;
import com.evvodor.zhenyuanqi.MainActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.ShenQingActivity;
import com.evvodor.zhenyuanqi.XiangQingActivity;
import com.evvodor.zhenyuanqi.XiuGaiXinXiActivity;
import com.evvodor.zhenyuanqi.XiuGaiXinXiActivity2;
import com.evvodor.zhenyuanqi.adapter.MainDingDanAdapter;
import com.evvodor.zhenyuanqi.App;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Callbacks reach the views through the fields below, so every method here expects onCreateView to
 * have run first; onClick serves as the shared listener for the views registered there.
 */
public class MainFragment extends BaseFragment {
    /**
     * Icon views looked up in onCreateView; tongguo and xiangqing are only shown or hidden, while
     * the rest also open screens or refresh through onClick.
     */
    ImageView house, head, huangou, goumai, huodong, tongguo,xiangqing;
    private RecyclerView dingdanxinxi_rv;
    private List<GetShopStatusBean.DataBeanX> mList;
    /**
     * Replaced by a new adapter each time a status 3 reply carries a non-empty order list.
     */
    private MainDingDanAdapter mainDingDanAdapter;
    /**
     * Rows and bars whose visibility the status switch changes; change is the switch-account row,
     * hidden only for status 3.
     */
    LinearLayout dingdanxinxi_onclick,dianpu_zhuangtai_lin,change,dingdanxinxi_lin,dingdanzhuangtai_lin,dianpu_lin,dianpu_bohui,dianpu_yifu_lin,dianpu_weifu_lin,dianpu_bottom_lin;
    private TextView name, dianpu_zhuangtai_tv,
                     dianpu_bohui_title,dianpu_bohui_tv,dianpu_quxiao,dianpu_xiugai,dingdanzhuangtai_tv,
                     dingdan_money,dingdan_num,dianpu_time,dianpu_name,dianpu_yifu,dianpu_weifu,shengji,shifukuan;
    private RefreshLayout refreshLayout;
    private int currPage;
    /**
     * Set by the getApplyShopDetail reply and sent as the order_id extra by two click cases; it
     * stays null until a successful reply arrives.
     */
    String order_id;
    /**
     * Holds the data value of the last successful getHuoDongConfig reply, 0 before any; only the
     * status 3 case reads it, and only the value 1 shows the activity entry.
     */
    private int HuoDong;
    /**
     * Starts false, so back presses given to this fragment are swallowed until
     * setAllowBackPressed(true) is called.
     */
    private boolean allowBackPressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        if (allowBackPressed) {//在allowBackPressed置为true时才允许回退
            super.onBackPressed();
        }
    }

    /**
     * Lets other code switch on or off whether onBackPressed forwards to BaseFragment.
     */
    public void setAllowBackPressed(boolean allowBackPressed) {
        this.allowBackPressed = allowBackPressed;
    }

    /**
     * Inflates the layout, binds every field used by the callbacks, sets this fragment as the
     * click listener for ten views, then sends the first status request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and returned to the framework, which attaches it.
        View view = inflater.inflate(R.layout.fragment_main, null);

        house = view.findViewById(R.id.main_house);
        head = view.findViewById(R.id.main_head);
        huangou = view.findViewById(R.id.main_huangou);
        goumai = view.findViewById(R.id.main_goumai);
        huodong = view.findViewById(R.id.main_huodong);
        tongguo = view.findViewById(R.id.main_tongguo);
        dingdanxinxi_rv = view.findViewById(R.id.main_dingdanxinxi_rv);
        dingdanxinxi_onclick = view.findViewById(R.id.main_dingdanxinxi_onclick);
        // Orders render in one vertical list; the adapter is attached only later, by a status 3
        // reply.
        LinearLayoutManager manager = new LinearLayoutManager(getLifecycleActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dingdanxinxi_rv.setLayoutManager(manager);
        name = view.findViewById(R.id.main_name);
        dianpu_zhuangtai_tv = view.findViewById(R.id.main_dianpuzhuangtai_tv);
        dianpu_zhuangtai_lin = view.findViewById(R.id.main_dianpuzhuangtai_lin);
        xiangqing = view.findViewById(R.id.main_xiangqing);
        dingdanzhuangtai_tv = view.findViewById(R.id.main_dingdanzhuangtai_tv);
        shifukuan = view.findViewById(R.id.main_dingdan_shifukuan);
        dianpu_bohui_title = view.findViewById(R.id.main_dianpu_bohui_title);
        dianpu_bohui_tv = view.findViewById(R.id.main_dianpu_bohui_tv);
        dianpu_quxiao = view.findViewById(R.id.main_dianpu_quxiao);
        dianpu_xiugai = view.findViewById(R.id.main_dianpu_xiugai);
        dingdanxinxi_lin = view.findViewById(R.id.main_dingdanxinxi_lin);
        dingdanzhuangtai_lin = view.findViewById(R.id.main_dingdanzhuangtai_lin);
        dianpu_lin = view.findViewById(R.id.main_dianpu_lin);
        dianpu_bohui = view.findViewById(R.id.main_dianpu_bohui_lin);
        dingdan_money = view.findViewById(R.id.main_dingdanxinxi_money);
        dingdan_num = view.findViewById(R.id.main_dingdanxinxi_num);
        dianpu_time = view.findViewById(R.id.main_dianpu_time);
        dianpu_name = view.findViewById(R.id.main_dianpu_name);
        dianpu_yifu = view.findViewById(R.id.main_dianpu_yifu);
        dianpu_yifu_lin = view.findViewById(R.id.main_dianpu_yifu_lin);
        dianpu_weifu = view.findViewById(R.id.main_dianpu_weifu);
        dianpu_weifu_lin = view.findViewById(R.id.main_dianpu_weifu_lin);
        dianpu_bottom_lin = view.findViewById(R.id.main_dianpu_bottom_lin);
        change = view.findViewById(R.id.main_change_lin);
        shengji = view.findViewById(R.id.main_dianpu_shengji);

        // main_dianpu_quxiao and main_dianpu_xiugai have no case in onClick, so taps on those two
        // buttons do nothing until a status case installs its own listener on them.
        xiangqing.setOnClickListener(this);
        huangou.setOnClickListener(this);
        goumai.setOnClickListener(this);
        huodong.setOnClickListener(this);
        dianpu_quxiao.setOnClickListener(this);
        dianpu_xiugai.setOnClickListener(this);
        change.setOnClickListener(this);
        dingdanxinxi_lin.setOnClickListener(this);
        shengji.setOnClickListener(this);
        house.setOnClickListener(this);

        // onResume calls this too, so the status is refreshed each time the screen becomes active.
        GetShopStatus();
        return view;
    }

    /**
     * Posts the stored login_token and, on code 0, shows the nickname and loads the avatar URL
     * into head with Glide. Only the non-zero branch of the shop-status reply calls it.
     */
    private void getUserInfo() {
        OkHttpUtils.post().url("https://shop-service.example/users/api.user/get_user_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply that arrives after the fragment has left its activity is dropped.
                if (!isAdded()) return;
                // Only code and msg are read first; the typed bean is parsed only on code 0, so an
                // error reply never has to fit GetUserInfoBean.
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                if (bean.getCode() == 0) {
                    GetUserInfoBean bean1 = GsonUtil.GsonToBean(response, GetUserInfoBean.class);

                    name.setText(bean1.getData().getNick_name());
                    Glide.with(getLifecycleActivity()).load(bean1.getData().getAvatar()).into(head);
                } else {
                    // Any non-zero code shows the server's message and leaves the name and avatar
                    // unchanged.
                    showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * Core refresh: asks for the shop status and redraws the screen from it. Called from
     * onCreateView, onResume and the house icon, so a repeat call must be able to overwrite the
     * state of any earlier status.
     */
    private void GetShopStatus() {
        // Sent first but answered independently, so a status 3 reply may still read HuoDong from
        // an earlier refresh if this reply comes later.
        getHuoDongConfig();
        OkHttpUtils.post().url("https://shop-service.example/shops/api.shop/get_shop_status_new")
                .addParams("login_token", shared.getString("login_token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");

            }

            @Override
            public void onResponse(String response, int id) {
                // A reply that arrives after the fragment has left its activity is dropped.
                if (!isAdded()) return;
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                if (bean.getCode() == 0) {
                    // The lighter bean reads status without data; for status 0, shown here as the
                    // case where no shop application exists yet, the application screen opens and
                    // no view in this fragment changes.
                    GetShopStatusBeanEmpty bean2 = GsonUtil.GsonToBean(response, GetShopStatusBeanEmpty.class);
                    if (bean2.getStatus() == 0) {
                        Intent intent = new Intent(getLifecycleActivity(), ShenQingActivity.class);
                        startActivity(intent);
                    } else {
                        // Parsed again as the full type only when status is non-zero, because only
                        // then is data read.
                        GetShopStatusBean bean1 = GsonUtil.GsonToBean(response, GetShopStatusBean.class);
                        Intent intent = new Intent();
                        // Announces the status as a broadcast with action com.user.status and a
                        // status extra, so other code in the app can react to it.
                        intent.putExtra("status", bean1.getStatus());
                        intent.setAction("com.user.status");
                        getLifecycleActivity().sendBroadcast(intent);

                        // Saved before the follow-up calls below because getApplyShopDetail,
                        // getShopConfig and the two cancel requests read shop_id back from the
                        // store; commit writes it synchronously.
                        editor.putString("shop_id", String.valueOf(bean1.getData().getShop_id()));
                        editor.commit();

                        // The three requests run in parallel and their replies update separate
                        // views or fields, so their order does not matter.
                        getUserInfo();
                        getDcStatus();
                        getApplyShopDetail();
                        // Re-parses the same response; this value always equals bean1.getStatus().
                        int status = GsonUtil.GsonToBean(response, GetShopStatusBean.class).getStatus();
                        // Status 3 hides the switch-account row; every other non-zero status shows
                        // it.
                        if (status == 3) {
                            change.setVisibility(View.GONE);
                        } else {
                            change.setVisibility(View.VISIBLE);
                        }
                        // The bottom bar and its two buttons start shown, as in the layout, so a
                        // status after 5, 6 or an upgrade shows them again unless its case hides
                        // them. Each case sets only the other views it names; any other view keeps
                        // the state from the previous refresh, because GetShopStatus re-runs on
                        // every resume.
                        dianpu_bottom_lin.setVisibility(View.VISIBLE);
                        dianpu_xiugai.setVisibility(View.VISIBLE);
                        dianpu_quxiao.setVisibility(View.VISIBLE);
                        // Only statuses 3, 4, 5, 6, 11, 20, 21 and 22 change the panels; for
                        // example, status 21 takes the same branch as 20.
                        switch (bean1.getStatus()) {
                            // Status 3 shows the working-shop layout: order list, buy, passed and
                            // detail icons, with the shop panel hidden.
                            case 3:
                                shengji.setVisibility(View.GONE);
                                // A null or empty order list hides the order block instead of
                                // attaching an empty adapter.
                                if (bean1.getData().getOrder_lists().getData() != null && bean1.getData().getOrder_lists().getData().size() != 0) {
                                    dingdanxinxi_lin.setVisibility(View.VISIBLE);
                                    mainDingDanAdapter = new MainDingDanAdapter(getLifecycleActivity(), bean1.getData().getOrder_lists().getData());
                                    dingdanxinxi_rv.setAdapter(mainDingDanAdapter);
                                } else {
                                    dingdanxinxi_lin.setVisibility(View.GONE);
                                }
                                dianpu_lin.setVisibility(View.GONE);
                                goumai.setVisibility(View.VISIBLE);
                                // HuoDong == 1 shows the activity entry; 0 or any other value
                                // hides it.
                                if (HuoDong == 1) {
                                    huodong.setVisibility(View.VISIBLE);
                                } else {
                                    huodong.setVisibility(View.GONE);
                                }

                                tongguo.setVisibility(View.VISIBLE);
                                xiangqing.setVisibility(View.VISIBLE);

                                break;
                            // Status 4 shows the shop panel with the rejected label, the apply
                            // time and name, and edit and cancel buttons whose targets depend on
                            // Is_sj.
                            case 4:
                                //已驳回
                                dianpu_zhuangtai_tv.setText("已驳回");
                                dianpu_zhuangtai_tv.setTextColor(getResources().getColor(R.color.text_color_fc0));
                                dianpu_zhuangtai_lin.setBackground(getResources().getDrawable(R.drawable.red_corner4_z_bg));
                                dianpu_time.setText(bean1.getData().getApply_time());
                                dianpu_name.setText(bean1.getData().getName());
                                shengji.setVisibility(View.GONE);
                                dingdanxinxi_lin.setVisibility(View.GONE);
                                dianpu_lin.setVisibility(View.VISIBLE);
                                goumai.setVisibility(View.GONE);
                                huodong.setVisibility(View.GONE);
                                tongguo.setVisibility(View.GONE);
                                // The reject-reason block shows only for a non-empty reason; null
                                // and "" both hide it.
                                if (!TextUtils.isEmpty(bean1.getData().getCancle_reject_reason())) {
                                    dianpu_bohui.setVisibility(View.VISIBLE);
                                    dianpu_bohui_tv.setText(bean1.getData().getCancle_reject_reason());
                                } else {
                                    dianpu_bohui.setVisibility(View.GONE);
                                    dianpu_bohui_tv.setVisibility(View.GONE);
                                }
                                xiangqing.setVisibility(View.GONE);
                                dianpu_yifu_lin.setVisibility(View.GONE);
                                dianpu_weifu_lin.setVisibility(View.GONE);
                                dianpu_xiugai.setText("修改信息");
                                dianpu_quxiao.setText("取消申请");
                                // Is_sj 0 opens XiuGaiXinXiActivity and any other value opens
                                // XiuGaiXinXiActivity2; the new listener replaces this fragment as
                                // the button's click listener.
                                if (bean1.getData().getIs_sj()==0){
                                    dianpu_xiugai.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(getLifecycleActivity(), XiuGaiXinXiActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }else {
                                    dianpu_xiugai.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(getLifecycleActivity(), XiuGaiXinXiActivity2.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                // Cancel asks for confirmation first; only the dialog's yes button
                                // sends CancleShop.
                                dianpu_quxiao.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showAskDialog();
                                    }
                                });

                                break;
                            // Status 5 shows the panel with the refund label only, hiding the
                            // bottom bar and both of its buttons; the next refresh shows them
                            // again before its switch runs.
                            case 5:
                                //退款中
                                dianpu_zhuangtai_tv.setText("退款中");
                                dianpu_zhuangtai_tv.setTextColor(getResources().getColor(R.color.text_color_fc0));
                                dianpu_zhuangtai_lin.setBackground(getResources().getDrawable(R.drawable.red_corner4_z_bg));
                                dianpu_time.setText(bean1.getData().getApply_time());
                                dianpu_name.setText(bean1.getData().getName());
                                shengji.setVisibility(View.GONE);
                                dingdanxinxi_lin.setVisibility(View.GONE);
                                dianpu_bottom_lin.setVisibility(View.GONE);
                                dianpu_lin.setVisibility(View.VISIBLE);
                                goumai.setVisibility(View.GONE);
                                huodong.setVisibility(View.GONE);
                                tongguo.setVisibility(View.GONE);
                                dianpu_bohui.setVisibility(View.GONE);
                                xiangqing.setVisibility(View.GONE);
                                dianpu_xiugai.setVisibility(View.GONE);
                                dianpu_quxiao.setVisibility(View.GONE);
                                dianpu_yifu_lin.setVisibility(View.GONE);
                                dianpu_weifu_lin.setVisibility(View.GONE);
                                break;
                            // Status 6 shows the upgrading label and the shengji button, whose
                            // click in onClick opens the cancel-upgrade dialog; the edit and
                            // cancel buttons are hidden.
                            case 6:
                                //升级中
                                dianpu_zhuangtai_tv.setText("升级中");
                                dianpu_zhuangtai_tv.setTextColor(getResources().getColor(R.color.text_color_520));
                                dianpu_zhuangtai_lin.setBackground(getResources().getDrawable(R.drawable.purple_corner4_z_bg));
                                dianpu_time.setText(bean1.getData().getApply_time());
                                shengji.setVisibility(View.VISIBLE);
                                dianpu_name.setText(bean1.getData().getName());
                                dingdanxinxi_lin.setVisibility(View.GONE);
                                // Keeps the bottom bar visible here so the shengji button inside
                                // it can be tapped.
                                dianpu_bottom_lin.setVisibility(View.VISIBLE);
                                dianpu_lin.setVisibility(View.VISIBLE);
                                goumai.setVisibility(View.GONE);
                                huodong.setVisibility(View.GONE);
                                tongguo.setVisibility(View.GONE);
                                dianpu_bohui.setVisibility(View.GONE);
                                xiangqing.setVisibility(View.GONE);
                                dianpu_xiugai.setVisibility(View.GONE);
                                dianpu_quxiao.setVisibility(View.GONE);
                                dianpu_yifu_lin.setVisibility(View.GONE);
                                dianpu_weifu_lin.setVisibility(View.GONE);
                                break;
                            // Status 11 shows the pending-registration panel, with buttons that go
                            // to registration or cancel the application.
                            case 11:
                                //待登记
                                dianpu_zhuangtai_tv.setText("待登记");
                                dianpu_zhuangtai_tv.setTextColor(getResources().getColor(R.color.text_color_f76));
                                dianpu_zhuangtai_lin.setBackground(getResources().getDrawable(R.drawable.orange_corner4_z_bg));
                                dianpu_time.setText(bean1.getData().getApply_time());
                                dianpu_name.setText(bean1.getData().getName());
                                shengji.setVisibility(View.GONE);
                                dingdanxinxi_lin.setVisibility(View.GONE);
                                dianpu_lin.setVisibility(View.VISIBLE);
                                goumai.setVisibility(View.GONE);
                                huodong.setVisibility(View.GONE);
                                tongguo.setVisibility(View.GONE);
                                dianpu_bohui.setVisibility(View.GONE);
                                xiangqing.setVisibility(View.GONE);
                                dianpu_yifu_lin.setVisibility(View.GONE);
                                dianpu_weifu_lin.setVisibility(View.GONE);
                                // Fetches the paid and unpaid amounts into dianpu_yifu and
                                // dianpu_weifu, though this case keeps their rows hidden.
                                getShopConfig();
                                dianpu_xiugai.setText("去登记");
                                dianpu_quxiao.setText("取消申请");
                                // Registration always opens XiangQingActivity, whatever Is_sj is.
                                dianpu_xiugai.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getLifecycleActivity(), XiangQingActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                dianpu_quxiao.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showAskDialog();
                                    }
                                });


                                break;
                            // Statuses 20 and 21 share one branch: pending review, with edit and
                            // cancel buttons.
                            case 20:
                            case 21:
                                //待审核
                                dianpu_zhuangtai_tv.setText("待审核");
                                dianpu_zhuangtai_tv.setTextColor(getResources().getColor(R.color.text_color_03));
                                dianpu_zhuangtai_lin.setBackground(getResources().getDrawable(R.drawable.blue_corner4_z_bg));
                                dianpu_time.setText(bean1.getData().getApply_time());
                                dianpu_name.setText(bean1.getData().getName());
                                shengji.setVisibility(View.GONE);
                                dingdanxinxi_lin.setVisibility(View.GONE);
                                dianpu_lin.setVisibility(View.VISIBLE);
                                goumai.setVisibility(View.GONE);
                                huodong.setVisibility(View.GONE);
                                tongguo.setVisibility(View.GONE);
                                dianpu_bohui.setVisibility(View.GONE);
                                xiangqing.setVisibility(View.GONE);
                                dianpu_yifu_lin.setVisibility(View.GONE);
                                dianpu_weifu_lin.setVisibility(View.GONE);
                                // If_upgrade 1 hides cancel, so an upgrade under review cannot be
                                // cancelled from here; any other value shows it.
                                if (bean1.getData().getIf_upgrade() == 1){
                                    dianpu_quxiao.setVisibility(View.GONE);
                                }else {
                                    dianpu_quxiao.setVisibility(View.VISIBLE);
                                    dianpu_quxiao.setText("取消申请");
                                }
                                dianpu_xiugai.setText("修改信息");
                                // Same Is_sj rule as status 4: 0 opens XiuGaiXinXiActivity,
                                // otherwise XiuGaiXinXiActivity2.
                                if (bean1.getData().getIs_sj()==0){
                                    dianpu_xiugai.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(getLifecycleActivity(), XiuGaiXinXiActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }else {
                                    dianpu_xiugai.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(getLifecycleActivity(), XiuGaiXinXiActivity2.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                dianpu_quxiao.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showAskDialog();
                                    }
                                });
                                break;
                            // Status 22 shows pending second review; like status 4 it shows any
                            // reject reason, and its button asks the user to complete the
                            // information.
                            case 22:
                                //待复审
                                dianpu_zhuangtai_tv.setText("待复审");
                                dianpu_zhuangtai_tv.setTextColor(getResources().getColor(R.color.text_color_03));
                                dianpu_zhuangtai_lin.setBackground(getResources().getDrawable(R.drawable.blue_corner4_z_bg));
                                dianpu_time.setText(bean1.getData().getApply_time());
                                dianpu_name.setText(bean1.getData().getName());
                                shengji.setVisibility(View.GONE);
                                dingdanxinxi_lin.setVisibility(View.GONE);
                                dianpu_lin.setVisibility(View.VISIBLE);
                                goumai.setVisibility(View.GONE);
                                huodong.setVisibility(View.GONE);
                                tongguo.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(bean1.getData().getCancle_reject_reason())) {
                                    dianpu_bohui.setVisibility(View.VISIBLE);
                                    dianpu_bohui_tv.setText(bean1.getData().getCancle_reject_reason());
                                } else {
                                    dianpu_bohui.setVisibility(View.GONE);
                                    dianpu_bohui_tv.setVisibility(View.GONE);
                                }
                                xiangqing.setVisibility(View.GONE);
                                dianpu_yifu_lin.setVisibility(View.GONE);
                                dianpu_weifu_lin.setVisibility(View.GONE);
                                if (bean1.getData().getIf_upgrade() == 1){
                                    dianpu_quxiao.setVisibility(View.GONE);
                                }else {
                                    dianpu_quxiao.setVisibility(View.VISIBLE);
                                    dianpu_quxiao.setText("取消申请");
                                }
                                dianpu_xiugai.setText("完善信息");
                                // Both branches open XiangQingActivity; a non-zero Is_sj adds the
                                // extra is_sj = 1, which lets that screen tell the two apart.
                                if (bean1.getData().getIs_sj()==0){
                                    dianpu_xiugai.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(getLifecycleActivity(), XiangQingActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }else {
                                    dianpu_xiugai.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(getLifecycleActivity(), XiangQingActivity.class);
                                            intent.putExtra("is_sj",1);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                dianpu_quxiao.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showAskDialog();
                                    }
                                });
                                break;
                            // Unlisted statuses leave every other view as the previous response left
                            // it.
                            default:
                                // No view is changed by this branch.
                                break;
                        }
                    }
                } else if (bean.getCode() == -1) {
                    //  登录过期
                    showToast("登录已过期");
                    startActivity(new Intent(App.getInstance(), LoginActivity.class));
                    getLifecycleActivity().finish();
                } else {
                    showToast(bean.getMsg());
                }

            }
        });
    }

    /**
     * Shared click handler for the views registered in onCreateView, dispatched by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_house:
                // The house icon works as a manual refresh of the whole screen.
                GetShopStatus();

                break;
            case R.id.main_change_lin:
                // The shown confirmation dialog is passed to MyUtil.setDialogStyle; the negative
                // button has no listener, so it only closes the dialog.
                MyUtil.setDialogStyle(new AlertDialog.Builder(getLifecycleActivity())
                        .setTitle("确定切换账号？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clears every key in the store, login_token and shop_id included,
                                // before opening login and finishing the host activity.
                                editor.clear();
                                editor.commit();
                                startActivity(new Intent(getLifecycleActivity(), LoginActivity.class));
                                getLifecycleActivity().finish();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show());
                break;
            // Reachable only while status 6 keeps shengji visible.
            case R.id.main_dianpu_shengji:
                showLevelDialog();
                break;
            case R.id.main_dingdanxinxi_lin:
                Intent intent = new Intent(getLifecycleActivity(), DingDanXiangQingActivity.class);
                // The concatenation turns a null order_id into the text "null", so the detail
                // screen always receives a string.
                intent.putExtra("order_id",""+order_id);
                startActivity(intent);
                break;
            case R.id.main_huangou:
                startActivity(new Intent(getLifecycleActivity(), JingXiHuanGouActivity.class));
                break;
            case R.id.main_goumai:
                startActivity(new Intent(getLifecycleActivity(), ErCiPeiHuoActivity.class));
                break;
            case R.id.main_huodong:
                startActivity(new Intent(getLifecycleActivity(), HuoDongZhuanQuActivity.class));
                break;
            // Reachable only while status 3 keeps xiangqing visible.
            case R.id.main_xiangqing:
                // The detail request is answered later, so the intent below carries the order_id
                // from an earlier reply, not from this one.
                getApplyShopDetail();
                Intent intent1 = new Intent(getLifecycleActivity(), XiangQingActivity.class);
                intent1.putExtra("order_id",""+order_id);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Refreshing here lets the status panels pick up changes made in the screens this fragment
     * opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        GetShopStatus();
    }

    /**
     * Builds a full-width confirmation dialog from activity_ask; yes sends CancleShop and no
     * cancels the dialog.
     */
    private void showAskDialog() {
        Dialog mDialog = new Dialog(getLifecycleActivity(), R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.activity_ask, null);
        TextView view1 = view.findViewById(R.id.ask_yes);
        TextView view2 = view.findViewById(R.id.ask_no);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open while the request runs; on success CancleShop finishes the
                // host activity.
                CancleShop();
            }
        });
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
            }
        });
        mDialog.setContentView(view);
        // Reads the display width in pixels and sets it as the dialog window's width, centred.
        Point point = new Point();
        getLifecycleActivity().getWindowManager().getDefaultDisplay().getSize(point);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = point.x;
            window.setGravity(Gravity.CENTER);
        }
        // Tapping outside or pressing back also cancels the dialog, with no request sent.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // 页面未结束时才显示对话框
        if (!getLifecycleActivity().isFinishing()) {
            mDialog.show();
        }
    }
    /**
     * Same dialog pattern as showAskDialog, built from activity_ask_level, with yes sending
     * CancleUpgrade instead.
     */
    private void showLevelDialog() {
        Dialog mDialog = new Dialog(getLifecycleActivity(), R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.activity_ask_level, null);
        TextView view1 = view.findViewById(R.id.ask_yes);
        TextView view2 = view.findViewById(R.id.ask_no);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CancleUpgrade();
            }
        });
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
            }
        });
        mDialog.setContentView(view);
        Point point = new Point();
        getLifecycleActivity().getWindowManager().getDefaultDisplay().getSize(point);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = point.x;
            window.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // 页面未结束时才显示对话框
        if (!getLifecycleActivity().isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Posts login_token and the saved shop_id to cancel the application; on code 0 it finishes the
     * host activity and opens the application screen.
     */
    private void CancleShop() {
        OkHttpUtils.post().url("https://shop-service.example/shops/api.shop/cancle_shop_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("shop_id", shared.getString("shop_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Unlike the other requests, the error toast adds the exception message to the
                // text.
                showToast("服务异常，请稍候再试"+e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                if (bean.getCode() == 0) {
                    showToast("取消成功");
                    getLifecycleActivity().finish();
                    Intent intent = new Intent(getLifecycleActivity(), ShenQingActivity.class);
                    startActivity(intent);

                } else {
                    // A non-zero code shows the server message and leaves the screen as it is.
                    showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * Posts login_token and shop_id to cancel the upgrade; on code 0 it finishes the host activity
     * and starts MainActivity again.
     */
    private void CancleUpgrade() {
        OkHttpUtils.post().url("https://shop-service.example/shops/api.shop/cancle_upgrade")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("shop_id", shared.getString("shop_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试"+e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                if (bean.getCode() == 0) {
                    showToast("取消成功");
                    getLifecycleActivity().finish();
                    Intent intent = new Intent(getLifecycleActivity(), MainActivity.class);
                    startActivity(intent);

                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * Called only from the status 11 case; on code 0 it puts the yet and left money values into
     * the two amount texts.
     */
    private void getShopConfig() {
        OkHttpUtils.post().url("https://shop-service.example/shops/api.shop/get_shop_config")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("shop_id", shared.getString("shop_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                if (bean.getCode() == 0) {
                    GetShopConfigBean bean1 = GsonUtil.GsonToBean(response, GetShopConfigBean.class);

                    dianpu_yifu.setText(bean1.getData().getYet_money());
                    dianpu_weifu.setText(bean1.getData().getLeft_money());
                } else {
                    showToast(bean.getMsg());
                }

            }
        });
    }

    /**
     * On code 0 it stores the order id from the shop info; any other code is ignored with no
     * toast, so order_id keeps its earlier value.
     */
    private void getApplyShopDetail() {
        OkHttpUtils.post().url("https://shop-service.example/shops/api.shop/get_apply_shop_detail")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("shop_id", shared.getString("shop_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                if (bean.getCode() == 0) {
                    GetApplyShopDetailBean bean1 = GsonUtil.GsonToBean(response, GetApplyShopDetailBean.class);
                    // Overwrites order_id on every successful reply, including replies to the
                    // refresh in GetShopStatus and the extra call in the main_xiangqing click.
                    order_id = bean1.getData().getShop_info().getOrder_id();
                }

            }
        });
    }
    /**
     * Stores the reply's data in HuoDong for the status 3 case to read; on a non-zero code the
     * field keeps its last value.
     */
    private void getHuoDongConfig(){
        OkHttpUtils.post().url("https://shop-service.example/shops/api.shop/get_huodong_config")
                .addParams("login_token",shared.getString("login_token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0){
                            GetHuoDongConfigBean bean1 = GsonUtil.GsonToBean(response, GetHuoDongConfigBean.class);
                                HuoDong = bean1.getData();

                        }
                    }
                });
    }

    /**
     * Called from each non-zero shop-status reply; it toggles the huangou icon from show_dc.
     */
    private void getDcStatus(){
        OkHttpUtils.post().url("https://shop-service.example/shops/api.shop/get_dc_status")
                .addParams("login_token",shared.getString("login_token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0){
                            GetDcStatusBean bean1 = GsonUtil.GsonToBean(response, GetDcStatusBean.class);
                            // show_dc 1 shows the icon and any other value hides it; a non-zero
                            // code leaves it as it was.
                            if (bean1.getShow_dc() == 1){
                                huangou.setVisibility(View.VISIBLE);
                            }else {
                                huangou.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }



}

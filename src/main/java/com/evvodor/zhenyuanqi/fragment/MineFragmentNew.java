/*
 * Builds the "mine" screen. It inflates a layout, routes taps on the order and account entries
 * through onClick, and fills its views from four POST requests, each carrying the stored
 * login_token. GetShopStatusM is the entry point. A code of 0 reveals the account area and chains
 * getUserInfo, GetOrderNum and getMyConfig; any other code hides that area and leaves only
 * login_nor visible. getMyConfig creates mineAdapter and then calls getHMData, so the red-dot
 * request reaches an adapter. onResume repeats the user, order and red-dot requests while a token
 * is stored. The broadcast receiver and activity results for request code 0 both re-run the status
 * check.
 */
package com.evvodor.zhenyuanqi.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evvodor.zhenyuanqi.LoginActivity;
import com.evvodor.zhenyuanqi.MyBalanceActivity;
import com.evvodor.zhenyuanqi.QuanBuDingDanActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.SettingActivity;
import com.evvodor.zhenyuanqi.TuiKuanShouHouActivity;
import com.evvodor.zhenyuanqi.UserInfoActivity;
import com.evvodor.zhenyuanqi.adapter.MineAdapterNew;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetHmDataBean;
import com.evvodor.zhenyuanqi.bean.GetMyConfigNewBean;
import com.evvodor.zhenyuanqi.bean.GetOrderNumBean;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.tencent.mm.opensdk.utils.Log;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Every entry is registered with setOnClickListener(this), so the fragment, through BaseFragment,
 * is the View.OnClickListener, and onClick dispatches on the tapped view's id.
 */
public class MineFragmentNew extends BaseFragment {
    /**
     * login, vis and mineAsset are hidden by GetShopStatusM on a non-zero code. They are shown
     * again separately: login by GetOrderNum, vis by getMyConfig and mineAsset by getUserInfo.
     */
    private LinearLayout daifukuan, daifahuo, daishouhuo, yishouhuo, login, vis, mineAsset;
    private LinearLayout fw,tuikuan,all,login_nor;
    /**
     * Badge TextViews for the order counts; GetOrderNum shows each one only when its count is
     * above zero.
     */
    private TextView name, daifukuan_num, daifahuo_num, daishouhuo_num, yishouhuo_num,tuikuan_num;
    private TextView mineBalance;
    private ImageView head;
    private ImageView setting;

    /**
     * Holds the last non-empty avatar string from getUserInfo; a response with an empty avatar
     * keeps the earlier value.
     */
    private String img_file;
    private RecyclerView mine_rv;
    /**
     * Stays null until getMyConfig succeeds, which is why onResume and getHMData test it before
     * use; each later successful config response replaces it.
     */
    private MineAdapterNew mineAdapter;

    /**
     * Registered in onCreateView and unregistered, then set to null, in onDestroyView.
     */
    private SelectBroadcastReceiver mBroadcastReceiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_new, null);
        mBroadcastReceiver = new SelectBroadcastReceiver();
        IntentFilter s = new IntentFilter();
        s.addAction("com.lilong.live.stop");
        // The receiver is registered on the host activity, so it must be unregistered from that
        // same activity; it only acts on the action added above.
        getLifecycleActivity().registerReceiver(mBroadcastReceiver, s);

        head = view.findViewById(R.id.mine_head);
        name = view.findViewById(R.id.mine_name);
        all = view.findViewById(R.id.mine_all);
        daifukuan = view.findViewById(R.id.mine_daifukuan);
        daifahuo = view.findViewById(R.id.mine_daifahuo);
        daishouhuo = view.findViewById(R.id.mine_daishouhuo);
        yishouhuo = view.findViewById(R.id.mine_yishouhuo);
        tuikuan = view.findViewById(R.id.mine_tuikuanshouhou);
        daifukuan_num = view.findViewById(R.id.mine_daifukuan_num);
        daifahuo_num = view.findViewById(R.id.mine_daifahuo_num);
        daishouhuo_num = view.findViewById(R.id.mine_daishouhuo_num);
        yishouhuo_num = view.findViewById(R.id.mine_yishouhuo_num);
        tuikuan_num = view.findViewById(R.id.mine_tuikuan_num);
        login = view.findViewById(R.id.mine_login);
        login_nor = view.findViewById(R.id.mine_login_nor);
        vis = view.findViewById(R.id.mine_vis);
        setting = view.findViewById(R.id.mine_setting);
        fw = view.findViewById(R.id.mine_fw);
        mine_rv = view.findViewById(R.id.mine_rv);
        mineAsset = view.findViewById(R.id.mine_asset);
        mineBalance = view.findViewById(R.id.mine_balance);
        // Four columns per row for the service entries supplied to mineAdapter by getMyConfig.
        GridLayoutManager gridlayoutManager=new GridLayoutManager(getLifecycleActivity(),4);
        mine_rv.setLayoutManager(gridlayoutManager);

        all.setOnClickListener(this);
        daifukuan.setOnClickListener(this);
        daifahuo.setOnClickListener(this);
        daishouhuo.setOnClickListener(this);
        yishouhuo.setOnClickListener(this);
        login_nor.setOnClickListener(this);
        tuikuan.setOnClickListener(this);
        head.setOnClickListener(this);
        setting.setOnClickListener(this);
        mineAsset.setOnClickListener(this);
        // Runs on every view creation; a successful response chains the remaining requests and
        // fills the screen.
        GetShopStatusM();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UserInfo, Login and Setting all start with request code 0, so a result of 111 from any
        // of them re-checks the status.
        if (requestCode == 0 && resultCode == 111) {
            GetShopStatusM();
        }
        // A result of 333 sends the com.user.status broadcast with button 5, re-checks the status
        // and then opens the login screen again.
        if (requestCode == 0 && resultCode == 333) {
            Intent intent1 = new Intent();
            intent1.setAction("com.user.status");
            intent1.putExtra("button", 5);
            getLifecycleActivity().sendBroadcast(intent1);

            GetShopStatusM();
            Login();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a token, user info and order counts are refreshed directly. The red-dot request is
        // sent only if getMyConfig has already built the adapter. Without a token, the status
        // check runs, and its failure branch hides the account views.
        if (!TextUtils.isEmpty(shared.getString("login_token", ""))) {
            getUserInfo();
            GetOrderNum();
            if (mineAdapter != null) {
                getHMData();
            }
        } else {
            GetShopStatusM();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBroadcastReceiver != null) {
            // Nulling the field makes a repeated call skip unregistering; unregistering a receiver
            // that is no longer registered throws IllegalArgumentException.
            getLifecycleActivity().unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }

    /**
     * All three launchers use request code 0, which is the only code onActivityResult handles.
     */
    public void UserInfo() {
        startActivityForResult(new Intent(getLifecycleActivity(), UserInfoActivity.class), 0);
    }

    public void Login() {
        startActivityForResult(new Intent(getLifecycleActivity(), LoginActivity.class), 0);
    }

    public void Setting() {
        startActivityForResult(new Intent(getLifecycleActivity(), SettingActivity.class), 0);
    }

    @Override
    public void onClick(View v) {
        // One intent serves the order-list cases, which differ only by the type extra: 10 for all
        // orders and 0 to 3 for the four states. The refund and balance entries build their own
        // intents.
        Intent intent = new Intent(getLifecycleActivity(), QuanBuDingDanActivity.class);
        switch (v.getId()) {
            case R.id.mine_head:
                UserInfo();
                // GetOrderNum is sent right after the launch, before the started screen returns;
                // onResume refreshes the counts again when the fragment comes back.
                GetOrderNum();
                break;
            case R.id.mine_all:
                intent.putExtra("type", 10);
                startActivity(intent);
                GetOrderNum();
                break;
            case R.id.mine_login_nor:
                Login();
                break;
            case R.id.mine_daifukuan:
                intent.putExtra("type", 0);
                startActivity(intent);
                GetOrderNum();
                break;
            case R.id.mine_daifahuo:
                intent.putExtra("type", 1);
                startActivity(intent);
                GetOrderNum();
                break;
            case R.id.mine_daishouhuo:
                intent.putExtra("type", 2);
                startActivity(intent);
                GetOrderNum();
                break;
            case R.id.mine_yishouhuo:
                intent.putExtra("type", 3);
                startActivity(intent);
                GetOrderNum();
                break;
            case R.id.mine_setting:
                Setting();
                GetOrderNum();
                break;
            case R.id.mine_tuikuanshouhou:
                startActivity(new Intent(getLifecycleActivity(), TuiKuanShouHouActivity.class));
                GetOrderNum();
                break;
            // Unlike the other entries, opening the balance screen does not refresh the order
            // counts.
            case R.id.mine_asset:
                startActivity(new Intent(getLifecycleActivity(), MyBalanceActivity.class));
                break;
        }
    }

    /**
     * 获取店铺状态
     */
    private void GetShopStatusM() {
        OkHttpUtils
                .post()
                .url("https://shop.example/shops/api.shop/get_shop_status_new")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Shows the raw exception message; the other requests show a fixed text
                        // instead.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        // Code 0 means the session is valid. login_nor is hidden, and the three
                        // follow-up requests restore the account views. Any other code hides the
                        // account views and leaves login_nor as the only way in.
                        if (bean.getCode() == 0) {
                            login_nor.setVisibility(View.GONE);
                            getUserInfo();
                            GetOrderNum();
                            getMyConfig();
                        } else {
                            name.setVisibility(View.GONE);
                            head.setVisibility(View.GONE);
                            login.setVisibility(View.GONE);
                            vis.setVisibility(View.GONE);
                            setting.setVisibility(View.GONE);
                            fw.setVisibility(View.GONE);
                            mineAsset.setVisibility(View.GONE);
                            login_nor.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 获取订单数量
     */
    private void GetOrderNum() {
        // The result also controls the login container: it is made visible only after a successful
        // count response.
        OkHttpUtils
                .post()
                .url("https://shop.example/orders/api.orders/get_order_num_all")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetOrderNumBean spbean = GsonUtil.GsonToBean(response, GetOrderNumBean.class);
                            // Each badge follows the same rule. For example, a wait_pay of 3 shows
                            // "3", while 0 or a negative value hides the badge.
                            if (spbean.getData().getWait_pay() > 0) {
                                daifukuan_num.setVisibility(View.VISIBLE);
                                daifukuan_num.setText(String.valueOf(spbean.getData().getWait_pay()));
                            }else {
                                daifukuan_num.setVisibility(View.GONE);
                            }
                            if (spbean.getData().getWait_fh() > 0) {
                                daifahuo_num.setVisibility(View.VISIBLE);
                                daifahuo_num.setText(String.valueOf(spbean.getData().getWait_fh()));
                            }else {
                                daifahuo_num.setVisibility(View.GONE);
                            }
                            if (spbean.getData().getWait_sh() > 0) {
                                daishouhuo_num.setVisibility(View.VISIBLE);
                                daishouhuo_num.setText(String.valueOf(spbean.getData().getWait_sh()));
                            }else {
                                daishouhuo_num.setVisibility(View.GONE);
                            }
                            // This badge is hidden on every successful response, whatever the data
                            // holds.
                            yishouhuo_num.setVisibility(View.GONE);
                            if (spbean.getData().getShouhou() > 0) {
                                tuikuan_num.setVisibility(View.VISIBLE);
                                tuikuan_num.setText(String.valueOf(spbean.getData().getShouhou()));
                            }else {
                                tuikuan_num.setVisibility(View.GONE);
                            }
                            login.setVisibility(View.VISIBLE);
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取个人中心信息
     */
    private void getUserInfo(){
        // Fills the name, avatar and balance, then makes head, name and mineAsset visible, undoing
        // the hiding done by GetShopStatusM.
        OkHttpUtils
                .post()
                .url("https://shop.example/users/api.user/get_user_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetUserInfoBean infobean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);

                            name.setText(infobean.getData().getNick_name());
                            // An empty or null avatar falls back to the bundled z_head drawable.
                            // Both branches apply the same circle crop and placeholder, so the
                            // head looks the same shape either way.
                            if (TextUtils.isEmpty(infobean.getData().getAvatar()) || infobean.getData().getAvatar().equals("")) {
                                Glide.with(getLifecycleActivity())
                                        .load(R.drawable.z_head)
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .placeholder(R.drawable.z_head)
                                        .into(head);
                            } else {
                                Glide.with(getLifecycleActivity())
                                        .load(infobean.getData().getAvatar())
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .placeholder(R.drawable.z_head)
                                        .into(head);
                                img_file = infobean.getData().getAvatar();
                            }
                            head.setVisibility(View.VISIBLE);
                            name.setVisibility(View.VISIBLE);
                            // Concatenated as-is: a new_balance of "12.50" shows 余额：12.50元, and a
                            // null value would print the word null in its place.
                            String newBalance = infobean.getData().getNew_balance();
                            mineBalance.setText("余额："+newBalance+"元");
                            mineAsset.setVisibility(View.VISIBLE);
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 模块标记要求是否显示小红点
     */
    private void getHMData() {
        // Sets the adapter's red-dot flag. has_msg equal to 1 turns it on. Any other value, a
        // non-zero code or a network error turns it off. Each path touches the flag only when an
        // adapter exists.
        OkHttpUtils
                .post()
                .url("https://shop.example/users/api.user/get_hm_data")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("66666666m","11111");
                        if (mineAdapter != null) {
                            mineAdapter.setHmyjHasMsg(false);
                            Log.e("66666666m","22222");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetHmDataBean hmBean = GsonUtil.GsonToBean(response, GetHmDataBean.class);
                            Log.e("66666666m","33333");
                            Log.e("66666666m", String.valueOf(hmBean.getData().getHas_msg()));
                            if (mineAdapter != null) {
                                mineAdapter.setHmyjHasMsg(hmBean.getData().getHas_msg() == 1);
                            }
                        } else {
                            if (mineAdapter != null) {
                                mineAdapter.setHmyjHasMsg(false);
                            }
                        }
                    }
                });
    }

    /**
     * 获取我的配置信息
     */
    private void getMyConfig() {
        // On success, a new adapter is built from the service list and attached to the grid. The
        // vis, fw and setting views are shown, and getHMData runs last so its flag is applied to
        // this new adapter.
        OkHttpUtils
                .post()
                .url("https://shop.example/users/api.user/get_my_config_new")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetMyConfigNewBean mybean = GsonUtil.GsonToBean(response, GetMyConfigNewBean.class);
                            mineAdapter = new MineAdapterNew(getLifecycleActivity(), mybean.getData().getService());
                            mine_rv.setAdapter(mineAdapter);

                            vis.setVisibility(View.VISIBLE);
                            fw.setVisibility(View.VISIBLE);
                            setting.setVisibility(View.VISIBLE);

                            // Called after mine_rv.setAdapter so the red-dot result never lands on
                            // an adapter that is about to be replaced.
                            getHMData();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * A missing fresh extra reads as 0; only the value 4 triggers a new status check.
     */
    public class SelectBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int fresh = intent.getIntExtra("fresh", 0);
            if (fresh == 4) {
                GetShopStatusM();
            }
        }
    }
}

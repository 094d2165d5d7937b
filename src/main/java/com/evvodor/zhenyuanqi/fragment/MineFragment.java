/*
 * Drives the account page. onCreateView binds the widgets, registers a receiver on the host
 * activity and sends the stored login_token to a shop-status endpoint. A success code switches to
 * the logged-in layout and chains three requests: user info, order counts, and a config list for
 * the RecyclerView. Any other code leaves only the login entry visible. Order rows open the order
 * list with a type extra, and logout clears the preferences and broadcasts "com.user.status".
 * Screens started with request code 0 that return result 111, and a broadcast with fresh equal to
 * 4, both rerun the status check.
 */
package com.evvodor.zhenyuanqi.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evvodor.zhenyuanqi.AgreeWebViewActivity;
import com.evvodor.zhenyuanqi.LoginActivity;
import com.evvodor.zhenyuanqi.QuanBuDingDanActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.TuiKuanShouHouActivity;
import com.evvodor.zhenyuanqi.UserInfoActivity;
import com.evvodor.zhenyuanqi.ZhuXiaoActivity;
import com.evvodor.zhenyuanqi.adapter.MineAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetMyConfigBean;
import com.evvodor.zhenyuanqi.bean.GetOrderNumBean;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.bean.UploadFileBean;
import com.evvodor.zhenyuanqi.utils.GlideEngine;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MineFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so its root's layout params are not resolved
        // against the container.
        View inflate = inflater.inflate(R.layout.fragment_mine, null);
        //启动广播接收器
        mBroadcastReceiver = new SelectBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.live.stop");
        getLifecycleActivity().registerReceiver(mBroadcastReceiver, intentFilter);//注册广播接收器

        // Every view used by the network callbacks is assigned here, before GetShopStatusM is
        // called, so responses that arrive later find the fields set.
        head = inflate.findViewById(R.id.mine_head);
        name = inflate.findViewById(R.id.mine_name);
        all = inflate.findViewById(R.id.mine_all);
        daifukuan = inflate.findViewById(R.id.mine_daifukuan);
        daifahuo = inflate.findViewById(R.id.mine_daifahuo);
        daishouhuo = inflate.findViewById(R.id.mine_daishouhuo);
        yishouhuo = inflate.findViewById(R.id.mine_yishouhuo);
        tuikuan = inflate.findViewById(R.id.mine_tuikuanshouhou);
        exit = inflate.findViewById(R.id.mine_exit);
        daifukuan_num = inflate.findViewById(R.id.mine_daifukuan_num);
        daifahuo_num = inflate.findViewById(R.id.mine_daifahuo_num);
        daishouhuo_num = inflate.findViewById(R.id.mine_daishouhuo_num);
        yishouhuo_num = inflate.findViewById(R.id.mine_yishouhuo_num);
        tuikuan_num = inflate.findViewById(R.id.mine_tuikuan_num);
        login = inflate.findViewById(R.id.mine_login);
        login_nor = inflate.findViewById(R.id.mine_login_nor);
        vis = inflate.findViewById(R.id.mine_vis);
        mine_rv = inflate.findViewById(R.id.mine_rv);

        // A vertical list that stays empty until getMyConfig attaches a MineAdapter.
        LinearLayoutManager zhibobao = new LinearLayoutManager(getLifecycleActivity());
        zhibobao.setOrientation(LinearLayoutManager.VERTICAL);
        mine_rv.setLayoutManager(zhibobao);

        // All of these rows route to this fragment's onClick, which dispatches on the view id.
        all.setOnClickListener(this);
        daifukuan.setOnClickListener(this);
        daifahuo.setOnClickListener(this);
        daishouhuo.setOnClickListener(this);
        yishouhuo.setOnClickListener(this);
        login_nor.setOnClickListener(this);
        tuikuan.setOnClickListener(this);
        exit.setOnClickListener(this);
        head.setOnClickListener(this);

        // Starts the status chain with whatever login_token is stored; an empty token falls
        // through to the logged-out branch whenever the server returns a non-zero code.
        GetShopStatusM();

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the host activity, which is still attached while the view is being destroyed, to
        // remove the receiver registered in onCreateView.
        getLifecycleActivity().unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is shared by ZhuXiao, UserInfo and Login, so result 111 from any of them
        // refreshes login state and every section derived from it.
        if (requestCode == 0 && resultCode == 111) {
            GetShopStatusM();
        }
    }

    /**
     * Launches with request code 0 so its result comes back through onActivityResult.
     */
    public void ZhuXiao() {
        Intent intent = new Intent(getLifecycleActivity(), ZhuXiaoActivity.class);
        startActivityForResult(intent,0);
    }
    public void UserInfo() {
        Intent intent = new Intent(getLifecycleActivity(), UserInfoActivity.class);
        startActivityForResult(intent,0);
    }
    public void Login() {
        Intent intent = new Intent(getLifecycleActivity(), LoginActivity.class);
        startActivityForResult(intent,0);
    }

    @Override
    public void onClick(View v) {
        // The order-list intent is built before the switch; the refund, logout, login and head
        // branches do not use it.
        Intent intent = new Intent(getLifecycleActivity(), QuanBuDingDanActivity.class);
        switch (v.getId()) {
            case R.id.mine_daifukuan:
                // The type extras map daifukuan to 0, daifahuo to 1, daishouhuo to 2, yishouhuo to
                // 3 and all to 10.
                intent.putExtra("type",0);
                startActivity(intent);
                // The counters are re-requested right after the new screen starts, while this
                // fragment is still showing.
                GetOrderNum();
                break;
            case R.id.mine_daifahuo:
                intent.putExtra("type",1);
                startActivity(intent);
                GetOrderNum();
                break;
            case R.id.mine_daishouhuo:
                intent.putExtra("type",2);
                startActivity(intent);
                GetOrderNum();
                break;
            case R.id.mine_yishouhuo:
                intent.putExtra("type",3);
                startActivity(intent);
                GetOrderNum();
                break;
            case R.id.mine_all:
                intent.putExtra("type",10);
                startActivity(intent);
                GetOrderNum();
                break;
            case R.id.mine_tuikuanshouhou:
                // This branch needs no type extra and opens its own screen.
                startActivity(new Intent(getLifecycleActivity(),TuiKuanShouHouActivity.class));
                GetOrderNum();
                break;
            case R.id.mine_exit:
                // setDialogStyle receives the dialog after show(), so the styling is applied to a
                // dialog that is already displayed.
                MyUtil.setDialogStyle(new AlertDialog.Builder(getLifecycleActivity())
                        .setTitle("确定退出登录？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clearing removes every key in "userInfo", including login_token,
                                // so later requests send an empty token; commit writes the change
                                // synchronously before the login screen opens.
                                editor.clear();
                                editor.commit();
                                Login();
                                // These are the same five visibility changes as the non-zero
                                // branch of GetShopStatusM, applied locally without a server round
                                // trip.
                                name.setVisibility(View.GONE);
                                head.setVisibility(View.GONE);
                                login.setVisibility(View.GONE);
                                vis.setVisibility(View.GONE);
                                login_nor.setVisibility(View.VISIBLE);
                                // Other receivers of "com.user.status" get button=5; this
                                // fragment's own receiver listens only for
                                // "com.example.live.stop".
                                Intent intent = new Intent();
                                intent.setAction("com.user.status");//设置一个广播ACTION
                                intent.putExtra("button",5);
                                getLifecycleActivity().sendBroadcast(intent);//发送广播
                            }
                        })
                        .setNegativeButton("取消",null)
                        .show());
                break;
            case R.id.mine_login_nor:
                Login();
                break;
            // Opens user info with request code 0, so result 111 on return reloads the status
            // chain.
            case R.id.mine_head:
                UserInfo();
                GetOrderNum();
                break;
        }
    }


    /**
     * Opens the gallery for a single image loaded through Glide; the first result's real path and
     * the caller's code are passed to upLoadFile, and a cancelled pick does nothing.
     */
    private void choosePicture(int REQUEST_CODE) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        upLoadFile(REQUEST_CODE,result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Posts the image as multipart field "file" with an empty params map. Request codes 1, 2 and 3
     * each build the File from the same path.
     */
    private void upLoadFile(int REQUEST_CODE, String path) {
        Map<String, String> params = new HashMap<>();
        File file = null;
        if (REQUEST_CODE == 1) {
            file = new File(path);
        }else if (REQUEST_CODE == 2) {
            file = new File(path);
        }else if (REQUEST_CODE == 3) {
            file = new File(path);
        }
        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url("https://shop-api.example/index/api.upload/file")
                .params(params);
        postFormBuilder.addFile("file", file.getName(), file);
        RequestCall requestCall = postFormBuilder.build();
        requestCall.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试"+e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Only a result with isUploaded true continues. Code 1 stores the returned URL
                    // in img_file, and EditAvatar then runs for every code with whatever img_file
                    // holds at that point.
                    UploadFileBean uploadFileBean = GsonUtil.GsonToBean(response, UploadFileBean.class);
                    if (uploadFileBean.isUploaded() == true) {
                        if (REQUEST_CODE == 1) {
                            img_file = uploadFileBean.getUrl();

                        }
                        EditAvatar();
                    }else {
                        showToast(uploadFileBean.getInfo());
                    }
                }catch (Exception e) {
                    showToast(e.getMessage());
                }
            }
        });
    }

    /**
     * Sends login_token and img_file as form params; on code 0 it shows img_file in the head view,
     * circle-cropped, with z_head as the placeholder, then toasts success.
     */
    private void EditAvatar() {
        OkHttpUtils.post()
                .url("https://shop-api.example/users/api.user/edit_avatar")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("avatar",img_file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            Glide.with(getLifecycleActivity())
                                    .load(img_file)
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .placeholder(R.drawable.z_head)
                                    .into(head);

                            showToast("修改成功");
                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Only the response code is read here; the body is ignored. On code 0 the three follow-up
     * requests run independently, and their callbacks can arrive in any order. getUserInfo reveals
     * head and name, GetOrderNum reveals login, and getMyConfig reveals vis.
     */
    private void GetShopStatusM() {
        OkHttpUtils.post()
                .url("https://shop-api.example/shops/api.shop/get_shop_status_new")
                .addParams("login_token",shared.getString("login_token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            login_nor.setVisibility(View.GONE);
                            getUserInfo();
                            GetOrderNum();
                            getMyConfig();
                        }else {
                            // On a non-zero code the logged-in sections are hidden and only
                            // login_nor remains, which matches the state after logout.
                            name.setVisibility(View.GONE);
                            head.setVisibility(View.GONE);
                            login.setVisibility(View.GONE);
                            vis.setVisibility(View.GONE);
                            login_nor.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Opens AgreeWebViewActivity with a title and agree=2; Agreement3 does the same with agree=3.
     */
    public void Agreement2() {
        Intent intent1 = new Intent(getLifecycleActivity(),AgreeWebViewActivity.class);
        intent1.putExtra("title","隐私政策");
        intent1.putExtra("agree",2);
        startActivity(intent1);
    }
    public void Agreement3() {
        Intent intent1 = new Intent(getLifecycleActivity(),AgreeWebViewActivity.class);
        intent1.putExtra("title","退换货政策");
        intent1.putExtra("agree",3);
        startActivity(intent1);
    }

    /**
     * Fetches every order counter in one request; it is called on status success and again after
     * each order-related click.
     */
    private void GetOrderNum() {
        OkHttpUtils.post()
                .url("https://shop-api.example/orders/api.orders/get_order_num_all")
                .addParams("login_token",shared.getString("login_token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The body is parsed twice: first as EmptyBean to read code and msg, and
                        // only on code 0 as the full GetOrderNumBean.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetOrderNumBean getOrderNumBean = GsonUtil.GsonToBean(response, GetOrderNumBean.class);
                            // Each badge shows its number only when the count is positive; for
                            // example, getWait_pay of 3 shows "3" on daifukuan_num, and 0 hides
                            // it.
                            if (getOrderNumBean.getData().getWait_pay() > 0) {
                                daifukuan_num.setVisibility(View.VISIBLE);
                                daifukuan_num.setText(String.valueOf(getOrderNumBean.getData().getWait_pay()));
                            }else {
                                daifukuan_num.setVisibility(View.GONE);
                            }
                            if (getOrderNumBean.getData().getWait_fh() > 0) {
                                daifahuo_num.setVisibility(View.VISIBLE);
                                daifahuo_num.setText(String.valueOf(getOrderNumBean.getData().getWait_fh()));
                            }else {
                                daifahuo_num.setVisibility(View.GONE);
                            }
                            if (getOrderNumBean.getData().getWait_sh() > 0) {
                                daishouhuo_num.setVisibility(View.VISIBLE);
                                daishouhuo_num.setText(String.valueOf(getOrderNumBean.getData().getWait_sh()));
                            }else {
                                daishouhuo_num.setVisibility(View.GONE);
                            }
                            // yishouhuo_num is hidden on every successful response, whatever the
                            // server returns.
                            yishouhuo_num.setVisibility(View.GONE);
                            if (getOrderNumBean.getData().getShouhou() > 0) {
                                tuikuan_num.setVisibility(View.VISIBLE);
                                tuikuan_num.setText(String.valueOf(getOrderNumBean.getData().getShouhou()));
                            }else {
                                tuikuan_num.setVisibility(View.GONE);
                            }
                            // The login section becomes visible only after the counters have been
                            // filled.
                            login.setVisibility(View.VISIBLE);
                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }
    /**
     * Loads the nickname and avatar; a non-empty avatar URL is also kept in img_file, which
     * EditAvatar uses later.
     */
    private void getUserInfo() {
        OkHttpUtils.post()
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
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetUserInfoBean getUserInfoBean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                            name.setText(getUserInfoBean.getData().getNick_name());
                            // The condition passes only for a non-null, non-empty avatar string;
                            // otherwise the else branch loads the bundled z_head drawable with the
                            // same circle crop.
                            if (!TextUtils.isEmpty(getUserInfoBean.getData().getAvatar()) && getUserInfoBean.getData().getAvatar() != "" && getUserInfoBean.getData().getAvatar() != null && !getUserInfoBean.getData().getAvatar().equals("")) {
                                Glide.with(getLifecycleActivity())
                                        .load(getUserInfoBean.getData().getAvatar())
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .placeholder(R.drawable.z_head)
                                        .into(head);
                                img_file = getUserInfoBean.getData().getAvatar();
                            }else {
                                Glide.with(getLifecycleActivity())
                                        .load(R.drawable.z_head)
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .placeholder(R.drawable.z_head)
                                        .into(head);
                            }
                            // head and name are made visible only here, on success, so a failed
                            // user-info call leaves them hidden even when login_nor is already
                            // gone.
                            head.setVisibility(View.VISIBLE);
                            name.setVisibility(View.VISIBLE);
                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Each success builds a new MineAdapter from the returned data and replaces any previous
     * adapter, so repeated refreshes do not append rows.
     */
    private void getMyConfig() {
        OkHttpUtils.post()
                .url("https://shop-api.example/users/api.user/get_my_config")
                .addParams("login_token",shared.getString("login_token",""))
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
                            GetMyConfigBean getMyConfigBean = GsonUtil.GsonToBean(response, GetMyConfigBean.class);
                            mineAdapter = new MineAdapter(getLifecycleActivity(),getMyConfigBean.getData());
                            mine_rv.setAdapter(mineAdapter);
                            vis.setVisibility(View.VISIBLE);
                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Widget fields shared between onCreateView and the network callbacks; those callbacks write
     * to them on arrival.
     */
    private LinearLayout guanyu,kefu,shiming,yinsi,fankui,zhudian,youhui,jifen,huiyi,
            huangou,zhuxiao,erweima,password,login_nor,vis,all,daifukuan,daifahuo,daishouhuo,yishouhuo,tuikuan,exit,login,tuihuanhuo;
    private TextView guanyu_line,kefu_line,shiming_line,fankui_line,zhudian_line,
            youhui_line,jifen_line,huiyi_line,huangou_line,zhuxiao_line,erweima_line,password_line,exit_line,tuihuanhuo_line,daifukuan_num,daifahuo_num,daishouhuo_num,yishouhuo_num,tuikuan_num;
    private ImageView shiming_img,zhudian_img,youhui_img,jifen_img,huiyi_img,huangou_img,zhuxiao_img,erweima_img,password_img,exit_img;
    private RecyclerView mine_rv;
    MineAdapter mineAdapter;
    private ImageView head;
    private TextView name;
    /**
     * Holds the current avatar URL, set by getUserInfo or by an upload with code 1, and read by
     * EditAvatar.
     */
    String img_file;
    int currImgType = 0;
    /**
     * Reruns GetShopStatusM only when the int extra "fresh" equals 4; a missing extra reads as 0
     * and is ignored.
     */
    public class SelectBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int value = intent.getIntExtra("fresh", 0);
            if (value == 4) {
                GetShopStatusM();
            }
        }
    }
    /**
     * Replaced on every onCreateView, so onDestroyView always unregisters the receiver from the
     * latest registration.
     */
    private SelectBroadcastReceiver mBroadcastReceiver;
}

/*
 * Shows an account page whose layout depends on whether the server accepts the stored login token.
 * On creation the fragment binds its views, sends every clickable row to onClick, and asks
 * GetShopStatusM for the status. A success code hides the login prompt and starts three
 * independent requests: user info, order counts and the config list. Each request reveals its own
 * part of the page when its answer arrives; any other code shows only the login prompt. The token
 * is read from the inherited shared store on every request, and logging out clears that store,
 * while an avatar change picks one gallery image, uploads it and posts the returned URL, passing
 * it between steps in img_file.
 */
package com.evvodor.zhenyuanqi.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evvodor.zhenyuanqi.AgreeWebViewActivity;
import com.evvodor.zhenyuanqi.ErWeiMaActivity;
import com.evvodor.zhenyuanqi.FanKuiActivity;
import com.evvodor.zhenyuanqi.GuWenListActivity;
import com.evvodor.zhenyuanqi.GuanYuActivity;
import com.evvodor.zhenyuanqi.HuanGouActivity;
import com.evvodor.zhenyuanqi.HuiYiActivity;
import com.evvodor.zhenyuanqi.JiFenActivity;
import com.evvodor.zhenyuanqi.KeFuActivity;
import com.evvodor.zhenyuanqi.LoginActivity;
import com.evvodor.zhenyuanqi.PasswordActivity;
import com.evvodor.zhenyuanqi.QuanBuDingDanActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.ShiMingActivity;
import com.evvodor.zhenyuanqi.TuiKuanShouHouActivity;
import com.evvodor.zhenyuanqi.UserInfoActivity;
import com.evvodor.zhenyuanqi.YouHuiActivity;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * Relies on its superclass for shared, editor and showToast, and acts itself as the click listener
 * given to each row; HTTP callbacks write straight into the view fields bound here.
 */
public class MineFragmentOld extends BaseFragment {

    private ImageView head;
    /**
     * The *_num views are order badges that only GetOrderNum fills or hides; name is filled and
     * shown by getUserInfo.
     */
    private TextView name, daifukuan_num, daifahuo_num, daishouhuo_num, yishouhuo_num, tuikuan_num, shiming_line,
            password_line, youhui_line, erweima_line, line_zhuxiao,line_zhudian;

    private ImageView jifen_img, huangou_img, huiyi_img, exit_img, shiming_img,
            password_img, youhui_img, erweima_img,zhuxiao_img,zhudian_img;
    /**
     * login, vis and login_nor switch between the logged-in and logged-out layouts: login_nor is
     * shown when the token is not accepted, login is revealed by GetOrderNum, and vis is revealed
     * by getMyConfig.
     */
    private LinearLayout all, daifukuan, daifahuo, daishouhuo, yishouhuo, tuikuan, jifen, huangou,
            exit, yinsi, fankui, guanyu, kefu, tuihuanhuo, huiyi, login, login_nor,
            shiming, password, youhui, erweima, vis,zhuxiao,zhudian;

    private TextView fankui_line, guanyu_line, kefu_line, tuihuanhuo_line, jifen_line,
            huangou_line, exit_line, huiyi_line;

    private RecyclerView mine_rv;

    /**
     * Rebuilt on every successful getMyConfig response, replacing any earlier adapter on mine_rv.
     */
    MineAdapter mineAdapter;
    int currImgType = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflating with a null parent means the root's layout parameters are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.fragment_mine_old,null);

        head = view.findViewById(R.id.mine_head);
        name = view.findViewById(R.id.mine_name);
        all = view.findViewById(R.id.mine_all);
        daifukuan = view.findViewById(R.id.mine_daifukuan);
        daifahuo = view.findViewById(R.id.mine_daifahuo);
        daishouhuo = view.findViewById(R.id.mine_daishouhuo);
        yishouhuo = view.findViewById(R.id.mine_yishouhuo);
        tuikuan = view.findViewById(R.id.mine_tuikuanshouhou);
        jifen = view.findViewById(R.id.mine_jifen);
        huangou = view.findViewById(R.id.mine_huangou);
        exit = view.findViewById(R.id.mine_exit);
        daifukuan_num = view.findViewById(R.id.mine_daifukuan_num);
        daifahuo_num = view.findViewById(R.id.mine_daifahuo_num);
        daishouhuo_num = view.findViewById(R.id.mine_daishouhuo_num);
        yishouhuo_num = view.findViewById(R.id.mine_yishouhuo_num);
        tuikuan_num = view.findViewById(R.id.mine_tuikuan_num);
        yinsi = view.findViewById(R.id.mine_yinsi);
        fankui = view.findViewById(R.id.mine_fankui);
        guanyu = view.findViewById(R.id.mine_guanyu);
        kefu = view.findViewById(R.id.mine_kefu);
        tuihuanhuo = view.findViewById(R.id.mine_tuihuanhuo);
        huangou_line = view.findViewById(R.id.line_huangou);
        jifen_line = view.findViewById(R.id.line_jifen);
        fankui_line = view.findViewById(R.id.line_fankui);
        guanyu_line = view.findViewById(R.id.line_guanyu);
        kefu_line = view.findViewById(R.id.line_kefu);
        tuihuanhuo_line = view.findViewById(R.id.line_tuihuanhuo);
        exit_line = view.findViewById(R.id.line_exit);
        jifen_img = view.findViewById(R.id.img_jifen);
        huangou_img = view.findViewById(R.id.img_huangou);
        huiyi_line = view.findViewById(R.id.line_huiyi);
        huiyi = view.findViewById(R.id.mine_huiyi);
        huiyi_img = view.findViewById(R.id.mine_huiyi_img);
        exit_img = view.findViewById(R.id.img_exit);
        login = view.findViewById(R.id.mine_login);
        login_nor = view.findViewById(R.id.mine_login_nor);
        vis = view.findViewById(R.id.mine_vis);
        shiming = view.findViewById(R.id.mine_shiming);
        shiming_line = view.findViewById(R.id.shiming_line);
        shiming_img = view.findViewById(R.id.mine_shiming_img);
        password = view.findViewById(R.id.mine_password);
        password_line = view.findViewById(R.id.password_line);
        password_img = view.findViewById(R.id.mine_password_img);
        youhui = view.findViewById(R.id.mine_youhui);
        youhui_line = view.findViewById(R.id.youhui_line);
        youhui_img = view.findViewById(R.id.mine_youhui_img);
        erweima = view.findViewById(R.id.mine_erweima);
        erweima_line = view.findViewById(R.id.erweima_line);
        erweima_img = view.findViewById(R.id.mine_erweima_img);
        zhuxiao = view.findViewById(R.id.mine_zhuxiao);
        line_zhuxiao = view.findViewById(R.id.line_zhuxiao);
        zhuxiao_img = view.findViewById(R.id.img_zhuxiao);
        zhudian = view.findViewById(R.id.mine_zhudian);
        line_zhudian = view.findViewById(R.id.line_zhudian);
        zhudian_img = view.findViewById(R.id.img_zhudian);
        mine_rv = view.findViewById(R.id.mine_rv);
        // A vertical list that later holds the config entries built in getMyConfig.
        LinearLayoutManager manager = new LinearLayoutManager(getLifecycleActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mine_rv.setLayoutManager(manager);


        // Every row, and the head image, goes to the same onClick, which dispatches on the view
        // id.
        all.setOnClickListener(this);
        daifukuan.setOnClickListener(this);
        daifahuo.setOnClickListener(this);
        daishouhuo.setOnClickListener(this);
        yishouhuo.setOnClickListener(this);
        tuikuan.setOnClickListener(this);
        jifen.setOnClickListener(this);
        huangou.setOnClickListener(this);
        exit.setOnClickListener(this);
        yinsi.setOnClickListener(this);
        fankui.setOnClickListener(this);
        guanyu.setOnClickListener(this);
        kefu.setOnClickListener(this);
        tuihuanhuo.setOnClickListener(this);
        huiyi.setOnClickListener(this);
        login_nor.setOnClickListener(this);
        shiming.setOnClickListener(this);
        password.setOnClickListener(this);
        youhui.setOnClickListener(this);
        erweima.setOnClickListener(this);
        zhuxiao.setOnClickListener(this);
        head.setOnClickListener(this);
        zhudian.setOnClickListener(this);

        // The view is returned before this request answers, so until then the page shows the
        // layout's initial visibility.
        GetShopStatusM();


        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the three screens started with request code 0 (ZhuXiao, UserInfo, Login) can match
        // here, and only when they return result code 111; the whole status check then runs again
        // so the page reflects a new login, a logout or an edited profile.
        if (requestCode == 0 && resultCode == 111) {
            GetShopStatusM();
        }

    }
    /**
     * Started for a result so that returning with code 111 triggers the refresh in
     * onActivityResult.
     */
    public void ZhuXiao() {
        Intent intent = new Intent(getLifecycleActivity(), ZhuXiaoActivity.class);
        startActivityForResult(intent, 0);
    }


    public void UserInfo() {
        Intent intent = new Intent(getLifecycleActivity(), UserInfoActivity.class);
        startActivityForResult(intent, 0);
    }

    public void Login() {
        Intent intent = new Intent(getLifecycleActivity(), LoginActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onClick(View view) {
        // One intent to the order list is built up front but used only by the five order cases,
        // which differ only in the type extra.
        Intent intent = new Intent(getLifecycleActivity(),
                QuanBuDingDanActivity.class);
        switch (view.getId()) {
            // Most cases call GetOrderNum right after starting a screen; that request is sent at
            // click time, while the new screen opens, not when the user comes back.
            case R.id.mine_zhuxiao:
//                注销
                ZhuXiao();
                GetOrderNum();
                break;
            case R.id.mine_head:
//                个人资料
                UserInfo();
                GetOrderNum();
                break;
            case R.id.mine_erweima:
//                二维码
                startActivity(new Intent(getLifecycleActivity(),
                        ErWeiMaActivity.class));
                GetOrderNum();
                break;
            case R.id.mine_youhui:
//                优惠券
                startActivity(new Intent(getLifecycleActivity(),
                        YouHuiActivity.class));
                GetOrderNum();
                break;
            case R.id.mine_password:
//                修改密码
                startActivity(new Intent(getLifecycleActivity(),
                        PasswordActivity.class));
                GetOrderNum();
                break;
            case R.id.mine_shiming:
//                实名认证
                startActivity(new Intent(getLifecycleActivity(),
                        ShiMingActivity.class));
                GetOrderNum();
                break;
            // Without an accepted token there is nothing to count, so no GetOrderNum call follows.
            case R.id.mine_login_nor:
                Login();
                break;
            // mine_all passes type 10, while mine_daifukuan, mine_daifahuo, mine_daishouhuo and
            // mine_yishouhuo pass 0, 1, 2 and 3.
            case R.id.mine_all:
                intent.putExtra("type", 10);
                startActivity(intent);
                GetOrderNum();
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
            case R.id.mine_jifen:
                //                积分
                startActivity(new Intent(getLifecycleActivity(),
                        JiFenActivity.class));
                GetOrderNum();
                break;
            case R.id.mine_huangou:
                startActivity(new Intent(getLifecycleActivity(),
                        HuanGouActivity.class));
                GetOrderNum();
                break;
            case R.id.mine_huiyi:
                startActivity(new Intent(getLifecycleActivity(),
                        HuiYiActivity.class));
                GetOrderNum();
                break;
            case R.id.mine_tuikuanshouhou:
                startActivity(new Intent(getLifecycleActivity(),
                        TuiKuanShouHouActivity.class));
                GetOrderNum();
                break;
            case R.id.mine_fankui:
//                问题反馈
                startActivity(new Intent(getLifecycleActivity(),
                        FanKuiActivity.class));
                GetOrderNum();
                break;
            case R.id.mine_guanyu:
//                关于我们
                startActivity(new Intent(getLifecycleActivity(),
                        GuanYuActivity.class));
                GetOrderNum();
                break;
            case R.id.mine_kefu:
                //                客服中心
                startActivity(new Intent(getLifecycleActivity(),
                        KeFuActivity.class));
                GetOrderNum();
                break;
            case R.id.mine_yinsi:
//                隐私政策
                Agreement2();
                GetOrderNum();
                break;
            case R.id.mine_tuihuanhuo:
                Agreement3();
                GetOrderNum();
                break;
            case R.id.mine_zhudian:
                startActivity(new Intent(getLifecycleActivity(),
                        GuWenListActivity.class));
                GetOrderNum();
                break;
            // Only the confirm button acts; the cancel button has a null listener and just
            // dismisses the dialog.
            case R.id.mine_exit:
                MyUtil.setDialogStyle(new AlertDialog.Builder(getLifecycleActivity())
                        .setTitle("确定退出登录？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Clears every stored entry, not only the token, and commits
                                // before LoginActivity starts, so later requests send an empty
                                // token.
                                editor.clear();
                                editor.commit();
                                Login();
                                // Sets the same logged-out layout as the failure branch of
                                // GetShopStatusM, without asking the server.
                                name.setVisibility(View.GONE);
                                head.setVisibility(View.GONE);
                                login.setVisibility(View.GONE);
                                vis.setVisibility(View.GONE);
                                login_nor.setVisibility(View.VISIBLE);
                            }
                        }).setNegativeButton("取消", null).show());
                break;
        }
    }

    /**
     * Opens the gallery for a single image and passes requestCode on to upLoadFile as its from
     * argument.
     */
    private void choosePicture(final int requestCode) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With at most one selection allowed, the first entry is the chosen image,
                        // and its real path is used as the local file to send.
                        upLoadFile(requestCode, result.get(0).getRealPath());
                    }

                    // Cancelling leaves the avatar and img_file unchanged.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Avatar URL shared by getUserInfo, upLoadFile and EditAvatar; it holds the last loaded or
     * uploaded URL.
     */
    String img_file;

    private void upLoadFile(final int from, String file) {
        HashMap<String, String> params = new HashMap<>();
        File file1 = null;
        // A File is built from the path only when from is 1, 2 or 3.
        if (from == 1) {
            file1 = new File(file);
        } else if (from == 2) {
            file1 = new File(file);
        } else if (from == 3) {
            file1 = new File(file);
        }
        // The params map is empty, so the form carries only the multipart part named file.
        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url("https://zyq.example/index/api.upload/file")
                .params(params);
        postFormBuilder.addFile("file", file1.getName(), file1);
        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport failures show a toast that includes the exception message.
                showToast("服务异常，请稍候再试" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    UploadFileBean uploadFileBean = GsonUtil.GsonToBean(response,
                            UploadFileBean.class);
                    // Only from 1 stores the returned URL; with from 2 or 3, EditAvatar still runs
                    // and posts whatever img_file already held, such as the avatar getUserInfo
                    // loaded.
                    if (uploadFileBean.isUploaded()) {
                        if (from == 1) {
                            img_file = uploadFileBean.getUrl();
                        }
                        EditAvatar();
                    } else {
                        showToast(uploadFileBean.getInfo());
                    }
                } catch (Exception e) {
                    showToast(e.getMessage());
                }

            }
        });
    }

    /**
     * Posts the token and img_file; on success it reloads the head image from that same URL with a
     * circular crop and the default head as placeholder.
     */
    private void EditAvatar() {
        OkHttpUtils.post()
                .url("https://zyq.example/users/api.user/edit_avatar")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("avatar", img_file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        // Code 0 is the success value checked by every request in this fragment.
                        if (emptyBean.getCode() == 0) {
                            Glide.with(getLifecycleActivity())
                                    .load(img_file)
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .placeholder(R.drawable.z_head)
                                    .into(head);
                            showToast("修改成功");
                        } else {
                            showToast(emptyBean.getMsg());

                        }
                    }
                });
    }

    //    获取店铺状态
    private void GetShopStatusM() {
        // When no token is stored, an empty string is sent, so the server's reply alone decides
        // which layout appears.
        OkHttpUtils.post()
                .url("https://zyq.example/shops/api.shop/get_shop_status_new")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        // The three requests run concurrently with no order among their responses,
                        // and each one reveals only its own views.
                        if (emptyBean.getCode() == 0) {
                            login_nor.setVisibility(View.GONE);
                            getUserInfo();
                            GetOrderNum();
                            getMyConfig();
                        } else {
                            // Any non-zero code hides every logged-in part and shows only the
                            // login prompt.
                            name.setVisibility(View.GONE);
                            head.setVisibility(View.GONE);
                            login.setVisibility(View.GONE);
                            vis.setVisibility(View.GONE);
                            login_nor.setVisibility(View.VISIBLE);

                        }
                    }
                });
    }

    //    隐私政策
    public void Agreement2() {
        // The agree extra 2 together with the title selects which agreement page
        // AgreeWebViewActivity shows.
        Intent intent = new Intent(getLifecycleActivity(), AgreeWebViewActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("agree", 2);
        startActivity(intent);
    }

    //    退换货政策
    public void Agreement3() {
        // Same screen as Agreement2, but with agree 3 and its own title.
        Intent intent = new Intent(getLifecycleActivity(), AgreeWebViewActivity.class);
        intent.putExtra("title", "退换货政策");
        intent.putExtra("agree", 3);
        startActivity(intent);
    }

    //        获取订单数量
    private void GetOrderNum() {
        // Runs after a successful status check and after most clicks, so several of these requests
        // can be in flight at once; each response rewrites every badge, so the last one to arrive
        // wins.
        OkHttpUtils.post()
                .url("https://zyq.example/orders/api.orders/get_order_num_all")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is parsed twice: first generically to read the code, then into
                        // the full bean once the code shows success.
                        EmptyBean eb = GsonUtil.GsonToEmptyBean(response);
                        if (eb.getCode() == 0) {
                            GetOrderNumBean data = GsonUtil.GsonToBean(response, GetOrderNumBean.class);
                            // A badge shows its count only when that count is positive. The
                            // badge is also hidden again at 0.
                            if (data.getData().getWait_pay() > 0) {
                                daifukuan_num.setVisibility(View.VISIBLE);
                                daifukuan_num.setText(String.valueOf(data.getData().getWait_pay()));
                            } else {
                                daifukuan_num.setVisibility(View.GONE);
                            }
                            if (data.getData().getWait_fh() > 0) {
                                daifahuo_num.setVisibility(View.VISIBLE);
                                daifahuo_num.setText(String.valueOf(data.getData().getWait_fh()));
                            } else {
                                daifahuo_num.setVisibility(View.GONE);
                            }
                            if (data.getData().getWait_sh() > 0) {
                                daishouhuo_num.setVisibility(View.VISIBLE);
                                daishouhuo_num.setText(String.valueOf(data.getData().getWait_sh()));
                            } else {
                                daishouhuo_num.setVisibility(View.GONE);
                            }
                            // The received-orders badge is always hidden, whatever the server
                            // returns.
                            yishouhuo_num.setVisibility(View.GONE);
                            if (data.getData().getShouhou() > 0) {
                                tuikuan_num.setVisibility(View.VISIBLE);
                                tuikuan_num.setText(String.valueOf(data.getData().getShouhou()));
                            } else {
                                tuikuan_num.setVisibility(View.GONE);
                            }
                            // The order section appears only after counts load successfully, so a
                            // failed count request keeps it hidden.
                            login.setVisibility(View.VISIBLE);
                        } else {
                            showToast(eb.getMsg());
                        }
                    }
                });
    }

    //    获取个人信息
    private void getUserInfo() {
        OkHttpUtils.post()
                .url("https://zyq.example/users/api.user/get_user_info")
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
                            // The avatar branch runs only for a non-null, non-empty avatar string.
                            if (!TextUtils.isEmpty(getUserInfoBean.getData().getAvatar()) &&
                                    getUserInfoBean.getData().getAvatar() != "" && getUserInfoBean.getData().getAvatar() != null
                                    && !getUserInfoBean.getData().getAvatar().equals("")) {
                                Glide.with(getLifecycleActivity())
                                        .load(getUserInfoBean.getData().getAvatar())
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .placeholder(R.drawable.z_head)
                                        .into(head);
                                // Remembering the URL lets EditAvatar resend the current avatar
                                // unless an upload with from 1 replaces it.
                                img_file = getUserInfoBean.getData().getAvatar();
                            } else {
                                // Without an avatar, the default head drawable is loaded with the
                                // same circular crop.
                                Glide.with(getLifecycleActivity())
                                        .load(R.drawable.z_head)
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .placeholder(R.drawable.z_head)
                                        .into(head);
                            }
                            // Head and name become visible only after user info loads
                            // successfully.
                            head.setVisibility(View.VISIBLE);
                            name.setVisibility(View.VISIBLE);
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    //        获取我的配置
    private void getMyConfig() {
        OkHttpUtils.post()
                .url("https://zyq.example/users/api.user/get_my_config")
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
                            GetMyConfigBean getMyConfigBean = GsonUtil.GsonToBean(response, GetMyConfigBean.class);
                            // A new adapter is built on each success from the returned config
                            // data, and vis is shown only once the list is attached.
                            mineAdapter = new MineAdapter(getLifecycleActivity(), getMyConfigBean.getData());
                            mine_rv.setAdapter(mineAdapter);
                            vis.setVisibility(View.VISIBLE);
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }
}

/*
 * Runs the app's bottom-tab home screen: three fragments are created on first use and then hidden
 * or shown in one container, and server checks decide whether the live and video entries appear.
 * Live entry logs in through AppServerTokenManager and then hands off to LivePrototype. Startup
 * shows a one-time consent dialog whose accept button starts the version check. That check either
 * offers an APK update, with download, permission and install steps, or fetches a promotional
 * post. Async callbacks share state through fields: user_id and name from getUserInfo, and the
 * progress dialog that live-entry paths must dismiss or pass on.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alivc.auicommon.common.roombase.Const;
import com.alivc.auimessage.listener.InteractionCallback;
import com.alivc.auimessage.model.base.InteractionError;
import com.aliyun.auiappserver.AppServerTokenManager;
import com.aliyun.auipusher.LiveRole;
import com.aliyun.auipusher.config.AliLiveMediaStreamOptions;
import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetAliveInfoBean;
import com.evvodor.zhenyuanqi.bean.GetAppVersionBean;
import com.evvodor.zhenyuanqi.bean.GetPostsBean;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.bean.VisitButtonBean;
import com.evvodor.zhenyuanqi.fragment.MainFragment;
import com.evvodor.zhenyuanqi.fragment.MineFragmentNew;
import com.evvodor.zhenyuanqi.fragment.ProductFragment;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.evvodor.zhenyuanqi.utils.RandomUtil;
import com.evvodor.zhenyuanqi.utils.VideoHelp;
import com.evvodor.zhenyuanqi.zb.LivePrototype;
import com.evvodor.zhenyuanqi.zb.LiveReadyActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import qiu.niorgai.StatusBarCompat;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Tab bar views: live_lin and video_lin are the entries VisitButton shows or hides, and all is
     * the outer layout the status receiver makes visible.
     */
    private LinearLayout mine_lin, main_lin, video_lin, live_lin, product_lin, all;
    private ImageView mine_img, main_img, video_img, product_img;
    private TextView mine_text, main_text, video_tv, product_tv;

    /**
     * Each fragment is created on its first selection and then kept, so switching tabs only hides
     * and shows instances and each keeps its own state.
     */
    MineFragmentNew mineFragment;
    MainFragment mainFragment;
    ProductFragment productFragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two must stay paired, because
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     */
    private StatusBroadcastReceiver mBroadcastReceiver;

    /**
     * Last parsed version reply; its is_must flag is also copied into the shared store, which is
     * where showUpdateDialog reads it from.
     */
    private GetAppVersionBean bean;
    private Context context;
    /**
     * update_url stays null until checkAppVersion decides an update is needed, and the download
     * and the browser link both read it. user_id is filled by getUserInfo, and GetAliveInfo will
     * not log a signed-in user into the live room while it is empty.
     */
    private String update_url = null, user_id;
    /**
     * Checkbox state of the agreement in showDialog, 0 for unchecked and 1 for checked; as a field
     * it is not reset when the dialog is built again.
     */
    private int Xieyi = 0;
    /**
     * Progress dialog shared between the tap that starts live entry and the async callbacks of
     * GetAliveInfo, which dismiss it on their exit paths or hand it to LivePrototype; it must be
     * assigned before GetAliveInfo is called.
     */
    ProgressDialog dialog;
    /**
     * Nick used in the live room, set by getUserInfo with a fixed fallback; gotoLivePage uses it
     * only when a login token is stored.
     */
    private String name;

    @Override
    public void setStatusBar() {
        // Makes the status bar translucent and then applies StatusBarCompat's light status bar
        // style on top.
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // With no stored isFirst flag the consent dialog opens and the version check waits,
        // because only its accept button calls checkAppVersion; on later launches the check runs
        // at once.
        boolean isFirst = shared.getBoolean("isFirst", true);
        if (isFirst) {
            showZhengCeDialog();
        } else {
            //检查app版本
            checkAppVersion();
        }
        setStatusBar();
        //检测按钮展示权限
        VisitButton();
        // Both actions reach the same onReceive, which ignores the action and branches on extras
        // only; RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
        mBroadcastReceiver = new StatusBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.user.status");
        filter.addAction("com.lilong.live.creat");

        ContextCompat.registerReceiver(this, mBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        mine_lin = findViewById(R.id.main_mine_lin);
        mine_img = findViewById(R.id.main_mine_img);
        mine_text = findViewById(R.id.main_mine_tv);
        main_lin = findViewById(R.id.main_main_lin);
        main_img = findViewById(R.id.main_main_img);
        main_text = findViewById(R.id.main_main_tv);
        video_lin = findViewById(R.id.main_video_lin);
        video_img = findViewById(R.id.main_video_img);
        video_tv = findViewById(R.id.main_video_tv);
        live_lin = findViewById(R.id.main_live_lin);
        product_lin = findViewById(R.id.main_product_lin);
        product_img = findViewById(R.id.main_product_img);
        product_tv = findViewById(R.id.main_product_tv);
        all = findViewById(R.id.main_all);

        // All tab entries share the activity's onClick, which switches on the view id.
        mine_lin.setOnClickListener(this);
        main_lin.setOnClickListener(this);
        product_lin.setOnClickListener(this);
        video_lin.setOnClickListener(this);
        live_lin.setOnClickListener(this);
        fragmentManager = getSupportFragmentManager();
        // The first screen is position 1, which shows ProductFragment while giving the main tab
        // icon and text the selected look.
        OnTabSelected(1);

        // A non-zero is_admin opens ShenHeActivity and finishes this activity; finish only
        // schedules destruction, so the rest of onCreate, including the user info request, still
        // runs in this call.
        if (shared.getInt("is_admin", 0) != 0) {//如果是管理员直接跳转审核界面，
            Intent intent = new Intent(this, com.evvodor.zhenyuanqi.ShenHeActivity.class);
            startActivity(intent);
            finish();
        }
        // The profile request only goes out when a login token is stored; otherwise user_id and
        // name stay unset.
        if (!TextUtils.isEmpty(shared.getString("login_token", ""))) {
            getUserInfo();//如果用户登陆信息不为空则获取用户信息
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Maps position 3 to MineFragmentNew, 2 to MainFragment and 1 to ProductFragment. Each call
     * first hides every existing fragment, so only the chosen one is visible after the commit. It
     * then sets the tab icons and text colors. Any other position begins a transaction that is
     * never committed, so nothing changes on screen.
     */
    public void OnTabSelected(int position) {
        fragmentTransaction = fragmentManager.beginTransaction(); //开启事务
        hideFragments(fragmentTransaction);
        if (position == 3) {
            // The first visit adds the fragment to the container and later visits only show it,
            // which keeps a second instance from being stacked over the first.
            if (mineFragment == null) {
                mineFragment = new MineFragmentNew();
                fragmentTransaction.add(R.id.fragment_container, mineFragment);
            } else {
                fragmentTransaction.show(mineFragment);
            }
            fragmentTransaction.commit();
            mine_img.setImageResource(R.drawable.z_mine);
            main_img.setImageResource(R.drawable.z_home_nor);
            product_img.setImageResource(R.drawable.z_product_nor);
            mine_text.setTextColor(getResources().getColor(R.color.text_color_e1));
            main_text.setTextColor(getResources().getColor(R.color.text_color_a6));
            product_tv.setTextColor(getResources().getColor(R.color.text_color_a6));
        } else if (position == 2) {
            if (mainFragment == null) {
                mainFragment = new MainFragment();
                fragmentTransaction.add(R.id.fragment_container, mainFragment);
            } else {
                fragmentTransaction.show(mainFragment);
            }
            fragmentTransaction.commit();
            mine_img.setImageResource(R.drawable.z_mine_nor);
            product_img.setImageResource(R.drawable.z_product);
            product_img.setImageResource(R.drawable.z_product_nor);
            mine_text.setTextColor(getResources().getColor(R.color.text_color_a6));
            main_text.setTextColor(getResources().getColor(R.color.text_color_a6));
            product_tv.setTextColor(getResources().getColor(R.color.text_color_e1));
        } else if (position == 1) {
            if (productFragment == null) {
                productFragment = new ProductFragment();
                fragmentTransaction.add(R.id.fragment_container, productFragment);
            } else {
                fragmentTransaction.show(productFragment);
            }
            fragmentTransaction.commit();
            mine_img.setImageResource(R.drawable.z_mine_nor);
            main_img.setImageResource(R.drawable.z_home_nor);
            main_img.setImageResource(R.drawable.z_home);
            mine_text.setTextColor(getResources().getColor(R.color.text_color_a6));
            product_tv.setTextColor(getResources().getColor(R.color.text_color_a6));
            main_text.setTextColor(getResources().getColor(R.color.text_color_e1));
        }
    }

    /**
     * Registers a new live with the app server using the extras forwarded by the receiver. Every
     * null argument is sent as an empty string so addParams never receives null. anchor_nick comes
     * from Const.getUserId(), which live-room login sets. The reply is only logged and network
     * errors are dropped, so callers get no signal either way.
     */
    private void createNewLive(String id, String title, String notice, String push_url, String live_url, String type, String live_mode, String pictureList_upload, String meeting_id) {

        OkHttpUtils.post().url("https://app.example/lives/api.lives/create_new_live")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("title", title == null ? "" : title)
                .addParams("notice", notice == null ? "" : notice)
                .addParams("anchor_nick", Const.getUserId() == null ? "" : Const.getUserId())
                .addParams("aly_live_id", id == null ? "" : id)
                .addParams("push_url", push_url == null ? "" : push_url)
                .addParams("live_url", live_url == null ? "" : live_url)
                .addParams("share_img", pictureList_upload == null ? "" : pictureList_upload)
                .addParams("visit_right", type == null ? "" : type)
                .addParams("live_mode", live_mode == null ? "" : live_mode)
                .addParams("meeting_id", meeting_id == null ? "" : meeting_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("666666creat", response);
                        // Every reply is first parsed as EmptyBean to read its code; only code 0
                        // counts as success.
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            Log.e("666666", "createcreat");
                        }
                    }
                });
    }

    /**
     * Only fragments that already exist are hidden; the null checks matter because each one is
     * created lazily on its first selection.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (mainFragment != null) {
            transaction.hide(mainFragment);
        }
        if (productFragment != null) {
            transaction.hide(productFragment);
        }
    }

    /**
     * Reacts to both registered actions through extras alone: status sets the outer layout's
     * visibility, a button value of 5 re-runs VisitButton, and a tab value of 2 forwards the live
     * details to createNewLive.
     */
    public class StatusBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing status extra defaults to 3; both branches make the outer layout visible.
            int status = intent.getIntExtra("status", 3);
            if (status == 3) {
                all.setVisibility(View.VISIBLE);
            } else {
                all.setVisibility(View.VISIBLE);
            }

            // Without a button extra the value is 0 and no refresh happens; only 5 triggers it.
            int button = intent.getIntExtra("button", 0);
            if (button == 5) {
                VisitButton();
            }
            // Only tab 2 carries the live details; any missing string extra arrives as null, which
            // createNewLive sends as an empty string.
            int tab = intent.getIntExtra("tab", 0);
            if (tab == 2) {
                String id = intent.getStringExtra("id");
                String title = intent.getStringExtra("title");
                String notice = intent.getStringExtra("notice");
                String push_url = intent.getStringExtra("push_url");
                String live_url = intent.getStringExtra("live_url");
                String type = intent.getStringExtra("type");
                String live_mode = intent.getStringExtra("live_mode");
                String pictureList_upload = intent.getStringExtra("pictureList_upload");
                String meeting_id = intent.getStringExtra("meeting_id");
                Log.e("666666create", "create");
                Log.e("666666id", String.valueOf(id));
                Log.e("666666title", String.valueOf(title));
                Log.e("666666notice", String.valueOf(notice));
                Log.e("666666push_url", String.valueOf(push_url));
                Log.e("666666live_url", String.valueOf(live_url));
                Log.e("666666type", String.valueOf(type));
                Log.e("666666live_mode", String.valueOf(live_mode));
                Log.e("666666pic", String.valueOf(pictureList_upload));
                Log.e("666666met", String.valueOf(meeting_id));
                createNewLive(id, title, notice, push_url, live_url, type, live_mode, pictureList_upload, meeting_id);
            }
        }
    }

    //显示视频弹窗
    private void showVideoDialog(int type) {
        // Shows the post chosen by GetPosts; the picture is loaded from img with Glide, so img
        // must be set before this runs. With type 1 a tap on the picture opens VideoNewActivity.
        // With any other type the tap starts live entry, which needs a login token and creates the
        // shared progress dialog before it calls GetAliveInfo.
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View ContentView =
                LayoutInflater.from(this).inflate(R.layout.activity_video_dialog, null);

        ImageView picture_img = ContentView.findViewById(R.id.video_picture);
        ImageView exit_img = ContentView.findViewById(R.id.video_exit);

        Glide.with(this).load(img).into(picture_img);
        exit_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        if (type == 1) {
            picture_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, VideoNewActivity.class);
                    startActivity(intent);
                    mDialog.dismiss();
                }
            });
        } else {
            picture_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isLogin = !TextUtils.isEmpty(shared.getString("login_token", ""));
                    if (!isLogin) {
                        showToast("用户未登录");
                    } else {
                        // The progress dialog is created before the request because every
                        // GetAliveInfo path either dismisses it or hands it on.
                        dialog = new ProgressDialog(MainActivity.this);
                        dialog.setMessage("加载中");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        GetAliveInfo();
                        mDialog.dismiss();
                    }
                }
            });
        }

        mDialog.setContentView(ContentView);
        // Subtracting 0 from p.x leaves the dialog exactly as wide as the display size reported by
        // getSize, in pixels.
        Point p = new Point();
        getWindowManager().getDefaultDisplay().getSize(p);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getAttributes().width = p.x - 0;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // Showing a dialog on an activity that is finishing can throw BadTokenException, so the
        // show is skipped then.
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    //展示协议弹窗
    private void showDialog() {
        // Agreement dialog with a web page and a checkbox row. The row only appears once the page
        // has finished loading, and tapping it toggles Xieyi and swaps its two icons. Ok closes
        // the dialog only when Xieyi is 1, and close also finishes the activity. Back and outside
        // taps are disabled, so these two buttons are the only way out.
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View ContentView =
                LayoutInflater.from(this).inflate(R.layout.activity_main_dialog, null);

        TextView ok = ContentView.findViewById(R.id.dialog_ok);
        TextView close = ContentView.findViewById(R.id.dialog_close);
        WebView mWebView = ContentView.findViewById(R.id.content_wb);
        ImageView ok_img = ContentView.findViewById(R.id.xieyi_ok);
        ImageView no_img = ContentView.findViewById(R.id.xieyi_no);
        LinearLayout xieyi = ContentView.findViewById(R.id.xieyi_lin);

        // onPageFinished reveals the checkbox row, so the user cannot agree before the page has
        // loaded; the reload scheduled after show fires it again.
        mWebView.loadUrl("https://docs.example/bcgd.html");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                xieyi.setVisibility(View.VISIBLE);
            }
        });
        //声明WebSettings子类
        WebSettings webSettings = mWebView.getSettings();
        //设置javaScript允许访问
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置 缓存模式
        webSettings.setSupportZoom(false);//support screen zoom
        webSettings.setBuiltInZoomControls(false);//构建显示缩放控件
        webSettings.setDisplayZoomControls(false);
        // Mixed content mode exists from API 21; ALWAYS_ALLOW lets a secure page load insecure
        // subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            //设置混合模式
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//>android 5.0 SDK
        }
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between 0 and 1 and swaps the icons to match; for example, 0 becomes 1,
                // ok_img turns visible and no_img is hidden.
                if (Xieyi == 0) {
                    Xieyi = 1;
                    ok_img.setVisibility(View.VISIBLE);
                    no_img.setVisibility(View.GONE);
                } else {
                    Xieyi = 0;
                    ok_img.setVisibility(View.GONE);
                    no_img.setVisibility(View.VISIBLE);
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // Declining ends MainActivity itself, not just the dialog.
                finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Xieyi == 0) {
                    showToast("请先向上滑动阅读全文并勾选我已阅读并同意补充规定通知");
                } else {
                    mDialog.dismiss();
                }
            }
        });
        mDialog.setContentView(ContentView);

        Point p = new Point();
        getWindowManager().getDefaultDisplay().getSize(p);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getAttributes().width = p.x - 0;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        if (!isFinishing()) {
            mDialog.show();
        }
        // Reloads the page once, one second after the dialog is shown.
        mWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWebView.reload();
            }
        }, 1000);

    }

    @Override
    public void onClick(View view) {
        // Every tab tap first re-runs VisitButton, so the live and video entries follow the
        // server's latest answer. The live entry needs a login token, then creates the progress
        // dialog before GetAliveInfo. Video opens VideoNewActivity directly, and product goes
        // through GetShopStatus.
        switch (view.getId()) {
            case R.id.main_live_lin:
                VisitButton();
                boolean isLogin1 = !TextUtils.isEmpty(shared.getString("login_token", ""));
                if (!isLogin1) {
                    showToast("用户未登录");
                } else {
                    dialog = new ProgressDialog(MainActivity.this);
                    dialog.setMessage("加载中");
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    GetAliveInfo();
                }

                break;
            // Home and mine both broadcast "com.lilong.live.stop" before switching tabs, with
            // fresh set to 6 here and 4 for mine; home selects position 1 and mine position 3.
            case R.id.main_main_lin:
                Intent intent0 = new Intent();
                intent0.setAction("com.lilong.live.stop");
                intent0.putExtra("fresh", 6);
                sendBroadcast(intent0);
                VisitButton();
                OnTabSelected(1);
                break;
            case R.id.main_video_lin:
                VisitButton();
                startActivity(new Intent(MainActivity.this, VideoNewActivity.class));
                break;
            case R.id.main_product_lin:
                VisitButton();
                GetShopStatus();
                break;
            case R.id.main_mine_lin:
                Intent intent = new Intent();
                intent.setAction("com.lilong.live.stop");
                intent.putExtra("fresh", 4);
                sendBroadcast(intent);
                VisitButton();
                OnTabSelected(3);
                break;

        }
    }

    //检测按钮权限
    private void VisitButton() {
        // Asks the server which entries this login token may see. A live_show or video_show of 1
        // makes the live or video entry visible, and any other value hides it. A non-zero code or
        // a network error shows a toast and leaves the current visibility as it was.
        OkHttpUtils.post()
                .url("https://app.example/lives/api.lives/visit_button_right")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            VisitButtonBean buttonBean = GsonUtil.GsonToBean(response, VisitButtonBean.class);
                            if (buttonBean.getData().getLive_show() == 1) {//是否展示直播入口
                                live_lin.setVisibility(View.VISIBLE);
                            } else {
                                live_lin.setVisibility(View.GONE);
                            }
                            if (buttonBean.getData().getVideo_show() == 1) {//是否展示视频入口
                                video_lin.setVisibility(View.VISIBLE);
                            } else {
                                video_lin.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the current live and routes the user into it. The login token is read again when the
     * reply arrives. Without a token, an existing live is joined as a guest and no live gives a
     * toast. With a token, user_id from getUserInfo is required. Both routes log in through
     * AppServerTokenManager and set Const's user id before gotoLivePage.
     */
    private void GetAliveInfo() {
        OkHttpUtils.post()
                .url("https://app.example/lives/api.lives/get_alive_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetAliveInfoBean aliveInfoBean = GsonUtil.GsonToBean(response, GetAliveInfoBean.class);
                            boolean isLogin = !TextUtils.isEmpty(shared.getString("login_token", ""));
                            if (!isLogin) {

                                if (aliveInfoBean.getData() == null) {
                                    showToast("当前无直播");
                                    dialog.dismiss();
                                    return;
                                }

                                // 用户未登录时以游客身份进入直播间
                                String username = "zyq" + RandomUtil.getRandomInt(10000, 99999);
                                AppServerTokenManager.login(username, username, new InteractionCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void response) {
                                        Const.setUserId(username);
                                        gotoLivePage(aliveInfoBean.getData().getAly_live_id(), aliveInfoBean.getData().getUser_id());
                                    }

                                    @Override
                                    public void onError(InteractionError error) {
                                        dialog.dismiss();
                                        showToast(error.msg);
                                    }
                                });
                            } else {
                                // 否则用用户账号进入直播
                                if (TextUtils.isEmpty(user_id)) {
                                    showToast("加载失败请重试");
                                    getUserInfo();
                                    dialog.dismiss();
                                    return;
                                }

                                // 直播间用户登录
                                AppServerTokenManager.login(user_id, user_id, new InteractionCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void response) {
                                        // Const.setUserId must run before gotoLivePage, because
                                        // the anchor check there reads this id back.
                                        Const.setUserId(user_id);
                                        // For a signed-in user, a null data field means no current
                                        // live, so LiveReadyActivity opens instead of a room.
                                        if (aliveInfoBean.getData() == null) {
                                            Intent intent = new Intent(MainActivity.this, LiveReadyActivity.class);
                                            startActivity(intent);
                                            dialog.dismiss();
                                        } else {
                                            gotoLivePage(aliveInfoBean.getData().getAly_live_id(), aliveInfoBean.getData().getUser_id());
                                        }
                                    }

                                    @Override
                                    public void onError(InteractionError error) {
                                        dialog.dismiss();
                                        showToast(error.msg);
                                    }
                                });

                            }
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the signed-in profile, sets user_id and name, and stores user_id and user_nick in the
     * shared store. name falls back to the fixed default when the nick is null or empty, and also
     * when the server returns a non-zero code. String.valueOf on a null nick stores the text
     * "null" under user_nick.
     */
    private void getUserInfo() {
        OkHttpUtils.post()
                .url("https://app.example/users/api.user/get_user_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetUserInfoBean userInfoBean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                            user_id = userInfoBean.getData().getUser_id();
                            // A nick is used only when it is non-null and non-empty; otherwise the
                            // fixed default applies.
                            if (userInfoBean.getData().getNick_name_real() != null && !TextUtils.isEmpty(userInfoBean.getData().getNick_name_real()) && userInfoBean.getData().getNick_name_real() != "") {
                                name = userInfoBean.getData().getNick_name_real();
                            } else {
                                name = "臻元气用户";
                            }
                            editor.putString("user_id", String.valueOf(userInfoBean.getData().getUser_id()));
                            editor.putString("user_nick", String.valueOf(userInfoBean.getData().getNick_name_real()));
                            // commit writes synchronously, so the stored ids are in place once
                            // this callback returns.
                            editor.commit();
                        } else {
                            name = "臻元气用户";
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds the open parameters and passes them, with the progress dialog, to
     * LivePrototype.setup. Guests get the default nick, and signed-in users get name, or the
     * default when name is empty. The user is the anchor only when Const's user id equals
     * anchorId. For example, a signed-in user whose user_id matches the live's user_id is the
     * anchor, and only the anchor gets media push options.
     */
    private void gotoLivePage(String liveId, String anchorId) {
        LivePrototype.OpenLiveParam openLiveParam = new LivePrototype.OpenLiveParam();
        openLiveParam.liveId = liveId;
        boolean isLogin = !TextUtils.isEmpty(shared.getString("login_token", ""));
        if (!isLogin) {
            openLiveParam.nick = "臻元气用户";
        } else {
            openLiveParam.nick = !TextUtils.isEmpty(name) ? name : "臻元气用户";
        }

        boolean isAnchor = TextUtils.equals(Const.getUserId(), anchorId);
        if (isAnchor) {
            openLiveParam.role = LiveRole.ANCHOR;
            openLiveParam.mediaPusherOptions = new AliLiveMediaStreamOptions();
        } else {
            openLiveParam.role = LiveRole.AUDIENCE;
        }
        // Both branches pass the same arguments; the role and push options set above are the only
        // difference.
        if (isAnchor) {
            //主播的情况
            LivePrototype.getInstance().setup(MainActivity.this, openLiveParam, null, dialog, null, null);
        } else {
            //不是主播的情况，纯观看没有推流
            LivePrototype.getInstance().setup(MainActivity.this, openLiveParam, null, dialog, null, null);
        }
    }

    /**
     * Set by GetPosts and read by showVideoDialog: type is the reply's data_type and img is the
     * first post's post_url.
     */
    private int type;
    private String img;

    /**
     * Runs when the version check finds no update. Fetches posts without a token. An empty list
     * shows nothing; otherwise only the first post is shown, and data_type decides what tapping it
     * does.
     */
    private void GetPosts() {
        OkHttpUtils.post()
                .url("https://app.example/users/api.syssetting/getPosts")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetPostsBean getPostsBean = GsonUtil.GsonToBean(response, GetPostsBean.class);
                            if (getPostsBean.getData().size() != 0) {
                                type = getPostsBean.getData_type();
                                img = getPostsBean.getData().get(0).getPost_url();
                                showVideoDialog(type);
                            }
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the profile again just to read shop_level_new: 0 gives a toast saying there is no
     * permission, and any other value opens DianPuActivity.
     */
    private void ClickDianPu() {
        OkHttpUtils.post()
                .url("https://app.example/users/api.user/get_user_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetUserInfoBean userInfoBean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                            if (userInfoBean.getData().getShop_level_new() == 0) {
                                showToast("您没有权限");
                            } else {
                                startActivity(new Intent(MainActivity.this, DianPuActivity.class));
                            }
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Product tab handler: a code 0 reply leads to the permission check in ClickDianPu, and any
     * other code opens LoginActivity; network errors only show the exception message.
     */
    private void GetShopStatus() {
        OkHttpUtils.post()
                .url("https://app.example/shops/api.shop/get_shop_status_new")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            ClickDianPu();
                        } else {
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        }
                    }
                });
    }

    /**
     * 先检测app版本
     */
    private void checkAppVersion() {
        // Sends plat "android" and reads back the latest version and is_must. is_must is committed
        // to the shared store first, because showUpdateDialog reads it from there. If an update is
        // due the update dialog opens; otherwise GetPosts runs. One check therefore never leads to
        // both dialogs.
        OkHttpUtils.post().url("https://app.example/users/api.user/get_app_version")
                .addParams("plat", "android")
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
                            bean = GsonUtil.GsonToBean(s, GetAppVersionBean.class);
                            editor.putInt("is_must", bean.getData().getIs_must());
                            editor.commit();
                            // Example: installed code 5 with name "1.4.0" and server version "6"
                            // gives 5 < 6 and "6" unequal to "1.4.0", so the update is offered.
                            // The server value must be numeric, or Long.valueOf throws
                            // NumberFormatException.
                            if (MyUtil.getAppVersionCode(MainActivity.this) < Long.valueOf(bean.getData().getVersion()) &&
                                    !bean.getData().getVersion().equals(MyUtil.getAppVersionName(MainActivity.this))) {
                                update_url = "https://app.example/app-release.apk";

                                showUpdateDialog();
                            } else {//检查app版本后获取弹窗内容
                                GetPosts();
                            }
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 显示更新弹框
     */
    private void showUpdateDialog() {
        // Update prompt. With is_must 1 it cannot be cancelled and the cancel button is hidden;
        // otherwise back, outside taps and cancel close it. btn_rb passes this app's package to
        // MyUtil.launchAppDetail, click_tv opens update_url in an outside viewer, and update_tv
        // downloads the APK in place.
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View myView = LayoutInflater.from(this).inflate(R.layout.dialog_update_layout, null);

        TextView btn_lb = myView.findViewById(R.id.btn_lb);
        TextView btn_rb = myView.findViewById(R.id.btn_rb);
        TextView click_tv = myView.findViewById(R.id.click_tv);
        TextView update_tv = myView.findViewById(R.id.update_tv);

        if (shared.getInt("is_must", 0) == 1) {//为1的话是必须更新
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            btn_lb.setVisibility(View.GONE);//不显示取消
        } else {
            mDialog.setCanceledOnTouchOutside(true);//可点击外部关闭
            mDialog.setCancelable(true);//可以关闭
            btn_lb.setVisibility(View.VISIBLE);//显示取消
        }

        btn_lb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
            }
        });

        btn_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtil.launchAppDetail(MainActivity.this, "com.evvodor.zhenyuanqi", "");
            }
        });

        update_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With storage permission, the dialog is locked and update_tv disabled before the
                // download starts, so a second tap cannot start another; downloadApkFile
                // re-enables it on failure. Without permission it requests with code 999, and
                // onPermissionsGranted asks for another tap instead of starting the download.
                if (EasyPermissions.hasPermissions(MainActivity.this, Config.permission_storage)) {
                    mDialog.setCanceledOnTouchOutside(false);
                    mDialog.setCancelable(false);
                    update_tv.setEnabled(false);
                    downloadApkFile(mDialog, update_tv);
                } else {
                    showToast("请同意权限申请用于获取您的手机相册内容");
                    EasyPermissions.requestPermissions(
                            new PermissionRequest.Builder(MainActivity.this, 999, Config.permission_storage)
                                    .setRationale("必须开启手机存储访问权限才能使用此功能")
                                    .setPositiveButtonText("确定")
                                    .setNegativeButtonText("取消")
                                    .build());
                }
            }
        });

        click_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // update_url is the value checkAppVersion assigned just before this dialog was
                // opened.
                Uri content_url = Uri.parse(update_url);
                intent.setData(content_url);
                startActivity(intent);
            }
        });

        mDialog.setContentView(myView);

        Point p = new Point();
        getWindowManager().getDefaultDisplay().getSize(p);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getAttributes().width = p.x - 0;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 999 matches the request made from the update dialog; other codes are ignored.
        if (requestCode == 999) {
            if (EasyPermissions.hasPermissions(MainActivity.this, Config.permission_storage)) {
                showToast("权限申请通过，请重新点击下载更新");
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(MainActivity.this, perms)) {
            // Only for request 999 and only after a permanent denial is the settings dialog shown;
            // an ordinary denial does nothing here.
            if (requestCode == 999) {
                new AppSettingsDialog.Builder(this)
                        .setTitle("提示")
                        .setRationale("必须开启手机存储访问权限才能使用此功能,请到设置-应用管理中手动开启")
                        .setNegativeButton("取消")
                        .setPositiveButton("去开启")
                        .build().show();
            }
        }
    }

    /**
     * 下载apk并保存
     */
    private void downloadApkFile(Dialog dialog, TextView updateTv) {
        // Prepares the folder from MyUtil.getSDPath, then downloads update_url into it as ZYQ.apk,
        // showing progress on updateTv. Each early return re-enables updateTv so the user can tap
        // again.
        File updateDir = new File(MyUtil.getSDPath(this));//先判断更新文件夹是否存在
        boolean isDirExist;
        if (updateDir.exists()) {
            isDirExist = true;
        } else {
            isDirExist = updateDir.mkdir();
        }
        if (!isDirExist) {
            updateTv.setEnabled(true);
            return;
        }

        // Same path again, held in a one-element array. An existing folder's path is handed to
        // VideoHelp.deleteFiles before the new download writes ZYQ.apk there.
        final File[] update = {new File(MyUtil.getSDPath(this))};
        boolean isFileExist;
        if (!update[0].exists()) {//不存在，则创建
            isFileExist = update[0].mkdir();
        } else {//存在则先删除旧文件
            VideoHelp.deleteFiles(update[0].getPath());
            isFileExist = true;
        }
        if (!isFileExist) {
            updateTv.setEnabled(true);
            return;
        }

        OkHttpUtils.get()
                .url(update_url)
                .build()
                .execute(new FileCallBack(MyUtil.getSDPath(this), "ZYQ.apk") {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("下载安装包失败，原因：" + e.getMessage());
                        updateTv.setEnabled(true);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // For example, progress 0.456 gives (int) 45.6 = 45, shown as "45%"; the
                        // cast truncates rather than rounds.
                        String progressStr = ((int) (progress * 100)) + "%";
                        updateTv.setText(progressStr);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        try {
                            // Only an existing regular file goes on to the install check, and any
                            // exception while starting the install becomes a toast.
                            if (response != null && response.exists() && response.isFile()) {
                                checkIsAndroidO(response);
                            } else {
                                showToast("安装包下载失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("更新版本失败,请尝试其他方式更新");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the unknown-sources settings page opened with code 10086: the permission is
        // checked again, and ZYQ.apk is looked up at the same folder and name the download used.
        if (requestCode == 10086 && Build.VERSION.SDK_INT >= 26) {
            boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
            File apkFile = new File(MyUtil.getSDPath(this), "ZYQ.apk");
            if (apkFile.exists() && hasInstallPermission) {
                //安装应用的逻辑
                installApk(apkFile);
            } else {
                showToast("安装权限被禁止，请打开后再试");
            }

        }
    }

    /**
     * 检测安装权限，合法就安装，否则进入设置去开启
     */
    private void checkIsAndroidO(File apkFile) {
        // canRequestPackageInstalls exists from API 26. There, missing permission opens a dialog
        // leading to the settings page, whose result comes back through onActivityResult; older
        // versions install directly.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (hasInstallPermission) {
                installApk(apkFile);
            } else {
                showUnkownPermissionDialog();
            }
        } else {
            installApk(apkFile);
        }
    }

    /**
     * 安装app
     */
    private void installApk(File file) {
        // For apps targeting API 24 or higher, passing a file Uri to another app throws
        // FileUriExposedException. So the APK goes out as a FileProvider content Uri with read
        // permission granted. Its authority, the package name plus ".fileprovider", must match the
        // provider in the manifest. Older versions use a plain file Uri.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //参数1 上下文, 参数2 在AndroidManifest中的android:authorities值, 参数3  共享的文件
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        //执行动作
        startActivity(intent);
    }

    /**
     * 显示安装权限权限弹窗
     */
    private void showUnkownPermissionDialog() {
        // Explains the missing install permission: set_tv opens the unknown-sources settings for
        // this package with request 10086, and cancel_tv only closes the dialog.
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View myView = LayoutInflater.from(this).inflate(R.layout.dialog_set_unkown_permission_layout, null);

        TextView cancel_tv = myView.findViewById(R.id.cancel_tv);
        TextView set_tv = myView.findViewById(R.id.set_tv);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        set_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 26) {
                    // The package name is written out and must equal the app's own, or the
                    // settings page opens for a different package.
                    Uri packageUri = Uri.parse("package:com.evvodor.zhenyuanqi");
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                    startActivityForResult(intent, 10086);
                }
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(myView);

        Point p = new Point();
        getWindowManager().getDefaultDisplay().getSize(p);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getAttributes().width = p.x - 0;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * First-run consent dialog that back and outside taps cannot close. Exit ends the whole
     * process. Ok stores isFirst as false, so the dialog never shows again, and then starts
     * checkAppVersion. The text comes from getClickableSpan, and LinkMovementMethod is what lets
     * its spans receive taps.
     */
    private void showZhengCeDialog() {
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View ContentView =
                LayoutInflater.from(this).inflate(R.layout.activity_login_zhengce_dialog, null);

        TextView zhengce = ContentView.findViewById(R.id.zhengce_dialog);
        TextView ok = ContentView.findViewById(R.id.dialog_ok);
        //设置部分文字点击事件
        zhengce.setText(getClickableSpan());
        zhengce.setMovementMethod(LinkMovementMethod.getInstance());

        TextView exit = ContentView.findViewById(R.id.dialog_close);
        exit.setOnClickListener(v -> {
            mDialog.dismiss();
            // Ending the process leaves no activity behind, so refusing closes the app completely.
            Process.killProcess(Process.myPid());
            System.exit(0);
        });
        ok.setOnClickListener(view -> {
            editor.putBoolean("isFirst", false);
            editor.commit();
            mDialog.dismiss();
            checkAppVersion();
        });

        mDialog.setContentView(ContentView);
        Point p = new Point();
        getWindowManager().getDefaultDisplay().getSize(p);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getAttributes().width = p.x - 0;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Marks two ranges of the notice as red clickable links that open AgreeWebViewActivity with a
     * title and agree set to 1 or 2. Offsets count characters from 0 with an exclusive end: 14 to
     * 20 covers 《服务协议》 and 21 to 27 covers 《隐私政策》. Any change to the sentence must move these
     * offsets with it.
     */
    private SpannableString getClickableSpan() {
        SpannableString spanStr = new SpannableString("为保障您的权益，请阅读并理解《服务协议》和《隐私政策》的条款内容，以了解您的义务和权利，特向您说明如下：");
        //设置文字的单击事件
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(MainActivity.this, AgreeWebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("agree", 1);
                startActivity(intent);
            }
        }, 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置文字的前景色
        spanStr.setSpan(new ForegroundColorSpan(Color.RED), 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(MainActivity.this, AgreeWebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("agree", 2);
                startActivity(intent);
            }
        }, 21, 27, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置文字的前景色
        spanStr.setSpan(new ForegroundColorSpan(Color.RED), 21, 27, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;
    }
}

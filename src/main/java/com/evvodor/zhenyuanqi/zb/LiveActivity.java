/*
 * Runs the audience side of a live room on top of BaseActivity. The launching intent's LiveParam
 * is parsed first, and the right permission set is requested. Once permissions are granted, init()
 * checks login, scans the layout's components into a ComponentManager and joins the chat group.
 * From then on, every lifecycle and room event is forwarded to those components. Alongside them,
 * OkHttp calls to a backend drive a pinned product card and a paged goods list, a lucky-bag draw
 * with countdown and result dialogs, a watch-time timer that unlocks sign-in, a WeChat
 * mini-program share and a draggable overlay that keeps the stream visible while product pages are
 * open.
 */
package com.evvodor.zhenyuanqi.zb;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.auicommon.common.base.log.Logger;
import com.alivc.auicommon.common.base.util.Utils;
import com.alivc.auicommon.common.biz.exposable.enums.LiveStatus;
import com.alivc.auicommon.common.roombase.Const;
import com.alivc.auicommon.core.event.EventManager;
import com.alivc.auimessage.MessageService;
import com.alivc.auimessage.MessageServiceFactory;
import com.alivc.auimessage.listener.InteractionCallback;
import com.alivc.auimessage.model.base.AUIMessageModel;
import com.alivc.auimessage.model.base.InteractionError;
import com.alivc.auimessage.model.lwp.GetGroupInfoRequest;
import com.alivc.auimessage.model.lwp.GetGroupInfoResponse;
import com.alivc.auimessage.model.lwp.JoinGroupRequest;
import com.alivc.auimessage.model.lwp.JoinGroupResponse;
import com.aliyun.aliinteraction.player.LivePlayerService;
import com.aliyun.aliinteraction.player.LivePlayerServiceImpl;
import com.aliyun.aliinteraction.roompaas.message.AUIMessageService;
import com.aliyun.aliinteraction.roompaas.message.AUIMessageServiceFactory;
import com.aliyun.aliinteraction.roompaas.message.listener.SimpleOnMessageListener;
import com.aliyun.aliinteraction.roompaas.message.model.CommentModel;
import com.aliyun.aliinteraction.uikit.component.LiveBottomComponent;
import com.aliyun.aliinteraction.uikit.core.ComponentManager;
import com.aliyun.aliinteraction.uikit.core.LiveConst;
import com.aliyun.aliinteraction.uikit.uibase.activity.BaseActivity;
import com.aliyun.aliinteraction.uikit.uibase.util.DialogUtil;
import com.aliyun.auiappserver.model.LiveModel;
import com.aliyun.auibarrage.LiveBarrageComponent;
import com.aliyun.auilikekit.LiveLikeComponent;
import com.aliyun.auipusher.AnchorPreviewHolder;
import com.aliyun.auipusher.LiveContext;
import com.aliyun.auipusher.LiveParam;
import com.aliyun.auipusher.LiveRole;
import com.aliyun.auipusher.LiveService;
import com.aliyun.auipusher.LiveServiceImpl;
import com.aliyun.auipusher.manager.LiveLinkMicPushManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evvodor.zhenyuanqi.LiveQuerenDingdanActivity;
import com.evvodor.zhenyuanqi.ProductXiangQingActivity;
import com.evvodor.zhenyuanqi.QuerenDingdanActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.ShopCartActivity;
import com.evvodor.zhenyuanqi.App;
import com.evvodor.zhenyuanqi.bean.BuyGoodsItemBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetAliveInfoBean;
import com.evvodor.zhenyuanqi.bean.GetFuDaiAwardListsBean;
import com.evvodor.zhenyuanqi.bean.GetLiveFuDaiBean;
import com.evvodor.zhenyuanqi.bean.GetLiveGoodsBean;
import com.evvodor.zhenyuanqi.bean.GetUserFuDaiAwardBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.evvodor.zhenyuanqi.utils.RandomUtil;
import com.hjq.toast.Toaster;
import com.rey.material.app.BottomSheetDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class LiveActivity extends BaseActivity {

    private static final String TAG = "LiveActivity";

    /**
     * Filled by scanComponent in init() and used as the single fan-out point: every dispatch call
     * below reaches all scanned components, and LiveContextImpl hands the same object out as the
     * EventManager.
     */
    private final ComponentManager componentManager = new ComponentManager();
    /**
     * Assigned only inside LiveContextImpl.getMessageService, which creates it for groupId on
     * first use. initDiyView and onEnterRoomSuccess read this field directly, so they work only
     * after that getter has run at least once.
     */
    private AUIMessageService auiMessageService;
    /**
     * Global message service fetched in init(); its login state gates the whole room setup and it
     * performs joinGroup.
     */
    private MessageService messageService;

    private String userNick;
    private String tips;
    private String groupId;
    private String liveId;
    /**
     * Set from LiveParam in parseParams. parsePermissionArray branches on it to choose the anchor
     * or audience permission list.
     */
    private LiveRole role;
    private LiveStatus liveStatus;
    /**
     * Starts as the model from LiveParam and is replaced by the model passed to
     * onEnterRoomSuccess. Its mode decides the audience permission set, and its chatId becomes
     * groupId.
     */
    private LiveModel liveModel;

    private LiveContext liveContext;
    private String userExtension;

    private LiveService liveService;
    private LivePlayerService livePlayerService;

    private final AnchorPreviewHolder anchorPreviewHolder = new AnchorPreviewHolder();
    private LiveLinkMicPushManager pushManager;

    private LiveBottomComponent liveBottomComponent;
    private LiveBarrageComponent LiveBarrageComponent;
    private LiveInputComponent liveInputComponent;
    private LiveLikeComponent liveLikeComponent;
    private LiveRenderComponent liveRenderComponent;

    /**
     * Lets the per-second watch timer raise the sign-in popup once. The handler clears it after
     * showing the popup, and GetAliveInfo clears it up front when the saved watch time already
     * meets signTime.
     */
    private boolean signFirst = true;
    /**
     * Live id returned by get_alive_info. It is compared with the "zhibo_id" stored in preferences
     * to decide whether saved watch time belongs to this live and can be resumed.
     */
    private String zhibo_id = "";
    private LinearLayout create_lin;
    private TextView live_quanping;
    private int quanPing = 0; // 0:关闭全屏直播间，1：开启全屏直播间
    private String coupon_desc = "";
    /**
     * Seconds watched in this live. The background TimerTask increments it once per second, and
     * onDestroy, onSaveInstanceState and the sign handler persist it as "zhibo_time".
     * LeaveLiveRoom sends it as the duration.
     */
    private int zhibo_time = 0;
    /**
     * Makes the watch-timer setup inside GetAliveInfo happen at most once per activity instance,
     * even if that response arrives again.
     */
    private boolean isFirst = true;
    private FrameLayout live_shopcart_frame;
    private CountDownTimer mTimer;
    private CountDownTimer mTimerSign;
    private FrameLayout sign_frame;
    private String shopcart_num = "0";
    public SharedPreferences shared;
    public SharedPreferences.Editor editor;
    /**
     * Required watch time in seconds, computed as the server's sign_time in minutes times 60; for
     * example, a sign_time of 5 gives 300.
     */
    int signTime = 0;
    /**
     * Written by components through LiveContextImpl.setPushing. While it is true, the goods list's
     * buy button ignores taps.
     */
    private boolean isPushing = false;
    Timer timer = null;
    TimerTask task = null;
    private String fenxiang_bg = "";
    private LinearLayout curr_goods_lin;
    private ImageView curr_goods_img, curr_goods_img_yishouqing;
    private TextView curr_goods_name, curr_goods_price, curr_goods_no;
    /**
     * Page of the goods list. getData's callback reads this field, not its own argument, to choose
     * between replacing the list (page 1) and appending to it.
     */
    private int currPage = 1;
    /**
     * This field and the small_* fields below cache the pinned product from get_live_goods, so
     * that tapping the card can pass them as extras to the product page.
     */
    private String small_live_price, small_good_name;
    private MyAdapter recommendAdapter;
    private TextView shopcart_number = null;
    private String small_good_no;
    private int small_is_re;
    private String small_good_img;
    private String Small_good_market_price;
    /**
     * Zero until getSmallData has loaded a pinned product. A card tap while it is zero re-requests
     * the product instead of opening a detail page.
     */
    private int curr_goods_id = 0;
    private BottomSheetDialog shopCartDialog;
    private int curr_goods_yishouqing = 0;
    /**
     * Holds the one open draw bottom sheet. OpenChouJiang dismisses any previous sheet before
     * building a new one, and the countdown closes it during the last ten seconds.
     */
    private BottomSheetDialog chouJiangDialog;
    private String type;

    private IWXAPI api;

    /**
     * Window parameters of the floating overlay. The drag handler shifts x and y and reapplies
     * them through windowManager.
     */
    WindowManager.LayoutParams layoutParams;
    /**
     * Overlay container that temporarily receives the render component's small view; onResume
     * empties it when the user returns to this screen.
     */
    FrameLayout renderContainer_small = null;
    View folatView = null;
    /**
     * Set only when showFloatWindow adds the overlay. Every removeView call is paired with a check
     * of hasSmallWindow, so the view is not removed twice.
     */
    WindowManager windowManager;
    /**
     * Becomes "1" after a successful sign-in or when the server reports the user already signed
     * elsewhere. OpenSignNew reads it to show either the finished state or the sign button.
     */
    String isSign = "0";
    String pictureList_upload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the intent before super.onCreate, so role, liveModel, liveId and groupId are
        // already set if the base class calls overrides such as parsePermissionArray during its
        // own onCreate.
        parseParams(getIntent());
        super.onCreate(savedInstanceState);
        shared = getSharedPreferences("userInfo", 0);
        editor = shared.edit();
        // The WeChat API object is registered once here and reused by the share dialog's send
        // request.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The receiver listens only for the "com.lilong.live.stop" action and is registered as not
        // exported, so other apps cannot deliver to it. onDestroy unregisters it.
        mBroadcastReceiver = new SelectBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lilong.live.stop");
        ContextCompat.registerReceiver(this, mBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Kept for room-creation parameters: type is sent as visit_right and the uploaded picture
        // as share_img.
        type = getIntent().getStringExtra("type");
        pictureList_upload = getIntent().getStringExtra("pictureList_upload");

    }

    @Override
    protected Runnable asPermissionGrantedAction() {
        // Room setup waits until the base class reports that permissions were granted, so init()
        // never runs without the required permissions.
        return new Runnable() {
            @Override
            public void run() {
                init();
            }
        };
    }

    @Override
    protected String[] parsePermissionArray() {
        // Three cases: an anchor gets the anchor list; an audience member in mode 0 gets the plain
        // audience list; any other mode gets the link-mic audience list, which covers capture for
        // joining the anchor.
        if (role == LiveRole.ANCHOR) {
            return LiveConst.PERMISSIONS_4_ANCHOR;
        } else {
            if (liveModel.mode == 0) {
                return LiveConst.PERMISSIONS_4_AUDIENCE;
            } else {
                return LiveConst.PERMISSIONS_4_AUDIENCE_OF_LINK_MIC;
            }
        }
    }

    @Override
    protected Runnable asPermissionGuidanceAction() {
        return new Runnable() {
            @Override
            public void run() {
                // Shown when permissions are refused. "设置权限" opens this app's system details page
                // so the user can grant them manually, and "取消" closes the room because it cannot
                // run without them.
                DialogUtil.showCustomDialog(LiveActivity.this,
                        "未开启拍摄权限，请在设置中允许使用拍摄和录音权限",
                        new Pair<CharSequence, Runnable>("设置权限", new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                // Starts the settings screen only when some activity can handle
                                // the intent; otherwise startActivity would throw on devices
                                // without that page.
                                if (intent.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(intent);
                                }
                            }
                        }),
                        new Pair<CharSequence, Runnable>("取消", new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }));
            }
        };
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Components receive rotation and size changes directly, because the render and input
        // components lay themselves out differently in landscape.
        componentManager.dispatchActivityConfigurationChanged(newConfig);
    }

    private void onEnterRoomSuccess(LiveModel liveModel) {
        // Keeps the model confirmed after joining and tells every component the room is entered.
        // It then requests group statistics, which reach components as the
        // "GetGroupStatisticsSuccess" event.
        Log.e("666666", liveModel.toString());
        this.liveModel = liveModel;
        componentManager.dispatchEnterRoomSuccess(liveModel);
        // 请求直播间统计信息
        GetGroupInfoRequest request = new GetGroupInfoRequest();
        request.groupId = groupId;
        auiMessageService.getMessageService().getGroupInfo(request, new InteractionCallback<GetGroupInfoResponse>() {
            @Override
            public void onSuccess(GetGroupInfoResponse response) {
                // The statistics callback may arrive after the user has left, so the event is
                // posted only while the activity is still valid; errors are ignored.
                if (Utils.isActivityValid(LiveActivity.this)) {
                    componentManager.post("GetGroupStatisticsSuccess", response);
                }
            }

            @Override
            public void onError(InteractionError e) {
            }
        });
    }

    private void onEnterRoomError(String message) {
        componentManager.dispatchEnterRoomError(message);
    }

    @Override
    protected void onPause() {
        super.onPause();
        componentManager.dispatchActivityPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        componentManager.dispatchActivityResume();
        // Coming back from a product or cart page while the overlay is shown tears the overlay
        // down. The small render view is then moved back into the main render component, so the
        // stream keeps playing in one place only.
        if (renderContainer_small != null) {
            renderContainer_small.removeAllViews();
        }
        if (windowManager != null && folatView != null && hasSmallWindow) {
            windowManager.removeView(folatView);
            hasSmallWindow = false;
            liveRenderComponent.removeAllViews();
            liveRenderComponent.addSmallView();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving is reported before components get a chance to intercept the back key, so the
        // duration is sent even when a component consumes the key and the activity stays open.
        LeaveLiveRoom(liveId);
        if (!componentManager.interceptBackKey()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels every timer before the activity goes away, so no countdown or watch tick touches
        // released views. It then saves the watch time and removes a still-attached overlay from
        // the window manager.
        super.onDestroy();
        componentManager.dispatchActivityDestroy();
        if (liveContext != null) {
            liveContext.getMessageService().removeAllMessageListeners();
        }
        unregisterReceiver(mBroadcastReceiver);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerSign != null) {
            mTimerSign.cancel();
            mTimerSign = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (zhibo_Timer != null) {
            zhibo_Timer.cancel();
            zhibo_Timer = null;
        }
        if (zhibo_timerTask != null) {
            zhibo_timerTask.cancel();
            zhibo_timerTask = null;
        }
        if (invite_Timer != null) {
            invite_Timer.cancel();
            invite_Timer = null;
            Log.e("666666", "关闭邀请timer");
        }
        if (invite_timerTask != null) {
            invite_timerTask.cancel();
            invite_timerTask = null;
            Log.e("666666", "关闭邀请timertask");
        }
        // Saving here lets a later visit to the same live resume the count, because GetAliveInfo
        // reads "zhibo_time" back when the stored zhibo_id matches.
        editor.putInt("zhibo_time", zhibo_time);
        editor.commit();
        if (windowManager != null && folatView != null && hasSmallWindow) {
            windowManager.removeView(folatView);
            hasSmallWindow = false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Components are told about the finish after the activity is marked finishing.
        componentManager.dispatchActivityFinish();
    }

    public void onShareLive(View view) {
        showLiveFenXiangDialog();
    }

    private Bitmap shareBitmap = null;

    /**
     * Builds the share popup. Glide loads fenxiang_bg asynchronously into shareBitmap and then
     * shows it with rounded corners; until that load completes, sharing falls back to the bundled
     * default image.
     */
    private void showLiveFenXiangDialog() {
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_live_share1, null);
        ImageView share_img = view.findViewById(R.id.live_share_img);
        Glide.with(this)
                .asBitmap()
                .load(fenxiang_bg)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        shareBitmap = resource;
                        Glide.with(LiveActivity.this)
                                .load(shareBitmap)
                                .placeholder(R.drawable.live_share_img_default)
                                .apply(new RequestOptions().transform(MyUtil.getTransFormFour10(LiveActivity.this)))
                                .into(share_img);
                    }
                });
        view.findViewById(R.id.live_share_wxfreiend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                miniProgramObject.webpageUrl = "0"; // 兼容低版本的网页链接
                miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                // The mini-program page receives the sharer's stored user_name as a query
                // parameter, so the shared room can be tied back to that user.
                miniProgramObject.path = "pages/live/live?user_name=" + shared.getString("user_name", "");            //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
                msg.title = "好物直播间";                    // 小程序消息title
                msg.description = "快来好物直播间抢好物";               // 小程序消息desc
                Log.e("666666", miniProgramObject.userName + "===" + miniProgramObject.path + "===" + miniProgramObject.miniprogramType);
                // The thumbnail must be bytes: the bitmap is converted with MyUtil.bmpToByteArray
                // using 128 as its size argument, and the log that follows reports the resulting
                // size in KB.
                if (shareBitmap == null) {
                    msg.thumbData = MyUtil.bmpToByteArray(BitmapFactory.decodeResource(getResources(), R.drawable.live_share_img_default), 128);
                } else {
                    LogUtil.e("666666", "shareBitmap的大小=" + shareBitmap.getAllocationByteCount() / 1024 + "kb");
                    msg.thumbData = MyUtil.bmpToByteArray(shareBitmap, 128);
                    LogUtil.e("666666", "压缩后shareBitmap的大小=" + MyUtil.bmpToByteArray(shareBitmap, 128).length / 1024 + "kb");
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction string built from "miniProgram" identifies this request when
                // WeChat replies to the app.
                req.transaction = MyUtil.buildTransaction("miniProgram");
                req.message = msg;
                // WXSceneSession sends to a chat session rather than to moments or favourites.
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
                api.sendReq(req);
                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.live_share_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window dialogWindow = mDialog.getWindow();
        // The window is made transparent and full screen so the layout's own dimmed background
        // fills the display.
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(true);
        if (!isFinishing()) {
            mDialog.show();
        }
    }


    private void init() {
        // Room setup stops here if the message service has no logged-in user, leaving the activity
        // with no content view.
        messageService = MessageServiceFactory.getMessageService();
        if (!messageService.isLogin()) {
            Logger.e(TAG, "Not login");
            showToast("未登录");
            return;
        }
        pushManager = new LiveLinkMicPushManager(context, null);
        liveContext = new LiveContextImpl();
        // The order matters: the content view must exist before scanComponent walks the decor
        // view, and components need liveContext from dispatchInit before joinGroup triggers
        // enter-room events. initDiyView then binds this class's own views.
        setContentView(R.layout.ilr_activity_live);
        View view = getWindow().getDecorView();
        componentManager.scanComponent(view);
        componentManager.dispatchInit(liveContext);
        joinGroup();
        initDiyView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        componentManager.dispatchActivityResult(requestCode, resultCode, data);
        // 1998 is the request code used in checkFolatWindowPermission, so the overlay permission
        // is re-checked when the user returns from the system overlay settings.
        if (requestCode == 1998) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                showToast("悬浮窗权限获取成功，快去使用吧");
            } else {
                showToast("悬浮窗权限获取失败，如需要可去系统设置中手动开启");
            }
        }
    }

    private void initDiyView() {
        // Binds views that this class controls itself, next to the scanned components, and starts
        // the first data loads: draw state, pinned product and page one of the goods list.
        create_lin = (LinearLayout) findViewById(R.id.live_create_lin);
        liveBottomComponent = findViewById(R.id.room_bottom_layout);
        liveInputComponent = findViewById(R.id.live_input_component);
        LiveBarrageComponent = findViewById(R.id.room_message_layout);
        liveRenderComponent = findViewById(R.id.live_render_component);
        live_quanping = (TextView) findViewById(R.id.live_quan);
        live_quanping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fullscreen toggle hides chat, header, bottom bar and the pinned card.
                // Turning it off does not show the card directly; it calls getSmallData, which
                // makes the card visible only if a pinned product exists.
                if (quanPing == 0) {
                    LiveBarrageComponent.setVisibility(View.INVISIBLE);
                    create_lin.setVisibility(View.INVISIBLE);
                    liveBottomComponent.setVisibility(View.INVISIBLE);
                    curr_goods_lin.setVisibility(View.INVISIBLE);
                    quanPing = 1;
                } else {
                    LiveBarrageComponent.setVisibility(View.VISIBLE);
                    create_lin.setVisibility(View.VISIBLE);
                    liveBottomComponent.setVisibility(View.VISIBLE);
                    getSmallData();
                    quanPing = 0;
                }
            }
        });
        live_shopcart_frame = (FrameLayout) findViewById(R.id.live_shopcart_frame);
        live_shopcart_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOpenCart();
            }
        });
        sign_frame = (FrameLayout) findViewById(R.id.live_sign_frame);
        sign_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Signing in needs a stored login token; without one, the user is sent to log in
                // from the home screen.
                if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                    showToast("请在首页-我的登录后再查看");
                    return;
                }
                OpenSignNew(0);
            }
        });
        choujiang_framg = (FrameLayout) findViewById(R.id.live_choujiang_frame);
        choujiang_time = (TextView) findViewById(R.id.live_choujiang_time);
        // Mode 0 fetches the current draw and starts its countdown, or hides the draw entrance
        // when there is no draw.
        onClickChouJiang(0);
        curr_goods_lin = (LinearLayout) findViewById(R.id.lin_recommend);
        curr_goods_img = (ImageView) findViewById(R.id.iv_recommend);
        curr_goods_img_yishouqing = (ImageView) findViewById(R.id.iv_recommend_shouqing);
        curr_goods_name = (TextView) findViewById(R.id.tv_name);
        curr_goods_price = (TextView) findViewById(R.id.tv_price);
        curr_goods_no = (TextView) findViewById(R.id.tv_num);
        getSmallData();
        getData(currPage);
        curr_goods_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                    showToast("请在首页-我的登录后再查看");
                    return;
                }
                // A zero id means no pinned product has loaded yet, so the tap retries the load
                // instead of opening an empty product page.
                if (curr_goods_id == 0) {
                    getSmallData();
                    return;
                }
                // The first tap only asks for overlay permission; checkFolatWindowPermission then
                // clears the flag, so only a later tap opens the product page and shows the
                // overlay.
                if (shared.getBoolean("isFirstOpenFloatWindow", true)) {
                    checkFolatWindowPermission();
                } else {
                    Intent intent = new Intent(LiveActivity.this, ProductXiangQingActivity.class);
                    intent.putExtra("price", small_live_price);
                    intent.putExtra("name", small_good_name);
                    intent.putExtra("money", small_live_price);
                    intent.putExtra("old_money", Small_good_market_price);
                    intent.putExtra("img", small_good_img);
                    intent.putExtra("id", curr_goods_id);
                    intent.putExtra("is_re", small_is_re);
                    intent.putExtra("is_live", 1);
                    startActivity(intent);
                    // The overlay starts after the product page, so the stream keeps playing above
                    // that page; onResume moves the view back when the user returns.
                    showFloatWindow();
                }
            }
        });


        auiMessageService.addMessageListener(new SimpleOnMessageListener() {

            @Override
            public void onRawMessageReceived(AUIMessageModel<String> message) {
                super.onRawMessageReceived(message);
                LogUtil.e("6666666", "收到弹幕消息onCommentReceived内容1111=" + message.data);
                LogUtil.e("6666668", "收到自定义消息onRawMessageReceived1111=" + message.toString());
                LogUtil.e("6666668", "收到自定义消息onRawMessageReceived1111 type=" + message.type);
                // A raw message of type 12000 makes the room refresh everything that can change on
                // the server: pinned product, draw state and page currPage of the goods list.
                if (message.type == 12000) {
                    getSmallData();
                    onClickChouJiang(0);
                    getData(currPage);
                }
            }

            @Override
            public void onCommentReceived(AUIMessageModel<CommentModel> message) {
                super.onCommentReceived(message);
                LogUtil.e("6666666", "收到弹幕消息onCommentReceived内容2222=" + message.data.content);
                // Comments that start with one of three fixed prefixes and come from the
                // hard-coded sender id act as commands: a goods update reloads product data, a
                // draw start re-fetches the draw in mode 0, and a draw end fetches it in mode 1.
                if (message.data.content.startsWith("$^商品更新^$") && message.senderInfo.userId.equals("477677")) {
                    getSmallData();
                    getData(currPage);
                } else if (message.data.content.startsWith("$^开始抽奖^$") && message.senderInfo.userId.equals("477677")) {
                    onClickChouJiang(0);
                } else if (message.data.content.startsWith("$^抽奖结束^$") && message.senderInfo.userId.equals("477677")) {
                    onClickChouJiang(1);
                }
            }

        });


    }

    private FrameLayout choujiang_framg;
    private TextView choujiang_time;


    /**
     * @param endTime
     * @return 剩余秒数
     */
    public static int getRemainingSeconds(String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date end = sdf.parse(endTime);
            long diff = end.getTime() - System.currentTimeMillis();
            if (diff <= 0) {
                return 0;
            }
            return (int) (diff / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private String choujiang_ranking_text;

    /**
     * 获取直播间福袋抽奖信息
     */
    public void onClickChouJiang(int type) {
        OkHttpUtils.post().url("https://live-api.example/lives/api.lives/get_live_fudai")
                .addParams("aly_live_id", liveId)
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        EmptyBean empty = GsonUtil.GsonToEmptyBean(response);
                        // Code 0 carries draw data; code 2 hides the draw entrance; any other code
                        // shows the server message.
                        if (empty.getCode() == 0) {
                            GetLiveFuDaiBean bean = GsonUtil.GsonToBean(response, GetLiveFuDaiBean.class);
                            if (bean.getData() == null) {
                                choujiang_framg.setVisibility(View.GONE);
                                return;
                            }
                            // The draw's text, id, participation flag and remaining seconds are
                            // cached in fields so the countdown, the dialogs and the input
                            // component share one view of the draw.
                            choujiang_text = bean.getData().getBullet_chat();
                            choujiang_id = String.valueOf(bean.getData().getId());
                            aly_live_id = liveId;
                            choujiang_user_status = bean.getData().getIs_cj();
                            choujiang_intime = getRemainingSeconds(bean.getData().getEnd_time());
                            choujiang_ranking_text = bean.getData().getBullet_chat();
                            // The input component receives the same state, so the comment it sends
                            // for joining can match the draw's required text.
                            liveInputComponent.setData(choujiang_text, choujiang_id, choujiang_user_status, choujiang_intime, choujiang_ranking_text, aly_live_id);
                            if (type == 1) {
                                // After a draw ends, a participant sees the result dialog at once.
                                // A non-participant's entrance is rewired to check the award list
                                // in mode 1 when tapped.
                                if (bean.getData().getIs_cj() == 1) {
                                    OpenChouJiang(bean.getData(), bean.getData().getId());
                                } else {//未参与
                                    choujiang_framg.setOnClickListener(null);
                                    choujiang_framg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            GetFuDaiAwardLists(bean.getData().getId(), 1);
                                        }
                                    });
                                }
                            } else if (type == 3) {//点击我的结果
                                OpenChouJiang(bean.getData(), bean.getData().getId());
                            } else if (bean.getData() == null) {
                                choujiang_framg.setVisibility(View.GONE);
                            } else {
                                choujiang_framg.setVisibility(View.VISIBLE);
                                // A draw that is already over and that the user did not join needs
                                // no countdown; tapping the entrance checks the award list
                                // instead.
                                if (bean.getData().getIs_cj() == 0 && choujiang_intime == 0) {
                                    choujiang_framg.setOnClickListener(null);
                                    choujiang_framg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            GetFuDaiAwardLists(bean.getData().getId(), 1);
                                        }
                                    });
                                } else {
                                    int random = 0;
                                    if (choujiang_intime != 0) {
                                        // When time remains, the countdown is stretched by 5 or 6
                                        // extra seconds, because Math.random()*2 lies in [0,2) and
                                        // the int cast truncates. For example, 120 remaining
                                        // seconds gives a 125 000 or 126 000 ms timer.
                                        random = (int) (5 + Math.random() * 2);
                                    }
                                    // Cancelling the old countdown first keeps two timers from
                                    // writing to the same text views after a repeated refresh.
                                    if (mTimer != null) {
                                        mTimer.cancel();
                                    }
                                    mTimer = new CountDownTimer((choujiang_intime * 1000) + (random * 1000), 1000) {
                                        @Override
                                        public void onTick(long l) {
                                            // MyUtil.cal formats the remaining whole seconds; the
                                            // same text, with a suffix, updates the open draw
                                            // dialog through choujiang_dialog_time.
                                            choujiang_time.setText(MyUtil.cal((int) (l / 1000)));
                                            if (choujiang_dialog_time != null) {
                                                choujiang_dialog_time.setText(MyUtil.cal((int) (l / 1000)) + " 后开奖");
                                            }
                                            // During the last ten seconds of the countdown, the
                                            // entrance only shows a wait message and any open draw
                                            // sheet is closed, so nobody can join at the last
                                            // moment.
                                            if (l < 10000) {
                                                choujiang_framg.setOnClickListener(null);
                                                choujiang_framg.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        showToast("即将开奖，请耐心等待");
                                                    }
                                                });
                                                if (chouJiangDialog != null && chouJiangDialog.isShowing()) {
                                                    chouJiangDialog.dismiss();
                                                    chouJiangDialog = null;
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFinish() {
                                            // At zero, the cached remaining time is reset and
                                            // pushed to the input component, and a tap on the
                                            // entrance now opens the result view through mode 3.
                                            choujiang_time.setText("抽奖结束");
                                            choujiang_intime = 0;
                                            liveInputComponent.setData(choujiang_text, choujiang_id, choujiang_user_status, choujiang_intime, choujiang_ranking_text, aly_live_id);
                                            choujiang_framg.setOnClickListener(null);
                                            choujiang_framg.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    onClickChouJiang(3);
                                                }
                                            });
                                        }
                                    };
                                    mTimer.start();
                                    // While the countdown runs, tapping the entrance opens the
                                    // draw sheet through mode 3, which re-fetches the draw so the
                                    // sheet shows fresh participation state.
                                    choujiang_framg.setOnClickListener(null);
                                    choujiang_framg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            onClickChouJiang(3);
                                        }
                                    });
                                }
                            }
                        } else if (empty.getCode() == 2) {
                            choujiang_framg.setVisibility(View.GONE);
                        } else {
                            showToast(empty.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the winners of draw id. An empty winners list ends the call silently. Mode 1 goes on
     * to query the user's own award; mode 2 opens the winners dialog.
     */
    public void GetFuDaiAwardLists(int id, int type) {
        OkHttpUtils.post().url("https://live-api.example/lives/api.lives/get_fudai_award_lists")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("fudai_id", id + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        EmptyBean empty = GsonUtil.GsonToEmptyBean(response);
                        if (empty.getCode() == 0) {
                            GetFuDaiAwardListsBean bean = GsonUtil.GsonToBean(response, GetFuDaiAwardListsBean.class);
                            if (bean.getData().size() == 0) return;
                            if (type == 1) {
                                GetUserFuDaiAward(id, 1, null, null, null, null, 0);
                            } else if (type == 2) {
                                showMingDanDialog(bean.getData());
                            }
                        } else {
                            showToast(empty.getMsg());
                        }
                    }
                });
    }

    /**
     * Asks the server for this user's status in draw id. Status 1 means no result yet. Mode 1 then
     * opens the draw view; modes 2 and 3 fill the result views passed in. The is_order value from
     * award_info is read only for a win.
     */
    public void GetUserFuDaiAward(int id, int type, TextView btn_text1, TextView result_title, TextView result_text, ImageView result_img, int isFirst) {
        OkHttpUtils.post().url("https://live-api.example/lives/api.lives/get_user_fudai_award")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("fudai_id", id + "")
                .addParams("aly_live_id", liveId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        EmptyBean empty = GsonUtil.GsonToEmptyBean(response);
                        if (empty.getCode() == 0) {
                            GetUserFuDaiAwardBean bean = GsonUtil.GsonToBean(response, GetUserFuDaiAwardBean.class);
                            if (type == 1) {
                                if (bean.getData().getStatus() == 1) {
                                    showToast("结果未出来");
                                } else {
                                    onClickChouJiang(3);
                                }
                            } else if (type == 2) {
                                if (bean.getData().getStatus() == 1) {
                                    showToast("结果未出来");
                                } else {
                                    // Statuses 2 and 4 have no award_info to read, so is_order is
                                    // passed as 0; only other statuses call getAward_info().
                                    if (bean.getData().getStatus() == 2 || bean.getData().getStatus() == 4) {
                                        getChouJiangResult(bean.getData().getStatus(), id, btn_text1, result_title, result_text, result_img, 0, 0);
                                    } else {
                                        getChouJiangResult(bean.getData().getStatus(), id, btn_text1, result_title, result_text, result_img, 0, bean.getData().getAward_info().getIs_order());
                                    }
                                }
                            } else if (type == 3) {
                                if (bean.getData().getStatus() == 1) {
                                    showToast("结果未出来");
                                } else {
                                    if (bean.getData().getStatus() == 2 || bean.getData().getStatus() == 4) {
                                        getChouJiangResult(bean.getData().getStatus(), id, btn_text1, result_title, result_text, result_img, 0, 0);
                                    } else {
                                        getChouJiangResult(bean.getData().getStatus(), id, btn_text1, result_title, result_text, result_img, 1, bean.getData().getAward_info().getIs_order());
                                    }
                                }
                            }

                        } else {
                            showToast(empty.getMsg());
                        }
                    }
                });
    }

    /**
     * Writes one of three outcomes into the given views: 2 means the prize was missed, 4 means the
     * user did not take part, and 3 means a win. Losses also fetch the winners list in mode 2,
     * which opens the winners dialog over the sheet.
     */
    private void getChouJiangResult(int status, int id, TextView btn_text1, TextView result_title, TextView result_text, ImageView result_img, int isFirst, int is_order) {
        if (status == 2) {
            result_title.setText("很遗憾");
            btn_text1.setText("知道了");
            result_text.setText("奖品与您擦肩而过了");
            result_img.setImageResource(R.drawable.live_choujiang_no);
            btn_text1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chouJiangDialog.dismiss();
                }
            });
            GetFuDaiAwardLists(id, 2);
        } else if (status == 4) {
            result_title.setText("很遗憾");
            btn_text1.setText("知道了");
            result_text.setText("您未参加本轮抽奖");
            result_img.setImageResource(R.drawable.live_choujiang_no);
            btn_text1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chouJiangDialog.dismiss();
                }
            });
            GetFuDaiAwardLists(id, 2);
        } else if (status == 3) {
            result_title.setText("恭喜您");
            result_text.setText("恭喜您中奖啦！");
            result_img.setImageResource(R.drawable.live_choujiang_yes);
            // An is_order of 0 means the prize has not been claimed yet. The button then opens the
            // live order-confirmation page with the draw id and live id, and it closes the sheet.
            if (is_order == 0) {
                btn_text1.setText("去领取");
                final String finalId = String.valueOf(id);
                btn_text1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(LiveActivity.this, LiveQuerenDingdanActivity.class);
                        intent.putExtra("fudai_id", finalId);
                        intent.putExtra("live_id", liveId);
                        startActivity(intent);
                        chouJiangDialog.dismiss();
                    }
                });
            } else {
                btn_text1.setText("已领取");
            }
        }
    }


    /**
     * Lists the winners in a centred dialog as wide as the screen; the header shows the count, for
     * example "3位幸运观众" for three entries.
     */
    private void showMingDanDialog(List<GetFuDaiAwardListsBean.DataBean> bean) {
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_live_mingdan, null);
        TextView text = (TextView) view.findViewById(R.id.mingdan_text);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.mingdan_list);
        text.setText(bean.size() + "位幸运观众");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MyChouJiangResutlAdapter(bean));
        view.findViewById(R.id.activity_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.setContentView(view);
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = point.x;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(true);
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    private TextView choujiang_dialog_time = null;

    /**
     * Builds the draw bottom sheet. Status 0 is a running draw: it shows the prize and a join
     * button. Any other status shows the result layout, and its result query runs immediately in
     * mode 3, with mode 2 repeated when the winners link is tapped.
     */
    public void OpenChouJiang(GetLiveFuDaiBean.DataBean bean, int id) {
        if (chouJiangDialog != null && chouJiangDialog.isShowing()) {
            chouJiangDialog.dismiss();
            chouJiangDialog = null;
        }
        chouJiangDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_business_choujiang_dialog, null);
        view.findViewById(R.id.dialog_guize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LiveActivity.this, LiveChouJiangGuiZeActivity.class);
                intent.putExtra("img", bean.getRule_img());
                startActivity(intent);
            }
        });
        // Stored in a field so the running countdown can write "… 后开奖" into this sheet; it is also
        // passed as the title view to the result queries.
        choujiang_dialog_time = view.findViewById(R.id.dialog_time);
        LinearLayout dialog_goods_lin = view.findViewById(R.id.dialog_goods_lin);
        LinearLayout dialog_hongbao_lin = view.findViewById(R.id.dialog_hongbao_lin);
        LinearLayout dialog_result_lin = view.findViewById(R.id.dialog_result_lin);
        ImageView goods_img = view.findViewById(R.id.dialog_goods_img);
        TextView goods_name = view.findViewById(R.id.dialog_goods_name);
        TextView goods_num = view.findViewById(R.id.dialog_goods_num);
        TextView goods_price = view.findViewById(R.id.dialog_goods_price);
        TextView goods_price_old = view.findViewById(R.id.dialog_goods_price_old);
        TextView hongbao_number = view.findViewById(R.id.dialog_hongbao_number);
        ImageView btn_bg = view.findViewById(R.id.dialog_btn_bg);
        TextView btn_text1 = view.findViewById(R.id.dialog_btn_text1);
        TextView btn_text2 = view.findViewById(R.id.dialog_btn_text2);
        TextView result_text = view.findViewById(R.id.dialog_result_text);
        ImageView result_img = view.findViewById(R.id.dialog_result_img);
        if (bean.getStatus() == 0) {
            dialog_result_lin.setVisibility(View.GONE);
            dialog_goods_lin.setVisibility(View.VISIBLE);
            dialog_hongbao_lin.setVisibility(View.GONE);
            goods_num.setText("共" + bean.getAward_num() + "份");
            goods_name.setText(bean.getGood_info().getGood_name());
            Glide.with(this).load(bean.getGood_info().getImage())
                    .apply(new RequestOptions().transform(MyUtil.getTransFormFour(this)))
                    .placeholder(R.drawable.default_image)
                    .into(goods_img);
            // The prize is free, so the price reads ¥0 while the live price is shown as the
            // reference value.
            goods_price.setText("¥0");
            goods_price_old.setText("参考价值：¥" + bean.getGood_info().getLive_price());
            if (bean.getIs_cj() == 1) {
                btn_bg.setImageResource(R.drawable.live_choujiang_dialog_btn2);
                btn_text1.setText("参与成功  等待开奖");
                btn_text1.setTextColor(Color.parseColor("#ffa38e"));
                btn_text2.setText("请勿离开直播间，否则抽奖资格失效");
            } else {
                btn_bg.setImageResource(R.drawable.live_choujiang_dialog_btn1);
                btn_text1.setText("一键评论  参与抽奖");
                btn_text1.setTextColor(Color.parseColor("#f42e00"));
                btn_text2.setText("评论[" + bean.getBullet_chat() + "]即可参与");
            }
            btn_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Joining sends the draw's required comment through the input component and
                    // registers with fudai_award. The button switches to the joined look before
                    // the server answers, and the sheet then closes.
                    if (bean.getIs_cj() == 1) {
                        showToast("您已参与抽奖");
                    } else {
                        liveInputComponent.sendComment(bean.getBullet_chat());
                        joinChouJiang(choujiang_id, liveId);
                        btn_bg.setImageResource(R.drawable.live_choujiang_dialog_btn2);
                        btn_text1.setText("参与成功  等待开奖");
                        btn_text2.setText("请勿离开直播间，否则抽奖资格失效");
                        chouJiangDialog.dismiss();
                    }
                }
            });
        } else {
            dialog_goods_lin.setVisibility(View.GONE);
            dialog_hongbao_lin.setVisibility(View.GONE);
            dialog_result_lin.setVisibility(View.VISIBLE);
            btn_text2.setText("查看中奖观众 >");
            btn_text2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetUserFuDaiAward(id, 2, btn_text1, choujiang_dialog_time, result_text, result_img, 0);
                }
            });
            GetUserFuDaiAward(id, 3, btn_text1, choujiang_dialog_time, result_text, result_img, 1);
        }
        chouJiangDialog.contentView(view)
                .cancelable(true)
                .inDuration(500)
                .outDuration(500)
                .show();
    }

    private String choujiang_text = null;
    private String choujiang_id = null;
    private String aly_live_id = null;
    private int choujiang_user_status = 0;

    private int choujiang_intime = 0;

    /**
     * Registers the user for draw fudai_id. On code 0 the cached participation flag becomes 1;
     * failures only show a toast, so the user can send again.
     */
    private void joinChouJiang(String fudai_id, String live_id) {
        OkHttpUtils.post().url("https://live-api.example/lives/api.lives/fudai_award")
                .addParams("aly_live_id", live_id)
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("fudai_id", fudai_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toaster.showShort("参与失败，请重新发送");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        EmptyBean empty = GsonUtil.GsonToEmptyBean(response);
                        if (empty.getCode() == 0) {
                            Toaster.showShort("参与成功");
                            choujiang_user_status = 1;
                        } else {
                            Toaster.showShort(empty.getMsg());
                        }
                    }
                });
    }

    /**
     * 打开购物车弹窗
     */
    public void onOpenCart() {
        // Each call builds a new cart sheet, 75% of the screen height; for example, a 2400 px
        // screen gives 1800 px. The adapter is kept in a field, so the goods list survives between
        // openings.
        shopCartDialog = new BottomSheetDialog(this);
        int mScreenHeight = getWindowManager().getDefaultDisplay().getHeight();
        shopCartDialog.heightParam((int) (mScreenHeight * 0.75));
        View view = LayoutInflater.from(this).inflate(R.layout.activity_business_shopcart_dialog, null);
        FrameLayout shopcart_frame = view.findViewById(R.id.shopcart_frame);
        shopcart_number = view.findViewById(R.id.shopcart_number);
        shopcart_number.setText(shopcart_num);
        LinearLayout live_lingquan_lin = view.findViewById(R.id.live_lingquan_lin);
        TextView live_lingquan_text = view.findViewById(R.id.live_lingquan_text);
        live_lingquan_text.setText(coupon_desc);
        RefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView mRecyclerView = view.findViewById(R.id.rv_goods);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // If no goods page has arrived yet, the sheet starts with an empty adapter that getData
        // later fills.
        if (recommendAdapter == null) {
            recommendAdapter = new MyAdapter(LiveActivity.this, null);
        }
        mRecyclerView.setAdapter(recommendAdapter);
        shopcart_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LiveActivity.this, ShopCartActivity.class);
                startActivity(intent);
                // Opening the cart follows the same rule as product taps: the first time only asks
                // for overlay permission, and later times also float the stream over the cart.
                if (shared.getBoolean("isFirstOpenFloatWindow", true)) {
                    checkFolatWindowPermission();
                } else {
                    showFloatWindow();
                }
            }
        });

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always returns to page 1, which makes getData replace the list
                // rather than append to it.
                currPage = 1;
                getData(currPage);
                refreshLayout.finishRefresh(true);
            }
        });
        // Loading more is switched off, so the load-more listener below does not fire while this
        // stays false; only refresh changes currPage.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currPage++;
                getData(currPage);
                refreshLayout.finishLoadMore(true);
            }
        });
        shopCartDialog.contentView(view)
                .cancelable(true)
                .inDuration(500)
                .outDuration(500)
                .show();

    }

    /**
     * Calls get_live_goods without a page parameter and uses only small_good_info, the pinned
     * product. No product hides the card; a product fills the card and the small_* cache used on
     * tap.
     */
    private void getSmallData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("aly_live_id", liveId);
        OkHttpUtils.post().url("https://live-api.example/lives/api.lives/get_live_goods").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    GetLiveGoodsBean bean = GsonUtil.GsonToBean(response, GetLiveGoodsBean.class);
                    if (bean.getData() == null || bean.getData().getSmall_good_info() == null) {
                        curr_goods_lin.setVisibility(View.INVISIBLE);
                        curr_goods_img_yishouqing.setVisibility(View.GONE);
                    } else {
                        curr_goods_lin.setVisibility(View.VISIBLE);
                        curr_goods_img_yishouqing.setVisibility(View.GONE);
                        curr_goods_name.setText(bean.getData().getSmall_good_info().getGood_name());
                        curr_goods_price.setText(bean.getData().getSmall_good_info().getLive_price());
                        Glide.with(LiveActivity.this)
                                .load(bean.getData().getSmall_good_info().getImage())
                                .placeholder(R.drawable.default_image)
                                .apply(new RequestOptions().transform(MyUtil.getTransFormFour(LiveActivity.this)))
                                .into(curr_goods_img);
                        curr_goods_id = bean.getData().getSmall_good_info().getGood_id();
                        small_good_name = bean.getData().getSmall_good_info().getGood_name();
                        small_good_no = bean.getData().getSmall_good_info().getGood_no();
                        small_live_price = bean.getData().getSmall_good_info().getLive_price();
                        small_is_re = bean.getData().getSmall_good_info().getIs_register();
                        Small_good_market_price = bean.getData().getSmall_good_info().getMarket_price();
                        small_good_img = bean.getData().getSmall_good_info().getImage();
                    }
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }

    /**
     * @param p 页码
     */
    private void getData(int p) {

        HashMap<String, String> params = new HashMap<>();
        params.put("aly_live_id", liveId);
        params.put("page", p + "");
        OkHttpUtils.post().url("https://live-api.example/lives/api.lives/get_live_goods")
                .params(params)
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
                            GetLiveGoodsBean bean = GsonUtil.GsonToBean(response, GetLiveGoodsBean.class);
                            if (currPage == 1) {
                                if (recommendAdapter == null) {
                                    recommendAdapter = new MyAdapter(LiveActivity.this, bean.getData().getLive_good_lists());
                                } else {
                                    if (bean.getData().getLive_good_lists() != null) {
                                        recommendAdapter.setData(bean.getData().getLive_good_lists());
                                    }
                                }
                            } else {
                                recommendAdapter.addData(bean.getData().getLive_good_lists());
                                if (bean.getData().getLive_good_lists().size() == 0) {
                                    showToast("没有更多了");
                                }
                            }

                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    private boolean hasSmallWindow = false;
    private boolean isMove = false;

    /**
     * Adapter for the room's goods list. It owns a mutable copy-target list, so setData and
     * addData can change it in place.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<GetLiveGoodsBean.DataBean.LiveGoodListsBean> datas;
        private RequestOptions options;

        public MyAdapter(Context mContext, List<GetLiveGoodsBean.DataBean.LiveGoodListsBean> datas) {
            this.datas = datas;
            if (this.datas == null) {
                this.datas = new ArrayList<>();
            }
            // A null context falls back to the application instance, so Glide and the
            // rounded-corner transform always have a context.
            if (mContext == null) {
                this.mContext = App.getInstance();
            } else {
                this.mContext = mContext;
            }
            options = new RequestOptions().transform(MyUtil.getTransFormFour(this.mContext));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the activity's context field, not mContext.
            View view = LayoutInflater.from(context).inflate(R.layout.activity_middle_item, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MyHolder holder1 = (MyHolder) holder;
            // Rows are numbered from 1; position 0 shows "1".
            holder1.tv_num.setText(String.valueOf(position + 1));
            Glide.with(mContext).load(datas.get(position).getImage()).placeholder(R.drawable.default_image).apply(options).into(holder1.iv_recommend);
            holder1.tv_name.setText(datas.get(position).getGood_name());
            holder1.tv_price.setText("¥" + datas.get(position).getLive_price());
            holder1.tv_price_old.setText("¥" + datas.get(position).getMarket_price());
            holder1.tv_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            holder1.tv_price_old.getPaint().setAntiAlias(true);//抗锯齿
            holder1.iv_recommend_shouqing.setVisibility(View.GONE);
            holder1.tv_add.setImageResource(R.drawable.live_qugoumai);
            // The row and the image both open the product detail page. The buy button opens order
            // confirmation with type 100. Each passes goods_info as JSON for a single item.
            holder1.tv_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                        showToast("请在首页-我的登录后再查看");
                        return;
                    }
                    // The first tap on a product only asks for overlay permission and clears the
                    // flag; the page opens only on a later tap.
                    if (shared.getBoolean("isFirstOpenFloatWindow", true)) {
                        checkFolatWindowPermission();
                    } else {
                        Intent intent = new Intent(mContext, ProductXiangQingActivity.class);
                        intent.putExtra("price", datas.get(position).getLive_price());
                        intent.putExtra("goods_info", getGoodString(datas.get(position).getGood_id()));
                        intent.putExtra("name", datas.get(position).getGood_name());
                        intent.putExtra("money", datas.get(position).getLive_price());
                        intent.putExtra("old_money", datas.get(position).getMarket_price());
                        intent.putExtra("img", datas.get(position).getImage());
                        intent.putExtra("id", datas.get(position).getGood_id());
                        intent.putExtra("is_re", datas.get(position).getIs_register());
                        intent.putExtra("is_live", 1);
                        startActivity(intent);
                        showFloatWindow();
                    }
                }
            });
            holder1.iv_recommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                        showToast("请在首页-我的登录后再查看");
                        return;
                    }
                    if (shared.getBoolean("isFirstOpenFloatWindow", true)) {
                        checkFolatWindowPermission();
                    } else {
                        Intent intent = new Intent(mContext, ProductXiangQingActivity.class);
                        intent.putExtra("price", datas.get(position).getLive_price());
                        intent.putExtra("goods_info", getGoodString(datas.get(position).getGood_id()));
                        intent.putExtra("name", datas.get(position).getGood_name());
                        intent.putExtra("money", datas.get(position).getLive_price());
                        intent.putExtra("old_money", datas.get(position).getMarket_price());
                        intent.putExtra("img", datas.get(position).getImage());
                        intent.putExtra("id", datas.get(position).getGood_id());
                        intent.putExtra("is_re", datas.get(position).getIs_register());
                        intent.putExtra("is_live", 1);
                        startActivity(intent);
                        showFloatWindow();
                    }
                }
            });
            holder1.tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Buying is ignored while the push flag is set.
                    if (isPushing) {
                        return;
                    }
                    if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                        showToast("请在首页-我的登录后再查看");
                        return;
                    }
                    if (shared.getBoolean("isFirstOpenFloatWindow", true)) {
                        checkFolatWindowPermission();
                    } else {
                        Intent intent = new Intent(mContext, QuerenDingdanActivity.class);
                        intent.putExtra("price", datas.get(position).getLive_price());
                        intent.putExtra("goods_info", getGoodString(datas.get(position).getGood_id()));
                        intent.putExtra("name", datas.get(position).getGood_name());
                        intent.putExtra("money", datas.get(position).getLive_price());
                        intent.putExtra("old_money", datas.get(position).getMarket_price());
                        intent.putExtra("img", datas.get(position).getImage());
                        intent.putExtra("id", datas.get(position).getGood_id());
                        intent.putExtra("is_re", datas.get(position).getIs_register());
                        intent.putExtra("type", 100);
                        startActivity(intent);
                        showFloatWindow();
                    }
                }
            });
        }

        /**
         * Appends a page; notifyDataSetChanged redraws every row, so the rank numbers stay
         * continuous across pages.
         */
        public void addData(List<GetLiveGoodsBean.DataBean.LiveGoodListsBean> live_good_lists) {
            datas.addAll(live_good_lists);
            notifyDataSetChanged();
        }

        /**
         * Replaces all rows in place, keeping the same list object the adapter was created with.
         */
        public void setData(List<GetLiveGoodsBean.DataBean.LiveGoodListsBean> live_good_lists) {
            datas.clear();
            datas.addAll(live_good_lists);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return datas == null ? 0 : datas.size();
        }

        /**
         * Wraps one BuyGoodsItemBean, built from the goods id and 1, in a list and serializes it
         * with GsonUtil, the form the order pages read from "goods_info".
         */
        public String getGoodString(int id) {
            List<BuyGoodsItemBean> beans = new ArrayList<>();
            beans.add(new BuyGoodsItemBean(id, 1));
            return GsonUtil.BeanToJson(beans);
        }

        class MyHolder extends RecyclerView.ViewHolder {
            ImageView iv_recommend, iv_recommend_shouqing;
            TextView tv_name, tv_price, tv_price_old, tv_desc, tv_num;
            ImageView tv_add;
            LinearLayout tv_lin, lin_recommend;

            public MyHolder(View itemView) {
                super(itemView);
                iv_recommend = itemView.findViewById(R.id.iv_recommend);
                iv_recommend_shouqing = itemView.findViewById(R.id.iv_recommend_shouqing);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_price = itemView.findViewById(R.id.tv_price);
                lin_recommend = itemView.findViewById(R.id.lin_recommend);
                tv_price_old = itemView.findViewById(R.id.tv_price_old);
                tv_add = itemView.findViewById(R.id.tv_add);
                tv_desc = itemView.findViewById(R.id.tv_desc);
                tv_num = itemView.findViewById(R.id.tv_num);
                tv_lin = itemView.findViewById(R.id.tv_lin);
            }
        }
    }


    private void showFloatWindow() {
        // The overlay needs the draw-over-apps permission on Android M and later, and it is shown
        // only while the render component is playing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                return;
            }
        }
        if (!liveRenderComponent.isLiveDoing()) {
            return;
        }
        folatView = LayoutInflater.from(this).inflate(R.layout.activity_live_floating_window, null);
        renderContainer_small = folatView.findViewById(R.id.room_render_container);
        // The small render view moves from the main render component into the overlay container;
        // every close path moves it back with addSmallView.
        liveRenderComponent.removeAllViews();
        renderContainer_small.addView(liveRenderComponent.getSmallView());
        // The close button puts the stream back into the activity layout and removes the overlay
        // without returning to this screen.
        folatView.findViewById(R.id.room_stop_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folatView.setVisibility(View.GONE);
                renderContainer_small.removeAllViews();
                liveRenderComponent.addSmallView();
                windowManager.removeView(folatView);
                hasSmallWindow = false;
            }
        });

        // Tapping the overlay restores the stream view, removes the window and brings LiveActivity
        // back to the front.
        folatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folatView.setVisibility(View.GONE);
                renderContainer_small.removeAllViews();
                liveRenderComponent.addSmallView();
                windowManager.removeView(folatView);
                hasSmallWindow = false;
                startActivity(new Intent(context, LiveActivity.class));
            }
        });

        folatView.setOnTouchListener(new View.OnTouchListener() {
            private int startX;
            private int startY;
            private long startTime = 0, endTime = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The return value decides whether a tap becomes a click. Moves and presses longer
                // than 100 ms return true and swallow the click; a quick tap returns false, so the
                // click listener runs.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isMove = false;
                        startTime = System.currentTimeMillis();
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isMove = true;
                        int nowX = (int) event.getRawX();
                        int nowY = (int) event.getRawY();
                        // Movement is measured from the previous event, not from the press, so
                        // each move shifts the window by a small step. For example, a finger going
                        // from raw (300,500) to (320,470) moves the window by +20 px in x and −30
                        // px in y.
                        int movedX = nowX - startX;
                        int movedY = nowY - startY;
                        startX = nowX;
                        startY = nowY;
                        layoutParams.x = layoutParams.x + movedX;
                        layoutParams.y = layoutParams.y + movedY;
                        windowManager.updateViewLayout(v, layoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                        endTime = System.currentTimeMillis();
                        // 按下超过100ms视为拖动，不触发点击
                        if ((endTime - startTime) > 0.1 * 1000L) {
                            isMove = true;
                        } else {
                            isMove = false;
                        }
                    default:
                        break;
                }
                return isMove;
            }
        });
        layoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0,
                0,
                PixelFormat.TRANSLUCENT);

        layoutParams.flags =
                //锁屏时也显示
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        //不获取输入焦点
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        //窗口外的触摸事件传给后面的窗口
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Android O and later require the application-overlay window type; older versions use the
        // phone window type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // With a top-left gravity, x and y are offsets from the screen's top-left corner, so the
        // window starts 100 px right and 200 px down.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 100;
        layoutParams.y = 200;

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(folatView, layoutParams);
        // Marks the overlay as attached, so onResume and onDestroy know that removeView is needed.
        hasSmallWindow = true;
    }

    private void checkFolatWindowPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //先判断对应权限，如果没有就弹窗显示
            if (!Settings.canDrawOverlays(this)) {
                // The positive button sends the user to the system overlay settings for this
                // package; the result comes back to onActivityResult with code 1998.
                new AlertDialog.Builder(this)
                        .setTitle("是否需要开启直播悬浮窗？")
                        .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 1998);
                            }
                        })
                        .setNegativeButton("不需要", null)
                        .show();
            }
        }
        // The flag is cleared whether or not permission was granted, so this prompt shows at most
        // once until the preference is reset.
        editor.putBoolean("isFirstOpenFloatWindow", false);
        editor.commit();
    }


    /**
     * Shows the sign-in dialog. Mode 1 comes from the watch timer and closes itself after a 5 s
     * countdown; mode 0 comes from the entrance and stays open until dismissed. The timer is kept
     * in mTimerSign so onDestroy can cancel it.
     */
    private void OpenSignNew(int type) {
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View v = LayoutInflater.from(this).inflate(R.layout.activity_business_sign_dialog_new, null);
        TextView sign_dialog_text = v.findViewById(R.id.sign_dialog_text);
        final TextView sign_dialog_time = v.findViewById(R.id.sign_dialog_time);
        TextView sign_dialog_btn = v.findViewById(R.id.sign_dialog_btn);
        // An already-signed user gets a finished button with no click handler; otherwise the
        // button calls LiveSign and closes the dialog.
        if (isSign.equals("1")) {
            sign_dialog_text.setText("恭喜您已完成签到任务！");
            sign_dialog_btn.setBackgroundResource(R.drawable.live_btn_sign_bg1);
            sign_dialog_btn.setText("签到完成");
        } else {
            sign_dialog_text.setText("恭喜您已完成本场直播观看任务！\n点击下方按钮立即签到");
            sign_dialog_btn.setBackgroundResource(R.drawable.live_btn_sign_bg);
            sign_dialog_btn.setText("点击签到");
            sign_dialog_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveSign();
                    mDialog.dismiss();
                }
            });
        }
        if (type == 1) {
            sign_dialog_time.setVisibility(View.VISIBLE);
            mTimerSign = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long l) {
                    // l/1000 truncates, so a tick at 4 999 ms shows "4s后自动收起".
                    sign_dialog_time.setText((l / 1000) + "s后自动收起");
                }

                @Override
                public void onFinish() {
                    mDialog.dismiss();
                }
            }.start();
        } else {
            sign_dialog_time.setVisibility(View.GONE);
            mTimerSign = null;
        }

        v.findViewById(R.id.activity_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(v);
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = point.x;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Reports sign-in for this live. Code 0 (new) and code 2 (already signed on another device)
     * both set isSign to "1", so the next dialog shows the finished state.
     */
    public void LiveSign() {
        OkHttpUtils.post().url("https://live-api.example/lives/api.lives/live_sign")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("aly_live_id", liveId)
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
                            showToast("签到成功");
                            isSign = "1";
                        } else if (emptyBean.getCode() == 2) {
                            showToast("已在其他设备签到过");
                            isSign = "1";
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    private void parseParams(Intent intent) {
        // Preferences are opened here because this runs before onCreate assigns shared.
        shared = getSharedPreferences("userInfo", 0);
        //解析数据
        LiveParam liveParam = (LiveParam) intent.getSerializableExtra(LiveConst.PARAM_KEY_LIVE_PARAM);
        this.liveId = liveParam.liveId;
        this.liveModel = liveParam.liveModel;
        this.role = liveParam.role;
        this.liveStatus = LiveStatus.of(liveModel.status);
        this.userNick = liveParam.userNick;
        this.userExtension = liveParam.userExtension;
        this.tips = liveParam.notice;
        this.groupId = liveModel.chatId;
        Logger.i(TAG, String.format("liveModel=%s", liveModel));
    }

    private void joinGroup() {
        // Joins the chat group named by groupId. On success, components learn the room is entered
        // and the watch-time and visit flow starts in GetAliveInfo. On failure, components get the
        // error and the user sees a dialog whose two buttons both close the activity.
        JoinGroupRequest request = new JoinGroupRequest();
        request.groupId = groupId;
        messageService.joinGroup(request, new InteractionCallback<JoinGroupResponse>() {
            @Override
            public void onSuccess(JoinGroupResponse response) {
                if (isActivityValid()) {
                    Log.e("666666llll", liveId);
                    onEnterRoomSuccess(liveModel);
                    GetAliveInfo();
                }
            }

            @Override
            public void onError(InteractionError e) {
                if (isActivityValid()) {
                    onEnterRoomError(e.msg);
                    String message = String.format("进入房间失败：\n%s", e.msg);
                    DialogUtil.confirm(LiveActivity.this, message, new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }
            }
        });
    }

    private Timer zhibo_Timer;
    private TimerTask zhibo_timerTask;
    /**
     * The default Handler constructor binds to the looper of the thread creating the activity, the
     * main thread, so the watch timer's background ticks reach the UI through message 6.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 6 means the watch target was reached: the time is saved, the popup is
            // disabled, the auto-closing sign dialog opens and the sign entrance becomes visible.
            if (msg.what == 6) {
                editor.putInt("zhibo_time", zhibo_time);
                editor.commit();
                signFirst = false;
                OpenSignNew(1);
                sign_frame.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 获取直播间信息，并开始观看计时
     */
    private void GetAliveInfo() {
        OkHttpUtils.post().url("https://live-api.example/lives/api.lives/get_alive_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        EmptyBean empty = GsonUtil.GsonToEmptyBean(response);
                        if (empty.getCode() == 0) {
                            GetAliveInfoBean bean = GsonUtil.GsonToBean(response, GetAliveInfoBean.class);
                            if (bean.getData() != null) {
                                zhibo_id = String.valueOf(bean.getData().getAly_live_id());
                                signTime = bean.getData().getSign_time() * 60;
                                if (bean.getData().getSign_time() == 0)
                                    sign_frame.setVisibility(View.VISIBLE);
                                else if (isFirst) {
                                    sign_frame.setVisibility(View.GONE);
                                    isFirst = false;
                                    // A different live id resets the count to 0. The same id
                                    // resumes the saved seconds. For example, with sign_time 10
                                    // (600 s) and 550 saved, the popup appears about 50 s later;
                                    // 600 or more shows the entrance immediately and suppresses
                                    // the popup.
                                    if (!shared.getString("zhibo_id", "").equals(zhibo_id)) {
                                        editor.putString("zhibo_id", zhibo_id);
                                        editor.commit();
                                        zhibo_time = 0;
                                    } else {
                                        zhibo_time = shared.getInt("zhibo_time", 0);
                                        if (zhibo_time >= signTime) {
                                            sign_frame.setVisibility(View.VISIBLE);
                                            signFirst = false;
                                        }
                                    }
                                    zhibo_timerTask = new TimerTask() {
                                        @Override
                                        public void run() {
                                            // Runs on the Timer's own thread, once per second from
                                            // time 0; it only increments and posts, leaving every
                                            // view change to the handler.
                                            zhibo_time++;
                                            if (zhibo_time >= signTime && signFirst) {
                                                handler.sendEmptyMessage(6);
                                            }
                                        }
                                    };
                                    zhibo_Timer = new Timer();
                                    zhibo_Timer.schedule(zhibo_timerTask, 0, 1000);
                                }
                                // A visitor without a login token is reported anonymously through
                                // VisitLiveRoom1; a logged-in user is reported with token and user
                                // id.
                                if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                                    VisitLiveRoom1();
                                } else {
                                    VisitLiveRoom2();
                                }
                            }
                        } else {
                            showToast(empty.getMsg());
                        }
                    }
                });
    }

    private void VisitLiveRoom1() {
        HashMap<String, String> map = new HashMap<>();
        // Anonymous visits use "zyq" followed by a number from RandomUtil between 10000 and 99999,
        // so each call may report a different id; the response code is read but not acted on.
        map.put("user_id", "zyq" + RandomUtil.getRandomInt(10000, 99999));
        map.put("aly_live_id", liveId);
        OkHttpUtils.post().url("https://live-api.example/lives/api.lives/visit_liveroom")
                .params(map)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }


                    @Override
                    public void onResponse(String response, int i) {
                        EmptyBean empty = GsonUtil.GsonToEmptyBean(response);
                        empty.getCode();
                    }
                });
    }

    /**
     * Reports a logged-in visit. Only a non-zero response code is shown to the user.
     */
    private void VisitLiveRoom2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("login_token", shared.getString("login_token", ""));
        map.put("user_id", shared.getString("user_id", ""));
        map.put("aly_live_id", liveId);
        OkHttpUtils.post().url("https://live-api.example/lives/api.lives/visit_liveroom")
                .params(map)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast(e.getMessage());
                    }


                    @Override
                    public void onResponse(String response, int i) {
                        EmptyBean empty = GsonUtil.GsonToEmptyBean(response);
                        if (empty.getCode() != 0) {
                            showToast(empty.getMsg());
                        }
                    }
                });
    }

    private Timer invite_Timer;
    private TimerTask invite_timerTask;

    /**
     * Sends the watched seconds for live id to leave_liveroom. It is called on back press and from
     * the broadcast receiver; errors and the response code are ignored.
     */
    private void LeaveLiveRoom(String id) {
        Log.e("666666duration", zhibo_time + "");
        Log.e("666666aly_live_id", id);
        OkHttpUtils.post().url("https://live-api.example/lives/api.lives/leave_liveroom")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("duration", zhibo_time + "")
                .addParams("aly_live_id", id)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }


                    @Override
                    public void onResponse(String response, int i) {
                        EmptyBean empty = GsonUtil.GsonToEmptyBean(response);
                        empty.getCode();
                    }
                });
    }

    private void createNewLive(String id, String title, String notice, String push_url, String live_url) {
        OkHttpUtils.post().url("https://live-api.example/lives/api.lives/create_new_live")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("title", title)
                .addParams("notice", notice)
                .addParams("anchor_nick", Const.getUserId())
                .addParams("aly_live_id", id)
                .addParams("push_url", push_url)
                .addParams("live_url", live_url)
                .addParams("share_img", getIntent().getStringExtra("pictureList_upload"))
                .addParams("visit_right", type)
                .addParams("live_mode", String.valueOf(liveModel.mode))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("666666creat", response);
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            Log.e("666666", "createcreat");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Reports end_visit for live id when the receiver gets tab 1; only logging follows the
     * response.
     */
    private void endVisit(String id) {
        OkHttpUtils.post().url("https://live-api.example/lives/api.lives/end_visit")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("aly_live_id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("666666endendend", response);
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            Log.e("666666", "ededed");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Gives components their view of this activity. Most getters return the activity's fields
     * directly, so changes such as a new liveModel are seen at once. The three services are
     * created lazily and cached in the activity, and push state writes through to isPushing.
     */
    private class LiveContextImpl implements LiveContext {

        @Override
        public Activity getActivity() {
            return LiveActivity.this;
        }

        @Override
        public LiveRole getRole() {
            return role;
        }

        @Override
        public String getNick() {
            return userNick;
        }

        @Override
        public String getTips() {
            return tips;
        }

        @Override
        public LiveStatus getLiveStatus() {
            return liveStatus;
        }

        @Override
        public EventManager getEventManager() {
            return componentManager;
        }

        @Override
        public boolean isPushing() {
            return isPushing;
        }

        @Override
        public void setPushing(boolean pushing) {
            isPushing = pushing;
        }

        @Override
        public boolean isLandscape() {
            // Answers from the current resource configuration, not from the requested orientation,
            // so it reflects the screen as it is now.
            return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        }

        @Override
        public void setLandscape(boolean landscape) {
            if (landscape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        @Override
        public String getLiveId() {
            return liveId;
        }

        @Override
        public String getGroupId() {
            return groupId;
        }

        @Override
        public String getUserId() {
            return Const.getUserId();
        }

        @Override
        public LiveService getLiveService() {
            // Each service is created on first request and then reused, so all components share
            // one live service, one player and one message service for groupId.
            if (liveService == null) {
                liveService = new LiveServiceImpl(LiveActivity.this, liveContext);
            }
            return liveService;
        }

        @Override
        public LivePlayerService getLivePlayerService() {
            if (livePlayerService == null) {
                livePlayerService = new LivePlayerServiceImpl(LiveActivity.this);
            }
            return livePlayerService;
        }

        @Override
        public AUIMessageService getMessageService() {
            if (auiMessageService == null) {
                auiMessageService = AUIMessageServiceFactory.getMessageService(groupId);
            }
            return auiMessageService;
        }

        @Override
        public LiveLinkMicPushManager getLiveLinkMicPushManager() {
            return pushManager;
        }

        @Override
        public LiveModel getLiveModel() {
            return liveModel;
        }

        @Override
        public AnchorPreviewHolder getAnchorPreviewHolder() {
            return anchorPreviewHolder;
        }

        @Override
        public boolean isOwner(String userId) {
            // Ownership compares the given user id with the model's anchorId; it is false when
            // there is no model or the anchor id is empty.
            if (liveModel != null) {
                String anchorId = liveModel.anchorId;
                if (!TextUtils.isEmpty(anchorId)) {
                    return TextUtils.equals(anchorId, userId);
                }
            }
            return false;
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the count here keeps the watch time when the system may destroy the activity
        // while it is in the background.
        editor.putInt("zhibo_time", zhibo_time);
        editor.commit();
    }

    /**
     * Rows of the winners dialog: text1 shows the winner's name and text2 the prize's goods name.
     * A null list shows no rows.
     */
    public class MyChouJiangResutlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<GetFuDaiAwardListsBean.DataBean> datas;

        public MyChouJiangResutlAdapter(@Nullable List<GetFuDaiAwardListsBean.DataBean> bean) {
            this.datas = bean;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LiveActivity.MyChouJiangResutlAdapter.MyHolder(LayoutInflater.from(LiveActivity.this.context).inflate(R.layout.activity_live_choujiang_result_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHolder holder1 = (MyHolder) holder;
            holder1.text1.setText(datas.get(position).getAward_user_name());
            holder1.text2.setText(datas.get(position).getGood_info().getGood_name());
        }

        @Override
        public int getItemCount() {
            return datas == null ? 0 : datas.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView text1, text2;

            public MyHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.item_img);
                text1 = itemView.findViewById(R.id.item_text1);
                text2 = itemView.findViewById(R.id.item_text2);
            }
        }
    }


    private SelectBroadcastReceiver mBroadcastReceiver;

    public class SelectBroadcastReceiver extends BroadcastReceiver {
        public SelectBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The integer "tab" extra selects the action: 1 reports end_visit, 8 reports leaving
            // the room, 2 only logs the creation fields and 3 does nothing. A missing extra
            // defaults to 0, which matches no branch.
            if (intent.getIntExtra("tab", 0) == 3) {

            } else if (intent.getIntExtra("tab", 0) == 2) {//创建直播
                Log.e("666666create", "create");
                Log.e("666666id", intent.getStringExtra("id"));
                Log.e("666666title", intent.getStringExtra("title"));
                Log.e("666666notice", intent.getStringExtra("notice"));
                Log.e("666666push_url", intent.getStringExtra("push_url"));
                Log.e("666666live_url", intent.getStringExtra("live_url"));
            } else if (intent.getIntExtra("tab", 0) == 1) {//结束直播
                Log.e("666666", "ssstttoooppp");
                endVisit(intent.getStringExtra("id"));
                Log.e("666666", "sssssssssssssssssstttttttttttttttooooooooooopppppppppppp");
            } else if (intent.getIntExtra("tab", 0) == 8) {//离开房间
                Log.e("666666", "leavelive");
                LeaveLiveRoom(intent.getStringExtra("id"));
                Log.e("666666", "leavelive");
            }
        }
    }
}

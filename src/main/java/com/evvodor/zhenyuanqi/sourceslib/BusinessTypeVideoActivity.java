/*
 * Shows one library item as a playable video with its title, reader count and an HTML body.
 * onCreate reads the item id and an isFileVideo flag from the intent, then getData posts to the
 * detail endpoint. Only a response with code 0 fills data, mVideoPath and mVideoName and then runs
 * initView, addReadingNum and loadData in that order, so every view is found before loadData uses
 * it. The GSY player built in initPlayer, together with orientationUtils, is shared by the
 * fullscreen, lock, back, configuration and lifecycle handlers. When isFileVideo is true the
 * download row stays hidden and the text fields and web view are left unfilled.
 */
package com.evvodor.zhenyuanqi.sourceslib;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.FileInfoBean;
import com.evvodor.zhenyuanqi.bean.GetZuLiaoKuVideoBean;
import com.evvodor.zhenyuanqi.utils.CustomVideoPlayer;
import com.evvodor.zhenyuanqi.utils.DownloadCallBack;
import com.evvodor.zhenyuanqi.utils.DownloadUtils;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.evvodor.zhenyuanqi.view.MultiStateView;
import com.jaeger.library.StatusBarUtil;
import com.liulishuo.okdownload.StatusUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class BusinessTypeVideoActivity extends BaseActivity {

    private WebView webView;
    private TextView downText;
    private View downLine;
    private TextView titleConText;
    private TextView starText;

    private String id;
    /**
     * Comes from the "isFileVideo" intent extra and defaults to false. When true, the download row
     * is hidden and loadData stops right after starting the player.
     */
    private boolean isFileVideo;

    private CustomVideoPlayer gsyVideo;
    /**
     * Set to true in onPrepared. onDestroy releases the current player only when this is set.
     */
    private boolean isPlay;
    private boolean isPause;
    /**
     * Created in initPlayer, so it stays null until the detail response arrives. The null checks
     * in the callbacks, onBackPressed and onDestroy cover that time.
     */
    private OrientationUtils orientationUtils;

    private GetZuLiaoKuVideoBean getZuLiaoKuVideoBean;
    private ImageView startImg;// 封面
    /**
     * The data object of the detail response. It is null until getData succeeds, and loadData and
     * downloadFile read it without checking.
     */
    private GetZuLiaoKuVideoBean.DataBean data;
    private MultiStateView stateView;
    private String mVideoName;
    private int video_degree;
    /**
     * The first entry of data_files. It is played, downloaded and passed to StatusUtil.
     */
    private String mVideoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewForStatusBar(R.layout.activity_business_type_video);
        Intent intent = getIntent();
        id = intent.getStringExtra("data");
        isFileVideo = intent.getBooleanExtra("isFileVideo", false);
        // Views are looked up only after the detail request succeeds. Until then, stateView,
        // gsyVideo and the text views stay null.
        getData();
    }

    /**
     * Runs from getData's success path before loadData, which sets the download row's visibility
     * again from is_download.
     */
    private void initView() {
        setTitleView();
        setStateView();
        downText = (TextView) findViewById(R.id.downText);
        downLine = findViewById(R.id.downLine);
        // downloadFile disables the row until the download callback enables it again, so taps
        // during a download have no effect.
        downLine.setOnClickListener(v -> {
            downloadFile();
            showToast("正在下载");
        });
        titleConText = (TextView) findViewById(R.id.titleConText);
        starText = (TextView) findViewById(R.id.starText);
        webView = findViewById(R.id.webView);
        if (isFileVideo) {
            downLine.setVisibility(View.GONE);
        }
    }

    private void loadData() {
        stateView.setViewState(0);
        initPlayer();
        // The status is only logged and does not change what is shown.
        StatusUtil.Status video_status = StatusUtil.getStatus(mVideoPath, Config.LOAD_VIDEO_PATH, mVideoName);
        LogUtil.e("nzb", "video_status:" + video_status);
        // For file videos the player is already started here. The title, reader count, download
        // row and web view are left as laid out.
        if (isFileVideo) return;
        // An is_download value of exactly 1 shows the row. Any other value, including 0, hides it.
        if (data.getIs_download() == 1) {
            downLine.setVisibility(View.VISIBLE);
        } else {
            downLine.setVisibility(View.GONE);
        }
        titleConText.setText(data.getData_name());
        // The count is concatenated straight into the label. For example, readers_num 25 gives
        // "25人学习".
        starText.setText(data.getReaders_num() + "人学习");
        webView.getSettings().setJavaScriptEnabled(true);//开启JS
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setStandardFontFamily("sans-serif");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load, injects a script that limits every img to the page width
                // and sets its height to auto. This keeps the aspect ratio and avoids horizontal
                // overflow from wide images.
                view.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); "
                        + "for(var i=0;i<objs.length;i++) " + "{"
                        + "var img = objs[i];  "
                        + "img.style.maxWidth = '100%'; img.style.height = 'auto'; " + "}" + "})()");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps link navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);// 在当前的webview中跳转到新的url
                return true;
            }
        });
        webView.setVerticalScrollBarEnabled(false);//垂直不显示
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        // Loads data_name as a utf-8 HTML document. Relative links and image paths in it resolve
        // against the server base URL.
        webView.loadDataWithBaseURL("https://app-server.example", data.getData_name(),
                "text/html", "utf-8", null);
    }

    private void setStateView() {
        stateView = (MultiStateView) findViewById(R.id.stateView);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);
        StatusBarUtil.setDarkMode(this);
    }

    private void downloadFile() {
        // The row is enabled again only inside the success callback.
        downLine.setEnabled(false);
        // The saved file name is add_time, then "_", then the URL's file name. For example,
        // add_time 1700 and "a.mp4" give "1700_a.mp4".
        DownloadUtils.downloadFile(mVideoPath, data.getAdd_time() + "_" + mVideoName, context,
                true, new DownloadCallBack() {
                    @Override
                    public void callBack(int position, FileInfoBean fileInfo) {
                        // Any exception in the callback, such as from a null file info, is printed
                        // and swallowed.
                        try {
                            downLine.setEnabled(true);
                            showToast(DownloadUtils.getSubName(fileInfo.getName()) + "下载成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 0);
    }

    private void initPlayer() {
        // A static setting that picks the Exo2 engine. It must precede setUp so this player uses
        // it.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        gsyVideo = findViewById(R.id.gsyVideo);
        gsyVideo.setShrinkImageRes(R.drawable.ic_video_full);
        gsyVideo.setEnlargeImageRes(R.drawable.ic_video_full);
        gsyVideo.getBackButton().setVisibility(View.GONE);
        gsyVideo.getDownImg().setVisibility(View.GONE);
        gsyVideo.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, gsyVideo);//初始化不打开外部的旋转
        //是否需要暂停封面
        gsyVideo.setShowPauseCover(true);
        orientationUtils.setEnable(false);
        //是否自动旋转
        gsyVideo.setRotateViewAuto(false);
        gsyVideo.setShowPauseCover(true);
        //是否开启全屏动画效果
        gsyVideo.setShowFullAnimation(false);
        //全屏时显示锁屏键
        gsyVideo.setNeedLockFull(true);
        gsyVideo.setShowPauseCover(true);
        //启动全屏
        gsyVideo.getFullscreenButton().setOnClickListener(v -> {
            //直接横屏
            orientationUtils.resolveByClick();
            GSYVideoType.setShowType(0);//设置全屏时候的模式（适应屏幕和撑满屏）
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            CustomVideoPlayer player = (CustomVideoPlayer) gsyVideo.startWindowFullscreen(BusinessTypeVideoActivity.this, true, true);
            if (isFileVideo) {
                player.getDownImg().setVisibility(View.GONE);
            } else {
                player.getDownImg().setVisibility(View.GONE);
            }
        });
        gsyVideo.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Rotation is enabled once the video is prepared. isPlay marks that there is a
                // player for onDestroy to release.
                orientationUtils.setEnable(true);
                isPlay = true;
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                LogUtil.e("nzb", "onQuitFullscreen");
                if (orientationUtils != null) {
                    // Leaving fullscreen returns the screen to portrait and resets the show type.
                    // reSetPlayState then refreshes the small player's state.
                    orientationUtils.backToProtVideo();
                }
                GSYVideoType.setShowType(0);//设置全屏时候的模式（适应屏幕和撑满屏）
                gsyVideo.reSetPlayState();
            }
        });
        // While the lock is on, the lock listener disables sensor rotation, and it enables
        // rotation again when unlocked. This works together with onConfigurationChanged.
        gsyVideo.setLockLand(true);
        gsyVideo.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        });
        // The cache flag is true and the title is empty. startPlayLogic starts loading at once, so
        // playback begins without a tap.
        gsyVideo.setUp(mVideoPath, true, "");
        gsyVideo.startPlayLogic();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards orientation changes so the player can enter or leave fullscreen along with the
        // device.
        gsyVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    @Override
    protected void onPause() {
        // The null check covers pauses and resumes that happen before the detail response has
        // built the player.
        if (gsyVideo != null) gsyVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        if (gsyVideo != null) gsyVideo.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoType.setShowType(0);//设置全屏时候的模式（适应屏幕和撑满屏）
        // Releases only a player that reached onPrepared.
        if (isPlay) {
            gsyVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            // Portrait is restored first. If backFromWindowFull returns true, a fullscreen window
            // was closed and the activity stays open; only otherwise does the normal back finish
            // it.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    private void setTitleView() {
        findViewById(R.id.imgBack).setOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void getData() {
        // Sends the stored login_token (an empty string if none is stored) and the item id.
        // Because of id + "", a missing extra is sent as "null".
        OkHttpUtils.post().url("https://app-server.example/pindex/api.ziliaoku/get_ziliaoku_detail").addParams("login_token",
                shared.getString("login_token", "")).addParams("ziliaoku_id", id + "").build().execute(
                new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A network failure only shows a toast; no views are wired and no player
                        // is built.
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String json, int i) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(json);
                        // Code 0 means success. Any other code shows the server's msg and leaves
                        // the screen unwired.
                        if (bean.getCode() == 0) {
                            getZuLiaoKuVideoBean = GsonUtil.GsonToBean(json, GetZuLiaoKuVideoBean.class);
                            data = getZuLiaoKuVideoBean.getData();
                            // Only the first file is used, and the list is expected to hold at
                            // least one entry.
                            mVideoPath = data.getData_files().get(0);
                            mVideoName = DownloadUtils.getFileNameForUrl(mVideoPath);
                            initView();
                            addReadingNum();
                            loadData();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    private void addReadingNum() {
        // Without detail data there is no id to report, so no request is sent.
        if (data == null) return;
        OkHttpUtils.post().url("https://app-server.example/pindex/api.ziliaoku/read_ziliaoku")
                .addParams("login_token", shared.getString("login_token", "")).addParams("id", data.getId() + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // The read counter's result is only logged; the displayed count is not updated.
                LogUtil.e("nzb", e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                LogUtil.e("nzb", s);
            }
        });
    }
}

/*
 * Shows a library item like the GSY-based screen, but plays it through AliPlayer on a SurfaceView
 * added into the frame with id gsyVideo. onCreate finds that frame and reads the intent extras,
 * then getData fetches the details. On code 0 it stores the path, name and video_degree, builds
 * the player, then runs initView, addReadingNum and loadData. The player is prepared with autoplay
 * and started in onPrepared. Surface callbacks attach and detach its output as the SurfaceView is
 * created and destroyed, and onDestroy stops and releases it if one was built.
 */
package com.evvodor.zhenyuanqi.sourceslib;

import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.FileInfoBean;
import com.evvodor.zhenyuanqi.bean.GetZuLiaoKuVideoBean;
import com.evvodor.zhenyuanqi.utils.DownloadCallBack;
import com.evvodor.zhenyuanqi.utils.DownloadUtils;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.evvodor.zhenyuanqi.view.MultiStateView;
import com.jaeger.library.StatusBarUtil;
import com.liulishuo.okdownload.StatusUtil;
import com.tencent.mm.opensdk.utils.Log;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BusinessVideoNewActivity extends BaseActivity {
    private WebView webView;
    private TextView downText;
    private View downLine;
    private TextView titleConText;
    private TextView starText;

    private String id;
    private boolean isFileVideo;

    private boolean isPlay;
    private boolean isPause;

    private GetZuLiaoKuVideoBean getZuLiaoKuVideoBean;
    private ImageView startImg;// 封面
    private GetZuLiaoKuVideoBean.DataBean data;
    private MultiStateView stateView;
    private String mVideoName;
    /**
     * Rotation in degrees from the detail response. getRotateMode maps it to the player's rotate
     * mode.
     */
    private int video_degree;
    private String mVideoPath;
    private ImageView back;
    private FrameLayout frameLayout;
    /**
     * Created in initAliyunPlayerView and shared by the listeners, the back click and onDestroy.
     * It stays null when the detail request fails.
     */
    AliPlayer aliPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewForStatusBar(R.layout.activity_business_video_new);
        // Must be found before getData, because initAliyunPlayerView adds the SurfaceView into
        // this frame.
        frameLayout = (FrameLayout) findViewById(R.id.gsyVideo);
        Intent intent = getIntent();
        id = intent.getStringExtra("data");
        isFileVideo = intent.getBooleanExtra("isFileVideo", false);
        getData();
    }

    private void initView() {
        // initView runs after initAliyunPlayerView, so setTitleView's listener replaces the
        // stop-and-finish listener set there on imgBack, and taps then call onBackPressed.
        setTitleView();
        setStateView();
        downText = (TextView) findViewById(R.id.downText);
        downLine = findViewById(R.id.downLine);
        // downloadFile disables the row until the download callback enables it again.
        downLine.setOnClickListener(v -> {
            downloadFile();
            showToast("正在下载");
        });
        titleConText = (TextView) findViewById(R.id.titleConText);
        starText = (TextView) findViewById(R.id.starText);
        webView = findViewById(R.id.webView);
        back = findViewById(R.id.imgBack);

        if (isFileVideo) {
            downLine.setVisibility(View.GONE);
        }
    }

    private void loadData() {
        stateView.setViewState(0);
        // The status is only logged and does not change the screen.
        StatusUtil.Status video_status = StatusUtil.getStatus(mVideoPath, Config.LOAD_VIDEO_PATH, mVideoName);
        LogUtil.e("nzb", "video_status:" + video_status);
        // File videos return here and keep the title, count and web view as laid out.
        if (isFileVideo) return;
        if (data.getIs_download() == 1) {
            downLine.setVisibility(View.GONE);
        } else {
            downLine.setVisibility(View.GONE);
        }


        titleConText.setText(data.getData_name());
        // For example, readers_num 25 gives "25人学习".
        starText.setText(data.getReaders_num() + "人学习");
        webView.getSettings().setJavaScriptEnabled(true);//开启JS
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setStandardFontFamily("sans-serif");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load, caps every img at the page width with auto height, so wide
                // images keep their aspect ratio without overflowing.
                view.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); "
                        + "for(var i=0;i<objs.length;i++) " + "{"
                        + "var img = objs[i];  "
                        + "img.style.maxWidth = '100%'; img.style.height = 'auto'; " + "}" + "})()");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading keeps link navigation inside this WebView.
                view.loadUrl(url);// 在当前的webview中跳转到新的url
                return true;
            }
        });
        webView.setVerticalScrollBarEnabled(false);//垂直不显示
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        // data_name is loaded as utf-8 HTML. Relative paths resolve against the server base URL.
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
        downLine.setEnabled(false);
        // The file is saved as add_time + "_" + the URL file name. For example, 1700 and "a.mp4"
        // give "1700_a.mp4". The row is enabled again only in the callback.
        DownloadUtils.downloadFile(mVideoPath, data.getAdd_time() + "_" + mVideoName, context,
                true, new DownloadCallBack() {
                    @Override
                    public void callBack(int position, FileInfoBean fileInfo) {
                        // Exceptions in the callback are printed and swallowed.
                        try {
                            downLine.setEnabled(true);
                            showToast(DownloadUtils.getSubName(fileInfo.getName()) + "下载成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 0);
    }

    private void setTitleView() {
        findViewById(R.id.imgBack).setOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void getData() {
        // Sends the stored login_token (empty if absent) and the id. A missing id extra is sent as
        // "null".
        OkHttpUtils.post().url("https://app-server.example/pindex/api.ziliaoku/get_ziliaoku_detail").addParams("login_token",
                shared.getString("login_token", "")).addParams("ziliaoku_id", id + "").build().execute(
                new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On network failure only a toast is shown, and no player or views are set
                        // up.
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String json, int i) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(json);
                        if (bean.getCode() == 0) {
                            getZuLiaoKuVideoBean = GsonUtil.GsonToBean(json, GetZuLiaoKuVideoBean.class);
                            data = getZuLiaoKuVideoBean.getData();
                            // Uses only the first file and expects the list to hold at least one
                            // entry.
                            mVideoPath = data.getData_files().get(0);
                            mVideoName = DownloadUtils.getFileNameForUrl(mVideoPath);
                            // Read before the player is built so that setRotateMode gets the right
                            // value.
                            video_degree = data.getVideo_degree();
                            initAliyunPlayerView(mVideoPath);
                            initView();
                            addReadingNum();
                            loadData();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }


    private void initAliyunPlayerView(String url) {
        if (aliPlayer != null) {
            aliPlayer = null;
        }
        // Created with the activity context. All listeners and options below are set before
        // prepare.
        aliPlayer = AliPlayerFactory.createAliPlayer(this);
        aliPlayer.setTraceId("traceId");
        aliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.e("66666666", "onError");
                // errorInfo.getCode(); 错误码，可以上官网查询对应错误码。
                errorInfo.getCode();
                // errorInfo.getMsg(); 错误消息，可能包含向用户输入错误的信息。
                errorInfo.getMsg();
                // errorInfo.getExtra(); 错误的扩展信息，一些不常用的错误信息在此字段中。
                errorInfo.getExtra();
                // The code, message and extra are read but not used. The player is only stopped,
                // and nothing is shown to the user.
                aliPlayer.stop();
            }
        });
        aliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                Log.e("66666666", "onPrepared");
                // Playback starts once preparation completes, in addition to setAutoPlay(true)
                // below.
                aliPlayer.start();
            }
        });
        back = findViewById(R.id.imgBack);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops playback before the activity finishes.
                aliPlayer.stop();
                BusinessVideoNewActivity.this.finish();
            }
        });
        //设置播放完成事件监听
        aliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                //播放完成
                Log.e("66666666", "onCompletion");
                // Stops when playback ends. With looping off, the video plays once.
                aliPlayer.stop();
            }
        });
        //设置信息到达事件监听
        aliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                //播放状态等信息到达
                Log.e("66666666", "onInfo");
                // These values are read and discarded; only the log line has an effect.
                infoBean.getCode();
                infoBean.getExtraMsg();
                infoBean.getExtraValue();
            }
        });
        //设置缓冲监听事件
        aliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                //缓冲开始
                Log.e("66666666", "onLoadingBegin");
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                //缓冲进度
                Log.e("66666666", "onLoadingProgress");
            }

            @Override
            public void onLoadingEnd() {
                //缓冲结束
                Log.e("66666666", "onLoadingEnd");
            }
        });
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        aliPlayer.setDataSource(urlSource);
        // A new SurfaceView is added to the frame on each call. The player has no output until
        // surfaceCreated hands over the surface, even if preparation finishes earlier.
        SurfaceView surfaceView = new SurfaceView(this);
        frameLayout.addView(surfaceView);
        //创建
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // The surface is handed to the player here. surfaceDestroyed clears it, so the
                // player does not keep a surface that no longer exists.
                Log.e("777777", "surfaceCreated");
                // 当surface创建的时候，绑定到surface上。
                aliPlayer.setSurface(surfaceHolder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                Log.e("77777", "surfaceChanged");
                //当surface大小变化的时候，重新绘制。
                aliPlayer.surfaceChanged();

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                Log.e("7777777", "surfaceDestroyed");
                //当surface销毁的时候，解绑。
                aliPlayer.setSurface(null);
            }
        });
        // 调用InfoListener事件
        aliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Position updates arrive about once a second while playing, so this logs the
                // position each second.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    // 当SDK处于PlayStatePlay状态下，SDK会每秒通过InfoListener回调通知当前的播放位置。
                    long currentPosition = infoBean.getExtraValue();
                    LogUtil.e("nzb", String.valueOf(currentPosition));
                }
            }
        });
        long position = 0;
        // Playback starts at the beginning of the video. The seek is set before prepare.
        aliPlayer.seekTo(position);
        // The picture is rotated according to video_degree.
        aliPlayer.setRotateMode(getRotateMode(video_degree));
        aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);//图像的填充模式
        aliPlayer.setAutoPlay(true);
        aliPlayer.setLoop(false);//是否循环
        // Prepare comes last, after the source, listeners, seek, rotation, scale, autoplay and
        // loop settings are all in place.
        aliPlayer.prepare();
    }


    /**
     * Maps only 90, 180 and 270. Every other value, such as 0, -90, 360 or 450, gives ROTATE_0.
     */
    private IPlayer.RotateMode getRotateMode(int degree) {
        switch (degree) {
            case 90:
                return IPlayer.RotateMode.ROTATE_90;
            case 180:
                return IPlayer.RotateMode.ROTATE_180;
            case 270:
                return IPlayer.RotateMode.ROTATE_270;
            default:
                return IPlayer.RotateMode.ROTATE_0;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops, then releases, before super.onDestroy. The check skips this when the detail
        // request never built a player.
        if (aliPlayer != null) {
            aliPlayer.stop();
            aliPlayer.release();
        }
        super.onDestroy();
    }

    private void addReadingNum() {
        // Without detail data there is no id to report.
        if (data == null) return;
        OkHttpUtils.post().url("https://app-server.example/pindex/api.ziliaoku/read_ziliaoku")
                .addParams("login_token", shared.getString("login_token", "")).addParams("id", data.getId() + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // The read counter's outcome is only logged, and the displayed count stays as
                // loaded.
                LogUtil.e("nzb", e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                LogUtil.e("nzb", s);
            }
        });
    }
}

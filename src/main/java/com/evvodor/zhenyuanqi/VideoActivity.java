/*
 * Plays the study-zone videos one after another. onCreate posts for the video list, and the first
 * play URL of the first entry starts a player whose SurfaceView is added to the container
 * FrameLayout. Each completion removes that view, builds a new player for the next entry and wraps
 * to the first entry after the last. The list, the index curr and the single current AliPlayer are
 * shared by the fetch callback and the player listeners. Back stops playback, and onDestroy
 * releases whichever player is current.
 */
package com.evvodor.zhenyuanqi;

import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetAllVideoBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.tencent.mm.opensdk.utils.Log;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class VideoActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;

    /**
     * Replaces the base status bar with a translucent one in light mode, drawn over this screen's
     * layout.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        setStatusBar();
        frameLayout = findViewById(R.id.contontView);
        back = findViewById(R.id.img_login_return);
        back.setOnClickListener(this);
        GetAllVideo();
    }

    /**
     * Stops playback before finishing; the player itself is released later, in onDestroy.
     */
    @Override
    public void onBackPressed() {
        if (null != aliPlayer) {
            aliPlayer.stop();
        }
        finish();
        super.onBackPressed();
    }

    /**
     * Only the latest player needs releasing here, because each switch to a new video releases the
     * previous one.
     */
    @Override
    protected void onDestroy() {
        if (null != aliPlayer) {
            aliPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Posts with no parameters. On code 0 it stores the list and, if the list has entries, plays
     * the first play URL of the first entry; an empty or null list plays nothing.
     */
    private void GetAllVideo() {
        OkHttpUtils.post().url("https://api.example/users/api.studyZone/getAllVideo")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    GetAllVideoBean bean = GsonUtil.GsonToBean(response, GetAllVideoBean.class);
                    list = bean.getData();
                    if (list != null && !list.isEmpty()) {
                        initAliyunPlayerView(list.get(0).getPlay_url().get(0).getPlayURL());
                    }
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }

    AliPlayer aliPlayer;
    private FrameLayout frameLayout;
    private String url, video_id;
    private List<GetAllVideoBean.DataBean> list = new ArrayList<>();
    /**
     * Index into list of the video now playing; completion advances it and resets it to 0 past the
     * end.
     */
    int curr = 0;

    /**
     * Builds a fresh player and a fresh SurfaceView for every video; the previous player is
     * released and dropped.
     */
    private void initAliyunPlayerView(String url) {
        if (aliPlayer != null) {
            aliPlayer.release();
        }
        aliPlayer = null;
        //创建播放器
        aliPlayer = AliPlayerFactory.createAliPlayer(this);
        aliPlayer.setTraceId("traceId");
        //出错监听
        aliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.e("66666666", "onError");
                int code = errorInfo.getCode();
                String msg = errorInfo.getMsg();
                String extra = errorInfo.getExtra();

                // 停止播放
                aliPlayer.stop();
            }
        });
        //设置该监听，将会收到准备成功回调
        aliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                Log.e("66666666", "onPrepared");
                aliPlayer.start();// 视频开始播放
            }
        });
        // The back button is rebound for each new player, so a tap stops the current player before
        // finishing; this replaces the listener set in onCreate.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aliPlayer.stop();
                finish();
            }
        });
        // 播放完成后切到下一个视频
        aliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                Log.e("66666666", "onCompletion");
                aliPlayer.stop();

                // Wraps after the last entry: with 3 videos, curr goes 0, 1, 2, then back to 0.
                curr++;
                if (curr == list.size()) {
                    curr = 0;
                }
                // The old SurfaceView is removed because the next call adds a new one; without
                // this, views would pile up in the container.
                frameLayout.removeAllViews();
                initAliyunPlayerView(list.get(curr).getPlay_url().get(0).getPlayURL());
            }
        });
        aliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {

            @Override
            public void onInfo(InfoBean infoBean) {
                Log.e("66666666", "onInfo");
                int code = infoBean.getCode();
                String extraMsg = infoBean.getExtraMsg();
                long extraValue = infoBean.getExtraValue();
            }
        });
        aliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                Log.e("66666666", "onLoadingBegin");
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                Log.e("66666666", "onLoadingProgress");

            }

            @Override
            public void onLoadingEnd() {
                Log.e("66666666", "onLoadingEnd");
            }
        });

        // The source is set before prepare, which loads it and then fires onPrepared to start
        // playback.
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        aliPlayer.setDataSource(urlSource);

        // 创建surfaceView，添加到要放置画面的容器中
        SurfaceView surfaceView = new SurfaceView(this);
        frameLayout.addView(surfaceView);
        // 设置SurfaceView生命周期回调监听
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            // The player has no picture until this surface exists; surfaceDestroyed detaches it so
            // the player stops drawing to a surface that is gone.
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                Log.e("777777", "surfaceCreated");
                //设置surface
                aliPlayer.setSurface(surfaceHolder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                Log.e("77777", "surfaceChanged");
                aliPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                Log.e("7777777", "surfaceDestroyed");
                aliPlayer.setSurface(null);
            }
        });

        // Aspect fit keeps the whole frame visible. Autoplay and the start call in onPrepared both
        // begin playback, and with looping off, completion fires so the next video can be started.
        aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        aliPlayer.setAutoPlay(true);
        aliPlayer.setLoop(false);
        aliPlayer.prepare();
    }
}

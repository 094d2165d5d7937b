/*
 * Plays one study-zone video and lets a signed-in user like or star it. GetPlayDetail fetches the
 * play URL for the Intent's video_id. On success it loads like/star state through IsLike for the
 * Intent's id and builds a list player drawing into a SurfaceView. Clicking like or star posts
 * through ReadStudyZone, then calls IsLike again to redraw both icons from the server. Back sets
 * result 111, which MyVideoActivity uses to refresh its grid. The player exists only after the
 * detail call succeeds and is released in onDestroy.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alivc.auicommon.common.base.util.CommonUtil;
import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetPlayDetailBean;
import com.evvodor.zhenyuanqi.bean.IsLlikeBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class MyVideoClickActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Stays null until GetPlayDetail succeeds, which is why onBackPressed and onDestroy check it
     * before use.
     */
    AliListPlayer aliListPlayer;
    private FrameLayout frameLayout;
    private ImageView back,like,star;
    private TextView tv;
    /**
     * Filled from the detail response just before initAliyunPlayerView reads it in addUrl.
     */
    private String url;
    @Override
    public void setStatusBar(){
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
        like = findViewById(R.id.like);
        tv = findViewById(R.id.video_back);
        star = findViewById(R.id.star);
        // onClick has no case for video_back, so tapping tv does nothing until
        // initAliyunPlayerView replaces this listener.
        tv.setOnClickListener(this);
        back.setOnClickListener(this);
        like.setOnClickListener(this);
        star.setOnClickListener(this);
        GetPlayDetail();


    }
    /**
     * Result 111 with an empty Intent is what MyVideoActivity watches for to reload its list.
     */
    public void Back(){
        Intent intent = new Intent();
        setResult(111,intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_login_return:
                Back();
                break;
            case R.id.like:
                // Liking and starring need a non-empty login token; like sends type 1 and star
                // sends type 2 to ReadStudyZone.
                if (TextUtils.isEmpty(shared.getString("login_token",""))) {
                    showToast("请先登录");
                }else {
                    ReadStudyZone(1);
                }
                break;
            case R.id.star:
            if (TextUtils.isEmpty(shared.getString("login_token",""))) {
                    showToast("请先登录");
                }else {
                    ReadStudyZone(2);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The player is stopped before leaving. Back already calls finish, and super.onBackPressed
        // then runs on the finishing activity.
        if(aliListPlayer!=null){
            aliListPlayer.stop();
        }
        Back();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the native player before the base destroy; if detail never succeeded there is
        // nothing to release.
        if(aliListPlayer!=null){
            aliListPlayer.release();
        }
        super.onDestroy();
    }
    /**
     * Posts to play_video and reads is_dz and is_sc from the response. A value of 0 shows the
     * outline icon, and any other value shows the filled one. The icons are made visible only
     * after a successful response.
     */
    private void IsLike(String id){
        PostFormBuilder fb = OkHttpUtils.post()
                .url("https://api.example/users/api.studyZone/play_video");
        fb.addParams("login_token",shared.getString("login_token",""))
                .addParams("study_video_id",id+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode() == 0){
                            IsLlikeBean isLlikeBean =  GsonUtil.GsonToBean(response,IsLlikeBean.class);
                            if(isLlikeBean.getData().getIs_dz()==0){
                                like.setImageResource(R.drawable.like_nor);
                            }else {
                                like.setImageResource(R.drawable.like);
                            }
                            if(isLlikeBean.getData().getIs_sc()==0){
                                star.setImageResource(R.drawable.star_nor);
                            }else {
                                star.setImageResource(R.drawable.star);
                            }
                            like.setVisibility(View.VISIBLE);
                            star.setVisibility(View.VISIBLE);

                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }
    /**
     * The server applies the like or star action for the given type. On success IsLike refetches
     * both flags instead of flipping an icon locally, so the icons always show server state.
     */
    private void ReadStudyZone(int type){
        PostFormBuilder fb = OkHttpUtils.post()
                .url("https://api.example/users/api.studyZone/read_studyzone");
        fb.addParams("login_token",shared.getString("login_token",""))
                .addParams("study_video_id",getIntent().getStringExtra("id"))
                .addParams("type",type+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode() == 0){
                            IsLike(getIntent().getStringExtra("id"));
                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }
    /**
     * Everything else on the screen depends on this call: IsLike and the player are set up only
     * from its success branch, so a failure leaves no player and the icons unset.
     */
    private void GetPlayDetail(){
        PostFormBuilder fb = OkHttpUtils.post()
                .url("https://api.example/users/api.studyZone/getPlayDetail");
        fb.addParams("video_id",getIntent().getStringExtra("video_id"))
                .addParams("login_token",shared.getString("login_token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode() == 0){
                            GetPlayDetailBean getPlayDetailBean = GsonUtil.GsonToBean(response,GetPlayDetailBean.class);
                            // Only the first play URL entry is used, e.g. a list with two
                            // qualities plays the one at index 0.
                            url=getPlayDetailBean.getData().getPlay_url().get(0).getPlayURL();
                            IsLike(getIntent().getStringExtra("id"));
                            initAliyunPlayerView();
                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }
    private void initAliyunPlayerView() {
        // These listeners replace the ones set in onCreate. They stop the player and finish
        // without calling Back, so no 111 result is set through these two buttons.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aliListPlayer.stop();
                finish();
            }
        });
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aliListPlayer.stop();
                finish();
            }
        });

        aliListPlayer = null;
        // The player is created against this activity; the device id from CommonUtil is attached
        // as its trace id.
        aliListPlayer = AliPlayerFactory.createAliListPlayer(this);
        aliListPlayer.setTraceId(CommonUtil.getDeviceId());

        aliListPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                Log.e("666666","onCompletion");
            }
        });

        // Any playback error closes the screen.
        aliListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.e("666666","onError");
                finish();
            }
        });
        aliListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                Log.e("666666","onPrepared");
            }
        });
        aliListPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                Log.e("666666","onLoadingBegin");
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                Log.e("666666","onLoadingProgress");
            }

            @Override
            public void onLoadingEnd() {
                Log.e("666666","onLoadingEnd");
            }
        });
        // The URL is registered under the key "1", which moveTo below uses to pick it.
        aliListPlayer.addUrl(url,"1");
        // The SurfaceView is added to the container here, and the player gets its surface only
        // once surfaceCreated fires, so the surface may arrive after the video has been selected.
        SurfaceView surfaceView = new SurfaceView(this);
        frameLayout.addView(surfaceView);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                aliListPlayer.setSurface(surfaceHolder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                // Tells the player the surface size or format changed, so it can adjust rendering.
                aliListPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Detaches the player when the surface goes away, so it never keeps drawing into a
                // destroyed surface.
                aliListPlayer.setSurface(null);
            }
        });
        // With autoplay on, moveTo starts the video as soon as it is prepared, without a separate
        // start call.
        aliListPlayer.setAutoPlay(true);
        aliListPlayer.moveTo("1");
    }
}

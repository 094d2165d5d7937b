/*
 * Plays a vertical feed of videos fetched from the server and lets a logged-in user like or star
 * the one on screen. onCreate wires the buttons and calls GetAllVideo, which fills list and, when
 * it is non-empty, builds the list player in initAliyunPlayerView and, for a logged-in user, asks
 * IsLike for the first video's like and star state. The shared fields curr (a 1-based position)
 * and video_id track the current video. Swipes in the touch listener update both fields, while
 * like and star taps call ReadStudyZone for video_id, which on success queries IsLike again to
 * redraw the icons. A user counts as logged in whenever the stored login_token is non-empty.
 */
package com.evvodor.zhenyuanqi;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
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
import com.evvodor.zhenyuanqi.bean.GetAllVideoBean;
import com.evvodor.zhenyuanqi.bean.IsLlikeBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class VideoNewActivity extends BaseActivity implements View.OnClickListener {
    private FrameLayout frameLayout;
    private ImageView back;
    private ImageView like;
    private ImageView star;
    private TextView tv;
    private int type;
    /**
     * Created only after GetAllVideo receives a non-empty list and stays null until then, which is
     * why onBackPressed and onDestroy check it first.
     */
    AliListPlayer aliListPlayer;
    /**
     * 1-based position of the video on screen, matching the uid strings registered with the
     * player; it starts at the first video.
     */
    private int curr = 1;
    /**
     * Server id of the video on screen; like and star requests send it, so it must change together
     * with curr.
     */
    private int video_id;


    /**
     * Replaced as a whole by the server response; index curr - 1 holds the video at position curr.
     */
    private List<GetAllVideoBean.DataBean> list = new ArrayList<>();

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
        like = findViewById(R.id.like);
        tv = findViewById(R.id.video_back);
        star = findViewById(R.id.star);
        tv.setOnClickListener(this);
        back.setOnClickListener(this);
        like.setOnClickListener(this);
        star.setOnClickListener(this);
        // Player setup waits for this asynchronous request, so nothing plays until its response
        // arrives.
        GetAllVideo();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.like:
                // Only a non-empty stored login_token counts as logged in; otherwise a toast asks
                // the user to log in and no request is sent.
                if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                    showToast("请先登录");
                } else {
                    // The like button sends type 1 and the star button sends type 2.
                    ReadStudyZone(1);
                }
                break;
            case R.id.star:
                if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                    showToast("请先登录");
                } else {
                    ReadStudyZone(2);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Stops playback before finishing; the player itself is released in onDestroy.
        if (aliListPlayer != null) {
            aliListPlayer.stop();
        }
        VideoNewActivity.this.finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (aliListPlayer != null) {
            // Frees the player whenever the activity is torn down, including after the back and
            // title buttons call finish.
            aliListPlayer.release();
        }
        super.onDestroy();
    }

    private void GetAllVideo() {


        OkHttpUtils.post().url("https://app.example/users/api.studyZone/getAllVideo")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                // The response is first parsed only for its code; code 0 is then parsed again as
                // the full video list, and any other code shows the server message.
                EmptyBean en_bean = GsonUtil.GsonToEmptyBean(response);
                if (en_bean.getCode() == 0) {
                    GetAllVideoBean getAllVideoBean = GsonUtil.GsonToBean(response, GetAllVideoBean.class);
                    list = getAllVideoBean.getData();
                    // With no videos the player is never created and nothing plays.
                    if (list.isEmpty()) {
                        return;
                    }
                    // Playback starts at position 1, so the first entry's id becomes video_id.
                    video_id = getAllVideoBean.getData().get(0).getId();
                    Log.e("6666666vidfirst", String.valueOf(getAllVideoBean.getData().get(0).getId()));
                    // Built only once list holds data, because the player registers one URL per
                    // entry.
                    initAliyunPlayerView();
                    // Guests skip the like and star lookup, so the icons are not made visible for
                    // them.
                    if (!TextUtils.isEmpty(shared.getString("login_token", ""))) {
                        IsLike(video_id);
                    }
                } else {
                    showToast(en_bean.getMsg());
                }
            }
        });
    }

    /**
     * Reads whether the user has liked (is_dz) and starred (is_sc) the given video and sets each
     * icon, with 0 giving the outline drawable and any other value the filled one. Both icons are
     * made visible only here, so they appear once this request succeeds.
     */
    private void IsLike(int id) {


        OkHttpUtils.post().url("https://app.example/users/api.studyZone/play_video")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("study_video_id", id + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean en_bean = GsonUtil.GsonToEmptyBean(response);
                if (en_bean.getCode() == 0) {
                    IsLlikeBean isLlikeBean = GsonUtil.GsonToBean(response, IsLlikeBean.class);
                    if (isLlikeBean.getData().getIs_dz() == 0) {
                        like.setImageResource(R.drawable.like_nor);
                    } else {
                        like.setImageResource(R.drawable.like);
                    }
                    if (isLlikeBean.getData().getIs_sc() == 0) {
                        star.setImageResource(R.drawable.star_nor);
                    } else {
                        star.setImageResource(R.drawable.star);
                    }
                    like.setVisibility(View.VISIBLE);
                    star.setVisibility(View.VISIBLE);
                } else {
                    showToast(en_bean.getMsg());
                }
            }
        });
    }

    /**
     * Sends the like or star action for video_id with the type from onClick, then reloads the
     * state through IsLike, so the icons show what the server now holds instead of being toggled
     * locally.
     */
    private void ReadStudyZone(int type) {
        Log.e("6666666vidllllike", String.valueOf(video_id));
        OkHttpUtils.post().url("https://app.example/users/api.studyZone/read_studyzone")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("study_video_id", video_id + "")
                .addParams("type", type + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean en_bean = GsonUtil.GsonToEmptyBean(response);
                if (en_bean.getCode() == 0) {
                    IsLike(video_id);
                } else {
                    showToast(en_bean.getMsg());
                }
            }
        });
    }

    private void initAliyunPlayerView() {
        // The back and title taps are rebound here so that they stop the player before finishing;
        // onClick has no case for these two views.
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
        if (aliListPlayer != null) {
            aliListPlayer = null;
        }
        aliListPlayer = AliPlayerFactory.createAliListPlayer(VideoNewActivity.this);
        aliListPlayer.setTraceId(CommonUtil.getDeviceId());
        aliListPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                Log.e("666666", "onCompletion");
            }
        });
        // Any playback error closes the activity.
        aliListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.e("666666", "onError");
                VideoNewActivity.this.finish();
            }
        });
        aliListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                Log.e("666666", "onPrepared");
            }
        });
        aliListPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                Log.e("666666", "onLoadingBegin");
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                Log.e("666666", "onLoadingProgress");

            }

            @Override
            public void onLoadingEnd() {
                Log.e("666666", "onLoadingEnd");

            }
        });
        // Each video is registered under its 1-based position, which moveTo uses as the uid
        for (int i = 0; i < list.size(); i++) {
            // Only the first play URL of each entry is registered, so each entry needs at least
            // one.
            aliListPlayer.addUrl(list.get(i).getPlay_url().get(0).getPlayURL(), (i + 1) + "");
            Log.e("666666uuuuuu", list.get(i).getPlay_url().get(0).getPlayURL() + "wwwwwwwww" + String.valueOf(i + 1));

        }

        // The surface is created at runtime and added to the container; the player renders only
        // after surfaceCreated hands it the surface, and it is given null when the surface is
        // destroyed.
        SurfaceView surfaceView = new SurfaceView(VideoNewActivity.this);
        frameLayout.addView(surfaceView);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                aliListPlayer.setSurface(surfaceHolder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                aliListPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                aliListPlayer.setSurface(null);
            }
        });
        // With autoplay on, moveTo both selects and starts a video, so uid 1 begins playing here.
        aliListPlayer.setAutoPlay(true);
        aliListPlayer.moveTo(curr + "");
        Log.e("666666", "list=" + list.size());
        // Swiping up plays the next video, swiping down the previous one; both wrap around
        surfaceView.setOnTouchListener(new View.OnTouchListener() {
            // deltaY holds the Y position at release rather than a difference; comparing it with
            // lastY from ACTION_DOWN picks the direction, and equal values, as in a tap, change
            // nothing.
            private float deltaY;
            private float lastY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        deltaY = motionEvent.getY();
                        // A smaller Y at release means the finger moved up. With 3 videos, curr 3
                        // becomes 4, which is >= 4, so it wraps to 1.
                        if (deltaY < lastY) {
                            curr++;
                            if (curr >= list.size() + 1) {
                                curr = 1;
                            }
                            // Both branches move the player and update video_id; the logged-in
                            // branch also refreshes the like and star icons for the new video.
                            if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                                aliListPlayer.moveTo(curr + "");
                                video_id = list.get(curr - 1).getId();

                            } else {
                                aliListPlayer.moveTo(curr + "");
                                video_id = list.get(curr - 1).getId();
                                IsLike(list.get(curr - 1).getId());
                                Log.e("6666666vid", String.valueOf(video_id));
                            }
                        } else if (deltaY > lastY) {
                            curr--;
                            // With 3 videos, curr 1 drops to 0 and wraps to 3, the last uid.
                            if (curr < 1) {
                                curr = list.size();
                            }
                            if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                                aliListPlayer.moveTo(curr + "");
                                video_id = list.get(curr - 1).getId();
                            } else {
                                aliListPlayer.moveTo(curr + "");
                                video_id = list.get(curr - 1).getId();
                                IsLike(list.get(curr - 1).getId());
                                Log.e("6666666vid", String.valueOf(video_id));

                            }
                        }
                        break;
                }
                // Returning true consumes ACTION_DOWN, which is what lets the matching ACTION_UP
                // reach this listener.
                return true;
            }
        });


    }
}

/*
 * Extends the GSY standard video player with its own layout, an extra play button, a control that
 * rotates the rendered video in 90-degree steps, and a saved frame drawn on the surface while
 * paused. The status callback updateStartImage re-binds the rotate listener and switches every
 * play icon to match mCurrentState. initCover stores a bitmap that showPauseCover later paints
 * onto mSurface, and only when several guards pass. Entering full screen nudges the playback
 * position and then pauses the manager again if this view was paused; leaving full screen seeks to
 * the current position.
 */
package com.evvodor.zhenyuanqi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodor.zhenyuanqi.R;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import moe.codeest.enviews.ENPlayView;

/**
 * @Description: 自定义的播放器：屏幕旋转90度、暂停后显示一帧画面等
 */
public class CustomVideoPlayer extends StandardGSYVideoPlayer {
    private ImageView downImg;
    private ImageView playBtn; //播放按钮
    /**
     * Filled by initCover and drawn by showPauseCover; it stays null until a cover has been
     * captured.
     */
    public Bitmap mFullPauseBitmap;
    private TextView rataImg; //旋转

    public CustomVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomVideoPlayer(Context context) {
        super(context);
    }

    public CustomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The layout from getLayoutId must contain playBtn, downImg and rota_screen, because these
        // lookups are cast and used without null checks.
        playBtn = (ImageView) findViewById(R.id.playBtn);
        playBtn.setOnClickListener(view -> clickStartIcon());
        downImg = (ImageView) findViewById(R.id.downImg);
    }

    /**
     * 设置旋转角度
     */
    public void rotate(int degree) {
        // Rotation requests before the first playback are ignored.
        if (!mHadPlay) {
            return;
        }
        mTextureView.setRotation(degree);
    }

    /**
     * 对状态变更对state进行回掉的处理,主要是对播放按钮对icon进行切换
     *
     * CURRENT_STATE_NORMAL = 0;未播放
     * CURRENT_STATE_PREPAREING = 1;准备中
     * CURRENT_STATE_PLAYING = 2;播放中
     * CURRENT_STATE_PLAYING_BUFFERING_START = 3;缓冲中
     * CURRENT_STATE_PAUSE = 5;暂停
     * CURRENT_STATE_ERROR = 7;错误状态
     * CURRENT_STATE_AUTO_COMPLETE = 6;自动播放结束
     */
    @Override
    public void updateStartImage() {
        // This runs on every state change, so the rotate listener is bound again each time;
        // setOnClickListener replaces the old one.
        rataImg = (TextView) findViewById(R.id.rota_screen);
        rataImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mHadPlay) {
                    return;
                }
                // The rotation steps by 90 from mRotate and wraps after three steps: with mRotate
                // 0 it goes 0, 90, 180, 270, then back to 0.
                if (mTextureView.getRotation() - mRotate == 270) {
                    mTextureView.setRotation(mRotate);
                } else {
                    mTextureView.setRotation(mTextureView.getRotation() + 90);
                }
                // This test uses the absolute rotation, not the offset from mRotate, to pick show
                // type -4 for quarter turns and 0 otherwise.
                if ((mTextureView.getRotation() == 90) || (mTextureView.getRotation() == 270)) {
                    GSYVideoType.setShowType(-4);
                } else {
                    GSYVideoType.setShowType(0);
                }
                // A new layout pass is needed so the rotated view is measured again with the new
                // show type.
                mTextureView.requestLayout();//请求重新布局
            }
        });

        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            // Only the playing state shows the play animation or the start icon; error and every
            // other state fall through to the paused look.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.ic_vi_start);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.ic_vi_stop);
            } else {
                imageView.setImageResource(R.drawable.ic_vi_stop);
            }
        }

        if (mCurrentState == CURRENT_STATE_PLAYING) {
            playBtn.setImageResource(R.drawable.ic_video_start);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            playBtn.setImageResource(R.drawable.ic_video_stop);
        } else {
            playBtn.setImageResource(R.drawable.ic_video_stop);
        }
    }

    /**
     * 重置显示比例并刷新布局
     */
    private void resolveTypeUI() {
        // Like rotate, this does nothing before the first playback; it forces show type 2 and
        // re-applies the texture view layout.
        if (!mHadPlay) {
            return;
        }
        GSYVideoType.setShowType(2);
        changeTextureViewShowType();//同时变化纹理视图布局
        if (mTextureView != null)
            mTextureView.requestLayout();
    }

    /**
     * 开启全屏后校正进度并恢复暂停状态
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // The manager seeks one position unit back from where it is, so the new full-screen view
        // is redrawn at almost the same point.
        getGSYVideoManager().seekTo(getGSYVideoManager().getCurrentPosition() - 1);
        // This must follow the seek, so a player that was paused stays paused in full screen.
        reSetPlayState();

        return gsyBaseVideoPlayer;
    }

    /**
     * 尝试退出全屏
     */
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // Seeking to the current position makes the restored normal view refresh at the same
        // point.
        getGSYVideoManager().seekTo(getGSYVideoManager().getCurrentPosition());
    }

    /**
     * 全屏后状态初始
     */
    public void reSetPlayState() {
        LogUtil.e("nzb", "" + mCurrentState);
        // Only the pause state triggers a manager pause; every other state is left as it is.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().pause();
        }
    }

    /**
     * 初始化全屏播放器控件
     */
    private void initFullUI(final StandardGSYVideoPlayer player) {
        // Each drawable is copied to the target player only if it was set here, so unset values
        // keep the target's defaults.
        if (mBottomProgressDrawable != null) {
            player.setBottomProgressBarDrawable(mBottomProgressDrawable);//设置底部bar的进度
        }
        if (mBottomShowProgressDrawable != null && mBottomShowProgressThumbDrawable != null) {
            player.setBottomShowProgressBarDrawable(mBottomShowProgressDrawable, mBottomShowProgressThumbDrawable);
        }
        if (mVolumeProgressDrawable != null) {
            player.setDialogVolumeProgressBar(mVolumeProgressDrawable);//设置对话框音量条上的进度条
        }
        if (mDialogProgressBarDrawable != null) {
            player.setDialogProgressBar(mDialogProgressBarDrawable);
        }

        // Colors are copied only when both are non-negative, so a negative value in either one
        // skips the pair.
        if (mDialogProgressHighLightColor >= 0 && mDialogProgressNormalColor >= 0) {
            player.setDialogProgressColor(mDialogProgressHighLightColor, mDialogProgressNormalColor);
        }

    }

    /**
     * 使用GSYRenderView创建渲染视图
     */
    @Override
    public void addTextureView() {
        mTextureView = new GSYRenderView();
        // The render view is added to mTextureViewContainer with the current mRotate and this
        // player's filter, matrix, renderer and mode, so a rebuilt view keeps those settings.
        mTextureView.addView(getContext(), mTextureViewContainer, mRotate, this, this, mEffectFilter, mMatrixGL, mRenderer,mMode);
    }

    /**
     * 保存暂停时的画面
     */
    @Override
    public void initCover() {
        LogUtil.e("nzb", "initCover");
        if (mTextureView != null) {
            // The captured frame replaces any earlier one; with no render view the old bitmap is
            // kept.
            mFullPauseBitmap = mTextureView.initCover();
        }
    }

    /**
     * 显示暂停时的画面
     */
    @Override
    protected void showPauseCover() {
        LogUtil.e("nzb", "showPauseCover");
        // Each guard below returns silently: the state must be paused, a live non-recycled bitmap
        // must exist with mShowPauseCover on, the surface must be valid, and the manager must
        // support canvas locking.
        if (mCurrentState != CURRENT_STATE_PAUSE) {
            return;
        }

        if (mFullPauseBitmap == null || mFullPauseBitmap.isRecycled() || !mShowPauseCover) {
            return;
        }

        if (mSurface == null || !mSurface.isValid()) {
            return;
        }

        if (!getGSYVideoManager().isSurfaceSupportLockCanvas()) {
            return;
        }
        try {
            RectF rectF = new RectF(0, 0, mTextureView.getWidth(), mTextureView.getHeight());
            // The bitmap is stretched into a rectangle the size of the render view and posted; if
            // lockCanvas returns null nothing is drawn, and any exception is only printed.
            Canvas canvas = mSurface.lockCanvas(new Rect(0, 0, mTextureView.getWidth(), mTextureView.getHeight()));
            if (canvas != null) {
                canvas.drawBitmap(mFullPauseBitmap, null, rectF, null);
                mSurface.unlockCanvasAndPost(canvas);
            }
            LogUtil.e("nzb", "showPauseCover---canvas");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public ImageView getDownImg() {
        return downImg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.business_video_custom;
    }
}

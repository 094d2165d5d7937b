/* Stand-in for AliyunPlayer's AliPlayer: keeps its source and settings and plays nothing; prepare() reports prepared on the main looper. */
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    private UrlSource mSource;
    private OnPreparedListener mOnPreparedListener;
    private boolean mAutoPlay;

    public void setTraceId(String traceId) {
    }

    public void setDataSource(UrlSource source) {
        mSource = source;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
    }

    public void prepare() {
        final OnPreparedListener listener = mOnPreparedListener;
        if (mSource != null && listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onPrepared);
        }
    }

    /**
     * Empty here, whereas AliPlayer's start begins playback of the prepared source; nothing here
     * plays, and the stored autoplay flag never starts anything.
     */
    public void start() {
    }

    public void stop() {
    }

    public void release() {
        mSource = null;
        mOnPreparedListener = null;
    }

    public void seekTo(long position) {
    }

    public void setSurface(Surface surface) {
    }

    public void surfaceChanged() {
    }

    public void setScaleMode(ScaleMode mode) {
    }

    public void setRotateMode(RotateMode mode) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setOnInfoListener(OnInfoListener listener) {
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
    }
}

/* Stand-in for GSYVideoPlayer's GSYVideoManager: no media engine, position stays 0. */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Players never open a separate full-screen window here, so there is none to leave. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public void seekTo(long position) {
    }

    /**
     * Always 0 here, unlike GSYVideoManager, which reports the playing position.
     */
    public long getCurrentPosition() {
        return 0;
    }

    public void pause() {
    }

    public boolean isSurfaceSupportLockCanvas() {
        return false;
    }
}

/* Stand-in for GSYVideoPlayer's OrientationUtils: does not turn the screen. */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
    }

    public void setEnable(boolean enable) {
    }

    public void resolveByClick() {
    }

    /**
     * Fixed 0 here; GSYVideoPlayer returns a delay when landscape.
     */
    public int backToProtVideo() {
        return 0;
    }

    public void releaseListener() {
    }
}

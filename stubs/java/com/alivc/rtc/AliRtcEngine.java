/* Stand-in for AliRTC's AliRtcEngine: only the video canvas holder that SophonTextureView copies. */
package com.alivc.rtc;

import android.view.View;

public class AliRtcEngine {
    public static class AliRtcVideoCanvas {
        public int textureId;
        public int textureWidth;
        public int textureHeight;
        public long sharedContext;
        public int renderMode;
        public int mirrorMode;
        public int rotationMode;
        public boolean enableBeauty;
        public int backgroundColor;
        public View view;
    }
}

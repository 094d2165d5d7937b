/* Stand-in for the Aliyun AUI kit's LivePlayerComponent (playback view): a plain FrameLayout in the live room layout. */
package com.aliyun.auiplayerkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LivePlayerComponent extends FrameLayout {
    public LivePlayerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/* Stand-in for the Aliyun AUI kit's LiveStopComponent (stop-live button): a plain FrameLayout in the live room layout. */
package com.aliyun.aliinteraction.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LiveStopComponent extends FrameLayout {
    public LiveStopComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/* Stand-in for the Aliyun AUI kit's LiveBottomComponent (room bottom bar): a plain FrameLayout in the live room layout. */
package com.aliyun.aliinteraction.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LiveBottomComponent extends FrameLayout {
    public LiveBottomComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/* Stand-in for the Aliyun AUI kit's LiveBarrageComponent (comment list): a plain FrameLayout in the live room layout. */
package com.aliyun.auibarrage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LiveBarrageComponent extends FrameLayout {
    public LiveBarrageComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/* Stand-in for the Aliyun AUI kit's LiveLikeComponent (like button): a plain FrameLayout in the live room layout. */
package com.aliyun.auilikekit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LiveLikeComponent extends FrameLayout {
    public LiveLikeComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Thin wrapper whose two with methods return Glide.with for a Context or a View, so callers get
 * the same RequestManager lifecycle binding.
 */
package com.evvodor.zhenyuanqi.app;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide 入口 (与 Glide.with 相同)
 */
public final class GlideApp {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}

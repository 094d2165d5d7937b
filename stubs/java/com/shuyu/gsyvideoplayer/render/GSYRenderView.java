/* Stand-in for GSYVideoPlayer's GSYRenderView: puts a plain View in the container as the render surface. */
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

public class GSYRenderView {
    private View mShowView;

    public void addView(Context context, ViewGroup container, int rotate, Object surfaceListener, Object paramsListener,
                        Object effectFilter, float[] transform, Object renderer, int mode) {
        // A plain View stands in here, and the listeners, filter, matrix, renderer and mode are
        // ignored; GSYVideoPlayer builds a TextureView, SurfaceView or GL surface.
        mShowView = new View(context);
        mShowView.setRotation(rotate);
        if (container != null) {
            container.addView(mShowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /** No frame was ever rendered, so there is no cover. */
    public Bitmap initCover() {
        return null;
    }

    public float getRotation() {
        return mShowView == null ? 0 : mShowView.getRotation();
    }

    public void setRotation(float rotation) {
        if (mShowView != null) mShowView.setRotation(rotation);
    }

    public void requestLayout() {
        if (mShowView != null) mShowView.requestLayout();
    }

    public int getWidth() {
        return mShowView == null ? 0 : mShowView.getWidth();
    }

    public int getHeight() {
        return mShowView == null ? 0 : mShowView.getHeight();
    }
}

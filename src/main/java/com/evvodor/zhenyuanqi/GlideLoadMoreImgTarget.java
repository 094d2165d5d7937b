/*
 * A Glide bitmap target that carries a fixed index and passes load results to overridable hooks
 * together with that index. A ready bitmap goes to onResourceReadyIndex, and a failure goes to
 * onLoadFailedReLoad with the target's current request. Both hooks and onLoadCleared do nothing
 * here, so any behaviour comes from subclasses.
 */
package com.evvodor.zhenyuanqi;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideLoadMoreImgTarget extends CustomTarget<Bitmap> {
    private int index = 0;

    public GlideLoadMoreImgTarget(int index) {
        this.index = index;
    }


    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        onResourceReadyIndex(resource,transition,index);
    }

    public void onResourceReadyIndex(Bitmap resource, Transition<? super Bitmap> transition, int index){

    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // The superclass handler runs first; the hook then receives the same request that failed,
        // so a subclass can restart it for this index.
        onLoadFailedReLoad(index, getRequest());
    }
    public void onLoadFailedReLoad(int index, Request request){

    }
}

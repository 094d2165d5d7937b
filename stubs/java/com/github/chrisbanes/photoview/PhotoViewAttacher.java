/*
 * Stand-in for PhotoView 2 (com.github.chrisbanes.photoview) PhotoViewAttacher: watches the ImageView's touches and
 * reports taps on the shown picture (x, y as fractions of it) or beside it, and long presses. No zoom.
 */
package com.github.chrisbanes.photoview;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher {
    private final ImageView imageView;
    private OnPhotoTapListener photoTapListener;
    private OnOutsidePhotoTapListener outsideListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        GestureDetector detector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // This fires as soon as the finger lifts. PhotoView reports taps from
                // onSingleTapConfirmed, so it waits to rule out a double tap that would zoom.
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                PhotoViewAttacher.this.imageView.performLongClick();
            }
        });
        imageView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    private void tap(float x, float y) {
        Drawable d = imageView.getDrawable();
        RectF r = null;
        if (d != null) {
            r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            imageView.getImageMatrix().mapRect(r);
            r.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        }
        if (r != null && r.contains(x, y)) {
            if (photoTapListener != null) {
                photoTapListener.onPhotoTap(imageView, (x - r.left) / r.width(), (y - r.top) / r.height());
            }
        } else if (outsideListener != null) {
            outsideListener.onOutsidePhotoTap(imageView);
        }
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        outsideListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        imageView.setOnLongClickListener(listener);
    }
}

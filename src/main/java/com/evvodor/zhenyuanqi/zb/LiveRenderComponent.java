/*
 * Frame that hosts the render view and records whether the entered live is running. The smallView
 * container is created once and placed in this frame by the constructor. After another parent,
 * such as the floating window, has taken it, addSmallView moves it back.
 */
package com.evvodor.zhenyuanqi.zb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alivc.auicommon.common.biz.exposable.enums.LiveStatus;
import com.aliyun.aliinteraction.uikit.core.IComponent;
import com.aliyun.auiappserver.model.LiveModel;

/**
 * The live picture area. Its render view (the small view) can be lent to the floating window and
 * put back with addSmallView.
 */
public class LiveRenderComponent extends FrameLayout implements IComponent {
    private final FrameLayout smallView;
    private boolean liveDoing;

    public LiveRenderComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        smallView = new FrameLayout(context);
        addSmallView();
    }

    public View getSmallView() {
        return smallView;
    }

    public void addSmallView() {
        // A view may have only one parent, and addView throws IllegalStateException otherwise, so
        // it is first removed from where it sits. A call while it is already attached here simply
        // re-adds it.
        if (smallView.getParent() instanceof ViewGroup) {
            ((ViewGroup) smallView.getParent()).removeView(smallView);
        }
        addView(smallView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * True once the room was entered while its live is running.
     */
    public boolean isLiveDoing() {
        // False before any room entry, and after entering a room whose live is not running.
        return liveDoing;
    }

    @Override
    public void onEnterRoomSuccess(LiveModel liveModel) {
        // Recomputed on every room entry, so entering a finished live sets it back to false.
        liveDoing = LiveStatus.of(liveModel.status) == LiveStatus.DOING;
    }
}

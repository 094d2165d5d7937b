/*
 * FrameLayout that shows exactly one of up to four child views, chosen by state index. The
 * constructor inflates the error, empty and loading layouts named by attributes. onFinishInflate
 * then finds the content child from XML and applies the starting state, so all views are in place
 * before the first setViewState.
 */
package com.evvodor.zhenyuanqi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evvodor.zhenyuanqi.R;

/**
 * 多状态布局: 0 内容, 1 错误, 2 空, 3 加载中; 内容为 xml 中的子 View, 其余由 msv_*View 布局给出
 */
public class MultiStateView extends FrameLayout {
    /**
     * Indexed by state; slot 0 is filled in onFinishInflate, and the others stay null when their
     * layout attribute is missing.
     */
    private final View[] views = new View[4];
    private final boolean animate;
    private int viewState;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        // Slot 0 holds 0 because the content view comes from the XML children, not from an
        // attribute.
        int[] layouts = {0, a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0),
                a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0),
                a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0)};
        for (int i = 1; i < 4; i++) {
            if (layouts[i] != 0) addView(views[i] = LayoutInflater.from(context).inflate(layouts[i], this, false));
        }
        viewState = a.getInt(R.styleable.MultiStateView_msv_viewState, 0);
        animate = a.getBoolean(R.styleable.MultiStateView_msv_animateViewChanges, false);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The state views were added in the constructor, before the XML children, so the loop
        // skips them and takes the first other child as content. The views[0] check stops it
        // there.
        for (int i = 0; i < getChildCount() && views[0] == null; i++) {
            View child = getChildAt(i);
            if (child != views[1] && child != views[2] && child != views[3]) views[0] = child;
        }
        // viewState already equals the attribute value, so changed is false and the first state
        // appears without the fade.
        setViewState(viewState);
    }

    /** 该状态的 View, 没有时为 null */
    public View getView(int state) {
        // A state outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return views[state];
    }

    public void setViewState(int state) {
        boolean changed = state != viewState;
        viewState = state;
        for (int i = 0; i < 4; i++) {
            if (views[i] == null) continue;
            // A state with no view leaves every present view hidden.
            views[i].setVisibility(i == state ? VISIBLE : GONE);
            // The fade-in runs only on a real change of state, and only when
            // msv_animateViewChanges is true.
            if (i == state && changed && animate) {
                views[i].setAlpha(0f);
                views[i].animate().alpha(1f);
            }
        }
    }
}

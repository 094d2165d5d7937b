/*
 * Reserves a strip to the right of and below every list item, and paints the theme's list divider
 * into those strips. The constructor fixes the strip sizes once. getItemOffsets makes room and
 * onDraw fills that same room, so both must use the same width and height.
 */
package com.evvodor.zhenyuanqi.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线: 每项的下方和右侧画系统 listDivider
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int width, height;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        // An intrinsic size of -1 (no size) or 0 is raised to 1, so a present divider always gets
        // a visible strip. Without a divider both sizes are 0, and no room is reserved.
        width = divider == null ? 0 : Math.max(1, divider.getIntrinsicWidth());
        height = divider == null ? 0 : Math.max(1, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + lp.bottomMargin, right = child.getRight() + lp.rightMargin;
            // The bottom strip extends to right + width, which covers the corner; for example, a
            // child spanning x 0..100 with bottom 50 and a 1x2 divider gives (0,50,101,52).
            divider.setBounds(child.getLeft() - lp.leftMargin, bottom, right + width, bottom + height);
            divider.draw(c);
            divider.setBounds(right, child.getTop() - lp.topMargin, right + width, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, width, height);
    }
}

/*
 * Shows a bottom-anchored sub panel with a title, a back button and a horizontally scrolling
 * RecyclerView whose adapter the caller supplies. All three constructors go through initView,
 * which inflates the layout into this view and wires the back button to an optional listener.
 */
package com.melranix.queen.menu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melranix.queen.menu.R;

public class NewBeautyScrollMenuSubPanel extends FrameLayout {

    public interface OnSubPanelClickListener {
        void onBackClick();
    }

    private Context mContext;
    private TextView mSubPanelTitle;
    private TextView mSubPanelBack;
    private RecyclerView mRecyclerView;

    private OnSubPanelClickListener mOnSubPanelClickListener;

    public NewBeautyScrollMenuSubPanel(Context context) {
        super(context);
        initView(context);
    }

    public NewBeautyScrollMenuSubPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewBeautyScrollMenuSubPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs on every constructor path, so the child views exist before any setter is called; the
     * setters assume findViewById found each id in the inflated layout.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.beauty_menu_panel_layout_subpanel_new, this);

        // Width fills the parent and height wraps the content, with bottom gravity, so inside a
        // FrameLayout parent the panel sits at the bottom edge. These params replace any taken
        // from XML attributes.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        setLayoutParams(lp);

        mSubPanelTitle = (TextView) findViewById(R.id.beauty_subpanel_bar_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mSubPanelBack = (TextView) findViewById(R.id.beauty_subpanel_bar_back);

        mSubPanelBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a back tap does nothing.
                if (mOnSubPanelClickListener != null) {
                    mOnSubPanelClickListener.onBackClick();
                }
            }
        });

    }

    public void setSubPanelTitle(String name) {
        mSubPanelTitle.setText(name);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public void setOnSubPanelClickListener(OnSubPanelClickListener listener) {
        this.mOnSubPanelClickListener = listener;
    }

    /**
     * The value goes straight to TextView.setTextColor(int), which takes a packed color value, and
     * is applied to both the title and the back label.
     */
    public void setTextColor(int colorId) {
        mSubPanelTitle.setTextColor(colorId);
        mSubPanelBack.setTextColor(colorId);
    }
}

/*
 * Stand-in for the Aliyun AUI kit's LiveStopComponent (stop-live button) in the live room layout: a placeholder
 * saying 结束直播 (anchor) or 关闭 (viewer). A click (the anchor's after a confirm) sends com.lilong.live.stop with
 * tab 1 (end the live) or 8 (leave the room) and id = the room's live id, then closes the room.
 */
package com.aliyun.aliinteraction.uikit.component;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.aliinteraction.uikit.core.IComponent;
import com.aliyun.aliinteraction.uikit.uibase.util.DialogUtil;
import com.aliyun.auipusher.LiveContext;
import com.aliyun.auipusher.LiveRole;

public class LiveStopComponent extends FrameLayout implements IComponent {
    public LiveStopComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onInit(LiveContext liveContext) {
        boolean anchor = liveContext.getRole() == LiveRole.ANCHOR;
        TextView label = new TextView(getContext());
        label.setText(anchor ? "结束直播" : "关闭");
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0x80000000);
        label.setPadding(24, 12, 24, 12);
        addView(label);
        Runnable stop = () -> {
            getContext().sendBroadcast(new Intent("com.lilong.live.stop").putExtra("tab", anchor ? 1 : 8)
                    .putExtra("id", liveContext.getLiveId()));
            liveContext.getActivity().finish();
        };
        setOnClickListener(v -> {
            if (anchor) {
                DialogUtil.confirm(getContext(), "确定结束直播吗？", stop, null);
            } else {
                stop.run();
            }
        });
    }
}

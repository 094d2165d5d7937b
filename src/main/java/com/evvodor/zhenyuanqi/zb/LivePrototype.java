/*
 * Process-wide singleton that turns an OpenLiveParam into the LiveParam and LiveModel the room
 * expects, then starts LiveActivity with them. The room is marked as running from the start. After
 * the start request, the optional loading dialog is dismissed and the optional callback is told of
 * success.
 */
package com.evvodor.zhenyuanqi.zb;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.alivc.auicommon.common.biz.exposable.enums.LiveStatus;
import com.alivc.auicommon.common.roombase.Const;
import com.alivc.auimessage.listener.InteractionCallback;
import com.aliyun.aliinteraction.uikit.core.LiveConst;
import com.aliyun.auiappserver.model.LiveModel;
import com.aliyun.auipusher.LiveParam;
import com.aliyun.auipusher.LiveRole;
import com.aliyun.auipusher.config.AliLiveMediaStreamOptions;

/**
 * Opens a live room (LiveActivity) for the signed-in live user, as anchor or audience.
 */
public class LivePrototype {
    private static final LivePrototype INSTANCE = new LivePrototype();

    public static LivePrototype getInstance() {
        return INSTANCE;
    }

    /**
     * The room's chat group is the live id; the anchor is the current user when the role is
     * ANCHOR. type and pictureListUpload (visit right and share image of a new live) go to
     * LiveActivity as extras. The loading dialog is dismissed once the room is started.
     */
    public void setup(Context context, OpenLiveParam param, InteractionCallback<Void> callback, Dialog dialog,
                      String type, String pictureListUpload) {
        LiveModel liveModel = new LiveModel();
        // chatId and liveId both take the given live id, so one id names the stream and its chat
        // group.
        liveModel.chatId = param.liveId;
        // Any role other than ANCHOR leaves anchorId null.
        liveModel.anchorId = param.role == LiveRole.ANCHOR ? Const.getUserId() : null;
        liveModel.status = LiveStatus.DOING.value;
        liveModel.mode = LiveMode.Common.value();

        LiveParam liveParam = new LiveParam();
        liveParam.liveId = param.liveId;
        liveParam.liveModel = liveModel;
        liveParam.role = param.role;
        liveParam.userNick = param.nick;

        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra(LiveConst.PARAM_KEY_LIVE_PARAM, liveParam);
        intent.putExtra("type", type);
        intent.putExtra("pictureList_upload", pictureListUpload);
        // Starting an activity from a non-Activity context needs NEW_TASK, so an application
        // context also works here.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Both dialog and callback may be null.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (callback != null) {
            // onSuccess fires right after startActivity, before the room has actually loaded.
            callback.onSuccess(null);
        }
    }

    public static class OpenLiveParam {
        public String liveId;
        public String nick;
        public LiveRole role;
        public AliLiveMediaStreamOptions mediaPusherOptions;
    }
}

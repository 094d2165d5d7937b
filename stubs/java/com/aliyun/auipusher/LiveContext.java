/* Stand-in for the Aliyun AUI kit's LiveContext: what a live room offers its components. */
package com.aliyun.auipusher;

import android.app.Activity;

import com.alivc.auicommon.common.biz.exposable.enums.LiveStatus;
import com.alivc.auicommon.core.event.EventManager;
import com.aliyun.aliinteraction.player.LivePlayerService;
import com.aliyun.aliinteraction.roompaas.message.AUIMessageService;
import com.aliyun.auiappserver.model.LiveModel;
import com.aliyun.auipusher.manager.LiveLinkMicPushManager;

public interface LiveContext {
    Activity getActivity();

    LiveRole getRole();

    String getNick();

    String getTips();

    LiveStatus getLiveStatus();

    AUIMessageService getMessageService();

    EventManager getEventManager();

    String getLiveId();

    String getGroupId();

    String getUserId();

    boolean isOwner(String userId);

    boolean isLandscape();

    void setLandscape(boolean landscape);

    boolean isPushing();

    void setPushing(boolean pushing);

    LiveModel getLiveModel();

    LiveService getLiveService();

    LivePlayerService getLivePlayerService();

    AnchorPreviewHolder getAnchorPreviewHolder();

    LiveLinkMicPushManager getLiveLinkMicPushManager();
}

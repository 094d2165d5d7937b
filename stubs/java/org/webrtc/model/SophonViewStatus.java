/* Stand-in for AliRTC's SophonViewStatus: the display state of one render view. */
package org.webrtc.model;

import android.view.View;

import com.alivc.rtc.AliRtcEngine;

import java.lang.ref.WeakReference;

public class SophonViewStatus {
    public boolean isAddDisplayWindow;
    public int width;
    public int height;
    public String uId;
    public int videoTrack;
    public AliRtcEngine.AliRtcVideoCanvas videoCanvas;
    public WeakReference<View> view;
    public boolean flip;

    public void setAddDisplayWindow(boolean addDisplayWindow) {
        isAddDisplayWindow = addDisplayWindow;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUid(String uId) {
        this.uId = uId;
    }

    public void setVideoTrack(int videoTrack) {
        this.videoTrack = videoTrack;
    }

    public void setVideoCanvas(AliRtcEngine.AliRtcVideoCanvas videoCanvas) {
        this.videoCanvas = videoCanvas;
    }
}

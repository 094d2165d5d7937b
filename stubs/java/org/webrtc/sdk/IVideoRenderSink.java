/* Stand-in for AliRTC's IVideoRenderSink: what a render view offers the engine. */
package org.webrtc.sdk;

import android.view.Surface;

import org.webrtc.model.SophonViewStatus;

public interface IVideoRenderSink {
    Surface getSurface();

    boolean isCreate();

    void removeListener();

    void setListener(SophonSurfaceChange sophonSurfaceChange);

    void setSophonViewStatus(SophonViewStatus status);
}

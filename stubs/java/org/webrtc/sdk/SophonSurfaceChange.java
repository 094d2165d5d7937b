/* Stand-in for AliRTC's SophonSurfaceChange: surface events of a render view. */
package org.webrtc.sdk;

import android.view.Surface;

import org.webrtc.model.SophonViewStatus;

public interface SophonSurfaceChange {
    void onsurfaceCreated(Surface surface, int width, int height, SophonViewStatus status);

    void onSurfaceChange(Surface surface, int width, int height, SophonViewStatus status);

    void onSurfaceDestroyed(Surface surface, SophonViewStatus status);
}

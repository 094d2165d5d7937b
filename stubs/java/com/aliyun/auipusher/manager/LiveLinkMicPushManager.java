/* Stand-in for the Aliyun AUI kit's LiveLinkMicPushManager: pushes no stream. */
package com.aliyun.auipusher.manager;

import android.content.Context;

import com.aliyun.auipusher.config.AliLiveMediaStreamOptions;

public class LiveLinkMicPushManager {
    public LiveLinkMicPushManager(Context context, AliLiveMediaStreamOptions options) {
    }
}

/* Stand-in for the Aliyun AUI kit's LiveServiceImpl. */
package com.aliyun.auipusher;

import android.content.Context;

public class LiveServiceImpl implements LiveService {
    public LiveServiceImpl(Context context, LiveContext liveContext) {
    }
}

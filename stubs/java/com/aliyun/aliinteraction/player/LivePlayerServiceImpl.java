/* Stand-in for the Aliyun AUI kit's LivePlayerServiceImpl: plays no stream. */
package com.aliyun.aliinteraction.player;

import android.content.Context;

public class LivePlayerServiceImpl implements LivePlayerService {
    public LivePlayerServiceImpl(Context context) {
    }
}

/* Stand-in for the Aliyun AUI kit's LiveConst: the room intent key and the permissions per role. */
package com.aliyun.aliinteraction.uikit.core;

import android.Manifest;

public class LiveConst {
    public static final String PARAM_KEY_LIVE_PARAM = "live_param";
    public static final String[] PERMISSIONS_4_ANCHOR = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public static final String[] PERMISSIONS_4_AUDIENCE = {};
    public static final String[] PERMISSIONS_4_AUDIENCE_OF_LINK_MIC = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
}

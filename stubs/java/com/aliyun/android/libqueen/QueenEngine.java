/* Stand-in for the Queen beauty SDK's (Pro) QueenEngine: keeps the beauty switches and values it is given, renders nothing. */
package com.aliyun.android.libqueen;

import java.util.HashMap;
import java.util.Map;

public class QueenEngine {
    protected final Map<Integer, Boolean> enabled = new HashMap<>();
    protected final Map<Integer, Float> params = new HashMap<>();

    public void enableBeautyType(int type, boolean enable) {
        enabled.put(type, enable);
    }

    public void enableBeautyType(int type, boolean enable, int mode) {
        enabled.put(type, enable);
    }

    public void setBeautyParam(int type, float value) {
        params.put(type, value);
    }
}

/*
 * Live room modes, by the number the live model uses; Common (0) is the only constant, and
 * ChooseRoomTypeActivity uses the bare value 1 for link-mic.
 */
package com.evvodor.zhenyuanqi.zb;

/**
 * How a live room is held; the value is the live model's mode (0: plain live, no link-mic).
 */
public enum LiveMode {
    Common(0);

    private final int value;

    LiveMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}

/* Stand-in for AliyunPlayer's ErrorInfo. */
package com.aliyun.player.bean;

public class ErrorInfo {
    private int mCode;
    private String mMsg;
    private String mExtra;

    /**
     * This stub never sets any field, so the code is always 0 here, while AliPlayer's
     * ErrorInfo.getCode returns an ErrorCode enum.
     */
    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }

    public String getExtra() {
        return mExtra;
    }
}

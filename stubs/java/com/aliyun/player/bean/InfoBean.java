/* Stand-in for AliyunPlayer's InfoBean. */
package com.aliyun.player.bean;

public class InfoBean {
    private int mCode;
    private long mExtraValue;
    private String mExtraMsg;

    /**
     * This stub never sets any field, so the code is always 0 here, while AliPlayer's
     * InfoBean.getCode returns an InfoCode enum.
     */
    public int getCode() {
        return mCode;
    }

    public long getExtraValue() {
        return mExtraValue;
    }

    public String getExtraMsg() {
        return mExtraMsg;
    }
}

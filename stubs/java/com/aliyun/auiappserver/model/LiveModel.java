/* Stand-in for the Aliyun AUI kit's LiveModel: a live room. */
package com.aliyun.auiappserver.model;

import java.io.Serializable;

public class LiveModel implements Serializable {
    public int mode;
    public int status;
    public String anchorId;
    public String chatId;

    @Override
    public String toString() {
        return "LiveModel{mode=" + mode + ", status=" + status + ", anchorId=" + anchorId + ", chatId=" + chatId + "}";
    }
}

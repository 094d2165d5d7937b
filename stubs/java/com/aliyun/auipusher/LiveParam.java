/* Stand-in for the Aliyun AUI kit's LiveParam: what the live room activity is opened with. */
package com.aliyun.auipusher;

import com.aliyun.auiappserver.model.LiveModel;

import java.io.Serializable;

public class LiveParam implements Serializable {
    public String liveId;
    public LiveModel liveModel;
    public String notice;
    public LiveRole role;
    public String userExtension;
    public String userNick;
}

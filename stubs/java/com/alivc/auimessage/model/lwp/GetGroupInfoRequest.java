/* Stand-in for the Aliyun AUI kit's GetGroupInfoRequest. */
package com.alivc.auimessage.model.lwp;

public class GetGroupInfoRequest {
    public String groupId;
}

/* Stand-in for the Aliyun AUI kit's JoinGroupRequest. */
package com.alivc.auimessage.model.lwp;

public class JoinGroupRequest {
    public String groupId;
}

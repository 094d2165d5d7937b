/* Stand-in for the Aliyun AUI kit's GetGroupInfoResponse. */
package com.alivc.auimessage.model.lwp;

public class GetGroupInfoResponse {
}

/* Stand-in for the Aliyun AUI kit's JoinGroupResponse. */
package com.alivc.auimessage.model.lwp;

public class JoinGroupResponse {
}

/* Stand-in for the Aliyun AUI kit's message sender info. */
package com.alivc.auimessage.model.base;

public class AUIMessageUserInfo {
    public String userId;
}

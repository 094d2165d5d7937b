/* Stand-in for the Aliyun AUI kit's Const: the signed-in live user id. */
package com.alivc.auicommon.common.roombase;

public class Const {
    private static String sUserId;

    public static String getUserId() {
        return sUserId;
    }

    public static void setUserId(String userId) {
        sUserId = userId;
    }
}

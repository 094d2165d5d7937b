/* Stand-in for the Aliyun AUI kit's CommonUtil: a device id made once per process. */
package com.alivc.auicommon.common.base.util;

import java.util.UUID;

public class CommonUtil {
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    public static String getDeviceId() {
        return DEVICE_ID;
    }
}

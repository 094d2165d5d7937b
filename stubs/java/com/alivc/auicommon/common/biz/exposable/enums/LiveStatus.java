/* Stand-in for the Aliyun AUI kit's LiveStatus. */
package com.alivc.auicommon.common.biz.exposable.enums;

public enum LiveStatus {
    NOT_START(0), DOING(1), END(2);

    public final int value;

    LiveStatus(int value) {
        this.value = value;
    }

    public static LiveStatus of(int value) {
        for (LiveStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return NOT_START;
    }
}

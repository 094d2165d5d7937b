/* Stand-in for the Aliyun AUI kit's AUIMessageServiceFactory. */
package com.aliyun.aliinteraction.roompaas.message;

public class AUIMessageServiceFactory {
    public static AUIMessageService getMessageService(String groupId) {
        return new AUIMessageService();
    }
}

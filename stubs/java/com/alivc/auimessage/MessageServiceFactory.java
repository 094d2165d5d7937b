/* Stand-in for the Aliyun AUI kit's MessageServiceFactory: one MessageService per process. */
package com.alivc.auimessage;

public class MessageServiceFactory {
    private static final MessageService SERVICE = new MessageService();

    public static MessageService getMessageService() {
        return SERVICE;
    }
}

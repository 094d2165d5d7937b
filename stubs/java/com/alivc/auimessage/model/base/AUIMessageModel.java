/* Stand-in for the Aliyun AUI kit's AUIMessageModel: one group message. */
package com.alivc.auimessage.model.base;

public class AUIMessageModel<T> {
    public int type;
    public T data;
    public AUIMessageUserInfo senderInfo;
}

/* Stand-in for the Aliyun AUI kit's InteractionError. */
package com.alivc.auimessage.model.base;

public class InteractionError extends Exception {
    public String msg;

    public InteractionError(String msg) {
        super(msg);
        this.msg = msg;
    }
}

/*
 * Carries one message text; nothing in this class assigns it, so it starts null.
 */
package com.evvodor.zhenyuanqi.bean;

public class SmAuthBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}

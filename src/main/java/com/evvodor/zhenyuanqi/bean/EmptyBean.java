/*
 * Carries just a code and a msg; StudyContentActivity treats code 0 as success and shows msg
 * otherwise.
 */
package com.evvodor.zhenyuanqi.bean;

public class EmptyBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

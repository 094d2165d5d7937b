/*
 * Wraps a single data string, readable only through getData.
 */
package com.evvodor.zhenyuanqi.bean;

public class AddUserBankBean {

    private String data;

    public String getData() {
        return data;
    }
}

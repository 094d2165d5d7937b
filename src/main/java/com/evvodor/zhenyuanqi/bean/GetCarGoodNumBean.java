/*
 * Carries a single data string, readable through getData.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetCarGoodNumBean {

    private String data;

    public String getData() {
        return data;
    }
}

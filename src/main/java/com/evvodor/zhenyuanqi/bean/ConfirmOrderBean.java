/*
 * Carries only the order_id string, readable through its getter.
 */
package com.evvodor.zhenyuanqi.bean;

public class ConfirmOrderBean {

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}

/*
 * Holds one response: a text data field beside four double fields. Nothing in the class assigns
 * them, so each keeps its Java default (null or 0.0) unless set from outside, and a zero cannot be
 * told from an absent value.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetFerightFeeBean {

    private String data;
    private double total_dk_balance_price;
    private double user_new_balance;
    private double total_dk_price;
    private double hm_balance;

    public String getData() {
        return data;
    }

    public double getTotal_dk_balance_price() {
        return total_dk_balance_price;
    }

    public double getUser_new_balance() {
        return user_new_balance;
    }

    public double getTotal_dk_price() {
        return total_dk_price;
    }

    public double getHm_balance() {
        return hm_balance;
    }
}

/*
 * Holds two bare ints, data and lhb, each 0 until set.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetHuoDongConfigBean {

    private int data;
    private int lhb;

    public int getData() {
        return data;
    }

    public int getLhb() {
        return lhb;
    }
}

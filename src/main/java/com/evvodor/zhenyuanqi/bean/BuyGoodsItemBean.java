/*
 * Pairs a good_id with a quantity; both are set only by the constructor, and there are no getters.
 */
package com.evvodor.zhenyuanqi.bean;

public class BuyGoodsItemBean {

    private int good_id;
    private int num;

    public BuyGoodsItemBean(int good_id, int num) {
        this.good_id = good_id;
        this.num = num;
    }
}

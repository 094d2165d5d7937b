/*
 * Has the same shape as GetRegisterGoodsBean, and its DataBean subclass adds nothing, so items
 * carry identical fields under a distinct type.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetRegisterGoodsBean2 {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every getter and setter is inherited, so a change to the parent DataBean changes this type
     * too.
     */
    public static class DataBean extends GetRegisterGoodsBean.DataBean {
    }
}

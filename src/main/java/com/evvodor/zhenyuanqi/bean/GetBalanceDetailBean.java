/*
 * Uses a two-layer data path again: getData().getData() yields the list of BalanceDetailBean
 * records.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetBalanceDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BalanceDetailBean> data;

        public List<BalanceDetailBean> getData() {
            return data;
        }
    }
}

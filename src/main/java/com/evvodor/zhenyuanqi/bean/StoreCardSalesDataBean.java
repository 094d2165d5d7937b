/*
 * Wraps card sales rows in an extra data object, so the rows are reached as getData().getList().
 * Missing nodes stay null, and all values come from reflective filling.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StoreCardSalesDataBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CardSalesItemBean> list;

        public List<CardSalesItemBean> getList() {
            return list;
        }
    }

    /**
     * Field names here are camelCase, unlike the snake_case names of most sibling beans.
     */
    public static class CardSalesItemBean {

        private String cardName;
        private int saleCount;
        /**
         * salesAmount is a double, while consumeRate is kept as text.
         */
        private double salesAmount;
        private String consumeRate;

        public String getCardName() {
            return cardName;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public double getSalesAmount() {
            return salesAmount;
        }

        public String getConsumeRate() {
            return consumeRate;
        }
    }
}

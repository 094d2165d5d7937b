/*
 * Wraps item rows in a nested data object, so callers read getData().getData(). Absent nodes stay
 * null, and all fields are set reflectively.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StoreRepurchaseBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * This DataBean maps only the row list.
     */
    public static class DataBean {

        private List<ItemBean> data;

        public List<ItemBean> getData() {
            return data;
        }
    }

    public static class ItemBean {

        private String product_name;
        private String revenue_date;
        /**
         * quantity is an int that defaults to 0; amount and revenue_date are strings as received.
         */
        private int quantity;
        private String amount;

        public String getProduct_name() {
            return product_name;
        }

        public String getRevenue_date() {
            return revenue_date;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getAmount() {
            return amount;
        }
    }
}

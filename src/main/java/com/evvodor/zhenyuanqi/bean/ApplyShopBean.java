/*
 * Wraps a data object carrying a shop_id and an order_id, both kept as strings and readable only
 * through getters.
 */
package com.evvodor.zhenyuanqi.bean;

public class ApplyShopBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String shop_id;
        private String order_id;

        public String getShop_id() {
            return shop_id;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}

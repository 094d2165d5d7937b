/*
 * Wraps a flat list of goods entries: good_name, price, market_price and good_image as text, plus
 * int good_id and is_register.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetIndexZQDataBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String good_name;
        private String price;
        private String good_image;
        private int good_id;
        /**
         * is_register reads 0 when unset, so an absent value looks the same as an explicit 0.
         * Prices are text, and nothing here parses them.
         */
        private int is_register;
        private String market_price;

        public String getGood_name() {
            return good_name;
        }

        public String getPrice() {
            return price;
        }

        public String getGood_image() {
            return good_image;
        }

        public int getGood_id() {
            return good_id;
        }

        public int getIs_register() {
            return is_register;
        }

        public String getMarket_price() {
            return market_price;
        }
    }
}

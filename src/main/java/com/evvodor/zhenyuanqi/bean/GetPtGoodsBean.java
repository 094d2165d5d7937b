/*
 * Wraps a flat list of goods entries with good_name, price, market_price and image as text, and id
 * and is_register as ints.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetPtGoodsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String good_name;
        private String price;
        private String market_price;
        private String image;
        /**
         * id here takes the place that good_id holds in GetIndexZQDataBean's otherwise similar
         * entries, so code written for one entry type does not accept the other.
         */
        private int id;
        private int is_register;

        public String getGood_name() {
            return good_name;
        }

        public String getPrice() {
            return price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getImage() {
            return image;
        }

        public int getId() {
            return id;
        }

        public int getIs_register() {
            return is_register;
        }
    }
}

/*
 * Lists items as a top-level array. Each item has an int id, good_name, image and two strings,
 * market_price and pv. Both price-like values are text, so any arithmetic needs a null check and
 * parsing first.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class JFProjectListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String good_name;
        private String market_price;
        private String pv;
        private String image;

        public int getId() {
            return id;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getPv() {
            return pv;
        }

        public String getImage() {
            return image;
        }
    }
}

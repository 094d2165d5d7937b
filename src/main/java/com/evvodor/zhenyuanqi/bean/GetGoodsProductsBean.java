/*
 * Holds a single product: price and pv as text, good_name, and two lists of image strings.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetGoodsProductsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String price;
        private String pv;
        private String good_name;
        /**
         * Both image lists are returned as the held objects, not copies, so a caller that edits
         * them changes this bean. Either list may be null when unset.
         */
        private List<String> slide_image;
        private List<String> detail_image;

        public String getPrice() {
            return price;
        }

        public String getPv() {
            return pv;
        }

        public String getGood_name() {
            return good_name;
        }

        public List<String> getSlide_image() {
            return slide_image;
        }

        public List<String> getDetail_image() {
            return detail_image;
        }
    }
}

/*
 * Carries a product list wrapped in a data object, next to a code and message, so the rows are
 * reached as getData().getList(). Fields are filled reflectively, and absent nodes stay null.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StoreProductListBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ProductItem> list;

        public List<ProductItem> getList() {
            return list;
        }
    }

    public static class ProductItem {

        private int id;
        private String product_name;
        private String category_name;
        private String specification;
        /**
         * retail_price is text, so callers must parse it before calculating; id is the only
         * numeric field.
         */
        private String retail_price;

        public int getId() {
            return id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getSpecification() {
            return specification;
        }

        public String getRetail_price() {
            return retail_price;
        }
    }
}

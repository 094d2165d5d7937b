/*
 * Describes one card inside a code-plus-data response: its name, prices, validity in days, total
 * sessions, included items and products, suitable customer type, description, images, a recommend
 * flag and a sort value. Prices and totals are strings, while counts, ids, the flag and sort are
 * ints, so money values are never parsed here.
 */
package com.evvodor.zhenyuanqi.bean;

public class CardDetailBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String card_name;
        private String price;
        private int valid_days;
        private int total_sessions;
        private int id;
        private int card_type_id;
        private String original_price;
        private String total_amount;
        /**
         * include_items, include_products and images are each a single string; this class parses
         * no structure out of them.
         */
        private String include_items;
        private String include_products;
        private String suitable_customer_type;
        private String description;
        private String images;
        /**
         * is_recommend and sort are ints that read as 0 whenever they were never assigned.
         */
        private int is_recommend;
        private int sort;

        public String getCard_name() {
            return card_name;
        }

        public String getPrice() {
            return price;
        }

        public int getValid_days() {
            return valid_days;
        }

        public int getTotal_sessions() {
            return total_sessions;
        }

        public int getId() {
            return id;
        }

        public int getCard_type_id() {
            return card_type_id;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getInclude_items() {
            return include_items;
        }

        public String getInclude_products() {
            return include_products;
        }

        public String getSuitable_customer_type() {
            return suitable_customer_type;
        }

        public String getDescription() {
            return description;
        }

        public String getImages() {
            return images;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public int getSort() {
            return sort;
        }
    }
}

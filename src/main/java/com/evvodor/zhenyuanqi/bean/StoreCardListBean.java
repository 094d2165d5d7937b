/*
 * Describes a list of card offerings returned with a code and message, with the list sitting
 * directly under data. Fields are filled reflectively, and a missing list leaves getData() null
 * rather than empty.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StoreCardListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String card_name;
        /**
         * price stays a string, so any arithmetic needs an explicit parse by the caller.
         */
        private String price;
        /**
         * Session counts and day spans are ints that default to 0 when the input omits them.
         */
        private int total_sessions;
        private int valid_days;
        private int status;
        private String card_type_name;
        private int store_id;

        public int getId() {
            return id;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getPrice() {
            return price;
        }

        public int getTotal_sessions() {
            return total_sessions;
        }

        public int getValid_days() {
            return valid_days;
        }

        public int getStatus() {
            return status;
        }

        public String getCard_type_name() {
            return card_type_name;
        }

        public int getStore_id() {
            return store_id;
        }
    }
}

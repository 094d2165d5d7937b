/*
 * Wraps a list of recharge entries two levels deep. The outer data is a DataBean whose own data
 * field holds the RechargeItem list, so callers reach items through getData().getData(). Each item
 * carries an id, the amount as a string, a time and a status.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetRechargeListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class RechargeItem {

        private int id;
        private String money;
        private String add_time;
        private String status_text;
        private int status;

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getStatus_text() {
            return status_text;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class DataBean {

        /**
         * Stays null unless set from outside, so check it for null before iterating.
         */
        private List<RechargeItem> data;

        public List<RechargeItem> getData() {
            return data;
        }
    }
}

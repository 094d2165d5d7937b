/*
 * Wraps a list of entries, each with a zq_name, a zq_id and an int choose field.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetFgZqBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int choose;
        private String zq_name;
        private int zq_id;

        public int getChoose() {
            return choose;
        }

        /**
         * choose is the one mutable field, so a caller can change an entry in place on the list
         * returned by getData without rebuilding the response.
         */
        public void setChoose(int choose) {
            this.choose = choose;
        }

        public String getZq_name() {
            return zq_name;
        }

        public int getZq_id() {
            return zq_id;
        }
    }
}

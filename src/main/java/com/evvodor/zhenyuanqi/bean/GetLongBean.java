/*
 * Wraps a list of entries holding user_name, title, num and unit, all as text.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetLongBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String user_name;
        private String title;
        /**
         * num is text, not a number, so arithmetic on it needs parsing outside this class.
         */
        private String num;
        private String unit;

        public String getUser_name() {
            return user_name;
        }

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }

        public String getUnit() {
            return unit;
        }
    }
}

/*
 * Wraps a list of entries with a title, an id and an is_select int.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetMeetingListsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private int is_select;
        private int id;

        public String getTitle() {
            return title;
        }

        public int getIs_select() {
            return is_select;
        }

        /**
         * is_select is the only mutable field, so a caller can mark entries in place on the list
         * it got from getData.
         */
        public void setIs_select(int is_select) {
            this.is_select = is_select;
        }

        public int getId() {
            return id;
        }
    }
}

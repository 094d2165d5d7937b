/*
 * Holds rule sections as a top-level list; each section is a title with its own list of text
 * lines.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetShopRulesBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * Unlike the outer data, this field is a plain List of String.
         */
        private List<String> data;

        public String getTitle() {
            return title;
        }

        public List<String> getData() {
            return data;
        }
    }
}

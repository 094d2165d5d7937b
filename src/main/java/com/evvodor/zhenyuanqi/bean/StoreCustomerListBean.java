/*
 * Maps a paged customer response: the code sits at the top, data is a PageBean, and the rows are
 * the PageBean's own data list, so callers read getData().getData(). PageBean maps nothing but
 * that row list. Fields are filled reflectively, and missing nodes stay null.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StoreCustomerListBean {

    private int code;
    private PageBean data;

    public int getCode() {
        return code;
    }

    public PageBean getData() {
        return data;
    }

    public static class PageBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * tags may be null; each TagBean holds only tag_name, unlike the id-only TagBean in
         * StoreCustomerDetailBean.
         */
        private List<TagBean> tags;
        private int gender;
        private int age;
        /**
         * wechat is an int that reads 0 when absent.
         */
        private int wechat;
        private String head_img;
        private String mobile;
        private String first_visit_date;
        /**
         * The recent_* values, including recent_visit_count, are all strings, so the count must be
         * parsed before any arithmetic.
         */
        private String recent_date;
        private String recent_tech;
        private String recent_service;
        private String recent_visit_count;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<TagBean> getTags() {
            return tags;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public int getWechat() {
            return wechat;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getMobile() {
            return mobile;
        }

        public String getFirst_visit_date() {
            return first_visit_date;
        }

        public String getRecent_date() {
            return recent_date;
        }

        public String getRecent_tech() {
            return recent_tech;
        }

        public String getRecent_service() {
            return recent_service;
        }

        public String getRecent_visit_count() {
            return recent_visit_count;
        }

        public static class TagBean {

            private String tag_name;

            public String getTag_name() {
                return tag_name;
            }
        }
    }
}

/*
 * Maps a paged follow-up list: the top data is a PageBean whose own data holds the rows, read as
 * getData().getData(). Each row combines customer facts, tags, the latest follow-up and repurchase
 * figures. Fields are set reflectively, and any absent node stays null.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StoreRepurchaseFollowBean {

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
        /**
         * The image field is named avatar here, not head_img as in the customer beans.
         */
        private String avatar;
        private String name;
        private int gender;
        private int age;
        private String mobile;
        /**
         * tags may be null; each TagBean exposes only tag_name.
         */
        private List<TagBean> tags;
        /**
         * follow_status is an int that reads 0 when missing; the follow date, method and feedback
         * are free strings.
         */
        private int follow_status;
        private String follow_date;
        private String follow_method;
        private String customer_feedback;
        /**
         * The repurchase rate, cycle and product are all text, so any numeric use needs parsing.
         */
        private String repurchase_rate;
        private String repurchase_cycle;
        private String repurchase_product;
        /**
         * wechat is a boolean here, read through isWechat(), whereas the customer beans type it as
         * int.
         */
        private boolean wechat;
        private String first_visit_date;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public String getMobile() {
            return mobile;
        }

        public List<TagBean> getTags() {
            return tags;
        }

        public int getFollow_status() {
            return follow_status;
        }

        public String getFollow_date() {
            return follow_date;
        }

        public String getFollow_method() {
            return follow_method;
        }

        public String getCustomer_feedback() {
            return customer_feedback;
        }

        public String getRepurchase_rate() {
            return repurchase_rate;
        }

        public String getRepurchase_cycle() {
            return repurchase_cycle;
        }

        public String getRepurchase_product() {
            return repurchase_product;
        }

        public boolean isWechat() {
            return wechat;
        }

        public String getFirst_visit_date() {
            return first_visit_date;
        }

        public static class TagBean {

            private String tag_name;

            public String getTag_name() {
                return tag_name;
            }
        }
    }
}

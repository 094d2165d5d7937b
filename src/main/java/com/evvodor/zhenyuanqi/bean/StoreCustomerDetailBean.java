/*
 * Holds one customer's details under data, with a code and message. The getters only expose
 * reflectively set fields. When data is absent, getData() is null and every nested read must be
 * guarded.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StoreCustomerDetailBean {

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

        private String name;
        private String mobile;
        private int age;
        private String remark;
        private int gender;
        /**
         * wechat is an int here, so it reads 0 when absent; StoreRepurchaseFollowBean types the
         * same name as boolean.
         */
        private int wechat;
        private String first_visit_date;
        private String last_visit_date;
        private String head_img;
        /**
         * tags may be null when the input has no tag list; each TagBean exposes only an id, not a
         * name.
         */
        private List<TagBean> tags;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getAge() {
            return age;
        }

        public String getRemark() {
            return remark;
        }

        public int getGender() {
            return gender;
        }

        public int getWechat() {
            return wechat;
        }

        public String getFirst_visit_date() {
            return first_visit_date;
        }

        public String getLast_visit_date() {
            return last_visit_date;
        }

        public String getHead_img() {
            return head_img;
        }

        public List<TagBean> getTags() {
            return tags;
        }

        public static class TagBean {

            private int id;

            public int getId() {
                return id;
            }
        }
    }
}

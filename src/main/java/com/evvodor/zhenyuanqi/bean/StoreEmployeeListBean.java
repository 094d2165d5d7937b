/*
 * Lists employees directly under data, alongside a code. Fields are set reflectively, and a
 * missing list leaves getData() null.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StoreEmployeeListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * staff_id is an int, while staff_no and user_name are separate string fields kept as
         * received.
         */
        private int staff_id;
        private String real_name;
        private String mobile;
        private String staff_no;
        private String user_name;
        private String role_name;
        /**
         * head_image is stored as text with no checking.
         */
        private String head_image;
        private String entry_date;
        /**
         * skill_tags is a single string, not a list; any splitting into tags is left to the
         * caller.
         */
        private String skill_tags;

        public int getStaff_id() {
            return staff_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getStaff_no() {
            return staff_no;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getRole_name() {
            return role_name;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getEntry_date() {
            return entry_date;
        }

        public String getSkill_tags() {
            return skill_tags;
        }
    }
}

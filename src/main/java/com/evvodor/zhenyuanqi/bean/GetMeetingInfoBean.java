/*
 * Holds one data object of four text fields: erwm_img, invite_users, user_name and title.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetMeetingInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String erwm_img;
        /**
         * invite_users is plain text, not a list or a number, so any structure in it is left to
         * the caller.
         */
        private String invite_users;
        private String user_name;
        private String title;

        public String getErwm_img() {
            return erwm_img;
        }

        public String getInvite_users() {
            return invite_users;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTitle() {
            return title;
        }
    }
}

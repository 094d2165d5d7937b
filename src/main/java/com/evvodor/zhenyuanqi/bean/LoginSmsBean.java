/*
 * Holds a login reply with the same login_token and the same UserInfoBean type as LoginPsdBean.
 * Here the store fields sit directly in data instead of under store_info, and there is no role_id.
 * Code that handles both login replies must read the store fields from two different paths.
 */
package com.evvodor.zhenyuanqi.bean;

public class LoginSmsBean {

    private String login_token;
    private LoginPsdBean.UserInfoBean user_info;
    private DataBean data;

    public String getLogin_token() {
        return login_token;
    }

    public LoginPsdBean.UserInfoBean getUser_info() {
        return user_info;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int staff_id;
        private int store_id;
        private String store_name;
        private String position;
        private String real_name;

        public int getStaff_id() {
            return staff_id;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getPosition() {
            return position;
        }

        public String getReal_name() {
            return real_name;
        }
    }
}

/*
 * Holds a login reply. It has a top-level login_token string, user_info with is_admin, user_name
 * and user_id, and a data object whose store_info describes the staff member's store, role and
 * name. LoginSmsBean reuses UserInfoBean, so changing UserInfoBean changes both login replies.
 * Store details here sit one level deeper (data.store_info) than in LoginSmsBean, where they sit
 * directly in data.
 */
package com.evvodor.zhenyuanqi.bean;

public class LoginPsdBean {

    private String login_token;
    private UserInfoBean user_info;
    private DataBean data;

    public String getLogin_token() {
        return login_token;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * This type is shared with LoginSmsBean.user_info, so keep its fields usable for both.
     */
    public static class UserInfoBean {

        private int is_admin;
        private String user_name;
        private String user_id;

        public int getIs_admin() {
            return is_admin;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_id() {
            return user_id;
        }
    }

    public static class DataBean {

        private StoreInfoBean store_info;

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public static class StoreInfoBean {

            private int staff_id;
            private int store_id;
            private String store_name;
            /**
             * role_id exists only in this store shape; LoginSmsBean.DataBean has no role field.
             */
            private int role_id;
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

            public int getRole_id() {
                return role_id;
            }

            public String getPosition() {
                return position;
            }

            public String getReal_name() {
                return real_name;
            }
        }
    }
}

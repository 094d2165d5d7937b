/*
 * Holds one user's profile under data: names, avatar, ids, a balance string, a level number and
 * name, three sm_ strings, the sex and live_right ints, and invite_uname. No field is assigned
 * here, so unfilled strings are null and unfilled ints are 0. Since 0 can also be a real value for
 * sex, shop_level_new and live_right, these fields cannot tell a missing value from a zero.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetUserInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * nick_name and nick_name_real are separate fields, and neither getter falls back to the
         * other.
         */
        private String nick_name;
        private String shop_level_name_new;
        private String avatar;
        private int shop_level_new;
        private String member_id;
        private String user_id;
        private String nick_name_real;
        /**
         * The balance is a string; parse it before comparing or summing, and handle null.
         */
        private String new_balance;
        private String sm_user_name;
        private String sm_idcard;
        private String sm_mobile;
        private String user_name;
        private int sex;
        private String invite_uname;
        private int live_right;

        public String getNick_name() {
            return nick_name;
        }

        public String getShop_level_name_new() {
            return shop_level_name_new;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getShop_level_new() {
            return shop_level_new;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name_real() {
            return nick_name_real;
        }

        public String getNew_balance() {
            return new_balance;
        }

        public String getSm_user_name() {
            return sm_user_name;
        }

        public String getSm_idcard() {
            return sm_idcard;
        }

        public String getSm_mobile() {
            return sm_mobile;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getSex() {
            return sex;
        }

        public String getInvite_uname() {
            return invite_uname;
        }

        public int getLive_right() {
            return live_right;
        }
    }
}

/*
 * Wraps data holding aly_live_id and user_id as strings and sign_time as an int, all three
 * readable only through getters.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetAliveInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String aly_live_id;
        private String user_id;
        private int sign_time;

        public String getAly_live_id() {
            return aly_live_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getSign_time() {
            return sign_time;
        }
    }
}

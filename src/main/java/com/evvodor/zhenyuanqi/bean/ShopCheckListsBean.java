/*
 * Maps a response whose rows sit two levels deep, under data and then data again, so callers reach
 * them through getData().getData(). The fields have no setters, so values arrive only by
 * reflective filling, and any list or object missing from the input stays null.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class ShopCheckListsBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String id;
            /**
             * Both statuses are plain ints, so an absent value reads as 0 and cannot be told apart
             * from an explicit 0.
             */
            private int cancle_status;
            private int status;
            private String real_name;
            private String apply_time;

            public String getId() {
                return id;
            }

            public int getCancle_status() {
                return cancle_status;
            }

            public int getStatus() {
                return status;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getApply_time() {
                return apply_time;
            }
        }
    }
}

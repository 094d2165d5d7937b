/*
 * Holds an award result: a status int and an award_info object that carries only is_order. Nothing
 * here creates award_info, so check it for null before reading is_order.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetUserFuDaiAwardBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;
        private AwardInfoBean award_info;

        public int getStatus() {
            return status;
        }

        public AwardInfoBean getAward_info() {
            return award_info;
        }

        public static class AwardInfoBean {

            private int is_order;

            public int getIs_order() {
                return is_order;
            }
        }
    }
}

/*
 * Wraps a list of award records. Each record carries award_user_name, an add_time kept as text,
 * is_order and fudai_id ints, and a nested goods entry. All fields are read-only, so a parsed list
 * stays as received.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetFuDaiAwardListsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String award_user_name;
        /**
         * good_info stays null unless set, so callers check it before reading its fields.
         */
        private GoodInfoBean good_info;
        private int is_order;
        private String add_time;
        private int fudai_id;

        public String getAward_user_name() {
            return award_user_name;
        }

        public GoodInfoBean getGood_info() {
            return good_info;
        }

        public int getIs_order() {
            return is_order;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getFudai_id() {
            return fudai_id;
        }

        /**
         * This type is distinct from the goods entry in GetLiveFuDaiBean: it adds num and good_id,
         * so the two cannot stand in for each other.
         */
        public static class GoodInfoBean {

            private String good_name;
            private String image;
            private String live_price;
            private int num;
            private int good_id;

            public String getGood_name() {
                return good_name;
            }

            public String getImage() {
                return image;
            }

            public String getLive_price() {
                return live_price;
            }

            public int getNum() {
                return num;
            }

            public int getGood_id() {
                return good_id;
            }
        }
    }
}

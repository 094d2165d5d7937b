/*
 * Holds one data object with a single small_good_info entry and a live_good_lists list. The two
 * entry classes overlap in image, good_name, live_price, market_price, good_id and is_register.
 * They are still separate types, so code shared between them cannot take one type for both.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetLiveGoodsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * small_good_info stays null unless set, independently of whether the list is empty, so
         * each needs its own check.
         */
        private SmallGoodInfoBean small_good_info;
        private List<LiveGoodListsBean> live_good_lists;

        public SmallGoodInfoBean getSmall_good_info() {
            return small_good_info;
        }

        public List<LiveGoodListsBean> getLive_good_lists() {
            return live_good_lists;
        }

        public static class LiveGoodListsBean {

            private String image;
            private String good_name;
            private String live_price;
            private String market_price;
            private int good_id;
            /**
             * is_register defaults to 0 when unset, as in the other entry type.
             */
            private int is_register;

            public String getImage() {
                return image;
            }

            public String getGood_name() {
                return good_name;
            }

            public String getLive_price() {
                return live_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public int getGood_id() {
                return good_id;
            }

            public int getIs_register() {
                return is_register;
            }
        }

        /**
         * Differs from LiveGoodListsBean only by adding good_no as text. Every field the two share
         * has the same type.
         */
        public static class SmallGoodInfoBean {

            private String good_name;
            private String live_price;
            private String image;
            private int good_id;
            private String good_no;
            private int is_register;
            private String market_price;

            public String getGood_name() {
                return good_name;
            }

            public String getLive_price() {
                return live_price;
            }

            public String getImage() {
                return image;
            }

            public int getGood_id() {
                return good_id;
            }

            public String getGood_no() {
                return good_no;
            }

            public int getIs_register() {
                return is_register;
            }

            public String getMarket_price() {
                return market_price;
            }
        }
    }
}

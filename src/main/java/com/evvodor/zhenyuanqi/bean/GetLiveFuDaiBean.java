/*
 * Holds one data object with status, award_num, is_cj and id as ints, rule_img, bullet_chat and
 * end_time as text, and a nested goods entry.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetLiveFuDaiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String rule_img;
        private int status;
        private int award_num;
        /**
         * good_info stays null unless set, so callers check it before reading its fields.
         */
        private GoodInfoBean good_info;
        private int is_cj;
        private String bullet_chat;
        private int id;
        /**
         * end_time is kept as raw text; nothing here parses or checks its format.
         */
        private String end_time;

        public String getRule_img() {
            return rule_img;
        }

        public int getStatus() {
            return status;
        }

        public int getAward_num() {
            return award_num;
        }

        public GoodInfoBean getGood_info() {
            return good_info;
        }

        public int getIs_cj() {
            return is_cj;
        }

        public String getBullet_chat() {
            return bullet_chat;
        }

        public int getId() {
            return id;
        }

        public String getEnd_time() {
            return end_time;
        }

        /**
         * A three-field goods entry, distinct from the award list's goods type, which also carries
         * num and good_id.
         */
        public static class GoodInfoBean {

            private String good_name;
            private String image;
            private String live_price;

            public String getGood_name() {
                return good_name;
            }

            public String getImage() {
                return image;
            }

            public String getLive_price() {
                return live_price;
            }
        }
    }
}

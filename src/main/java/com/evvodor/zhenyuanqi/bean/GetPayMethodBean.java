/*
 * Holds one data object with an open_bank int and a list of entries. Each entry has is_check,
 * type_cid, status, jm_price and user_bink_id as ints, plus name, tel_no and bank_icon as text.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetPayMethodBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PayListsBean> pay_lists;
        private int open_bank;

        public List<PayListsBean> getPay_lists() {
            return pay_lists;
        }

        public int getOpen_bank() {
            return open_bank;
        }

        public static class PayListsBean {

            private int is_check;
            private int type_cid;
            private int status;
            private String name;
            /**
             * jm_price is a primitive int here, unlike the Double in the order beans, so it reads
             * 0 when unset and holds no fraction.
             */
            private int jm_price;
            private int user_bink_id;
            private String tel_no;
            private String bank_icon;

            public int getIs_check() {
                return is_check;
            }

            /**
             * is_check is the only mutable field, so a caller can change it in place on entries
             * from getPay_lists.
             */
            public void setIs_check(int is_check) {
                this.is_check = is_check;
            }

            public int getType_cid() {
                return type_cid;
            }

            public int getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }

            public int getJm_price() {
                return jm_price;
            }

            public int getUser_bink_id() {
                return user_bink_id;
            }

            public String getTel_no() {
                return tel_no;
            }

            public String getBank_icon() {
                return bank_icon;
            }
        }
    }
}

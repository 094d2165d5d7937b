/*
 * Carries a payment reply four levels deep: data, then sfzfbdata with order_no, then expend with a
 * single pay_info string. Callers reach it as getData().getSfzfbdata().getExpend().getPay_info(),
 * and any step can be null. pay_info is held as opaque text and is not parsed here.
 */
package com.evvodor.zhenyuanqi.bean;

public class SFZFBPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private SfzfbdataBean sfzfbdata;

        public SfzfbdataBean getSfzfbdata() {
            return sfzfbdata;
        }

        public static class SfzfbdataBean {

            private String order_no;
            private ExpendBean expend;

            public String getOrder_no() {
                return order_no;
            }

            public ExpendBean getExpend() {
                return expend;
            }

            public static class ExpendBean {

                private String pay_info;

                public String getPay_info() {
                    return pay_info;
                }
            }
        }
    }
}

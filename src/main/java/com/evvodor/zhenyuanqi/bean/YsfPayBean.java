/*
 * Reaches a single pay_info string three objects deep, through
 * getData().getSfysfdata().getExpend(). Each level can be null when absent, so every step needs a
 * check before the string is read.
 */
package com.evvodor.zhenyuanqi.bean;

public class YsfPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private SfysfdataBean sfysfdata;

        public SfysfdataBean getSfysfdata() {
            return sfysfdata;
        }

        public static class SfysfdataBean {

            private ExpendBean expend;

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

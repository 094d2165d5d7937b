/*
 * Nests a set of payment parameters two levels down, read as getData().getWxdata(); either level
 * may be null if absent. The fields have no setters, so values come only from reflective filling.
 */
package com.evvodor.zhenyuanqi.bean;

public class WxPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private WxdataBean wxdata;

        public WxdataBean getWxdata() {
            return wxdata;
        }

        /**
         * All six values, including timestamp, are strings handed out exactly as received; nothing
         * here builds or checks sign.
         */
        public static class WxdataBean {

            private String appId;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppId() {
                return appId;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}

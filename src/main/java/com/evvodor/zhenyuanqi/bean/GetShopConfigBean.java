/*
 * Carries three shop amounts, yet_money, left_money and pay_limit, all as strings. Callers must
 * parse them before any arithmetic and must handle null or non-numeric text.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetShopConfigBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String yet_money;
        private String left_money;
        private String pay_limit;

        public String getYet_money() {
            return yet_money;
        }

        public String getLeft_money() {
            return left_money;
        }

        public String getPay_limit() {
            return pay_limit;
        }
    }
}

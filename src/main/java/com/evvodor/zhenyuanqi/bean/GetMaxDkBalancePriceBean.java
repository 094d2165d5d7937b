/*
 * Holds total_dk_balance_price and user_new_balance as doubles in a data object. GetFerightFeeBean
 * carries the same two names at its top level.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetMaxDkBalancePriceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private double total_dk_balance_price;
        private double user_new_balance;

        public double getTotal_dk_balance_price() {
            return total_dk_balance_price;
        }

        public double getUser_new_balance() {
            return user_new_balance;
        }
    }
}

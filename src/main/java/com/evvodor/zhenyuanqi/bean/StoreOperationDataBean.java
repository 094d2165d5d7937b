/*
 * Groups operating figures under data: visitor counts at the top level, plus nested revenue and
 * purchase-rate objects. Fields are set reflectively, so an absent nested object leaves its getter
 * null. That getter must be checked before amounts or the rate are read.
 */
package com.evvodor.zhenyuanqi.bean;

public class StoreOperationDataBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The counts are ints that default to 0; the visit rate is text, not a number.
         */
        private int customerFlow;
        private int newCustomers;
        private int oldCustomers;
        private String visitRate;
        private RevenueBean revenue;
        private PurchaseRateBean purchaseRate;

        public int getCustomerFlow() {
            return customerFlow;
        }

        public int getNewCustomers() {
            return newCustomers;
        }

        public int getOldCustomers() {
            return oldCustomers;
        }

        public String getVisitRate() {
            return visitRate;
        }

        public RevenueBean getRevenue() {
            return revenue;
        }

        public PurchaseRateBean getPurchaseRate() {
            return purchaseRate;
        }
    }

    /**
     * Amounts and percentages are doubles read as sent. Nothing here checks that cardAmount and
     * productAmount add up to totalAmount, or that the two percentages sum to any total.
     */
    public static class RevenueBean {

        private double cardAmount;
        private double productAmount;
        private double totalAmount;
        private double cardPercent;
        private double productPercent;

        public double getCardAmount() {
            return cardAmount;
        }

        public double getProductAmount() {
            return productAmount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getCardPercent() {
            return cardPercent;
        }

        public double getProductPercent() {
            return productPercent;
        }
    }

    public static class PurchaseRateBean {

        private String rate;

        public String getRate() {
            return rate;
        }
    }
}

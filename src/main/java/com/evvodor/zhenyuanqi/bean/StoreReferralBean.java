/*
 * Lists referral rows directly under data, with a code. Fields are set reflectively, and a missing
 * list leaves getData() null.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StoreReferralBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both names are plain strings.
         */
        private String referrer_name;
        private String referred_name;
        /**
         * referral_count is the only int and reads 0 when absent; the rate and reward are kept as
         * strings.
         */
        private int referral_count;
        private String referral_rate;
        private String referral_reward;

        public String getReferrer_name() {
            return referrer_name;
        }

        public String getReferred_name() {
            return referred_name;
        }

        public int getReferral_count() {
            return referral_count;
        }

        public String getReferral_rate() {
            return referral_rate;
        }

        public String getReferral_reward() {
            return referral_reward;
        }
    }
}

/*
 * Holds four ints in one data object: wait_pay, wait_fh, wait_sh and shouhou. Each is 0 when
 * unset, so a missing value looks like zero.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetOrderNumBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int wait_pay;
        private int wait_fh;
        private int wait_sh;
        private int shouhou;

        public int getWait_pay() {
            return wait_pay;
        }

        public int getWait_fh() {
            return wait_fh;
        }

        public int getWait_sh() {
            return wait_sh;
        }

        public int getShouhou() {
            return shouhou;
        }
    }
}

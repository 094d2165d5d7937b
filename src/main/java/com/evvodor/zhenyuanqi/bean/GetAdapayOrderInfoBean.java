/*
 * Wraps data holding a single int status, which reads as 0 if never set.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetAdapayOrderInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}

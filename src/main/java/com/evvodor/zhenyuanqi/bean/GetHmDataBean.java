/*
 * Wraps one int, has_msg, inside a data object. It reads 0 when the value was never set.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetHmDataBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int has_msg;

        public int getHas_msg() {
            return has_msg;
        }
    }
}

/*
 * Reads back only asale_id, nested under data; getData() is null when data is absent.
 */
package com.evvodor.zhenyuanqi.bean;

public class SubmitAsaleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String asale_id;

        public String getAsale_id() {
            return asale_id;
        }
    }
}

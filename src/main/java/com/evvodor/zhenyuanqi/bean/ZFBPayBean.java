/*
 * Holds only zfbdata, one string under data; getData() is null when data is absent.
 */
package com.evvodor.zhenyuanqi.bean;

public class ZFBPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String zfbdata;

        public String getZfbdata() {
            return zfbdata;
        }
    }
}

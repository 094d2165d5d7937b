/*
 * Wraps data holding a version string and an is_must int; the version stays a string, so any
 * comparison is left to the caller.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetAppVersionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int is_must;
        private String version;

        public int getIs_must() {
            return is_must;
        }

        public String getVersion() {
            return version;
        }
    }
}

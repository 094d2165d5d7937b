/*
 * Wraps a single report string inside a data object; getData() may be null, so check it before
 * calling getReport().
 */
package com.evvodor.zhenyuanqi.bean;

public class KeHuCKBGBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String report;

        public String getReport() {
            return report;
        }
    }
}

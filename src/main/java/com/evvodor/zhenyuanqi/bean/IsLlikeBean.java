/*
 * Holds two int flags, is_dz and is_sc, under data. Both stay 0 if never filled, which looks the
 * same as a real 0.
 */
package com.evvodor.zhenyuanqi.bean;

public class IsLlikeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int is_dz;
        private int is_sc;

        public int getIs_dz() {
            return is_dz;
        }

        public int getIs_sc() {
            return is_sc;
        }
    }
}

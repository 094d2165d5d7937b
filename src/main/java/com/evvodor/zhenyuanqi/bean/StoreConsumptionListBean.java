/*
 * Returns a code and a flat list of entries, each holding only a date string and a name string.
 * Fields are set reflectively, and a missing list leaves getData() null.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StoreConsumptionListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String consumption_date;
        private String real_name;

        public String getConsumption_date() {
            return consumption_date;
        }

        public String getReal_name() {
            return real_name;
        }
    }
}

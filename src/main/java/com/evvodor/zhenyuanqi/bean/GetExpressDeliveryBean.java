/*
 * Holds a status string and a list of entries, each with a time and a desc string, all readable
 * only through getters.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetExpressDeliveryBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String time;
        private String desc;

        public String getTime() {
            return time;
        }

        public String getDesc() {
            return desc;
        }
    }
}

/*
 * Lists staff as id and name pairs directly under data, next to a code and message. Fields are set
 * reflectively; a missing list leaves getData() null, and staff_id reads 0 when absent.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StoreStaffListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int staff_id;
        private String real_name;

        public int getStaff_id() {
            return staff_id;
        }

        public String getReal_name() {
            return real_name;
        }
    }
}

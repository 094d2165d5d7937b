/*
 * Holds one recharge record's detail inside a single data object: a status as both an int and
 * text, a time string, a reject reason and a list of image strings. Nothing here assigns a field,
 * so each one stays null or 0 unless it is filled from outside.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetRechargeDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String status_text;
        private int status;
        private String add_time;
        private String reject_reason;
        private List<String> fukuan_imgs;

        public String getStatus_text() {
            return status_text;
        }

        public int getStatus() {
            return status;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        /**
         * Returns the held list itself, not a copy, so it may be null and changes made through it
         * change this object.
         */
        public List<String> getFukuan_imgs() {
            return fukuan_imgs;
        }
    }
}

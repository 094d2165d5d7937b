/*
 * Lists entries as a top-level array. Each entry has a date string, the fk_notes text and fk_imgs
 * as a list of strings. Any of these may be null, including the image list.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class KeHuFanKuiListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String date;
        private String fk_notes;
        private List<String> fk_imgs;

        public String getDate() {
            return date;
        }

        public String getFk_notes() {
            return fk_notes;
        }

        public List<String> getFk_imgs() {
            return fk_imgs;
        }
    }
}

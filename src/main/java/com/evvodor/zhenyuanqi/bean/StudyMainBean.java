/*
 * Lists menu entries, each an int id with name and image strings, directly under data beside a
 * code. Fields are set reflectively, and a missing list leaves getData() null.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StudyMainBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String menu_name;
        private String menu_img;

        public int getId() {
            return id;
        }

        public String getMenu_name() {
            return menu_name;
        }

        public String getMenu_img() {
            return menu_img;
        }
    }
}

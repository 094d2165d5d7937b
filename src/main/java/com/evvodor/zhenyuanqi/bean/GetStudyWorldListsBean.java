/*
 * Holds a list of study entries together with a top-level code int. Each DataBean carries an id,
 * yl_img, zl_title, three count ints, a menu name and is_recommend. DataBean implements
 * Serializable, so a whole entry can go through Java serialization. Every field is a String or an
 * int, which the default serialization handles without custom hooks.
 */
package com.evvodor.zhenyuanqi.bean;

import java.io.Serializable;
import java.util.List;

public class GetStudyWorldListsBean {

    /**
     * This code is exposed as received; nothing here checks it before data is read.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Uses default serialization only, so adding a field of a non-serializable type would break
     * it.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String yl_img;
        private String zl_title;
        private int l_num;
        private int zf_num;
        private int dz_num;
        private String menu_name;
        private int is_recommend;

        public int getId() {
            return id;
        }

        public String getYl_img() {
            return yl_img;
        }

        public String getZl_title() {
            return zl_title;
        }

        public int getL_num() {
            return l_num;
        }

        public int getZf_num() {
            return zf_num;
        }

        public int getDz_num() {
            return dz_num;
        }

        public String getMenu_name() {
            return menu_name;
        }

        public int getIs_recommend() {
            return is_recommend;
        }
    }
}

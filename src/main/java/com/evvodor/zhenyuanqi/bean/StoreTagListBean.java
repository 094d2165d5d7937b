/*
 * Lists tags, each an int id and a tag_name string, directly under data with a code; a missing
 * list stays null.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StoreTagListBean {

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
        private String tag_name;

        public int getId() {
            return id;
        }

        public String getTag_name() {
            return tag_name;
        }
    }
}

/*
 * Wraps a list of entries that each hold one post_url, plus an int data_type beside the list that
 * reads 0 when unset.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetPostsBean {

    private List<DataBean> data;
    private int data_type;

    public List<DataBean> getData() {
        return data;
    }

    public int getData_type() {
        return data_type;
    }

    public static class DataBean {

        private String post_url;

        public String getPost_url() {
            return post_url;
        }
    }
}

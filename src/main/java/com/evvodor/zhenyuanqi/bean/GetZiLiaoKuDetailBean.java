/*
 * Holds one item's detail: an id, an is_download int, add_time, data_name and a list of file
 * entries. Each entry wraps a single file_url string, so callers read URLs entry by entry through
 * getFile_url(). GetZuLiaoKuVideoBean differs here: its data_files is a plain list of strings.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetZiLiaoKuDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int is_download;
        private String add_time;
        private String data_name;
        /**
         * Each entry is an object rather than a string, so a null entry or a null file_url must
         * both be handled.
         */
        private List<DataFilesBean> data_files;

        public int getId() {
            return id;
        }

        public int getIs_download() {
            return is_download;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getData_name() {
            return data_name;
        }

        public List<DataFilesBean> getData_files() {
            return data_files;
        }

        public static class DataFilesBean {

            private String file_url;

            public String getFile_url() {
                return file_url;
            }
        }
    }
}

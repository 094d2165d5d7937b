/*
 * Holds one video item's detail: id, is_download, add_time, data_name, readers_num, video_degree
 * and data_files. It shares many field names with GetZiLiaoKuDetailBean, but here data_files is a
 * plain list of strings. Code written for one bean therefore cannot read the other's files.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetZuLiaoKuVideoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int is_download;
        private String add_time;
        private String data_name;
        private int readers_num;
        private int video_degree;
        /**
         * The list holds plain strings, not wrapper objects.
         */
        private List<String> data_files;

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

        public int getReaders_num() {
            return readers_num;
        }

        public int getVideo_degree() {
            return video_degree;
        }

        public List<String> getData_files() {
            return data_files;
        }
    }
}

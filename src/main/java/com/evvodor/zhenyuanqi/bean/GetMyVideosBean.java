/*
 * Wraps a list of video entries, each with cover_url and video_id as text and an int id.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetMyVideosBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cover_url;
        /**
         * video_id is text while id is an int; they are separate fields.
         */
        private String video_id;
        private int id;

        public String getCover_url() {
            return cover_url;
        }

        public String getVideo_id() {
            return video_id;
        }

        public int getId() {
            return id;
        }
    }
}

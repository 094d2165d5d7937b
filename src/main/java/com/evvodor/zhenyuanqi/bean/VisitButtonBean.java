/*
 * Holds two int flags, live_show and video_show, under data; each reads 0 when absent from the
 * input.
 */
package com.evvodor.zhenyuanqi.bean;

public class VisitButtonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int live_show;
        private int video_show;

        public int getLive_show() {
            return live_show;
        }

        public int getVideo_show() {
            return video_show;
        }
    }
}

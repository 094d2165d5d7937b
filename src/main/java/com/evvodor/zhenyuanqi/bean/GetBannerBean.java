/*
 * A list of banners, each with an image string, a banner_type int and an id.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetBannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private int banner_type;
        private int id;

        public String getImage() {
            return image;
        }

        /**
         * image is the only field with a setter, so a caller can replace it on an existing entry.
         */
        public void setImage(String image) {
            this.image = image;
        }

        public int getBanner_type() {
            return banner_type;
        }

        public int getId() {
            return id;
        }
    }
}

/*
 * Wraps data whose image_info list holds entries with only an image string, so reaching one image
 * takes getData().getImage_info().get(i).getImage().
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetBannerImageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ImageInfoBean> image_info;

        public List<ImageInfoBean> getImage_info() {
            return image_info;
        }

        public static class ImageInfoBean {

            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}

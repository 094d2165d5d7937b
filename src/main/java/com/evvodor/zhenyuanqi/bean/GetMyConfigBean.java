/*
 * Wraps a flat list of entries, each with an int status and four text fields: name, fdesc, bdesc
 * and img.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetMyConfigBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * status reads 0 when unset, and nothing here can change it after filling.
         */
        private int status;
        private String name;
        private String fdesc;
        private String bdesc;
        private String img;

        public int getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getFdesc() {
            return fdesc;
        }

        public String getBdesc() {
            return bdesc;
        }

        public String getImg() {
            return img;
        }
    }
}

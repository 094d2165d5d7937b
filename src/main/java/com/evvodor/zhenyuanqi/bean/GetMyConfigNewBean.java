/*
 * Splits the same kind of entries as GetMyConfigBean into two lists, service and setting, held in
 * one data object. SettingBean matches that older entry field for field, while ServiceBean drops
 * bdesc.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetMyConfigNewBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each list stays null unless set, and the two are independent, so one may be filled while
         * the other is missing.
         */
        private List<ServiceBean> service;
        private List<SettingBean> setting;

        public List<ServiceBean> getService() {
            return service;
        }

        public List<SettingBean> getSetting() {
            return setting;
        }

        /**
         * ServiceBean has no bdesc, so code that handles both service and setting entries cannot
         * read that field from a ServiceBean.
         */
        public static class ServiceBean {

            private int status;
            private String name;
            private String fdesc;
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

            public String getImg() {
                return img;
            }
        }

        public static class SettingBean {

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
}

/*
 * Models a response with code, msg and a data block holding two lists. The first list holds
 * categories, each with a name, a type and an erji list of entries that carry category_name, pid
 * and id. The second list holds info items, each with a name, a readers count, an image string and
 * an id. All nested types are static, so they can be reused by other holders on their own.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class BusinessMainBean {

    private DataBean data;
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        /**
         * Both lists are reached only through data, so callers must check getData for null before
         * reading either list.
         */
        private List<CategoryBean> category;
        private List<InfoBean> info;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public static class CategoryBean {

            private String category_name;
            private List<ErjiBean> erji;
            private int type;

            public String getCategory_name() {
                return category_name;
            }

            public List<ErjiBean> getErji() {
                return erji;
            }

            public int getType() {
                return type;
            }

            public static class ErjiBean {

                private String category_name;
                private int pid;
                private int id;

                public String getCategory_name() {
                    return category_name;
                }

                public int getPid() {
                    return pid;
                }

                public int getId() {
                    return id;
                }
            }
        }

        /**
         * BusinessMainInfoBean reuses this type for its list, so any field change here changes
         * both responses.
         */
        public static class InfoBean {

            private String data_name;
            private int readers_num;
            private String info_img;
            private int id;

            public String getData_name() {
                return data_name;
            }

            public int getReaders_num() {
                return readers_num;
            }

            public String getInfo_img() {
                return info_img;
            }

            public int getId() {
                return id;
            }
        }
    }
}

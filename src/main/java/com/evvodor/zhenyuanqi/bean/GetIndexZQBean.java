/*
 * Holds two lists in one data object: zq2_info entries with a choose field and zq1_info entries
 * with an image. The two entry types share zq_name and id but are separate classes, so items from
 * one list cannot go into the other.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetIndexZQBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<Zq2InfoBean> zq2_info;
        private List<Zq1InfoBean> zq1_info;

        public List<Zq2InfoBean> getZq2_info() {
            return zq2_info;
        }

        public List<Zq1InfoBean> getZq1_info() {
            return zq1_info;
        }

        public static class Zq2InfoBean {

            private int choose;
            private String zq_name;
            private int id;

            public int getChoose() {
                return choose;
            }

            /**
             * This is the only setter in the file. It lets a caller change choose in place on a
             * zq2 entry, while zq1 entries are fully read-only.
             */
            public void setChoose(int choose) {
                this.choose = choose;
            }

            public String getZq_name() {
                return zq_name;
            }

            public int getId() {
                return id;
            }
        }

        public static class Zq1InfoBean {

            private int id;
            private String zq_name;
            private String zq_image;

            public int getId() {
                return id;
            }

            public String getZq_name() {
                return zq_name;
            }

            public String getZq_image() {
                return zq_image;
            }
        }
    }
}

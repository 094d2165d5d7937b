/*
 * Holds groups, each an id with a list of DetailBean options that carry an id, second_name and a
 * checked boolean. checked is the only mutable field, so a screen can toggle options directly on
 * the loaded objects. The change lives only in these objects; a newly built DetailBean starts
 * unchecked.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class KeHuWitmedBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private List<DetailBean> detail;

        public int getId() {
            return id;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public static class DetailBean {

            private int id;
            private String second_name;
            /**
             * Defaults to false until setChecked is called.
             */
            private boolean checked;

            public int getId() {
                return id;
            }

            public String getSecond_name() {
                return second_name;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}

/*
 * Holds a list of shared users nested two levels deep. The data field is a DataBeanX whose own
 * data field is the list of DataBean entries. Each entry has an int bm_type and the strings
 * invit_uid, name and create_time, and callers reach entries through getData().getData().
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetShareUsersBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int bm_type;
            private String invit_uid;
            private String name;
            private String create_time;

            public int getBm_type() {
                return bm_type;
            }

            public String getInvit_uid() {
                return invit_uid;
            }

            public String getName() {
                return name;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}

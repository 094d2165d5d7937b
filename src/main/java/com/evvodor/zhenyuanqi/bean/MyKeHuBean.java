/*
 * Holds a list of people nested two levels deep. The data field is a DataBeanX whose own data
 * field is the list, and each entry carries sm_user_name, user_name and mobile strings. Callers
 * reach the entries through getData().getData().
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class MyKeHuBean {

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

            private String sm_user_name;
            private String user_name;
            private String mobile;

            public String getSm_user_name() {
                return sm_user_name;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}

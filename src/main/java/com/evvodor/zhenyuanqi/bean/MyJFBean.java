/*
 * Holds jf data in two parts under data. user_jf_info holds user_jf, last_month_jf and expire_jf
 * as strings. jf_list wraps a list of records, each with an int type, a remark, add_time and a jf
 * string. Callers reach the records through getData().getJf_list().getData(), and each step can be
 * null. The jf amounts are text, and nothing here sums the records or checks them against user_jf.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class MyJFBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private UserJfInfoBean user_jf_info;
        /**
         * This is a wrapper object, not a list; the records are in its own data field.
         */
        private JfListBean jf_list;

        public UserJfInfoBean getUser_jf_info() {
            return user_jf_info;
        }

        public JfListBean getJf_list() {
            return jf_list;
        }

        public static class UserJfInfoBean {

            private String user_jf;
            private String last_month_jf;
            private String expire_jf;

            public String getUser_jf() {
                return user_jf;
            }

            public String getLast_month_jf() {
                return last_month_jf;
            }

            public String getExpire_jf() {
                return expire_jf;
            }
        }

        public static class JfListBean {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {

                private int type;
                private String remark;
                private String add_time;
                /**
                 * Kept as a string; neither its sign nor its number format is checked here.
                 */
                private String jf;

                public int getType() {
                    return type;
                }

                public String getRemark() {
                    return remark;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public String getJf() {
                    return jf;
                }
            }
        }
    }
}

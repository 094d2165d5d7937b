/*
 * Holds gwzd_num as text beside a two-level payload. The outer data is a DataBeanX whose own data
 * is the record list, so reaching the records takes getData().getData(), and either level may be
 * null when unset.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetGwzdApplyListBean {

    private String gwzd_num;
    private DataBeanX data;

    public String getGwzd_num() {
        return gwzd_num;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String name;
            private String mobile;
            private String address;
            private String apply_zd_time;
            private int status;
            private int if_appraise;
            /**
             * id is text here, while status and if_appraise are ints that default to 0 when unset,
             * so an absent value looks like an explicit 0.
             */
            private String id;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddress() {
                return address;
            }

            public String getApply_zd_time() {
                return apply_zd_time;
            }

            public int getStatus() {
                return status;
            }

            public int getIf_appraise() {
                return if_appraise;
            }

            public String getId() {
                return id;
            }
        }
    }
}

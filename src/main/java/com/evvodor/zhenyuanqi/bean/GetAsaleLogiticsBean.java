/*
 * Holds a mutable value tree with no behaviour beyond getters and setters. The outer object keeps
 * code, msg and a DataBean, which pairs one LogisticsDataBean with a list of AsaleDetailBean
 * entries. LogisticsDataBean holds four Strings and a String list, and each AsaleDetailBean holds
 * good_name, image, num and refund_money. Getters hand back the stored references, so both lists
 * stay shared with whoever set them.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetAsaleLogiticsBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set and independent of asale_detail, so either can be present without the
         * other.
         */
        private LogisticsDataBean logistics_data;
        /**
         * Returned by reference from getAsale_detail, so edits to the list through it change this
         * object's contents.
         */
        private List<AsaleDetailBean> asale_detail;

        public LogisticsDataBean getLogistics_data() {
            return logistics_data;
        }

        public void setLogistics_data(LogisticsDataBean logistics_data) {
            this.logistics_data = logistics_data;
        }

        public List<AsaleDetailBean> getAsale_detail() {
            return asale_detail;
        }

        public void setAsale_detail(List<AsaleDetailBean> asale_detail) {
            this.asale_detail = asale_detail;
        }

        public static class LogisticsDataBean {

            /**
             * Every field of this type is independent text, and no method checks that
             * refund_logistics_no and refund_company are present together.
             */
            private String refund_logistics_no;
            private String refund_company;
            private String refund_notice;
            private String refund_link_phone;
            /**
             * getRefund_images returns this same list or null, so callers must handle both the
             * null and the empty case.
             */
            private List<String> refund_images;

            public String getRefund_logistics_no() {
                return refund_logistics_no;
            }

            public void setRefund_logistics_no(String refund_logistics_no) {
                this.refund_logistics_no = refund_logistics_no;
            }

            public String getRefund_company() {
                return refund_company;
            }

            public void setRefund_company(String refund_company) {
                this.refund_company = refund_company;
            }

            public String getRefund_notice() {
                return refund_notice;
            }

            public void setRefund_notice(String refund_notice) {
                this.refund_notice = refund_notice;
            }

            public String getRefund_link_phone() {
                return refund_link_phone;
            }

            public void setRefund_link_phone(String refund_link_phone) {
                this.refund_link_phone = refund_link_phone;
            }

            public List<String> getRefund_images() {
                return refund_images;
            }

            public void setRefund_images(List<String> refund_images) {
                this.refund_images = refund_images;
            }
        }

        /**
         * Has the same four fields as GetAsaleDetailBean.DataBean.DetailsBean but is a separate
         * type. An instance of one cannot be passed where the other is expected without copying
         * each field.
         */
        public static class AsaleDetailBean {

            private String good_name;
            private String image;
            /**
             * An int, so num is 0 until set and accepts negatives without complaint.
             */
            private int num;
            private String refund_money;

            public String getRefund_money() {
                return refund_money;
            }

            public void setRefund_money(String refund_money) {
                this.refund_money = refund_money;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getGood_name() {
                return good_name;
            }

            public void setGood_name(String good_name) {
                this.good_name = good_name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}

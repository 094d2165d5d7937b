/*
 * Holds a mutable value tree with no behaviour beyond getters and setters. The outer object keeps
 * an int code, a String msg and a DataBean. The DataBean keeps sixteen fields, among them a list
 * of String images and a list of DetailsBean entries with four fields each. Getters return the
 * stored references themselves, so list contents can be changed through them, and every other
 * holder of the same list sees the change.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetAsaleDetailBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so a caller must check it before reading any field below.
     */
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
         * Amounts such as real_money and real_refund_fee are Strings, so any arithmetic needs the
         * caller to parse them. For example, new BigDecimal(text) throws NumberFormatException on
         * non-numeric text.
         */
        private String order_no;
        private String desc;
        private String refuse_reason;
        private String apply_time;
        private String reason;
        private String real_money;
        private String real_refund_fee;
        /**
         * asale_type, asale_status, asale_check_status and goods_status are independent ints with
         * no range check, and all read 0 until set.
         */
        private int asale_type;
        private int asale_status;
        private int asale_check_status;
        private int goods_status;
        private String finish_time;
        /**
         * has_wuliu and can_cancle are ints rather than booleans, so any int value is kept as
         * stored.
         */
        private int has_wuliu;
        private int can_cancle;
        /**
         * Null until setImages runs. getImages returns this same list, not a copy, so a caller
         * must handle both an empty list and a null field.
         */
        private List<String> images;
        /**
         * Like images, this is the caller's own list reference, so adding or removing entries
         * through getDetails changes what this object holds.
         */
        private List<DetailsBean> details;

        public String getReal_refund_fee() {
            return real_refund_fee;
        }

        public void setReal_refund_fee(String real_refund_fee) {
            this.real_refund_fee = real_refund_fee;
        }

        public int getAsale_type() {
            return asale_type;
        }

        public void setAsale_type(int asale_type) {
            this.asale_type = asale_type;
        }

        public int getAsale_status() {
            return asale_status;
        }

        public void setAsale_status(int asale_status) {
            this.asale_status = asale_status;
        }

        public int getAsale_check_status() {
            return asale_check_status;
        }

        public void setAsale_check_status(int asale_check_status) {
            this.asale_check_status = asale_check_status;
        }

        public int getGoods_status() {
            return goods_status;
        }

        public void setGoods_status(int goods_status) {
            this.goods_status = goods_status;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public int getHas_wuliu() {
            return has_wuliu;
        }

        public void setHas_wuliu(int has_wuliu) {
            this.has_wuliu = has_wuliu;
        }

        public int getCan_cancle() {
            return can_cancle;
        }

        public void setCan_cancle(int can_cancle) {
            this.can_cancle = can_cancle;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReal_money() {
            return real_money;
        }

        public void setReal_money(String real_money) {
            this.real_money = real_money;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public void setRefuse_reason(String refuse_reason) {
            this.refuse_reason = refuse_reason;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * A static nested type for each entry of details. Its fields are independent, so no
         * per-item total is computed from num and refund_money.
         */
        public static class DetailsBean {

            private String good_name;
            private String image;
            private int num;
            /**
             * Kept as text. Summing entries such as "1.50" and "2.00" into 3.50 needs parsing by
             * the caller, and the class never compares such a total with real_refund_fee.
             */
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

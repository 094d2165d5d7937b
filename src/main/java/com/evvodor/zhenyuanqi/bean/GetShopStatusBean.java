/*
 * Describes a shop's status. A top-level status int sits beside a DataBeanX that holds the shop
 * id, apply time, name, a reject reason, the flags is_sj and if_upgrade, an order_info status and
 * an order_lists page of orders. Each order lists detail entries that carry only an image. Callers
 * walk data, then order_lists, then data, then detail to reach the images, and any level may be
 * null because nothing here assigns a field.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetShopStatusBean {

    /**
     * Three different ints are named status: this top-level one, the one in OrderInfoBean and the
     * one on each order. Do not mix them up.
     */
    private int status;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private int shop_id;
        private String apply_time;
        private String name;
        private String cancle_reject_reason;
        private int is_sj;
        private int if_upgrade;
        /**
         * This object holds only a status int.
         */
        private OrderInfoBean order_info;
        /**
         * This is a wrapper object, not a list; the orders are in its own data field.
         */
        private OrderListsBean order_lists;

        public int getShop_id() {
            return shop_id;
        }

        public String getApply_time() {
            return apply_time;
        }

        public String getName() {
            return name;
        }

        public String getCancle_reject_reason() {
            return cancle_reject_reason;
        }

        public int getIs_sj() {
            return is_sj;
        }

        public int getIf_upgrade() {
            return if_upgrade;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public OrderListsBean getOrder_lists() {
            return order_lists;
        }

        public static class OrderInfoBean {

            private int status;

            public int getStatus() {
                return status;
            }
        }

        public static class OrderListsBean {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {

                /**
                 * id, total_price and total_num are strings while is_register, refund_status and
                 * status are ints, so counts and prices need parsing before arithmetic.
                 */
                private String id;
                private String total_price;
                private String total_num;
                private int is_register;
                private int refund_status;
                private int status;
                /**
                 * Each detail entry holds just an image string; it may be null, like any list
                 * here.
                 */
                private List<DetailBean> detail;

                public String getId() {
                    return id;
                }

                public String getTotal_price() {
                    return total_price;
                }

                public String getTotal_num() {
                    return total_num;
                }

                public int getIs_register() {
                    return is_register;
                }

                public int getRefund_status() {
                    return refund_status;
                }

                public int getStatus() {
                    return status;
                }

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public static class DetailBean {

                    private String image;

                    public String getImage() {
                        return image;
                    }
                }
            }
        }
    }
}

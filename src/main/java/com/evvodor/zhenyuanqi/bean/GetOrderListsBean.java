/*
 * Holds a two-level payload: the outer data is a DataBeanX whose own data is a list of orders,
 * each with its own list of detail lines. Reaching a line takes getData().getData(), then
 * getDetail() on an order, and any level may be null when unset.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetOrderListsBean {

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

            private int is_jfhg;
            private List<DetailBean> detail;
            private String order_no;
            /**
             * total_price and total_pv are text, and nothing here parses them.
             */
            private String total_price;
            /**
             * jm_price is a boxed Double, as in GetOrderDetailBean, so it can be null, and
             * unboxing a null throws.
             */
            private Double jm_price;
            private String total_pv;
            private int status;
            private int pay_method;
            private int all_asale;
            /**
             * id is text, unlike the int fields beside it, and it is kept apart from order_no.
             */
            private String id;

            public int getIs_jfhg() {
                return is_jfhg;
            }

            public List<DetailBean> getDetail() {
                return detail;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getTotal_price() {
                return total_price;
            }

            public Double getJm_price() {
                return jm_price;
            }

            public String getTotal_pv() {
                return total_pv;
            }

            public int getStatus() {
                return status;
            }

            public int getPay_method() {
                return pay_method;
            }

            public int getAll_asale() {
                return all_asale;
            }

            public String getId() {
                return id;
            }

            /**
             * Matches the detail entry of GetOrderDetailBean but has no good_id, so a line from
             * this list cannot be traced to a good through its own fields.
             */
            public static class DetailBean {

                private int asale_type;
                private int asale_status;
                private String good_name;
                private String price;
                private String pv;
                private int num;
                private String image;

                public int getAsale_type() {
                    return asale_type;
                }

                public int getAsale_status() {
                    return asale_status;
                }

                public String getGood_name() {
                    return good_name;
                }

                public String getPrice() {
                    return price;
                }

                public String getPv() {
                    return pv;
                }

                public int getNum() {
                    return num;
                }

                public String getImage() {
                    return image;
                }
            }
        }
    }
}

/*
 * Holds one order's detail in a single data object: the order header, a list of goods entries, a
 * product list, a list of express records and an all_asale int. All classes are read-only, and
 * every nested list or object stays null unless set, so callers check each before use. Prices, pv
 * and fee are held as text, apart from jm_price.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetOrderDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<OrderDetailInfoBean> order_detail_info;
        private OrderInfoBean order_info;
        private List<ProductInfoBean> product_info;
        private List<ExpressInfoBean> express_info;
        /**
         * An int beside the lists that reads 0 when unset, like asale_type and asale_status in
         * each detail entry.
         */
        private int all_asale;

        public List<OrderDetailInfoBean> getOrder_detail_info() {
            return order_detail_info;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public List<ProductInfoBean> getProduct_info() {
            return product_info;
        }

        public List<ExpressInfoBean> getExpress_info() {
            return express_info;
        }

        public int getAll_asale() {
            return all_asale;
        }

        /**
         * Each record pairs express_name and express_no with a create_time kept as text and an int
         * id.
         */
        public static class ExpressInfoBean {

            private String express_name;
            private String express_no;
            private String create_time;
            private int id;

            public String getExpress_name() {
                return express_name;
            }

            public String getExpress_no() {
                return express_no;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * Each entry carries asale_type and asale_status as ints for that single good, beside the
         * text price and pv, an int num and a good_id.
         */
        public static class OrderDetailInfoBean {

            private int good_id;
            private int asale_type;
            private int asale_status;
            private String price;
            private String good_name;
            private int num;
            private String pv;
            private String image;

            public int getGood_id() {
                return good_id;
            }

            public int getAsale_type() {
                return asale_type;
            }

            public int getAsale_status() {
                return asale_status;
            }

            public String getPrice() {
                return price;
            }

            public String getGood_name() {
                return good_name;
            }

            public int getNum() {
                return num;
            }

            public String getPv() {
                return pv;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * The widest class here: buyer and address text, several int status fields, payment fields
         * and a list of image strings.
         */
        public static class OrderInfoBean {

            /**
             * is_live, is_register, refund_status, status, is_jfhg and if_upgrade are ints that
             * read 0 when unset, so a missing value looks like an explicit 0.
             */
            private int is_live;
            private int is_register;
            private int refund_status;
            private int status;
            private int is_jfhg;
            private String buyer_name;
            private String buyer_mobile;
            private String province_name;
            private String city_name;
            private String area_name;
            private String address;
            private String order_no;
            private String buy_time;
            private String pay_method_name;
            /**
             * jm_price is a boxed Double, so it can be null where every other number here is a
             * primitive. Unboxing it into a double while it is null throws a NullPointerException.
             */
            private Double jm_price;
            private int if_upgrade;
            /**
             * dk_price, yuanjia_price, price, pv and fee are all text, so comparing or adding them
             * needs parsing outside this class.
             */
            private String dk_price;
            private String yuanjia_price;
            private String price;
            private String pv;
            private String fee;
            /**
             * pay_method is an int and pay_method_name is text. Nothing here keeps the two
             * consistent.
             */
            private int pay_method;
            /**
             * fukuan_imgs is returned as the held list, so edits through the getter change this
             * bean.
             */
            private List<String> fukuan_imgs;

            public int getIs_live() {
                return is_live;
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

            public int getIs_jfhg() {
                return is_jfhg;
            }

            public String getBuyer_name() {
                return buyer_name;
            }

            public String getBuyer_mobile() {
                return buyer_mobile;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getAddress() {
                return address;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getBuy_time() {
                return buy_time;
            }

            public String getPay_method_name() {
                return pay_method_name;
            }

            public Double getJm_price() {
                return jm_price;
            }

            public int getIf_upgrade() {
                return if_upgrade;
            }

            public String getDk_price() {
                return dk_price;
            }

            public String getYuanjia_price() {
                return yuanjia_price;
            }

            public String getPrice() {
                return price;
            }

            public String getPv() {
                return pv;
            }

            public String getFee() {
                return fee;
            }

            public int getPay_method() {
                return pay_method;
            }

            public List<String> getFukuan_imgs() {
                return fukuan_imgs;
            }
        }

        /**
         * Holds only name, num and image. Unlike the detail entries, it has no price or good_id.
         */
        public static class ProductInfoBean {

            private String name;
            private int num;
            private String image;

            public String getName() {
                return name;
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

/*
 * Wraps a two-layer data path: the outer data is an object whose own data field is the list of
 * records. Each record has an id and a serial_number as strings, asale_type and asale_status as
 * ints, and a details list of items with a name, a refund amount, a quantity and an image.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetAsaleListsBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * DataBeanX is the middle layer, so reaching the records takes getData().getData().
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private List<DetailsBean> details;
            private String serial_number;
            private int asale_type;
            private int asale_status;
            private String id;

            public List<DetailsBean> getDetails() {
                return details;
            }

            public String getSerial_number() {
                return serial_number;
            }

            public int getAsale_type() {
                return asale_type;
            }

            public int getAsale_status() {
                return asale_status;
            }

            public String getId() {
                return id;
            }

            public static class DetailsBean {

                private String good_name;
                /**
                 * refund_money is a string, so any total across details has to be parsed by the
                 * caller.
                 */
                private String refund_money;
                private int num;
                private String image;

                public String getGood_name() {
                    return good_name;
                }

                public String getRefund_money() {
                    return refund_money;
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

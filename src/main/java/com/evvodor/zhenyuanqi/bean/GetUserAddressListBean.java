/*
 * Holds the user's saved addresses as a top-level list. Each entry carries an id, the recipient
 * name and mobile, the province, city and area as both names and ids, a street address and an
 * is_default int. All the ids are strings, so compare them with equals and not with ==.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetUserAddressListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String buyer_name;
        private String buyer_mobile;
        /**
         * Each region appears twice, as a name here and as the matching id from province_id
         * onward. Code that builds a new address from an entry should copy both.
         */
        private String province_name;
        private String city_name;
        private String area_name;
        private String address;
        /**
         * This is the only int field; a fresh object reads 0 here.
         */
        private int is_default;
        private String province_id;
        private String city_id;
        private String area_id;

        public String getId() {
            return id;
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

        public int getIs_default() {
            return is_default;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getArea_id() {
            return area_id;
        }
    }
}

/*
 * Wraps a data object holding one address_id string; getData is null if never assigned, so check
 * it before calling getAddress_id.
 */
package com.evvodor.zhenyuanqi.bean;

public class EditUserAddressBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String address_id;

        public String getAddress_id() {
            return address_id;
        }
    }
}

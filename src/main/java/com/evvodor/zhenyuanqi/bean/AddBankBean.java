/*
 * Holds a list of bank entries, each with an id, a bank name, an icon string and a type_type
 * value.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class AddBankBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int type_type;
        private int id;
        private String bank_name;
        private String bank_icon;

        public int getType_type() {
            return type_type;
        }

        /**
         * type_type is the only field with a setter, so callers can change it on entries that
         * already exist.
         */
        public void setType_type(int type_type) {
            this.type_type = type_type;
        }

        public int getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_icon() {
            return bank_icon;
        }
    }
}

/*
 * Holds a role list with a top-level code and msg, and each entry pairs an int id with a
 * role_name. code and msg are exposed as they are, and nothing here checks code before data is
 * read.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class RoleInfoBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String role_name;

        public int getId() {
            return id;
        }

        public String getRole_name() {
            return role_name;
        }
    }
}

/*
 * Returns store information and a list of permission modules under data, beside a code. Values
 * come from reflective filling, and a missing node or list stays null.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StorePermissionBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private StoreInfoBean store_info;
        /**
         * modules may be null or empty; each ModuleBean carries only a node_code string.
         */
        private List<ModuleBean> modules;

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public List<ModuleBean> getModules() {
            return modules;
        }
    }

    /**
     * The store name, address and image are plain strings, handed out exactly as received.
     */
    public static class StoreInfoBean {

        private String store_name;
        private String store_address;
        private String head_image;

        public String getStore_name() {
            return store_name;
        }

        public String getStore_address() {
            return store_address;
        }

        public String getHead_image() {
            return head_image;
        }
    }

    public static class ModuleBean {

        private String node_code;

        public String getNode_code() {
            return node_code;
        }
    }
}

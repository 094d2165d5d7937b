/*
 * Uses the same code and msg envelope, but data is directly a list of BusinessMainBean info items,
 * so both responses share one item type.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class BusinessMainInfoBean {

    private int code;
    private List<BusinessMainBean.DataBean.InfoBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<BusinessMainBean.DataBean.InfoBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}

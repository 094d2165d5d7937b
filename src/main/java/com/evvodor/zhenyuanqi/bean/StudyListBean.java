/*
 * Lists study entries under data; each row inherits every field of GetStudyWorldListsBean.DataBean
 * and adds none.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StudyListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends GetStudyWorldListsBean.DataBean {
    }
}

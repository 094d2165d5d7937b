/*
 * Wraps a list whose entries reuse the Parcelable goods entry, inheriting its fields, accessors,
 * setters and parcel layout unchanged.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetGoodsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** The activity-zone goods travel to ErciQuerenDingdanActivity, which reads them as restock goods. */
    public static class DataBean extends GetFgZqGoodsBean.DataBean.GoodInfoBean {
    }
}

/*
 * Converts between JSON text and objects through one shared Gson instance; GsonToEmptyBean is
 * GsonToBean fixed to EmptyBean, and BeanToJson goes the other way.
 */
package com.evvodor.zhenyuanqi.utils;

import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.google.gson.Gson;

/**
 * Json 与对象互转
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /** 只读取返回的 code 和 msg */
    public static EmptyBean GsonToEmptyBean(String json) {
        return gson.fromJson(json, EmptyBean.class);
    }

    public static String BeanToJson(Object object) {
        return gson.toJson(object);
    }
}

/*
 * Reads only a top-level status int, the same field GetShopStatusBean holds, with no data object
 * at all.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetShopStatusBeanEmpty {

    private int status;

    public int getStatus() {
        return status;
    }
}

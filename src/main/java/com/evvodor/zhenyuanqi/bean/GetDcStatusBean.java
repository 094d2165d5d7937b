/*
 * Holds a single show_dc int at the top level, with no data wrapper.
 */
package com.evvodor.zhenyuanqi.bean;

public class GetDcStatusBean {

    private int show_dc;

    public int getShow_dc() {
        return show_dc;
    }
}

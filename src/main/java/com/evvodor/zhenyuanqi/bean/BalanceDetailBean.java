/*
 * One balance record: the amount and time as strings, a numeric type alongside its display text,
 * an operation text and a transfer username. All fields are private with getters only, so this
 * class offers no way to change a record.
 */
package com.evvodor.zhenyuanqi.bean;

public class BalanceDetailBean {

    private String oper_type_text;
    private String money;
    private int type;
    private String add_time;
    private String transfer_username;
    private String type_text;

    public String getOper_type_text() {
        return oper_type_text;
    }

    public String getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getTransfer_username() {
        return transfer_username;
    }

    public String getType_text() {
        return type_text;
    }
}

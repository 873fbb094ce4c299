package com.bravalix.qiaqia.bean;

/**
 * A row of the account manager: type 0 holds a saved account (HistoryUserInfoDb), type 1 a menu
 * entry's text.
 */
public class UserManagerItemInfo {
    private Object data;
    private int type;

    public UserManagerItemInfo(Object data, int type) {
        this.data = data;
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public int getType() {
        return type;
    }
}

/*
 * Pairs a contact value with a description and an int type that selects one of three contact kinds
 * given as constants: mobile phone, phone or QQ.
 */
package com.bravalix.qiaqia.bean;

import android.text.TextUtils;

public class CallPhoneItem {
    private String tell;
    private String des;

    public static final int TYPE_MOBILE_PHONE = 0;
    public static final int TYPE_PHONE = 1;
    public static final int TYPE_QQ = 2;

    /**
     * The two-argument and no-argument constructors leave this at 0, which equals
     * TYPE_MOBILE_PHONE.
     */
    private int type;

    public CallPhoneItem(String tell, String des, int type) {
        this.tell = tell;
        this.des = des;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CallPhoneItem() {
    }

    public CallPhoneItem(String tell, String des) {
        this.tell = tell;
        this.des = des;
    }

    public String getTell() {
        return tell;
    }

    public void setTell(String tell) {
        this.tell = tell;
    }

    public String getDes() {
        return des;
    }

    /**
     * Turns null or empty input into "", but the constructors assign des directly, so getDes() can
     * still return null for an object built with a null description.
     */
    public void setDes(String des) {
        if (TextUtils.isEmpty(des)) {
            this.des = "";
        } else {
            this.des = des;
        }
    }
}

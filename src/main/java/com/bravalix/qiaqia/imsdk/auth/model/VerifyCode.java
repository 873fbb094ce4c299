/*
 * Pairs a mobile phone number with an RndType, and lists five int constants, 1 through 5, for that
 * type.
 */
package com.bravalix.qiaqia.imsdk.auth.model;

public class VerifyCode {
    public static final int PHONE_LOGIN = 1;
    public static final int BIND_PHONE = 2;
    public static final int UN_BIND_PHONE = 3;
    public static final int FIND_PASS = 4;
    public static final int REFISTER = 5;


    private String MobilePhone;

    private int RndType;

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public int getRndType() {
        return RndType;
    }

    /**
     * Any int is accepted; nothing checks it against the constants above.
     */
    public void setRndType(int RndType) {
        this.RndType = RndType;
    }
}

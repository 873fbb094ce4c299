package com.bravalix.qiaqia.bean;

/**
 * Reply of Bidding/SetBiddingMobileStatus: Status 0 = saved, else Msg says why not.
 */
public class VerifyTelphoneDisplayPwdDataBean {
    private int Status;
    private String Msg;

    public int getStatus() {
        return Status;
    }

    public String getMsg() {
        return Msg;
    }
}

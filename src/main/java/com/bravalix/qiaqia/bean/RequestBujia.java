/*
 * Carries a request to top up the price of a single keyword: the user's password, the bidding ID
 * it applies to, and a remember-password flag. All three are set through setters, and the flag
 * stays 0, not remembered, unless it is set.
 */
package com.bravalix.qiaqia.bean;

/**
 * 请求关键字补价
 */

public class RequestBujia {
    // 用户的密码
    private String Password;
    // 关键字ID
    private int BiddingID;
    // 0不记住密码 1记住密码
    private int IsRememberPassword;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public int getBiddingID() {
        return BiddingID;
    }

    public void setBiddingID(int biddingID) {
        BiddingID = biddingID;
    }

    public int getIsRememberPassword() {
        return IsRememberPassword;
    }

    public void setIsRememberPassword(int isRememberPassword) {
        IsRememberPassword = isRememberPassword;
    }
}

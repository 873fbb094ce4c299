/*
 * Bid request for one keyword: the offered price, the target rank, the password, a
 * remember-password flag and the bidding ID, all filled through setters. Rank is a boxed Integer,
 * unlike the other numbers, so it stays null when not set, while Price, IsRememberPassword and
 * BiddingID default to 0.
 */
package com.bravalix.qiaqia.bean;

public class RequestKeywordBidding {

    // 关键字出价
    private float Price;
    // 关键字排名
    private Integer Rank;
    //密码
    private String Password;
    //是否记住密码（不记住0、记住1）
    private int IsRememberPassword;
    //竞价id
    private int BiddingID;

    public float getPrice() {
        return Price;
    }

    public void setPrice(float price) {
        Price = price;
    }

    /**
     * May return null when no rank was set; unboxing that result into an int throws
     * NullPointerException.
     */
    public Integer getRank() {
        return Rank;
    }

    public void setRank(Integer rank) {
        Rank = rank;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public int getIsRememberPassword() {
        return IsRememberPassword;
    }

    public void setIsRememberPassword(int isRememberPassword) {
        IsRememberPassword = isRememberPassword;
    }

    public int getBiddingID() {
        return BiddingID;
    }

    public void setBiddingID(int biddingID) {
        BiddingID = biddingID;
    }

    /**
     * Lists all five fields; a Rank that was never set prints as null.
     */
    @Override
    public String toString() {
        return "RequestKeywordBidding{" +
                "Price=" + Price +
                ", Rank=" + Rank +
                ", Password='" + Password + '\'' +
                ", IsRememberPassword=" + IsRememberPassword +
                ", BiddingID=" + BiddingID +
                '}';
    }
}

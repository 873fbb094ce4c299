/*
 * Holds one keyword's bidding result: the keyword text, a price, a rank and a success flag.
 */
package com.bravalix.qiaqia.bean;

public class GetBiddingDailyDetailStateListDataBean {

    /**
     * biddingPrice arrives as an int and widens into the float field, so passing 10 stores 10.0.
     * The other values are assigned exactly as they are given.
     */
    public GetBiddingDailyDetailStateListDataBean(String biddingKeyword, int biddingPrice, int rank, boolean isSuccess) {
        BiddingKeyword = biddingKeyword;
        BiddingPrice = biddingPrice;
        Rank = rank;
        IsSuccess = isSuccess;
    }

    /**
     * BiddingKeyword : 2000100201010237-ZE25 TM3岳激
     * BiddingPrice : 10.0
     * Rank : 1
     * IsSuccess : true
     */

    private String BiddingKeyword;
    private float BiddingPrice;
    /**
     * The rank is an int taken as given; the sample ranks the keyword 1 with IsSuccess true.
     */
    private int Rank;
    private boolean IsSuccess;

    public String getBiddingKeyword() {
        return BiddingKeyword;
    }

    public void setBiddingKeyword(String biddingKeyword) {
        BiddingKeyword = biddingKeyword;
    }

    public float getBiddingPrice() {
        return BiddingPrice;
    }

    public void setBiddingPrice(float biddingPrice) {
        BiddingPrice = biddingPrice;
    }

    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        Rank = rank;
    }

    /**
     * The getter and setter drop the Is prefix of IsSuccess, so code that maps fields by accessor
     * name sees the property as success.
     */
    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    @Override
    public String toString() {
        return "GetBiddingDailyDetailStateListDataBean{" +
                "BiddingKeyword='" + BiddingKeyword + '\'' +
                ", BiddingPrice=" + BiddingPrice +
                ", Rank=" + Rank +
                ", IsSuccess=" + IsSuccess +
                '}';
    }
}

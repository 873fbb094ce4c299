/*
 * One bidding entry: its id, keyword, price, whether it succeeded, and its rank.
 */
package com.bravalix.qiaqia.bean;

public class BiddingItemInfo {

    private int BiddingID;
    private String BiddingKeyword;
    private double BiddingPrice;
    private boolean IsSuccess;
    private int Rank;

    public int getBiddingID( ) {
        return BiddingID;
    }

    public void setBiddingID(int biddingID) {
        BiddingID = biddingID;
    }

    public String getBiddingKeyword( ) {
        return BiddingKeyword;
    }

    public void setBiddingKeyword(String biddingKeyword) {
        BiddingKeyword = biddingKeyword;
    }

    public double getBiddingPrice( ) {
        return BiddingPrice;
    }

    public void setBiddingPrice(double biddingPrice) {
        BiddingPrice = biddingPrice;
    }

    /**
     * The doubled "IsIs" in the getter comes from prefixing "is" to the field name IsSuccess, so
     * bean introspection sees a property called "isSuccess".
     */
    public boolean isIsSuccess( ) {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public int getRank( ) {
        return Rank;
    }

    public void setRank(int rank) {
        Rank = rank;
    }
}

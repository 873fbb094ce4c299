/*
 * One keyword row for display: its id, keyword text, the caller's price and rank, and a visibility
 * flag.
 */
package com.bravalix.qiaqia.bean;

public class BiddingDisplayDataModelBean {

    private int BiddingID;
    private String BiddingKeyword;
    private float MyPrice;
    private int MyRank;
    private boolean IsShow;

    /**
     * myPrice comes in as an int and is widened to float on assignment. A fractional price such as
     * 1.5 can therefore only be set through setMyPrice.
     */
    public BiddingDisplayDataModelBean(int biddingID, String biddingKeyword, int myPrice, int myRank, boolean isShow) {
        BiddingID = biddingID;
        BiddingKeyword = biddingKeyword;
        MyPrice = myPrice;
        MyRank = myRank;
        IsShow = isShow;
    }

    public int getBiddingID( ) {
        return BiddingID;
    }

    public void setBiddingID(int BiddingID) {
        this.BiddingID = BiddingID;
    }

    public String getBiddingKeyword( ) {
        return BiddingKeyword;
    }

    public void setBiddingKeyword(String BiddingKeyword) {
        this.BiddingKeyword = BiddingKeyword;
    }

    public float getMyPrice( ) {
        return MyPrice;
    }

    public void setMyPrice(float myPrice) {
        MyPrice = myPrice;
    }

    public int getMyRank( ) {
        return MyRank;
    }

    public void setMyRank(int MyRank) {
        this.MyRank = MyRank;
    }

    /**
     * Named isShow and setShow, so JavaBeans introspection sees a boolean property called "show".
     */
    public boolean isShow( ) {
        return IsShow;
    }

    public void setShow(boolean isShow) {
        IsShow = isShow;
    }

    @Override
    public String toString( ) {
        return "BiddingDisplayDataModelBean{" +
                "BiddingID=" + BiddingID +
                ", BiddingKeyword='" + BiddingKeyword + '\'' +
                ", MyPrice=" + MyPrice +
                ", MyRank=" + MyRank +
                ", IsShow=" + IsShow +
                '}';
    }
}

/*
 * Carries a bidding ID and its handling status as two ints, filled by the constructor or the
 * setters.
 */
package com.bravalix.qiaqia.bean;

public class AddKeywordsDataBean {
    /**
     * No range is checked, so any int, including a negative one, is stored as given.
     */
    private int BiddingID;
    private int HanldeStatus;

    public AddKeywordsDataBean(int biddingID, int hanldeStatus) {
        BiddingID = biddingID;
        HanldeStatus = hanldeStatus;
    }

    public int getBiddingID() {
        return BiddingID;
    }

    public void setBiddingID(int biddingID) {
        BiddingID = biddingID;
    }

    public int getHanldeStatus() {
        return HanldeStatus;
    }

    public void setHanldeStatus(int hanldeStatus) {
        HanldeStatus = hanldeStatus;
    }

    @Override
    public String toString() {
        // Prints both ints without quotes; for example, BiddingID=6510, HanldeStatus=0 inside
        // braces.
        return "AddKeywordsDataBean{" +
                "BiddingID=" + BiddingID +
                ", HanldeStatus=" + HanldeStatus +
                '}';
    }
}

/*
 * Carries one batch request that applies the same on/off bidding setting to several keywords at
 * once. The caller fills the status, top money amount, password and list of bidding IDs through
 * the setters, then passes the object on. There is no constructor with arguments, so unset ints
 * and floats stay 0 and unset lists and the password stay null.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

/**
 * 批量修改关键字定价模式
 */

public class RequestBatchSetOnBidding {
    private int OnBiddingStatus;
    private float OnBiddingTopMoney;
    private String Password;
    private List<Integer> BiddingIDs;

    /**
     * A second list of integers, kept apart from the ID list; the class neither checks its entries
     * nor ties them to BiddingIDs.
     */
    private List<Integer> OnBiddingDates;

    public int getOnBiddingStatus() {
        return OnBiddingStatus;
    }

    public void setOnBiddingStatus(int onBiddingStatus) {
        OnBiddingStatus = onBiddingStatus;
    }

    public float getOnBiddingTopMoney() {
        return OnBiddingTopMoney;
    }

    public void setOnBiddingTopMoney(float onBiddingTopMoney) {
        OnBiddingTopMoney = onBiddingTopMoney;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public List<Integer> getBiddingIDs() {
        return BiddingIDs;
    }

    public void setBiddingIDs(List<Integer> biddingIDs) {
        BiddingIDs = biddingIDs;
    }

    public List<Integer> getOnBiddingDates() {
        return OnBiddingDates;
    }

    public void setOnBiddingDates(List<Integer> onBiddingDates) {
        OnBiddingDates = onBiddingDates;
    }
}

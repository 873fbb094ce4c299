package com.bravalix.qiaqia.bean;

import java.util.List;

/**
 * Holds bidding figures for one entry identified by BiddingID: an available amount, a status code,
 * a top amount and a list of integer dates. Each field has a plain accessor pair with no checks or
 * derived values.
 */
public class OnBiddingInfo {


    /**
     * AvailableMoney : 2.0
     * BiddingID : 1456
     * OnBiddingStatus : 3
     * OnBiddingTopMoney : 1.0E7
     * OnBiddingDates : [12,17]
     */

    private double AvailableMoney;
    private int BiddingID;
    private int OnBiddingStatus;
    /**
     * A double, so a whole value such as the sample 1.0E7 is exact, but fractional amounts are
     * subject to binary rounding.
     */
    private double OnBiddingTopMoney;
    /**
     * A list of boxed Integer values that is null until set; nothing here checks its elements, so
     * they may be null.
     */
    private List<Integer> OnBiddingDates;




    public double getAvailableMoney() {
        return AvailableMoney;
    }

    public void setAvailableMoney(double AvailableMoney) {
        this.AvailableMoney = AvailableMoney;
    }

    public int getBiddingID() {
        return BiddingID;
    }

    public void setBiddingID(int BiddingID) {
        this.BiddingID = BiddingID;
    }

    public int getOnBiddingStatus() {
        return OnBiddingStatus;
    }

    public void setOnBiddingStatus(int OnBiddingStatus) {
        this.OnBiddingStatus = OnBiddingStatus;
    }

    public double getOnBiddingTopMoney() {
        return OnBiddingTopMoney;
    }

    public void setOnBiddingTopMoney(double OnBiddingTopMoney) {
        this.OnBiddingTopMoney = OnBiddingTopMoney;
    }

    public List<Integer> getOnBiddingDates() {
        return OnBiddingDates;
    }

    public void setOnBiddingDates(List<Integer> OnBiddingDates) {
        this.OnBiddingDates = OnBiddingDates;
    }
}

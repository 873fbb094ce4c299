/*
 * Holds four bidding totals: three int counts and a PayMoney figure kept as text.
 */
package com.bravalix.qiaqia.bean;

public class Beanbidding {


    /**
     * BiddingCount : 0
     * SuccessCount : 0
     * OutCount : 0
     * PayMoney : 0.00
     */

    private int BiddingCount;
    /**
     * The sample shows all three counts as 0; no method checks that the successes and outs fit
     * within the bidding count.
     */
    private int SuccessCount;
    private int OutCount;
    /**
     * A String, so the sample value 0.00 keeps both decimal places; it must be parsed before any
     * arithmetic.
     */
    private String PayMoney;

    public int getBiddingCount() {
        return BiddingCount;
    }

    public void setBiddingCount(int BiddingCount) {
        this.BiddingCount = BiddingCount;
    }

    public int getSuccessCount() {
        return SuccessCount;
    }

    public void setSuccessCount(int SuccessCount) {
        this.SuccessCount = SuccessCount;
    }

    public int getOutCount() {
        return OutCount;
    }

    public void setOutCount(int OutCount) {
        this.OutCount = OutCount;
    }

    public String getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(String PayMoney) {
        this.PayMoney = PayMoney;
    }
}

/*
 * Holds the daily bidding totals in four fields: failed, successful and total counts, plus an
 * amount paid.
 */
package com.bravalix.qiaqia.bean;

public class GetBiddingDailyDetailStateDataBean {

    /**
     * FailCount : 0
     * PayAmount : 76.0
     * SuccessCount : 4
     * TotalCount : 4
     */

    private int FailCount;
    /**
     * The amount is a float, so the sample 76.0 keeps its fraction, unlike the three int counts.
     */
    private float PayAmount;
    private int SuccessCount;
    /**
     * Both samples have SuccessCount plus FailCount equal to TotalCount (4+0=4, 3+1=4), but
     * nothing here enforces that.
     */
    private int TotalCount;

    public int getFailCount() {
        return FailCount;
    }

    public void setFailCount(int failCount) {
        FailCount = failCount;
    }

    public float getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(float payAmount) {
        PayAmount = payAmount;
    }

    public int getSuccessCount() {
        return SuccessCount;
    }

    public void setSuccessCount(int successCount) {
        SuccessCount = successCount;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    @Override
    public String
    toString() {
        return "GetBiddingDailyDetailStateDataBean{" +
                "FailCount=" + FailCount +
                ", PayAmount=" + PayAmount +
                ", SuccessCount=" + SuccessCount +
                ", TotalCount=" + TotalCount +
                '}';
    }
}

/*
 * Summary counters for bidding: a total, a success count and a fail count, plus two double
 * amounts.
 */
package com.bravalix.qiaqia.bean;

public class BiddingInfo {

    /**
     * The three counts are stored separately; nothing enforces that SuccessCount + FailCount
     * equals TotalCount.
     */
    private int TotalCount;
    private int SuccessCount;
    private int FailCount;
    /**
     * The amounts are binary doubles, so values like 0.1 are not held exactly, and sums may need
     * rounding before display.
     */
    private double FrozenAmount;
    private double ExpectPayAmount;

    public int getTotalCount( ) {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public int getSuccessCount( ) {
        return SuccessCount;
    }

    public void setSuccessCount(int successCount) {
        SuccessCount = successCount;
    }

    public int getFailCount( ) {
        return FailCount;
    }

    public void setFailCount(int failCount) {
        FailCount = failCount;
    }

    public double getFrozenAmount( ) {
        return FrozenAmount;
    }

    public void setFrozenAmount(double frozenAmount) {
        FrozenAmount = frozenAmount;
    }

    public double getExpectPayAmount( ) {
        return ExpectPayAmount;
    }

    public void setExpectPayAmount(double expectPayAmount) {
        ExpectPayAmount = expectPayAmount;
    }
}

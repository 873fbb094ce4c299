/*
 * Holds three money amounts as doubles: a total, an available part and a frozen part. Each is
 * stored as set, and nothing here keeps them consistent with one another.
 */
package com.bravalix.qiaqia.bean;

public class Financeinfo {


    /**
     * Amount : 0
     * AvailableAmount : 0
     * FrozenAmount : 0
     */

    private double Amount;
    private double AvailableAmount;
    private double FrozenAmount;

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public double getAvailableAmount() {
        return AvailableAmount;
    }

    public void setAvailableAmount(double AvailableAmount) {
        this.AvailableAmount = AvailableAmount;
    }

    public double getFrozenAmount() {
        return FrozenAmount;
    }

    public void setFrozenAmount(double FrozenAmount) {
        this.FrozenAmount = FrozenAmount;
    }
}

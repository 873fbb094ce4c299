/*
 * Holds a bidding strategy: an available money amount, a status, and one float price for each day
 * of the week. Each value has its own getter and setter, and nothing ties the seven prices to each
 * other or to the money amount.
 */
package com.bravalix.qiaqia.bean;

public class GetStrategyInfo {
    /**
     * Stored as a float even though its getter returns a double.
     */
    private float AvailableMoney;
    private int BiddingID;
    /**
     * The week is stored as seven separate float fields, one per weekday, so adding per-day logic
     * means naming each field.
     */
    private float FridayPrice;
    private float MondayPrice;
    private float SaturdayPrice;
    /**
     * StrategyStatus is an int code stored as given; nothing here interprets it.
     */
    private int StrategyStatus;
    private float SundayPrice;
    private float ThursdayPrice;
    private float TuesdayPrice;
    private float WednesdayPrice;

    /**
     * Returns the float widened to double, so the value keeps only float precision: a stored 0.1f
     * reads back as 0.10000000149011612.
     */
    public double getAvailableMoney() {
        return AvailableMoney;
    }

    public void setAvailableMoney(float availableMoney) {
        AvailableMoney = availableMoney;
    }

    public int getBiddingID() {
        return BiddingID;
    }

    public void setBiddingID(int biddingID) {
        BiddingID = biddingID;
    }

    public float getFridayPrice() {
        return FridayPrice;
    }

    public void setFridayPrice(float fridayPrice) {
        FridayPrice = fridayPrice;
    }

    public float getMondayPrice() {
        return MondayPrice;
    }

    public void setMondayPrice(float mondayPrice) {
        MondayPrice = mondayPrice;
    }

    public float getSaturdayPrice() {
        return SaturdayPrice;
    }

    public void setSaturdayPrice(float saturdayPrice) {
        SaturdayPrice = saturdayPrice;
    }

    public int getStrategyStatus() {
        return StrategyStatus;
    }

    public void setStrategyStatus(int strategyStatus) {
        StrategyStatus = strategyStatus;
    }

    public float getSundayPrice() {
        return SundayPrice;
    }

    public void setSundayPrice(float sundayPrice) {
        SundayPrice = sundayPrice;
    }

    public float getThursdayPrice() {
        return ThursdayPrice;
    }

    public void setThursdayPrice(float thursdayPrice) {
        ThursdayPrice = thursdayPrice;
    }

    public float getTuesdayPrice() {
        return TuesdayPrice;
    }

    public void setTuesdayPrice(float tuesdayPrice) {
        TuesdayPrice = tuesdayPrice;
    }

    public float getWednesdayPrice() {
        return WednesdayPrice;
    }

    public void setWednesdayPrice(float wednesdayPrice) {
        WednesdayPrice = wednesdayPrice;
    }

}

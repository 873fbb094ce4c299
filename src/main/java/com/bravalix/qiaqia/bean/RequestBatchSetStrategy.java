/*
 * Holds a batch pricing strategy made of seven weekday prices, a strategy status, the user's
 * password and the list of bidding IDs the strategy is applied to. Every field is filled through
 * setters only, so a weekday left unset holds 0.0f, the same value as an explicit zero price.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

/**
 * 批量修改关键字定价策略
 */

public class RequestBatchSetStrategy {
    // 每周一的价格
    private float MondayPrice;
    // 周二的价格
    private float TuesdayPrice;
    // 周三的价格
    private float WednesdayPrice;
    // 周四的价格
    private float ThursdayPrice;
    // 周五的价格
    private float FridayPrice;
    // 周六的价格
    private float SaturdayPrice;
    // 周日的价格
    private float SundayPrice;
    // 用户的密码
    private String Password;

    /**
     * A plain int; the class defines no allowed values and does not check what is stored.
     */
    private int StrategyStatus;

    /**
     * One strategy covers every ID in this list. The setter stores the reference it is given, so
     * later changes the caller makes to that list show up here too.
     */
    private List<Integer> BiddingIDs;

    /**
     * Accessors are declared in alphabetical order by field name rather than Monday to Sunday.
     * Each getter and setter pair only reads or stores its own field.
     */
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

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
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

    public List<Integer> getBiddingIDs() {
        return BiddingIDs;
    }

    public void setBiddingIDs(List<Integer> biddingIDs) {
        BiddingIDs = biddingIDs;
    }
}

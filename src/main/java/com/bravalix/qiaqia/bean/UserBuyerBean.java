package com.bravalix.qiaqia.bean;

/**
 * Data of BuyerPurchase/GetUserBuyerPurchaseStatisticsInfo: how many purchase requests the user
 * has not seen yet (the dot on the circle tab's want-to-buy entry).
 */
public class UserBuyerBean {
    private int NotViewCount;

    public int getNotViewCount() {
        return NotViewCount;
    }
}

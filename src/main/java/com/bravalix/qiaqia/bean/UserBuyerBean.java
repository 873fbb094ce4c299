package com.bravalix.qiaqia.bean;

/**
 * Data of BuyerPurchase/GetUserBuyerPurchaseStatisticsInfo; no caller reads it yet.
 */
public class UserBuyerBean {
}

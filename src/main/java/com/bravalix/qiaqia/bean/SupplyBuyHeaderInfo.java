package com.bravalix.qiaqia.bean;

/**
 * The publisher shown above another user's supply/buy posts.
 */
public class SupplyBuyHeaderInfo {
    private String CompanyName;
    private String CustomHead;
    private String Tell;

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCustomHead() {
        return CustomHead;
    }

    public String getTell() {
        return Tell;
    }
}

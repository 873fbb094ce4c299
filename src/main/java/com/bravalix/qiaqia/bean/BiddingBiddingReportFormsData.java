/*
 * Bundles two server response wrappers into one object: a summary wrapper around
 * GetBiddingDailyDetailStateDataBean, and a list-model wrapper around a nested generic list of
 * GetBiddingDailyDetailStateListDataBean items. Both are handed in together through the
 * constructor and can be replaced one at a time by their setters.
 */
package com.bravalix.qiaqia.bean;

public class BiddingBiddingReportFormsData {

    private GetBiddingDailyDetailStateData<GetBiddingDailyDetailStateDataBean> biddingDailyInfo;
    private GetBiddingDailyDetailStateListDataModel<GetBiddingDailyDetailStateListData<GetBiddingDailyDetailStateListDataBean>> biddingDailyItem;

    /**
     * Stores both references as given with no null check, so either part may be absent and callers
     * must test for it.
     */
    public BiddingBiddingReportFormsData(GetBiddingDailyDetailStateData<GetBiddingDailyDetailStateDataBean> biddingDailyInfo, GetBiddingDailyDetailStateListDataModel<GetBiddingDailyDetailStateListData<GetBiddingDailyDetailStateListDataBean>> biddingDailyItem) {
        this.biddingDailyInfo = biddingDailyInfo;
        this.biddingDailyItem = biddingDailyItem;
    }

    public GetBiddingDailyDetailStateData<GetBiddingDailyDetailStateDataBean> getBiddingDailyInfo( ) {
        return biddingDailyInfo;
    }
    public void setBiddingDailyInfo(GetBiddingDailyDetailStateData<GetBiddingDailyDetailStateDataBean> biddingDailyInfo) {
        this.biddingDailyInfo = biddingDailyInfo;
    }
    public GetBiddingDailyDetailStateListDataModel<GetBiddingDailyDetailStateListData<GetBiddingDailyDetailStateListDataBean>> getBiddingDailyItem( ) {
        return biddingDailyItem;
    }
    public void setBiddingDailyItem(GetBiddingDailyDetailStateListDataModel<GetBiddingDailyDetailStateListData<GetBiddingDailyDetailStateListDataBean>> biddingDailyItem) {
        this.biddingDailyItem = biddingDailyItem;
    }
}

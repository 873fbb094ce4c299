/*
 * Pairs the bidding summary and a paged list of bidding items, each inside a WarpData wrapper, for
 * one screen load.
 */
package com.bravalix.qiaqia.bean;

public class BiddingHomeData {

    private WarpData<BiddingInfo> biddingInfo;
    private WarpData<PageWarpData<BiddingItemInfo>> biddingItem;

    public BiddingHomeData(WarpData<BiddingInfo> biddingInfo, WarpData<PageWarpData<BiddingItemInfo>> biddingItem) {
        this.biddingInfo = biddingInfo;
        this.biddingItem = biddingItem;
    }

    /**
     * There are no setters, so within this class only the constructor assigns either field.
     */
    public WarpData<BiddingInfo> getBiddingInfo( ) {
        return biddingInfo;
    }

    public WarpData<PageWarpData<BiddingItemInfo>> getBiddingItem( ) {
        return biddingItem;
    }
}

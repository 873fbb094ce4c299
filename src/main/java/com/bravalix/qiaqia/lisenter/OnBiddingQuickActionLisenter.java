/*
 * Reports a quick price action for a bidding keyword with price and point.
 */
package com.bravalix.qiaqia.lisenter;

import com.bravalix.qiaqia.bean.BiddingKeywordInfo;

public interface OnBiddingQuickActionLisenter {
    void action(float price, int pricePoint, BiddingKeywordInfo info);
}

/*
 * Reports an action on a bidding keyword; actionType takes one of the six constants declared here.
 */
package com.bravalix.qiaqia.lisenter;

import com.bravalix.qiaqia.bean.BiddingKeywordInfo;

public interface OnBiddingActionLisenter {
    int ACTION_EDIT = 1;
    int ACTION_SET_TOP = 2;
    int ACTION_SET_UNTOP = 3;
    int ACTION_DELETE = 4;
    int ACTION_CHUJIA = 5;
    int ACTION_BUJIA = 6;

    void action(int actionType, BiddingKeywordInfo info);
}

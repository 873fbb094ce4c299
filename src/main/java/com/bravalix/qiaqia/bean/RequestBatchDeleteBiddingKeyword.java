/*
 * Request body holding a list of bidding IDs; the list reference is stored as given and stays null
 * until set.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

public class RequestBatchDeleteBiddingKeyword {

    /**
     * BiddingIDs : [0]
     */

    private List<Integer> BiddingIDs;

    public List<Integer> getBiddingIDs() {
        return BiddingIDs;
    }

    public void setBiddingIDs(List<Integer> BiddingIDs) {
        this.BiddingIDs = BiddingIDs;
    }
}

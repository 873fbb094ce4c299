/*
 * Request body pairing one group ID with a list of bidding IDs; GroupID defaults to 0 and the list
 * to null until set.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

public class RequestBatchSetKeywordGroup {

    /**
     * GroupID : 0
     * BiddingIDs : [0]
     */

    private int GroupID;
    private List<Integer> BiddingIDs;

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int GroupID) {
        this.GroupID = GroupID;
    }

    public List<Integer> getBiddingIDs() {
        return BiddingIDs;
    }

    public void setBiddingIDs(List<Integer> BiddingIDs) {
        this.BiddingIDs = BiddingIDs;
    }
}

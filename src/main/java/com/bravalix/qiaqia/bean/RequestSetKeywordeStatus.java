/*
 * Request that enables or disables one keyword by its bidding ID. It carries two status codes, one
 * for keywords with a tag and one for keywords without, each with its own encoding noted on the
 * field. All three ints are set in one constructor call and shown by toString.
 */
package com.bravalix.qiaqia.bean;

/**
 * 设置关键字启用 禁用
 */

public class RequestSetKeywordeStatus {
    //有标签  1是启用 0是禁用
    private int Type;
    //无标签  1是启用 2是禁用
    private int IsShow;

    private int BiddingID;

    /**
     * The three int arguments are type, isShow, then bidding ID, and passing the ID first still
     * compiles. Disabling needs 0 for type but 2 for isShow.
     */
    public RequestSetKeywordeStatus(int type, int isShow, int biddingID) {
        Type = type;
        IsShow = isShow;
        BiddingID = biddingID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int isShow) {
        IsShow = isShow;
    }

    public int getBiddingID() {
        return BiddingID;
    }

    public void setBiddingID(int biddingID) {
        BiddingID = biddingID;
    }

    @Override
    public String toString() {
        return "RequestSetKeywordeStatus{" +
                "Type=" + Type +
                ", IsShow=" + IsShow +
                ", BiddingID=" + BiddingID +
                '}';
    }
}

/*
 * Mobile bidding status reply with two ints, Data and Status, which in the sample are both 1;
 * nothing here interprets either value.
 */
package com.bravalix.qiaqia.bean;

public class GetBiddingMobileStatusBean {

    public GetBiddingMobileStatusBean(int data, int status) {
        Data = data;
        Status = status;
    }

    /**
     * Data : 1
     * Status : 1
     */


    private int Data;
    private int Status;

    public int getData() {
        return Data;
    }

    public void setData(int data) {
        Data = data;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    @Override
    public String toString() {
        return "getBiddingMobileStatusBean{" +
                "Data=" + Data +
                ", Status=" + Status +
                '}';
    }
}

/*
 * Generic response wrapper for the budget history, which pairs a payload T, a page object in the
 * sample, with an int Status.
 */
package com.bravalix.qiaqia.bean;

/**
 * 预算历史
 */
public class GetBiddingDailyDetailStateListDataModel<T> extends Object {

    /**
     * Data : {"PageSize":10,"PageIndex":1,"TotalCount":4,"TotalPage":1,"AllowPaging":false}
     * Status : 1
     */

    private T Data;
    private int Status;

    /**
     * Both values are assigned as given, and a null Data is accepted.
     */
    public GetBiddingDailyDetailStateListDataModel(T data, int status) {
        Data = data;
        Status = status;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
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
        return "GetBiddingDailyDetailStateListDataModel{" +
                "Data=" + Data +
                ", Status=" + Status +
                '}';
    }
}

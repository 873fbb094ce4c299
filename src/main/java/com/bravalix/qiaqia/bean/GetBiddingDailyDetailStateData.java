/*
 * Generic response wrapper that pairs a payload of type T with an int Status; the sample payload
 * has the same four keys as GetBiddingDailyDetailStateDataBean.
 */
package com.bravalix.qiaqia.bean;

public class GetBiddingDailyDetailStateData<T> {

    public GetBiddingDailyDetailStateData(T data, int status) {
        Data = data;
        Status = status;
    }

    /**
     * Data : {"FailCount":1,"PayAmount":2455,"SuccessCount":3,"TotalCount":4}
     * Status : 1
     */

    private T Data;
    private int Status;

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
        // Data is printed through its own toString, and a null payload prints as "null".
        return "GetBiddingDailyDetailStateData{" +
                "Data=" + Data +
                ", Status=" + Status +
                '}';
    }
}

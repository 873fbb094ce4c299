/*
 * Asks for the daily transaction member status on one date for one data type. Both values are
 * given at construction. The date is kept as an unparsed String, so its format is whatever the
 * caller passes, and toString shows both values.
 */
package com.bravalix.qiaqia.bean;

/**
 * 查询日交易会员状态
 */

public class RequestGetBiddingDailyDetailState {
    //0：用户列表 1：供应商 2：公司
    private int Type;
    //需要查询日交易会员状态的日期
    private String BiddingDate;

    public RequestGetBiddingDailyDetailState(int type, String biddingDate) {
        Type = type;
        BiddingDate = biddingDate;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getBiddingDate() {
        return BiddingDate;
    }

    public void setBiddingDate(String biddingDate) {
        BiddingDate = biddingDate;
    }

    @Override
    public String toString() {
        return "RequestGetBiddingDailyDetailState{" +
                "Type=" + Type +
                ", BiddingDate='" + BiddingDate + '\'' +
                '}';
    }
}

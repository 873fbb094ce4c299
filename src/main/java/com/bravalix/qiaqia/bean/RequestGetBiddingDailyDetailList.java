/*
 * Parameters for one page of daily transaction details: a type code choosing user, supplier or
 * company data, the page index and size, and the date as a String. The constructor sets all four
 * in one call. The setters let a caller request another page by changing only the page index on
 * the same object.
 */
package com.bravalix.qiaqia.bean;

/**
 * 交易详情
 */

public class RequestGetBiddingDailyDetailList {
    //数据类型（0：用户 1：供应商 2：公司）
    private int Type;
    //第几页
    private int pageIndex;
    //每页条数
    private int pageSize;
    //日期
    private String BiddingDate;

    /**
     * Arguments come as type, page index, page size, then date; the three adjacent ints compile in
     * any order. The date is stored exactly as passed, with no format check.
     */
    public RequestGetBiddingDailyDetailList(int type, int pageIndex, int pageSize, String biddingDate) {
        Type = type;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        BiddingDate = biddingDate;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getBiddingDate() {
        return BiddingDate;
    }

    public void setBiddingDate(String biddingDate) {
        BiddingDate = biddingDate;
    }

    @Override
    public String toString() {
        return "RequestGetBiddingDailyDetailData{" +
                "Type=" + Type +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", BiddingDate='" + BiddingDate + '\'' +
                '}';
    }
}

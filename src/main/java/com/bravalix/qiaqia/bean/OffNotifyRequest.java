/*
 * Builds a paged request keyed by a user ID, optionally with a long time value; the static factory
 * goes through the three-argument constructor.
 */
package com.bravalix.qiaqia.bean;

public class OffNotifyRequest {

    private int PageIndex ;
    private int PageSize ;
    private int FromUserID ;
    private long Time ;

    public OffNotifyRequest(int PageIndex , int PageSize , int FromUserID , long Time) {
        this.PageIndex = PageIndex;
        this.PageSize = PageSize;
        this.FromUserID = FromUserID;
        this.Time = Time;
    }

    /**
     * Delegates to the three-argument constructor, so Time stays 0 until setTime is called; the
     * arguments pass through in the same order.
     */
    public static OffNotifyRequest createOffNotifyRequest(int page , int size , int userID) {
       return new OffNotifyRequest(page, size, userID);
    }

    /**
     * Leaves Time at its default of 0, and the parameter userID lands in FromUserID.
     */
    public OffNotifyRequest(int pageIndex , int pageSize , int userID) {
        PageIndex = pageIndex;
        PageSize = pageSize;
        FromUserID = userID;
    }

    public long getTime() {
        return Time;
    }

    public void setTime(long time) {
        Time = time;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(int fromUserID) {
        FromUserID = fromUserID;
    }
}

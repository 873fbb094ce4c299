/*
 * Request body for fetching one page of records for a given UserID. Since no constructor sets
 * them, each of the three int values is 0 until its setter is called.
 */
package com.bravalix.qiaqia.bean;

public class QueryOtherCircle {

    /**
     * PageIndex : 1
     * PageSize : 20
     * UserID : 0
     */

    private int PageIndex;
    private int PageSize;
    private int UserID;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }
}

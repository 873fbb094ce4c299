/*
 * Generic page of results: it holds ResultList of type T together with the paging numbers that
 * describe it. The constructor sets all six fields in one call, and each setter then replaces one
 * of them on its own. No method relates the numbers to each other or to the size of the list, so
 * callers must keep them consistent themselves.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

public class GetBiddingDailyDetailStateListData<T> {

    /**
     * The list is stored by reference, not copied, and the numbers are taken as given, with no
     * checks.
     */
    public GetBiddingDailyDetailStateListData(List<T> resultList, int pageSize, int pageIndex, int totalCount, int totalPage, boolean allowPaging) {
        ResultList = resultList;
        PageSize = pageSize;
        PageIndex = pageIndex;
        TotalCount = totalCount;
        TotalPage = totalPage;
        AllowPaging = allowPaging;
    }

    /**
     * PageSize : 4
     * PageIndex : 1
     * TotalCount : 4
     * TotalPage : 1
     * AllowPaging : false
     */

    private List<T> ResultList;
    /**
     * PageSize is the requested page length and may exceed the list size: one sample has PageSize
     * 10 with a TotalCount of only 4.
     */
    private int PageSize;
    /**
     * In the samples the first page has PageIndex 1, and with TotalPage 1 there is no next page.
     */
    private int PageIndex;
    private int TotalCount;
    private int TotalPage;
    /**
     * Kept apart from TotalPage; the sample has AllowPaging false alongside its single page.
     */
    private boolean AllowPaging;

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<T> getResultList() {
        return ResultList;
    }

    public void setResultList(List<T> resultList) {
        ResultList = resultList;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int totalPage) {
        TotalPage = totalPage;
    }

    public boolean isAllowPaging() {
        return AllowPaging;
    }

    public void setAllowPaging(boolean allowPaging) {
        AllowPaging = allowPaging;
    }

    @Override
    public String toString() {
        return "GetBiddingDailyDetailStateListData{" +
                "ResultList=" + ResultList +
                ", PageSize=" + PageSize +
                ", PageIndex=" + PageIndex +
                ", TotalCount=" + TotalCount +
                ", TotalPage=" + TotalPage +
                ", AllowPaging=" + AllowPaging +
                '}';
    }
}

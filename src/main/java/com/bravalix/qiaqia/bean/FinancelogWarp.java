/*
 * Wraps one page of finance log entries together with the paging numbers that came with it.
 * PageIndex, PageSize, TotalCount and TotalPage are each stored as given, and none of them is
 * computed from the others here. ResultList holds FinancelogInfo entries and stays null until it
 * is set.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

public class FinancelogWarp {


    /**
     * AllowPaging : true
     * PageIndex : 0
     * PageSize : 0
     * TotalCount : 0
     * TotalPage : 0
     * ResultList : [{"Amount":0,"CreateTime":"String","FinanceType":0,"Remark":"String"}]
     */

    private boolean AllowPaging;
    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private int TotalPage;
    private List<FinancelogInfo> ResultList;

    /**
     * Paging flag kept as received; this class never consults it.
     */
    public boolean isAllowPaging() {
        return AllowPaging;
    }

    public void setAllowPaging(boolean AllowPaging) {
        this.AllowPaging = AllowPaging;
    }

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

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public List<FinancelogInfo> getResultList() {
        return ResultList;
    }

    public void setResultList(List<FinancelogInfo> ResultList) {
        this.ResultList = ResultList;
    }

}

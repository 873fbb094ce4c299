/*
 * Generic page envelope in which the caller fixes the element type T. The list holds that page's
 * entries beside the index, size, total count, total page and paging flag. Values are stored as
 * given, and nothing here derives TotalPage from TotalCount and PageSize.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

public class PageWarpData<T> {

    private boolean AllowPaging;
    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private int TotalPage;
    /**
     * The setter keeps whatever list reference it receives without copying it, so changes made
     * through that reference show here.
     */
    private List<T> ResultList;

    public boolean isAllowPaging() {
        return AllowPaging;
    }

    public void setAllowPaging(boolean allowPaging) {
        AllowPaging = allowPaging;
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

    public List<T> getResultList() {
        return ResultList;
    }

    public void setResultList(List<T> resultList) {
        ResultList = resultList;
    }



}

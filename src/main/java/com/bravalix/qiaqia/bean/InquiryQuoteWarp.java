/*
 * Generic page wrapper: paging metadata (whether paging is on, page index, page size, total count,
 * total pages) plus the results of the current page, typed by T.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

public class InquiryQuoteWarp<T> {
    private boolean AllowPaging;
    private int PageIndex;
    private int PageSize;
    /**
     * TotalCount and TotalPage are stored as given; nothing here derives one from the other or
     * from PageSize.
     */
    private int TotalCount;
    private int TotalPage;
    /**
     * Null until set, and the getter hands back the same list object, so changes to it show
     * through the wrapper.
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

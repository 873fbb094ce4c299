/*
 * Holds one page of a paged result: the item list plus the paging numbers, a TotalExt string and
 * an OrderBy string. Everything arrives through the constructor or the setters, and no value is
 * derived from another.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

/**
 * The type parameter named BiddingDisplayDataModelBean is a type variable that hides the class of
 * that name here, so the list element type is whatever the caller supplies.
 */
public class BiddingDisplayDataModel<BiddingDisplayDataModelBean> {

    /**
     * The list reference is stored and returned without copying, and it may be null if it was
     * constructed that way.
     */
    private List<BiddingDisplayDataModelBean> ResultList;
    private String TotalExt;
    private boolean AllowPaging;
    private int PageIndex;
    private int PageSize;
    /**
     * TotalCount and TotalPage are taken as given rather than computed. For example, with
     * TotalCount 0 nothing stops TotalPage from being 1.
     */
    private int TotalCount;
    private int TotalPage;
    private String OrderBy;

    /**
     * The arguments are positional and include five int-like paging values in a row (pageIndex,
     * pageSize, totalCount, totalPage), so swapped arguments compile without error.
     */
    public BiddingDisplayDataModel(List<BiddingDisplayDataModelBean> resultList, String totalExt, boolean allowPaging, int pageIndex, int pageSize, int totalCount, int totalPage, String orderBy) {
        ResultList = resultList;
        TotalExt = totalExt;
        AllowPaging = allowPaging;
        PageIndex = pageIndex;
        PageSize = pageSize;
        TotalCount = totalCount;
        TotalPage = totalPage;
        OrderBy = orderBy;
    }

    public List<BiddingDisplayDataModelBean> getResultList( ) {
        return ResultList;
    }

    public void setResultList(List<BiddingDisplayDataModelBean> resultList) {
        ResultList = resultList;
    }

    public String getTotalExt( ) {
        return TotalExt;
    }

    public void setTotalExt(String TotalExt) {
        this.TotalExt = TotalExt;
    }

    public boolean isAllowPaging( ) {
        return AllowPaging;
    }

    public void setAllowPaging(boolean AllowPaging) {
        this.AllowPaging = AllowPaging;
    }

    public int getPageIndex( ) {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize( ) {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getTotalCount( ) {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public int getTotalPage( ) {
        return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public String getOrderBy( ) {
        return OrderBy;
    }

    public void setOrderBy(String OrderBy) {
        this.OrderBy = OrderBy;
    }

    /**
     * Prints the list under the lowercase label "resultList", and element output depends on each
     * element's own toString.
     */
    @Override
    public String toString( ) {
        return "BiddingDisplayDataModel{" +
                "resultList=" + ResultList +
                ", TotalExt='" + TotalExt + '\'' +
                ", AllowPaging=" + AllowPaging +
                ", PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                ", TotalCount=" + TotalCount +
                ", TotalPage=" + TotalPage +
                ", OrderBy='" + OrderBy + '\'' +
                '}';
    }
}

/*
 * Carries one page of a paged result whose entries are RecvTextImageDb records, together with the
 * paging figures and an allow-paging flag. Every field is a plain value that its accessors set and
 * read. Nothing here computes the figures or checks them against each other.
 */
package com.bravalix.qiaqia.bean;

import com.bravalix.qiaqia.db.RecvTextImageDb;

import java.util.List;

/**
 * 描述 离线消息的结果
 */
public class OffNotifyRelust {

    /**
     * TotalPage : 0
     * TotalCount : 0
     * AllowPaging : true
     * PageIndex : 0
     * PageSize : 0
     */

    private int TotalPage;
    private int TotalCount;
    private boolean AllowPaging;
    private int PageIndex;
    private int PageSize;
    /**
     * Declared without an access modifier, so code in this package can reach the list directly as
     * well as through its accessors. It stays null until set.
     */
    List<RecvTextImageDb> ResultList;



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
    public List<RecvTextImageDb> getResultList() {
        return ResultList;
    }

    public void setResultList(List<RecvTextImageDb> ResultList) {
        this.ResultList = ResultList;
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



}

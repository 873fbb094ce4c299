/*
 * Bundles the query for a paged keyword list: a search keyword, a group ID, a type code, and the
 * page index and size, all set in one constructor call. Keyword and group ID are fixed at
 * construction, while type, page index and page size can also be read and changed afterwards.
 */
package com.bravalix.qiaqia.bean;

/**
 * 关键字管理
 */

public class RequestBiddingDisplayList {
    //关键字
    private String BiddingKeyword;
    //分页的条数
    private int PageSize;
    //分页是第几页
    private int PageIndex;
    //分组ID
    private String GroupID;
    //标签ID
    private int Type;

    /**
     * The arguments are keyword, group ID, type, page index, then page size, which is not the
     * field order; the three trailing ints compile in any order, so a swap goes unnoticed.
     */
    public RequestBiddingDisplayList(String strKeyWord, String strGroupID, int iType, int pageIndex, int pageSize) {
        this.BiddingKeyword = strKeyWord;
        this.GroupID = strGroupID;
        this.Type = iType;
        this.PageIndex = pageIndex;
        this.PageSize = pageSize;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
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
}

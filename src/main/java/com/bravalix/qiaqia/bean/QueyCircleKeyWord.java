/*
 * Request body for a keyword search with paging and an int Type. Keyword starts null and the ints
 * start at 0. The accessors store and return values unchanged, with no trimming or range checks.
 */
package com.bravalix.qiaqia.bean;

public class QueyCircleKeyWord {


    /**
     * Keyword : string
     * PageIndex : 0
     * PageSize : 0
     * Type : 0
     */

    private String Keyword;
    private int PageIndex;
    private int PageSize;
    private int Type;

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String Keyword) {
        this.Keyword = Keyword;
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

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }
}

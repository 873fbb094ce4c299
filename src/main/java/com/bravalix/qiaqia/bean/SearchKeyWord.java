/*
 * Paged search request by keyword, with a time filter. It can be built empty, or with keyword,
 * page index and page size. TimeSpan has no constructor argument and stays 0 until setTimeSpan is
 * called.
 */
package com.bravalix.qiaqia.bean;

public class SearchKeyWord {
    private String keyWord;
    private int PageIndex;
    private int PageSize;
    //筛选时间
    private int TimeSpan;

    public SearchKeyWord() {

    }

    public int getTimeSpan() {
        return TimeSpan;
    }

    public void setTimeSpan(int timeSpan) {
        TimeSpan = timeSpan;
    }

    /**
     * Takes the keyword first, then page index and page size; the two ints compile in either
     * order.
     */
    public SearchKeyWord(String keyWord, int pageIndex, int pageSize) {
        this.keyWord = keyWord;
        PageIndex = pageIndex;
        PageSize = pageSize;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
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

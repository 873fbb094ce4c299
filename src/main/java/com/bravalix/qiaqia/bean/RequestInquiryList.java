/*
 * Request for one page of the inquiry list, filtered by manual (0) or automatic (1) entries. It
 * can be built empty and filled through setters, or built in one call.
 */
package com.bravalix.qiaqia.bean;

/**生意机会列表
 * 询盘列表的请求参数
 */
public class RequestInquiryList {

    private int IsAuto;//查询条件0：手动 1:自动
    private int PageIndex;//第n页
    private int PageSize;//每页条数

    public RequestInquiryList() {
    }

    /**
     * The parameter order is page index, mode, page size, unlike the field order; all three are
     * ints, so a swapped call still compiles.
     */
    public RequestInquiryList(int pageIndex, int isAuto, int pageSize) {
        PageIndex = pageIndex;
        IsAuto = isAuto;
        PageSize = pageSize;
    }

    public int getPageIndex() {
        return PageIndex;
    }
    public void setPageIndex(int pageIndex) {
        this.PageIndex = pageIndex;
    }
    public int getIsAuto() {
        return IsAuto;
    }

    public void setIsAuto(int isAuto) {
        this.IsAuto = isAuto;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }

}

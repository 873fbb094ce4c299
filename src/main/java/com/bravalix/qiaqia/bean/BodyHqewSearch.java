/*
 * Holds the filter and paging state for one search as a process-wide singleton, with every caller
 * sharing the instance from getInstance. Callers set the filter strings and page fields through
 * the setters. reset() clears everything back to a first-page query, and resetOther() does the
 * same but keeps the selected OneCateCode. pageSize is left alone by both reset methods.
 */
package com.bravalix.qiaqia.bean;

public class BodyHqewSearch {
    private String BuyType;
    private String bizq;
    private String StockType;
    private String OneCateCode;
    private String Brand;
    private String SearchKeyword;
    private String StoreLocationCode;
    private String year;

    public String getOneCateCode() {
        return OneCateCode;
    }

    public void setOneCateCode(String oneCateCode) {
        OneCateCode = oneCateCode;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * This is an int field, so it is 0 until reset() or resetOther() runs or setPageIndex is
     * called; both reset methods set it to 1.
     */
    private int pageIndex;

    public String getSearchKeyword() {
        return SearchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        SearchKeyword = searchKeyword;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Neither reset() nor resetOther() touches this field. It stays 15 unless setPageSize changes
     * it, and a changed value then carries over to every later search on the shared instance.
     */
    private int pageSize = 15;

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getBizq() {
        return bizq;
    }

    public void setBizq(String bizq) {
        this.bizq = bizq;
    }

    public String getBuyType() {
        return BuyType;
    }

    public void setBuyType(String buyType) {
        BuyType = buyType;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getStoreLocationCode() {
        return StoreLocationCode;
    }

    public void setStoreLocationCode(String storeLocationCode) {
        StoreLocationCode = storeLocationCode;
    }

    public String getStockType() {
        return StockType;
    }

    public void setStockType(String stockType) {
        StockType = stockType;
    }


    /**
     * Created eagerly when the class initialises. Because this one mutable object is shared, a
     * filter set in one place is seen by every other caller until reset.
     */
    private static BodyHqewSearch bodyHqewSearch = new BodyHqewSearch();

    /**
     * The private constructor makes getInstance() the only way to obtain an instance.
     */
    private BodyHqewSearch() {

    }

    public static BodyHqewSearch getInstance() {

        return bodyHqewSearch;
    }

    /**
     * Clears the filters to empty strings rather than null, so getters return "" after a reset,
     * and moves paging back to page 1.
     */
    public void reset() {
        Brand = "";
        StockType = "";
        OneCateCode = "";
        pageIndex = 1;
        SearchKeyword = "";
        bizq = "";
        BuyType = "";
        year = "";
        StoreLocationCode = "";
    }

    // 与 reset() 相同，但保留 OneCateCode
    public void resetOther() {
        Brand = "";
        StockType = "";
        pageIndex = 1;
        SearchKeyword = "";
        bizq = "";
        BuyType = "";
        year = "";
        StoreLocationCode = "";
    }
}

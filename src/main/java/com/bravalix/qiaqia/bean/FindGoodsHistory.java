/*
 * Records one search keyword together with an encoded form of it. Both are stored as given; the
 * encoded form is neither produced nor checked here.
 */
package com.bravalix.qiaqia.bean;

public class FindGoodsHistory {
    private String keyword;
    private String keywordEnCode;

    public FindGoodsHistory(String keyword, String keywordEnCode) {
        this.keyword = keyword;
        this.keywordEnCode = keywordEnCode;
    }

    /**
     * Empty constructor leaves both values null.
     */
    public FindGoodsHistory() {
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeywordEnCode() {
        return keywordEnCode;
    }

    public void setKeywordEnCode(String keywordEnCode) {
        this.keywordEnCode = keywordEnCode;
    }
}

/*
 * Wraps a single Keyword string, null until it is set.
 */
package com.bravalix.qiaqia.bean;

public class LikeSearchResult {
    private String Keyword;

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }
}

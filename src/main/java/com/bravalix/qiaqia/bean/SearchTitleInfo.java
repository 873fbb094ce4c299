package com.bravalix.qiaqia.bean;

/**
 * Section title row in the search results.
 */
public class SearchTitleInfo {
    private String title;

    public SearchTitleInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

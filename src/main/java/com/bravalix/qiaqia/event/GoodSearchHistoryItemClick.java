package com.bravalix.qiaqia.event;

/**
 * A keyword picked from the goods search history or suggestions.
 */
public class GoodSearchHistoryItemClick {
    private String keyWord;

    public GoodSearchHistoryItemClick(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }
}

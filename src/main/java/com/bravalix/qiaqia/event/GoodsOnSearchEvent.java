package com.bravalix.qiaqia.event;

/**
 * Starts a goods search; the search fragment reads its parameters from BodyHqewSearch.
 */
public class GoodsOnSearchEvent {
    private String keyWord;

    public GoodsOnSearchEvent(String keyWord) {
        this.keyWord = keyWord;
    }
}

package com.bravalix.qiaqia.event;

/**
 * Asks the cloud quote list to search for keyWord.
 */
public class CloudQuoteEvent {
    private String keyWord;

    public CloudQuoteEvent(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }
}

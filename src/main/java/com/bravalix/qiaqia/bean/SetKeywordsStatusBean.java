package com.bravalix.qiaqia.bean;

/**
 * Reply of Bidding/SetKeywordShowStatus: Data is true when the new status was saved.
 */
public class SetKeywordsStatusBean {
    private boolean Data;

    public boolean isData() {
        return Data;
    }
}

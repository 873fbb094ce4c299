package com.bravalix.qiaqia.bean;

/**
 * One of the user's own price searches (Finder/GetUserSearchRecordList).
 */
public class UserSearchRecordInfo {
    private String KeyWord;

    public String getKeyWord() {
        return KeyWord;
    }
}

/*
 * Holds one keyword-search log entry, a keyword plus a user ID. Source is final and always 4, so
 * it has a getter and no setter.
 */
package com.bravalix.qiaqia.bean.logbody;

public class KeywordSearchLog {
    private String keyword;
    private String UserID;
    private final int Source=4;

    public KeywordSearchLog(String keyword, String userID) {
        this.keyword = keyword;
        UserID = userID;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public int getSource() {
        return Source;
    }
}

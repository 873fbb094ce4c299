/*
 * Plain read-only holder: four fields with getters only, and nothing in this class sets them.
 */
package com.bravalix.qiaqia.bean;

/**
 * One user found by Friend/UserSearch.
 */
public class SearchUser {
    private int UserID;
    private String UserName;
    private String CompanyName;
    private String CustomHead;

    public int getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCustomHead() {
        return CustomHead;
    }
}

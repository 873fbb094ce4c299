/*
 * Describes a paged keyword search filtered by keyword text, status and group ID, built empty and
 * filled through setters. Here the group ID is a String, while the group requests in this package
 * that delete or rename a group take it as an int, so a value moving between them has to be
 * converted.
 */
package com.bravalix.qiaqia.bean;

public class RequestBiddingKeywordPageList {
    private String BiddingKeyword;
    private int Status;
    private String GroupID;
    private int PageIndex;
    private int PageSize;

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public String getBiddingKeyword() {
        return BiddingKeyword;
    }

    public void setBiddingKeyword(String biddingKeyword) {
        BiddingKeyword = biddingKeyword;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }
}

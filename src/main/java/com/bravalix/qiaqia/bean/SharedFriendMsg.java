/*
 * Holds one contact-card chat message as plain mutable fields: the sender and receiver ids, the
 * time and the message keys, plus the recommended user's id, company name and avatar. Every field
 * is set and read through its accessors, except MsgGuid, which has a getter only.
 */
package com.bravalix.qiaqia.bean;

import com.bravalix.qiaqia.imsdk.netty.SerializeJson;

/**
 * A contact card sent in chat (103600, received as 303600). UserID, CompanyName and CustomHead
 * describe the recommended user; the rest addresses the message.
 */
public class SharedFriendMsg implements SerializeJson {
    private int FromUserID;
    private int ToUserID;
    /**
     * Time is a long here, unlike the decimal-string times of the chat search hits.
     */
    private long Time;
    private String TableKey;
    private String MsgGuid;
    /**
     * The id of the user on the card. It is separate from FromUserID and ToUserID and can differ
     * from both.
     */
    private int UserID;
    private String CompanyName;
    private String CustomHead;

    public int getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(int fromUserID) {
        FromUserID = fromUserID;
    }

    public int getToUserID() {
        return ToUserID;
    }

    public void setToUserID(int toUserID) {
        ToUserID = toUserID;
    }

    public long getTime() {
        return Time;
    }

    public void setTime(long time) {
        Time = time;
    }

    public String getTableKey() {
        return TableKey;
    }

    public void setTableKey(String tableKey) {
        TableKey = tableKey;
    }

    public String getMsgGuid() {
        return MsgGuid;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCustomHead() {
        return CustomHead;
    }

    public void setCustomHead(String customHead) {
        CustomHead = customHead;
    }
}

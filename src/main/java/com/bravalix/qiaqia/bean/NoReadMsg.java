/*
 * Holds one unread-message count between a sender and a receiver user ID. The Jackson annotation
 * makes Jackson bind the private fields directly and ignore the getters and setters. JSON property
 * names are therefore the field names exactly as written, such as ToUserID, rather than names
 * derived from the accessors.
 */
package com.bravalix.qiaqia.bean;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * 描述 未读消息
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NoReadMsg {

    /**
     * FromUserID : 2161
     * ToUserID : 10164
     * UnreadCount : 3
     */

    private int ToUserID;
    private int FromUserID;
    private int UnreadCount;



    public int getToUserID() {
        return ToUserID;
    }

    public void setToUserID(int ToUserID) {
        this.ToUserID = ToUserID;
    }

    public int getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(int FromUserID) {
        this.FromUserID = FromUserID;
    }

    public int getUnreadCount() {
        return UnreadCount;
    }

    public void setUnreadCount(int UnreadCount) {
        this.UnreadCount = UnreadCount;
    }
}

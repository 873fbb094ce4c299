/*
 * Holds the fields of a socket system message about one user blacklisting another, plus the
 * inherited type and GUID; values are unchecked Strings.
 */
package com.bravalix.qiaqia.imsdk.system.msg;

public class JoinBlack extends SocketSystemMsg {

    /**
     * FriendID = 被移除者的恰聊号
     */
    private String FriendID;
    /**
     * FromUserID = 移除者的恰聊号
     */
    private String FromUserID;
    /**
     * ToUserID = 被移除者的恰聊号
     */
    private String ToUserID;

    /**
     * FriendID and ToUserID are stored independently; nothing keeps them equal.
     */
    public String getFriendID() {
        return FriendID;
    }

    public void setFriendID(String friendID) {
        FriendID = friendID;
    }

    public String getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(String fromUserID) {
        FromUserID = fromUserID;
    }

    public String getToUserID() {
        return ToUserID;
    }

    public void setToUserID(String toUserID) {
        ToUserID = toUserID;
    }
}

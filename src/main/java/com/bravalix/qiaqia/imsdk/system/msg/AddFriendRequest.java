/*
 * Holds the fields of a socket system message that carries a friend request from one user to
 * another, on top of the type and GUID kept by SocketSystemMsg. Every field is a plain String with
 * a matching getter and setter, so the class does no parsing or checking and accepts null or empty
 * values as given.
 */
package com.bravalix.qiaqia.imsdk.system.msg;

/**
 * Extending SocketSystemMsg makes the request a SerializeJson type and gives it MsgType and
 * MsgGuid alongside the sender and receiver fields below.
 */
public class AddFriendRequest extends SocketSystemMsg {

    /**
     * 申请人的企业名称
     * FromCorpName = 申请人的企业名称
     */
    private String FromCorpName;
    /**
     * FromGroupCode = 申请人的组织code
     */
    private String FromGroupCode;
    /**
     * FromIsEntFriend = 是否是同事
     */
    private String FromIsEntFriend;
    /**
     * FromLocation = 申请恰聊者的位置
     */
    private String FromLocation;
    /**
     * FromNickName = 申请恰聊者的呢称
     */
    private String FromNickName;
    /**
     * FromUserID = 申请恰聊者的id
     */
    private String FromUserID;
    /**
     * FromUserName = 申请者真实
     */
    private String FromUserName;
    /**
     * ToUserID = 接受人的恰聊号
     */
    private String ToUserID;

    public String getFromCorpName() {
        return FromCorpName;
    }

    public void setFromCorpName(String fromCorpName) {
        FromCorpName = fromCorpName;
    }

    public String getFromGroupCode() {
        return FromGroupCode;
    }

    public void setFromGroupCode(String fromGroupCode) {
        FromGroupCode = fromGroupCode;
    }

    /**
     * Returns the colleague flag as raw text; nothing here turns it into a boolean, so callers
     * must compare the string themselves.
     */
    public String getFromIsEntFriend() {
        return FromIsEntFriend;
    }

    public void setFromIsEntFriend(String fromIsEntFriend) {
        FromIsEntFriend = fromIsEntFriend;
    }

    public String getFromLocation() {
        return FromLocation;
    }

    public void setFromLocation(String fromLocation) {
        FromLocation = fromLocation;
    }

    public String getFromNickName() {
        return FromNickName;
    }

    public void setFromNickName(String fromNickName) {
        FromNickName = fromNickName;
    }

    public String getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(String fromUserID) {
        FromUserID = fromUserID;
    }

    public String getFromUserName() {
        return FromUserName;
    }

    public void setFromUserName(String fromUserName) {
        FromUserName = fromUserName;
    }

    public String getToUserID() {
        return ToUserID;
    }

    public void setToUserID(String toUserID) {
        ToUserID = toUserID;
    }
}

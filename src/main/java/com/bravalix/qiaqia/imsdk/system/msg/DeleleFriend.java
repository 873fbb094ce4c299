/*
 * Holds the fields of a socket system message about one user removing another from their friends,
 * plus the type and GUID from SocketSystemMsg; every value is an unchecked String.
 */
package com.bravalix.qiaqia.imsdk.system.msg;

public class DeleleFriend extends SocketSystemMsg {

    /**
     * DeleteEnt = 被删除的同事所属的企业code
     */
    private String DeleteEnt;
    /**
     * FriendID = 被删除者的恰聊号
     */
    private String FriendID;
    /**
     * FromUserID = 删除者恰聊号
     */
    private String FromUserID;
    /**
     * GroupID = 删除者所属的组织
     */
    private String GroupID;
    /**
     * ToUserID = 被删除者的恰聊号
     */
    private String ToUserID;

    public String getDeleteEnt() {
        return DeleteEnt;
    }

    public void setDeleteEnt(String deleteEnt) {
        DeleteEnt = deleteEnt;
    }

    /**
     * FriendID and ToUserID are separate fields even though both name the removed user; setting
     * one leaves the other as it was.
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

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public String getToUserID() {
        return ToUserID;
    }

    public void setToUserID(String toUserID) {
        ToUserID = toUserID;
    }
}

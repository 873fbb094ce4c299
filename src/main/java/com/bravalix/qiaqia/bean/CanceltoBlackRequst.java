/*
 * Request body carrying a target group code and a friend's user id as ints; both are 0 until their
 * setters are called.
 */
package com.bravalix.qiaqia.bean;

public class CanceltoBlackRequst {

    private int ToGroupCode;
    private int FriendUserID;


    public int getToGroupCode() {
        return ToGroupCode;
    }

    public void setToGroupCode(int toGroupCode) {
        ToGroupCode = toGroupCode;
    }

    public int getFriendUserID() {
        return FriendUserID;
    }

    public void setFriendUserID(int friendUserID) {
        FriendUserID = friendUserID;
    }
}

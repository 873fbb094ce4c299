/*
 * Carries the target user ID and an IsEntFriend int flag for a friend request, with plain getters
 * and setters and only the implicit no-argument constructor.
 */
package com.bravalix.qiaqia.bean;

public class AddfriendRequestInfo {

    private int IsEntFriend;
    private int ToUserID;

    public int getToUserID() {
        return ToUserID;
    }

    public void setToUserID(int ToUserID) {
        this.ToUserID = ToUserID;
    }

    public int getIsEntFriend() {
        return IsEntFriend;
    }

    public void setIsEntFriend(int IsEntFriend) {
        this.IsEntFriend = IsEntFriend;
    }


}

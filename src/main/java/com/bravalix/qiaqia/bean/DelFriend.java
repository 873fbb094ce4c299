/*
 * Carries the user id of the friend to remove. The id is set in the constructor and can be changed
 * through its setter.
 */
package com.bravalix.qiaqia.bean;

public class DelFriend {

    /**
     * FriendUserID : 0
     */

    private int FriendUserID;

    public DelFriend(int FriendUserID) {
        this.FriendUserID = FriendUserID;
    }

    public int getFriendUserID() {
        return FriendUserID;
    }

    public void setFriendUserID(int FriendUserID) {
        this.FriendUserID = FriendUserID;
    }
}

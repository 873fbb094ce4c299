/*
 * Wraps a single integer user ID in an object, set through the constructor or the setter.
 */
package com.bravalix.qiaqia.imsdk.friend.model;

public class WarpUserId {
    private int UserID; //用户ID

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public WarpUserId(int userID) {
        UserID = userID;
    }
}

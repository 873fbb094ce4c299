/*
 * Carries one user id, which reads 0 until setUserID is called.
 */
package com.bravalix.qiaqia.bean;

public class CustomPushInfo {
    private int UserID;

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }
}

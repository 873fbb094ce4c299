/*
 * Holds an enabled flag stored as an int, together with a user id. Nothing here limits the flag to
 * particular values.
 */
package com.bravalix.qiaqia.bean;

public class DisturbInfo {

    /**
     * IsEnabled : 0
     * UserID : 0
     */

    private int IsEnabled;
    private int UserID;

    public DisturbInfo(int IsEnabled, int UserID) {
        this.IsEnabled = IsEnabled;
        this.UserID = UserID;
    }

    /**
     * No-argument constructor leaves both values at 0.
     */
    public DisturbInfo(){}
    public int getIsEnabled() {
        return IsEnabled;
    }

    public void setIsEnabled(int IsEnabled) {
        this.IsEnabled = IsEnabled;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }
}

/*
 * Carries a target user id and the memo name to set for that user. Both are set in the constructor
 * and stored without checks.
 */
package com.bravalix.qiaqia.bean;

public class EditMark {

    /**
     * ToUserID : 0
     * MemoName : String
     */

    private int ToUserID;
    private String MemoName;

    public EditMark(int ToUserID, String MemoName) {
        this.ToUserID = ToUserID;
        this.MemoName = MemoName;
    }

    public int getToUserID() {
        return ToUserID;
    }

    public void setToUserID(int ToUserID) {
        this.ToUserID = ToUserID;
    }

    public String getMemoName() {
        return MemoName;
    }

    public void setMemoName(String MemoName) {
        this.MemoName = MemoName;
    }
}

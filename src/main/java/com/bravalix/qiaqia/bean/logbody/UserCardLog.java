/*
 * Mutable bean for one user-card log entry. It carries UserID, FromUserID, a keyword and three
 * product fields: PPackage, pModel and PProductor. Each field has a plain getter and setter,
 * except Source, which is final at 4.
 */
package com.bravalix.qiaqia.bean.logbody;

public class UserCardLog {
    private String UserID;
    private String PPackage;
    /**
     * Lower-case unlike the other product fields, but exposed as getPModel and setPModel, so the
     * accessor names do not match the field name.
     */
    private String pModel;
    private String PProductor;
    private String FromUserID;
    private String keyword;
    private final int Source=4;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getPPackage() {
        return PPackage;
    }

    public void setPPackage(String PPackage) {
        this.PPackage = PPackage;
    }

    public String getPModel() {
        return pModel;
    }

    public void setPModel(String PModel) {
        this.pModel = PModel;
    }

    public String getPProductor() {
        return PProductor;
    }

    public void setPProductor(String PProductor) {
        this.PProductor = PProductor;
    }

    public String getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(String fromUserID) {
        FromUserID = fromUserID;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getSource() {
        return Source;
    }
}

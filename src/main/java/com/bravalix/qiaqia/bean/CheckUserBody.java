/*
 * Holds a user's header image, whether a service is open for them, and their user id. toString
 * prints all three.
 */
package com.bravalix.qiaqia.bean;

public class CheckUserBody {


    /**
     * HeaderImg :
     * IsOpenService : true
     */

    private String HeaderImg;
    /**
     * The getter for this field is isIsOpenService, because its name keeps the field's own "Is"
     * prefix.
     */
    private boolean IsOpenService;
    private int UserID;

    public String getHeaderImg() {
        return HeaderImg;
    }

    public void setHeaderImg(String HeaderImg) {
        this.HeaderImg = HeaderImg;
    }

    public boolean isIsOpenService() {
        return IsOpenService;
    }

    public void setIsOpenService(boolean IsOpenService) {
        this.IsOpenService = IsOpenService;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    /**
     * Prints the fields in declaration order, with HeaderImg in quotes; a null HeaderImg prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "CheckUserBody{" +
                "HeaderImg='" + HeaderImg + '\'' +
                ", IsOpenService=" + IsOpenService +
                ", UserID=" + UserID +
                '}';
    }
}

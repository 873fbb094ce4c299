/*
 * Carries the profile fields to update for one user. Only the user id is required at construction,
 * and every other field stays null until its setter is called. Unlike CompanyInfo, the city and
 * province ids here are strings, so a caller holding int ids must convert them before setting
 * them.
 */
package com.bravalix.qiaqia.bean;

public class EditUser {


    /**
     * Nickname : 哈哈
     * LinkMan : 哈哈甲方
     * Phone :
     * Introduction :
     * Address :
     * Area :
     * CityID :
     * ProvinceID :
     */

    private String Nickname;
    private String LinkMan;
    private String Phone;
    private String Introduction;
    private String Address;
    private String Area;
    /**
     * Typed as String, so an unset id is null rather than 0.
     */
    private String CityID;
    private String ProvinceID;
    private int UserID;

    /**
     * The only constructor, so every instance has a user id from the start.
     */
    public EditUser(int UserID) {
        this.UserID = UserID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String Nickname) {
        this.Nickname = Nickname;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public void setLinkMan(String LinkMan) {
        this.LinkMan = LinkMan;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String CityID) {
        this.CityID = CityID;
    }

    public String getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(String ProvinceID) {
        this.ProvinceID = ProvinceID;
    }
}

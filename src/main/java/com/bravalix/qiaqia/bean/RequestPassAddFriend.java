/*
 * Holds the profile of the user whose friend request is being accepted: IDs, names, head image and
 * sign text, company data, and a set of int and boolean flags. It has no explicit constructor, so
 * an instance starts with every int at 0, both booleans false and every String null. It is then
 * filled field by field through the setters. Nothing is checked or derived: each setter stores its
 * value as given and each getter returns it.
 */
package com.bravalix.qiaqia.bean;

/**
 * 通过加好友的申请请求参数
 */

public class RequestPassAddFriend {
    /**
     * UserID is an int while UserGUID, further down, is a String; the two are set independently
     * and the class never checks that they refer to the same user.
     */
    private int UserID;
    private String UserName;
    private String NickName;
    private int UserStatus;
    private String PersonHeadImg;
    private String CompanyName;
    private String PersonalSign;
    private int Honesty;
    private int IsCompany;
    private int IsEntFriend;
    private int GroupCode;
    private int Flag;
    private int ParentID;
    private int IsSub;

    private int IsEscrow;
    private int TradeID;
    private int IsISCP;
    /**
     * Held as a String, not a number, so any arithmetic on it needs parsing first.
     */
    private String MemberYears;
    private String UserGUID;
    private boolean IsFirent;
    private boolean IsBlack;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public int getFlag() {
        return Flag;
    }

    public void setFlag(int flag) {
        Flag = flag;
    }

    public int getGroupCode() {
        return GroupCode;
    }

    public void setGroupCode(int groupCode) {
        GroupCode = groupCode;
    }

    public int getHonesty() {
        return Honesty;
    }

    public void setHonesty(int honesty) {
        Honesty = honesty;
    }

    /**
     * Boolean accessors are named "is" plus the field name, giving isIsBlack and setIsBlack. Under
     * JavaBeans naming this pair forms a property called isBlack, not black.
     */
    public boolean isIsBlack() {
        return IsBlack;
    }

    public void setIsBlack(boolean isBlack) {
        IsBlack = isBlack;
    }

    public int getIsCompany() {
        return IsCompany;
    }

    public void setIsCompany(int isCompany) {
        IsCompany = isCompany;
    }

    public int getIsEntFriend() {
        return IsEntFriend;
    }

    public void setIsEntFriend(int isEntFriend) {
        IsEntFriend = isEntFriend;
    }

    public int getIsEscrow() {
        return IsEscrow;
    }

    public void setIsEscrow(int isEscrow) {
        IsEscrow = isEscrow;
    }

    /**
     * Follows the same pattern as isIsBlack: isIsFirent and setIsFirent form a property named
     * isFirent, spelled as the field is.
     */
    public boolean isIsFirent() {
        return IsFirent;
    }

    public void setIsFirent(boolean isFirent) {
        IsFirent = isFirent;
    }

    public int getIsISCP() {
        return IsISCP;
    }

    public void setIsISCP(int isISCP) {
        IsISCP = isISCP;
    }

    public int getIsSub() {
        return IsSub;
    }

    public void setIsSub(int isSub) {
        IsSub = isSub;
    }

    public String getMemberYears() {
        return MemberYears;
    }

    public void setMemberYears(String memberYears) {
        MemberYears = memberYears;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public String getPersonHeadImg() {
        return PersonHeadImg;
    }

    public void setPersonHeadImg(String personHeadImg) {
        PersonHeadImg = personHeadImg;
    }

    public String getPersonalSign() {
        return PersonalSign;
    }

    public void setPersonalSign(String personalSign) {
        PersonalSign = personalSign;
    }

    public int getTradeID() {
        return TradeID;
    }

    public void setTradeID(int tradeID) {
        TradeID = tradeID;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String userGUID) {
        UserGUID = userGUID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getUserStatus() {
        return UserStatus;
    }

    public void setUserStatus(int userStatus) {
        UserStatus = userStatus;
    }
}

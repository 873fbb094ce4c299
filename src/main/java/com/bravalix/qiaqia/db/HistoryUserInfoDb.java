/*
 * Holds one account record as a DBFlow model whose plain fields, getters and setters are read and
 * written by HistoryUserInfoDb_Table when the row is saved, updated or loaded. Id is the row key
 * the database assigns on insert, while UserID is a separate column that the table keeps unique.
 * isExistsRelustId looks up a stored row by this object's UserID, so a caller can learn which row,
 * if any, already holds that account.
 */
package com.bravalix.qiaqia.db;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class HistoryUserInfoDb extends BaseModel {
    private String HeaderImg;
    private String NickName;
    private String PassWord;
    private int UserID;
    private String UserName;


    /**
     * Row key; it stays 0 until an insert writes the assigned key back, and the table adapter
     * treats 0 or less as a model that was never stored.
     */
    private long Id;
    private String RndStr;
    private String SessionID;
    private String ParentID;
    /**
     * Msg and Status have no column in the table adapter, so they exist in memory only and come
     * back as null and 0 after a save and reload.
     */
    private String Msg;
    private int Status;
    private long LastLoginTime;

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    private String MobilePhone;


    public long getLastLoginTime() {
        return LastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        LastLoginTime = lastLoginTime;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    /**
     * Stored as integer 1 or 0; when the column is NULL or absent it is read back as false.
     */
    private boolean IsDelete;

    private String PayPassWord;
    private int FirstOpenQuickPrice;
    private boolean QuickPriceOpneState;
    private boolean BiddingOpen;

    public boolean isBiddingOpen() {
        return BiddingOpen;
    }

    public void setBiddingOpen(boolean biddingOpen) {
        BiddingOpen = biddingOpen;
    }

    public int getFirstOpenQuickPrice() {
        return FirstOpenQuickPrice;
    }

    public void setFirstOpenQuickPrice(int firstOpenQuickPrice) {
        FirstOpenQuickPrice = firstOpenQuickPrice;
    }

    public boolean isQuickPriceOpneState() {
        return QuickPriceOpneState;
    }

    public void setQuickPriceOpneState(boolean quickPriceOpneState) {
        QuickPriceOpneState = quickPriceOpneState;
    }

    public String getPayPassWord() {
        return PayPassWord;
    }

    public void setPayPassWord(String payPassWord) {
        PayPassWord = payPassWord;
    }

    public String getSessionID() {
        return SessionID;
    }

    public void setSessionID(String sessionID) {
        SessionID = sessionID;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getHeaderImg() {
        return HeaderImg;
    }

    public void setHeaderImg(String headerImg) {
        HeaderImg = headerImg;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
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

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getRndStr() {
        return RndStr;
    }

    public void setRndStr(String rndStr) {
        RndStr = rndStr;
    }

    public boolean isDelete() {
        return IsDelete;
    }

    public void setDelete(boolean delete) {
        IsDelete = delete;
    }

    public int getIsFee() {
        return IsFee;
    }

    public void setIsFee(int isFee) {
        IsFee = isFee;
    }

    /**
     * IsFee and IsBiding are public fields with no column in the table adapter, so their values
     * are not saved; toString also leaves IsFee out.
     */
    public int IsFee;
    public boolean IsBiding;
    private String Ticket;

    public String getTicket() {
        return Ticket;
    }

    public void setTicket(String ticket) {
        Ticket = ticket;
    }

    @Override
    public String toString() {
        return "HistoryUserInfoDb{" +
                "HeaderImg='" + HeaderImg + '\'' +
                ", NickName='" + NickName + '\'' +
                ", UserID=" + UserID +
                ", UserName='" + UserName + '\'' +
                ", PassWord='" + PassWord + '\'' +
                ", RndStr='" + RndStr + '\'' +
                ", SessionID='" + SessionID + '\'' +
                ", ParentID='" + ParentID + '\'' +
                ", Id=" + Id +
                ", IsDelete=" + IsDelete +
                ", PayPassWord='" + PayPassWord + '\'' +
                ", FirstOpenQuickPrice=" + FirstOpenQuickPrice +
                ", QuickPriceOpneState=" + QuickPriceOpneState +
                ", BiddingOpen=" + BiddingOpen +
                ", IsBiding=" + IsBiding +
                ", Ticket='" + Ticket + '\'' +
                ", MobilePhone='" + MobilePhone + '\'' +
                ", Msg='" + Msg + '\'' +
                ", Status=" + Status +
                ", LastLoginTime=" + LastLoginTime +
                '}';
    }

    /**
     * 判断数据是否存在，存在就返回ID
     */
    public long isExistsRelustId(){
        // UserID is declared UNIQUE in the table's creation query, so at most one row can match,
        // and querySingle returns that row or null.
        HistoryUserInfoDb find = SQLite.select().from(HistoryUserInfoDb.class).where(HistoryUserInfoDb_Table.UserID.eq(UserID)).querySingle();
        if (find!=null){
            return find.getId();
        }
        // 0 signals no match, and the adapter's exists check also treats Id 0 as not stored.
        // Example: if a row with UserID 42 was stored under Id 3, a model whose UserID is 42 gets
        // 3 here; setting that 3 as this model's Id makes exists and getPrimaryConditionClause
        // match the stored row.
        return 0L;
    }
}

/*
 * Message object built from a HistoryUserInfoDb record, copying its RndStr, user name, session id
 * and user id, and adding a client type and ClientConfig.VERSION. It implements ISendMessage and
 * SerializeJson, and cmd tags every instance with the same fixed code.
 */
package com.bravalix.qiaqia.imsdk.auth.model;

import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.imsdk.config.ClientConfig;
import com.bravalix.qiaqia.imsdk.netty.ISendMessage;
import com.bravalix.qiaqia.imsdk.netty.SerializeJson;

public class TCPLogin implements ISendMessage,SerializeJson {


    private String RndStr;
    private String UserName;
    private String ClientType;
    private String VersionStr;
    private String SessionID;
    private int UserID;


    /**
     * mUser must not be null; its values are copied once, so later changes to the record do not
     * reach this object.
     */
    public TCPLogin(HistoryUserInfoDb mUser) {
        this.RndStr = mUser.getRndStr();
        this.UserName = mUser.getUserName();
        // ClientType is the literal Android here, not ClientConfig.ClientType as used in PostUser.
        this.ClientType="Android";
        this.VersionStr = ClientConfig.VERSION;

        this.SessionID = mUser.getSessionID();
        this.UserID= mUser.getUserID();
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getRndStr() {
        return RndStr;
    }

    public void setRndStr(String RndStr) {
        this.RndStr = RndStr;
    }



    public String getVersionStr() {
        return VersionStr;
    }

    public void setVersionStr(String VersionStr) {
        this.VersionStr = VersionStr;
    }



    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }


    public String getSessionID() {
        return SessionID;
    }

    public void setSessionID(String SessionID) {
        this.SessionID = SessionID;
    }


    public String getClientType() {
        return ClientType;
    }

    public void setClientType(String ClientType) {
        this.ClientType = ClientType;
    }

    @Override
    public int cmd() {
        return 101010;
    }
}

/*
 * Holds the session id and user id for a heartbeat. As an ISendMessage it can be passed to
 * IMClient.writeAndFlush, and cmd returns the fixed tag 106010.
 */
package com.bravalix.qiaqia.imsdk.msg.model;

import com.bravalix.qiaqia.imsdk.netty.ISendMessage;
import com.bravalix.qiaqia.imsdk.netty.SerializeJson;

public class HeartBeat implements ISendMessage, SerializeJson {

    private String APISessionID;
    private int UserID;

    public HeartBeat(String APISessionID, int UserID) {
        this.APISessionID = APISessionID;
        this.UserID = UserID;
    }

    public String getAPISessionID() {
        return APISessionID;
    }

    public void setAPISessionID(String APISessionID) {
        this.APISessionID = APISessionID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    @Override
    public String toString() {
        return "HeartBeat{" +
                "APISessionID='" + APISessionID + '\'' +
                ", UserID=" + UserID +
                '}';
    }

    @Override
    public int cmd() {
        // This tag is fixed for heartbeats and lies apart from the 1030xx and 1037xx tags that the
        // chat wrappers return.
        return 106010;
    }

}

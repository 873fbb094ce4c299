/*
 * Holds a withdraw result read from the server: receiver id, table key, withdraw guid, a Msgdis
 * string, message text and a status code. It follows the same field-only Jackson mapping as
 * ServerReceiveReslust.
 */
package com.bravalix.qiaqia.imsdk.msg.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * Keys are the field names exactly as written, including the mixed-case Msgdis, because getters
 * and setters are hidden from Jackson.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ServerReceiveWithdrawReslust {
    /**
     * ToUserID is a String here, while ServerReceiveReslust keeps ToUserID as an int.
     */
    private String ToUserID;
    private String TableKey;
    private String WithdrawGuid;
    private String Msgdis;

    private String Msg;
    /**
     * Status is 0 when the JSON has no Status key.
     */
    private int Status;

    public String getToUserID() {
        return ToUserID;
    }

    public void setToUserID(String toUserID) {
        ToUserID = toUserID;
    }

    public String getTableKey() {
        return TableKey;
    }

    public void setTableKey(String tableKey) {
        TableKey = tableKey;
    }

    public String getWithdrawGuid() {
        return WithdrawGuid;
    }

    public void setWithdrawGuid(String withdrawGuid) {
        WithdrawGuid = withdrawGuid;
    }

    public String getMsgdis() {
        return Msgdis;
    }

    public void setMsgdis(String msgdis) {
        Msgdis = msgdis;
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

    @Override
    public String toString() {
        return "ServerReceiveWithdrawReslust{" +
                "ToUserID='" + ToUserID + '\'' +
                ", TableKey='" + TableKey + '\'' +
                ", WithdrawGuid='" + WithdrawGuid + '\'' +
                ", Msgdis='" + Msgdis + '\'' +
                ", Msg='" + Msg + '\'' +
                ", Status=" + Status +
                '}';
    }
}

/*
 * Holds one message record read from the server: sender and receiver ids, text, status, table key,
 * two time values, the push flag, the withdraw guid and the message type. The accessors only read
 * and write the fields, and Jackson fills the fields directly.
 */
package com.bravalix.qiaqia.imsdk.msg.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * Jackson maps the fields themselves and ignores the accessors. JSON keys therefore match the
 * capitalized field names exactly, such as FromUserID rather than the fromUserID a getter would
 * give, so renaming a field changes the key read from the wire.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ServerReceiveReslust {
    private int FromUserID;
    private long MsgTime;
    private boolean IsPush;
    private String Msg;
    private int Status;
    private String TableKey;
    private long Time;
    private int ToUserID;

    /**
     * This stays null, and the int, long and boolean fields keep 0 or false, when the JSON has no
     * such key.
     */
    private String WithdrawGuid;
    private String MsgType;

    public int getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(int fromUserID) {
        FromUserID = fromUserID;
    }

    public String getMsgType() {
        return MsgType;
    }

    public void setMsgType(String msgType) {
        MsgType = msgType;
    }

    public long getMsgTime() {
        return MsgTime;
    }

    public void setMsgTime(long msgTime) {
        MsgTime = msgTime;
    }

    /**
     * The getter reads as isIsPush, but under the annotation above its name has no effect on the
     * JSON key.
     */
    public boolean isIsPush() {
        return IsPush;
    }

    public void setIsPush(boolean push) {
        IsPush = push;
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

    public String getTableKey() {
        return TableKey;
    }

    public void setTableKey(String tableKey) {
        TableKey = tableKey;
    }

    public long getTime() {
        return Time;
    }

    public void setTime(long time) {
        Time = time;
    }

    public int getToUserID() {
        return ToUserID;
    }

    public void setToUserID(int toUserID) {
        ToUserID = toUserID;
    }

    public String getWithdrawGuid() {
        return WithdrawGuid;
    }

    public void setWithdrawGuid(String withdrawGuid) {
        WithdrawGuid = withdrawGuid;
    }

    @Override
    public String toString() {
        // The string leaves out FromUserID, MsgTime and MsgType, so logged objects do not show
        // them.
        return "ServerReceiveReslust{" +
                "IsPush=" + IsPush +
                ", Msg='" + Msg + '\'' +
                ", Status=" + Status +
                ", TableKey='" + TableKey + '\'' +
                ", Time=" + Time +
                ", ToUserID=" + ToUserID +
                ", WithdrawGuid=" + WithdrawGuid +
                '}';
    }
}

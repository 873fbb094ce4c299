/*
 * Holds a Status code and a Msg text with plain accessors; toString prints both inside a
 * MsgBody{...} wrapper and quotes Msg.
 */
package com.bravalix.qiaqia.imsdk.auth.model;

public class VerifyInfo {



    private int Status;
    private String Msg;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    @Override
    public String toString() {
        return "MsgBody{" +
                "Status=" + Status +
                ", Msg='" + Msg + '\'' +
                '}';
    }
}

/*
 * Holds a response made of a string payload, a message and an integer status code. Its accessors
 * store and return each one unchanged, and nothing here interprets the status value.
 */
package com.bravalix.qiaqia.bean;

public class PayOrderRelust {

    /**
     * Data : string
     * Msg : OK
     * Status : 0
     */

    private String Data;
    private String Msg;
    private int Status;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}

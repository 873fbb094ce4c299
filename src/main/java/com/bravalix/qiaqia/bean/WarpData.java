package com.bravalix.qiaqia.bean;

/**
 * The server's common reply envelope {Status, Msg, Data}; Status 0 means success. Extra is not
 * sent by the server: HttpPost sets it to 1 when a job search found results of its own.
 */
public class WarpData<T> {

    private int Status;
    private String Msg;
    private T Data;
    private int Extra;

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

    public T getData() {
        return Data;
    }

    public void setData(T Data) {
        this.Data = Data;
    }

    public int getExtra() {
        return Extra;
    }

    public void setExtra(int Extra) {
        this.Extra = Extra;
    }
}

/*
 * Holds a response made of a success flag, a status code and a message; the single constructor
 * sets all three together.
 */
package com.bravalix.qiaqia.bean;

public class DeleteGroupDataBean {

    /**
     * Data : true
     * Status : 1
     * Msg :
     */

    boolean Data;
    /**
     * Status : 1
     * Msg : 请求数据
     */

    private int Status;
    private String Msg;

    public DeleteGroupDataBean(boolean data, int status, String msg) {
        Data = data;
        Status = status;
        Msg = msg;
    }

    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
        this.Data = Data;
    }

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
        // Builds one line of text with all three fields and the message in single quotes, for
        // example DeleteGroupDataBean{Data=true, Status=1, Msg='ok'}.
        return "DeleteGroupDataBean{" +
                "Data=" + Data +
                ", Status=" + Status +
                ", Msg='" + Msg + '\'' +
                '}';
    }
}

/*
 * Generic holder pairing a payload of the caller's chosen type with a status code and a message,
 * all set by the constructor.
 */
package com.bravalix.qiaqia.bean;

public class ModifyGroupData<ModifyGroupDataBean> {

    private ModifyGroupDataBean Data;
    private int Status;
    private String Msg;

    public ModifyGroupData(ModifyGroupDataBean data, int status, String msg) {
        Data = data;
        Status = status;
        Msg = msg;
    }

    public ModifyGroupDataBean getData() {
        return Data;
    }

    public void setData(ModifyGroupDataBean data) {
        Data = data;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    @Override
    public String toString() {
        // Prints Data through its own toString, Status as a number and Msg in single quotes, so a
        // null Msg shows as 'null'.
        return "AddGroupData{" +
                "Data=" + Data +
                ", Status=" + Status +
                ", Msg='" + Msg + '\'' +
                '}';
    }
}

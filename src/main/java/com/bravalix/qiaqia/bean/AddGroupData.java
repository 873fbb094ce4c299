/*
 * Wraps a reply made of a status code, a message and one data value, all set through the
 * three-argument constructor or the setters.
 */
package com.bravalix.qiaqia.bean;

/**
 * AddGroupDataBean here is a type parameter, not the bean class of that name, so Data holds
 * whatever type the caller supplies.
 */
public class AddGroupData<AddGroupDataBean> {
    private AddGroupDataBean Data;
    private int Status;

    public AddGroupDataBean getData() {
        return Data;
    }

    public void setData(AddGroupDataBean data) {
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

    private String Msg;

    public AddGroupData(AddGroupDataBean data, int status, String msg) {
        Data = data;
        Status = status;
        Msg = msg;
    }


    @Override
    public String toString() {
        return "AddGroupData{" +
                "Data=" + Data +
                ", Status=" + Status +
                ", Msg='" + Msg + '\'' +
                '}';
    }
}

/*
 * Wraps a keyword reply made of a status code, a message and one data value, set through the
 * three-argument constructor or the setters.
 */
package com.bravalix.qiaqia.bean;

/**
 * AddKeywordsDataBean here is a type parameter that hides the bean class of that name, so Data
 * takes whatever type the caller chooses.
 */
public class AddKeywordsData<AddKeywordsDataBean> {
    private AddKeywordsDataBean Data;
    private int Status;

    public AddKeywordsDataBean getData() {
        return Data;
    }

    public void setData(AddKeywordsDataBean data) {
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

    public AddKeywordsData(AddKeywordsDataBean data, int status, String msg) {
        Data = data;
        Status = status;
        Msg = msg;
    }


    @Override
    public String toString() {
        return "AddKeywordsData{" +
                "Data=" + Data +
                ", Status=" + Status +
                ", Msg='" + Msg + '\'' +
                '}';
    }
}

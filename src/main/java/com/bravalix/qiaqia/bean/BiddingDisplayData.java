/*
 * Generic response envelope that pairs a payload with an int status and a message string, and
 * prints all three in toString.
 */
package com.bravalix.qiaqia.bean;

/**
 * The type parameter named BiddingDisplayDataModel is a type variable, not the class of that name.
 * Inside this file it hides that class, so Data can hold any type the caller picks.
 */
public class BiddingDisplayData<BiddingDisplayDataModel> {

    private BiddingDisplayDataModel Data;
    private int Status;
    private String Msg;

    public BiddingDisplayData(BiddingDisplayDataModel data, int status, String msg) {
        Data = data;
        Status = status;
        Msg = msg;
    }

    public BiddingDisplayDataModel getData( ) {
        return Data;
    }

    public void setData(BiddingDisplayDataModel data) {
        Data = data;
    }

    public int getStatus( ) {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getMsg( ) {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * Relies on the payload's own toString for the Data part, and prints "null" when there is no
     * payload.
     */
    @Override
    public String toString( ) {
        return "BiddingDisplayData{" +
                "Data=" + Data +
                ", Status=" + Status +
                ", Msg='" + Msg + '\'' +
                '}';
    }
}

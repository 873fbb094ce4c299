/*
 * Holds the result of a socket login: a time string, an integer status and a message.
 */
package com.bravalix.qiaqia.imsdk.user;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * Jackson maps the private fields directly by name and ignores the getters and setters, so
 * renaming a field changes the JSON key.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SocketLoginRelust {

    private String Time;
    private int Status;
    private String Msg;

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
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
}

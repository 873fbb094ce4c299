/*
 * Generic holder pairing a list of items of type T with an int status, both set by the
 * constructor.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

public class KeywordsGroupData<T> {

    private List<T> Data;
    private int Status;

    public KeywordsGroupData(List<T> data, int status) {
        Data = data;
        Status = status;
    }

    public List<T> getData() {
        return Data;
    }

    public void setData(List<T> data) {
        Data = data;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    @Override
    public String toString() {
        // Prints Data through List.toString, which calls each element's own toString; a list of
        // KeywordsGroupDataBean items shows each GroupID and GroupName.
        return "KeywordsGroupData{" +
                "Data=" + Data +
                ", Status=" + Status +
                '}';
    }
}

/*
 * Holds a generic list of items together with a status code. The only constructor sets both at
 * once, and the setters change them one at a time.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

public class AdaptableGroupData<T> {
    /**
     * Stored as passed, with no copy and no null check.
     */
    private List<T> Data;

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

    private int Status;

    public AdaptableGroupData(List<T> data, int status) {
        Data = data;
        Status = status;
    }

    @Override
    public String toString() {
        return "KeywordsGroupData{" +
                "Data=" + Data +
                ", Status=" + Status +
                '}';
    }
}

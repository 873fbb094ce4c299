package com.bravalix.qiaqia.adapter;

/**
 * Time row between chat messages, shown by ChatTimeViewBinder as given.
 */
public class ChatTime {
    private String timeStr;

    public ChatTime(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getTimeStr() {
        return timeStr;
    }
}

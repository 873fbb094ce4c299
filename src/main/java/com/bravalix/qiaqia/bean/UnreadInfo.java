package com.bravalix.qiaqia.bean;

/**
 * Reply of SupplyBuy/GetUnread: how many posts are new since the asked time, and the server time
 * to ask with next.
 */
public class UnreadInfo {
    private int RecordingCount;
    private long Time;

    public int getRecordingCount() {
        return RecordingCount;
    }

    public long getTime() {
        return Time;
    }
}

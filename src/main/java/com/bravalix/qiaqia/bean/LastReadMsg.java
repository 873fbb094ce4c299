/*
 * Records a last-read time for a user ID, mapped to short JSON keys by Gson.
 */
package com.bravalix.qiaqia.bean;

import com.google.gson.annotations.SerializedName;

public class LastReadMsg {
    /**
     * Gson reads and writes this field under the key U, so renaming the Java field leaves the JSON
     * unchanged.
     */
    @SerializedName("U")
    private int fUserId;
    /**
     * Stored under the key L as a long.
     */
    @SerializedName("L")
    private long lastTime;

    public int getfUserId() {
        return fUserId;
    }

    public void setfUserId(int fUserId) {
        this.fUserId = fUserId;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}

package com.bravalix.qiaqia.bean;

import com.bravalix.qiaqia.imsdk.netty.SerializeJson;

/**
 * Read receipt of one conversation: FromUserID has read what ToUserID sent up to LastTime (ms).
 * Sent inside SendAlreadyReadWarp (103040) and received as 303040.
 */
public class SendAlreadyRead implements SerializeJson {
    private int FromUserID;
    private int ToUserID;
    private long LastTime;

    public SendAlreadyRead() {
    }

    public SendAlreadyRead(int fromUserID, int toUserID, long lastTime) {
        FromUserID = fromUserID;
        ToUserID = toUserID;
        LastTime = lastTime;
    }

    public int getFromUserID() {
        return FromUserID;
    }

    public int getToUserID() {
        return ToUserID;
    }

    public long getLastTime() {
        return LastTime;
    }
}

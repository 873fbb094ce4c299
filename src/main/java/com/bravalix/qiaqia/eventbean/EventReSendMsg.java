package com.bravalix.qiaqia.eventbean;

import com.bravalix.qiaqia.db.SendTextImageDb;

/**
 * A failed message the user asked to send again.
 */
public class EventReSendMsg {
    private SendTextImageDb sendTextImageDb;

    public EventReSendMsg(SendTextImageDb sendTextImageDb) {
        this.sendTextImageDb = sendTextImageDb;
    }

    public SendTextImageDb getSendTextImageDb() {
        return sendTextImageDb;
    }
}

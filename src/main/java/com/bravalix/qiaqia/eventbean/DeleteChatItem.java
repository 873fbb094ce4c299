package com.bravalix.qiaqia.eventbean;

import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.bravalix.qiaqia.db.SendTextImageDb;

/**
 * A chat message (sent or received row) that is being deleted and must leave the chat list.
 */
public class DeleteChatItem {
    private Object message;

    public DeleteChatItem(SendTextImageDb message) {
        this.message = message;
    }

    public DeleteChatItem(RecvTextImageDb message) {
        this.message = message;
    }

    public Object getMessage() {
        return message;
    }
}

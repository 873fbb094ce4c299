package com.bravalix.qiaqia.bean;

/**
 * Posted after the chat history with a friend was cleared.
 */
public class DeleteHistoryMessageInfo {
    private Integer result;

    public DeleteHistoryMessageInfo(Integer result) {
        this.result = result;
    }
}

/*
 * Holds one stored chat message: its text, the key of the table it belongs to, a numeric type, a
 * timestamp and a read flag, all set together by the constructor.
 */
package com.bravalix.qiaqia.bean;

public class HistoryMessage {
    private String content;
    private String tableKey;
    private int msgType;//消息类型
    private long time;
    /**
     * Whether the message has been read; it can still be flipped through setHasReadState after
     * construction.
     */
    private boolean hasReadState;

    /**
     * No no-arg constructor is declared, so every instance must be built with all five values at
     * once.
     */
    public HistoryMessage(String content, String tableKey, int msgType, long time, boolean hasReadState) {
        this.content = content;
        this.tableKey = tableKey;
        this.msgType = msgType;
        this.time = time;
        this.hasReadState = hasReadState;
    }

    public boolean isHasReadState() {
        return hasReadState;
    }

    public void setHasReadState(boolean hasReadState) {
        this.hasReadState = hasReadState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTableKey() {
        return tableKey;
    }

    public void setTableKey(String tableKey) {
        this.tableKey = tableKey;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}

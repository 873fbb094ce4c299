/*
 * Row model for one read-state record: it pairs a user id with a contact id and keeps two read
 * times, one for when the contact last read messages and one for when the user did. Persistence
 * goes through BaseModel and the MsgReadStateDb_Table adapter.
 */
package com.bravalix.qiaqia.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 会话消息已读状态表
 */
public class MsgReadStateDb extends BaseModel {

    /**
     * Nullable primary key. A null id is bound as SQL NULL by the adapter, and update, delete and
     * exists all match on this value alone.
     */
    private Long id;//主键
    private int userId;//用户id
    private int fuserID;//客户id
    private long lastReadTime;
    private long lastReadTimeBySelf;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFuserID() {
        return fuserID;
    }

    public void setFuserID(int fuserID) {
        this.fuserID = fuserID;
    }

    /**
     * 联系人最后阅读消息的时间
     */
    public long getLastReadTime() {
        return lastReadTime;
    }

    /**
     * 设置联系人最后阅读消息的时间
     */
    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    /**
     * 本人已读的时间
     */
    public long getLastReadTimeBySelf() {
        return lastReadTimeBySelf;
    }

    /**
     * 设置本人已读的时间
     */
    public void setLastReadTimeBySelf(long lastReadTimeBySelf) {
        this.lastReadTimeBySelf = lastReadTimeBySelf;
    }
}

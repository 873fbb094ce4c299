/*
 * Row model for one friend-request notification tied to an owner row through fk_id. It holds the
 * requested friend's user id, the request time and three int flags. isExistsRelustId combines this
 * instance's fk_id with a friend id to find the Id of a matching stored row.
 */
package com.bravalix.qiaqia.db;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 添加好友过程的通知
 */
public class NewFriendNotifyDb extends BaseModel {

    /**
     * Auto-increment key. It stays 0 until the row is inserted, and the adapter treats 0 as not
     * yet stored.
     */
    private long Id;
    private Long fk_id;

    private long RequestTime;
    private int FriendUserId;
    private int IsNewFriend;
    private int IsRead;
    private int IsPass;

    public NewFriendNotifyDb(Long fk_id) {
        this.fk_id = fk_id;
    }

    /**
     * Used by the adapter's newInstance when rows are loaded from a cursor.
     */
    public NewFriendNotifyDb() {

    }

    public Long getFk_id() {
        return fk_id;
    }

    public void setFk_id(Long fk_id) {
        this.fk_id = fk_id;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public long getRequestTime() {
        return RequestTime;
    }

    public void setRequestTime(long requestTime) {
        RequestTime = requestTime;
    }

    public int getFriendUserId() {
        return FriendUserId;
    }

    public void setFriendUserId(int friendUserId) {
        FriendUserId = friendUserId;
    }

    public int getIsNewFriend() {
        return IsNewFriend;
    }

    public void setIsNewFriend(int isNewFriend) {
        IsNewFriend = isNewFriend;
    }

    public int getIsRead() {
        return IsRead;
    }

    public void setIsRead(int isRead) {
        IsRead = isRead;
    }

    public int getIsPass() {
        return IsPass;
    }

    public void setIsPass(int isPass) {
        IsPass = isPass;
    }

    /**
     * 通过fk_id 和 FriendUserId判断数据是否存在。
     *
     * @param FriendUserId 要添加的朋友Id
     * @return 返回数据库中的Id，不存在时返回0
     */
    public long isExistsRelustId(int FriendUserId) {
        // Filters on the fk_id set on this instance, not on a parameter, so fk_id must be set
        // first; if several rows match, only one is returned.
        NewFriendNotifyDb newFriendNotifyDb_singleModel = SQLite.select()
                .from(NewFriendNotifyDb.class)
                .where(NewFriendNotifyDb_Table.fk_id.eq(fk_id))
                .and(NewFriendNotifyDb_Table.FriendUserId.eq(FriendUserId))
                .querySingle();
        if (newFriendNotifyDb_singleModel != null) {
            return newFriendNotifyDb_singleModel.Id;
        }
        // 0 can mark not found because the AUTOINCREMENT Id column assigns values from 1 up.
        return 0;
    }
}

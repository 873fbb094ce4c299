/*
 * Pairs a friend record with a new-friend notification record, so the two can be passed around as
 * one value. Each side is stored as given and can be replaced later through its setter; nothing
 * here checks that the two belong together.
 */
package com.bravalix.qiaqia.bean;

import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.db.NewFriendNotifyDb;

/**
 * 自定义一个数据bean，来查询验证好友信息时使用
 */

public class CustomQueryVerifyFriend {
    private FriendDb friend;
    private NewFriendNotifyDb notify;

    public CustomQueryVerifyFriend(FriendDb friend, NewFriendNotifyDb notify) {
        this.friend = friend;
        this.notify = notify;
    }

    public FriendDb getFriend() {
        return friend;
    }

    public void setFriend(FriendDb friend) {
        this.friend = friend;
    }

    public NewFriendNotifyDb getNotify() {
        return notify;
    }

    public void setNotify(NewFriendNotifyDb notify) {
        this.notify = notify;
    }
}

/*
 * Describes one friend's entry in the chat-record search results: the friend, a hit count and a
 * time value, all set in the constructor. The search text itself lives in a static field, so every
 * instance shares one value, set and read through the static accessors.
 */
package com.bravalix.qiaqia.bean;

import com.bravalix.qiaqia.db.FriendDb;

/**
 * 搜索聊天记录
 */

public class SearchChatContentInfo {
    private FriendDb friendDb; //好友,只有好友是唯一性的
    private long count;
    private long timeFlag;
    /**
     * Static, so a call to setSearchContent replaces the value seen through every instance; it is
     * not part of toString.
     */
    private static String searchContent;

    public SearchChatContentInfo(FriendDb friendDb, long count, long timeFlag) {
        this.friendDb = friendDb;
        this.count = count;
        this.timeFlag = timeFlag;
    }

    public long getTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(long timeFlag) {
        this.timeFlag = timeFlag;
    }

    public FriendDb getFriendDb() {
        return friendDb;
    }

    public static String getSearchContent() {
        return searchContent;
    }

    public static void setSearchContent(String searchContent) {
        SearchChatContentInfo.searchContent = searchContent;
    }

    public void setFriendDb(FriendDb friendDb) {
        this.friendDb = friendDb;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    /**
     * Prints only friendDb and count; timeFlag and the shared search text are left out.
     */
    @Override
    public String toString() {
        return "SearchChatContentInfo{" +
                "friendDb=" + friendDb +
                ", count=" + count +
                '}';
    }
}

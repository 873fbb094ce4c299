/*
 * Groups the chat hits for a home-page search: a friend record, a hit count, and the messages. The
 * messages come either as one mixed list of ITimeFace items or as separate sent and received
 * lists. Which form is filled depends on the constructor used, and the lists of the other form
 * stay null. No constructor sets the friend; only setFriendDb does.
 */
package com.bravalix.qiaqia.bean;

import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.db.ITimeFace;
import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.bravalix.qiaqia.db.SendTextImageDb;

import java.util.List;

/**
 * 首页里聊天相关搜索项搜索内容
 */

public class SearchChatContent {
    private FriendDb friendDb;
    /**
     * A long taken as given; the class does not check that it matches the size of any list it
     * holds.
     */
    private long count;
    private List<ITimeFace> messageList;
    private List<SendTextImageDb> sendMessageList;
    private List<RecvTextImageDb> recvMessagList;

    /**
     * Fills the split form with the count plus the sent and received lists, leaving messageList
     * null.
     */
    public SearchChatContent(long count, List<SendTextImageDb> sendMessageList, List<RecvTextImageDb> recvMessagList) {
        this.count = count;
        this.recvMessagList = recvMessagList;
        this.sendMessageList = sendMessageList;
    }

    /**
     * Fills the merged form with the count plus one list of ITimeFace items, leaving the sent and
     * received lists null.
     */
    public SearchChatContent(long count, List<ITimeFace> messageList) {
        this.count = count;
        this.messageList = messageList;
    }

    public List<ITimeFace> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<ITimeFace> messageList) {
        this.messageList = messageList;
    }

    public FriendDb getFriendDb() {
        return friendDb;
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

    public List<RecvTextImageDb> getRecvMessagList() {
        return recvMessagList;
    }

    public void setRecvMessagList(List<RecvTextImageDb> recvMessagList) {
        this.recvMessagList = recvMessagList;
    }

    public List<SendTextImageDb> getSendMessageList() {
        return sendMessageList;
    }

    public void setSendMessageList(List<SendTextImageDb> sendMessageList) {
        this.sendMessageList = sendMessageList;
    }


}

/*
 * Snapshot of one conversation-list row, copied from a FriendDb and its HistoryMsgDb at
 * construction. Later changes to those records do not reach it, and only count and officialEnt can
 * be changed afterwards. compareTo orders rows by last message time, descending, so sorting a list
 * puts the newest conversation first.
 */
package com.bravalix.qiaqia.adapter;

import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.db.HistoryMsgDb;
import com.bravalix.qiaqia.db.MsgType;

/**
 * One row of the conversation list, built from the friend and his HistoryMsgDb. Rows sort by
 * their last message, newest first.
 */
public class HistoryMsgItem implements Comparable<HistoryMsgItem> {
    /**
     * Values of HistoryMsgDb.ReadState for a last message sent by me: not yet read by the peer,
     * or read. Any other value (0) shows no read state.
     */
    public static final int READ_STATE_NO_READ = 1;
    public static final int READ_STATE_READ = 2;

    private int fuserid;
    private String fname;
    private String icoUrl;
    private boolean officialEnt;
    private int disturb;
    private String content;
    private long time;
    private long count;
    private int serverNoReadCount;
    private int msgType;
    private int readState;
    private String withdrawFlag;

    public HistoryMsgItem(FriendDb friend, HistoryMsgDb history) {
        fuserid = friend.getFriendUserID();
        fname = friend.getShowName();
        icoUrl = friend.getCustomHead();
        officialEnt = friend.isOfficialEnt();
        disturb = friend.getDisturb();
        msgType = history.getMsgType();
        // A draft row shows the saved draft text instead of the last unread content. Every other
        // msgType shows getNoReadContent.
        content = msgType == MsgType.USER_DRAFT ? history.getUserDraft() : history.getNoReadContent();
        time = history.getLastTime();
        count = history.getNoReadCount();
        serverNoReadCount = history.getServerNoReadCount();
        readState = history.getReadState();
        withdrawFlag = history.getWithdrawFlag();
    }

    public int getFuserid() {
        return fuserid;
    }

    public String getFname() {
        return fname;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public boolean isOfficialEnt() {
        return officialEnt;
    }

    public void setOfficialEnt(boolean officialEnt) {
        this.officialEnt = officialEnt;
    }

    public int getDisturb() {
        return disturb;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public int getServerNoReadCount() {
        return serverNoReadCount;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getReadState() {
        return readState;
    }

    public String getWithdrawFlag() {
        return withdrawFlag;
    }

    @Override
    public int compareTo(HistoryMsgItem o) {
        // The arguments are swapped against the natural order. With times 200 and 100,
        // Long.compare(100, 200) gives -1 for the item at 200, so that item sorts first.
        // Long.compare also avoids the overflow that subtracting longs could cause.
        return Long.compare(o.time, time);
    }
}

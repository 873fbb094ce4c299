/*
 * Maps one stored conversation-summary row, keyed by fk_id, and reaches its messages in six child
 * tables (received and sent text or image, inquiry and quote messages) that each carry a matching
 * fk_id column. The companion HistoryMsgDb_Table adapter moves the plain fields to and from the
 * database, while the query methods here go to the child tables directly. fk_id must be set before
 * any child query or deleteAllMessage call, because each one filters only by it.
 */
package com.bravalix.qiaqia.db;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class HistoryMsgDb extends BaseModel {
    private String LastTableKey;
    private long LastTime;
    private int NoReadCount;
    private int ServerNoReadCount;
    /**
     * These three fields are package-private, not private, because HistoryMsgDb_Table reads and
     * assigns them directly when binding statements and loading from a cursor; making them private
     * would break that adapter.
     */
    String NoReadContent;
    String UserDraft;
    String WithdrawFlag;
    private int MsgType;
    /**
     * Stored as the integer 1 or 0; a missing or null column loads back as false.
     */
    private boolean IsNoDelete;
    private int ReadState;

    public String getWithdrawFlag() {
        return WithdrawFlag;
    }

    public void setWithdrawFlag(String withdrawFlag) {
        WithdrawFlag = withdrawFlag;
    }

    public int getReadState() {
        return ReadState;
    }

    public void setReadState(int readState) {
        ReadState = readState;
    }

    public String getUserDraft() {
        return UserDraft;
    }

    public void setUserDraft(String userDraft) {
        UserDraft = userDraft;
    }

    public int getServerNoReadCount() {
        return ServerNoReadCount;
    }

    public void setServerNoReadCount(int serverNoReadCount) {
        ServerNoReadCount = serverNoReadCount;
    }

    public boolean isNoDelete() {
        return IsNoDelete;
    }

    public void setNoDelete(boolean noDelete) {
        IsNoDelete = noDelete;
    }

    public int getNoReadCount() {
        return NoReadCount;
    }

    public void setNoReadCount(int noReadCount) {
        NoReadCount = noReadCount;
    }

    public String getNoReadContent() {
        return NoReadContent;
    }

    public void setNoReadContent(String noReadContent) {
        NoReadContent = noReadContent;
    }

    public String getLastTableKey() {
        return LastTableKey;
    }

    public int getMsgType() {
        return MsgType;
    }

    public void setMsgType(int msgType) {
        MsgType = msgType;
    }

    public void setLastTableKey(String lastTableKey) {
        LastTableKey = lastTableKey;
    }

    public long getLastTime() {
        return LastTime;
    }

    public void setLastTime(long lastTime) {
        LastTime = lastTime;
    }

    /**
     * Primary key of this row, and under the table schema a reference to a FriendDb Id, so there
     * is at most one row per friend; every child query below compares its table's fk_id column
     * with this value.
     */
    private Long fk_id;

    /**
     * Queries the table on every call and keeps no cache, so the list shows the table as it is at
     * call time; the other child getters below work the same way on their own tables.
     */
    public List<RecvTextImageDb> getRecvTextMsgs() {
        return SQLite.select().from(RecvTextImageDb.class).where(RecvTextImageDb_Table.fk_id.eq(fk_id)).queryList();
    }

    /**
     * The private delete helpers are reached only through deleteAllMessage.
     */
    private void deleteRecvTextMsgs(){
        SQLite.delete().from(RecvTextImageDb.class).where(RecvTextImageDb_Table.fk_id.eq(fk_id)).execute();
    }

    public List<SendTextImageDb> getSendTextMsgs() {
        return SQLite.select().from(SendTextImageDb.class).where(SendTextImageDb_Table.fk_id.eq(fk_id)).queryList();
    }

    private void deleteSendTextMsgs(){
        SQLite.delete().from(SendTextImageDb.class).where(SendTextImageDb_Table.fk_id.eq(fk_id)).execute();
    }

    public List<SendInquiryDb> getSendInquirys() {
        return SQLite.select().from(SendInquiryDb.class).where(SendInquiryDb_Table.fk_id.eq(fk_id)).queryList();
    }

    private void deleteSendInquirys(){
        SQLite.delete().from(SendInquiryDb.class).where(SendInquiryDb_Table.fk_id.eq(fk_id)).execute();
    }

    public List<RecvInquiryDb> getRecvInquiryDbs() {
        return SQLite.select().from(RecvInquiryDb.class).where(RecvInquiryDb_Table.fk_id.eq(fk_id)).queryList();
    }

    private void deleteRecvInquiryDbs(){
        SQLite.delete().from(RecvInquiryDb.class).where(RecvInquiryDb_Table.fk_id.eq(fk_id)).execute();
    }

    public List<SendQuoteDb> getSendQuoteDbs() {
        return SQLite.select().from(SendQuoteDb.class).where(SendQuoteDb_Table.fk_id.eq(fk_id)).queryList();
    }

    private void deleteSendQuoteDbs(){
        SQLite.delete().from(SendQuoteDb.class).where(SendQuoteDb_Table.fk_id.eq(fk_id)).execute();
    }

    public List<RecvQuoteDb> getRecvQuoteDbs() {
        return SQLite.select().from(RecvQuoteDb.class).where(RecvQuoteDb_Table.fk_id.eq(fk_id)).queryList();
    }

    private void deleteRecvQuoteDbs(){
        SQLite.delete().from(RecvQuoteDb.class).where(RecvQuoteDb_Table.fk_id.eq(fk_id)).execute();
    }

    /**
     * Runs six separate deletes, one per child table, with no transaction around them, so a
     * failure partway leaves the earlier tables already cleared; the HistoryMsgDb row itself stays
     * in place.
     */
    public void deleteAllMessage(){
        deleteRecvInquiryDbs();
        deleteSendInquirys();
        deleteRecvQuoteDbs();
        deleteSendQuoteDbs();
        deleteSendTextMsgs();
        deleteRecvTextMsgs();
    }

    /**
     * The adapter's newInstance uses this constructor and then fills the fields through
     * loadFromCursor.
     */
    public HistoryMsgDb() {
    }

    public HistoryMsgDb(Long fk_id) {
        this.fk_id = fk_id;
    }

    public Long getFk_id() {
        return fk_id;
    }

    public void setFk_id(Long fk_id) {
        this.fk_id = fk_id;
    }
}

/*
 * DBFlow row for one logged-in account, linked to HistoryUserInfoDb through userId. Its Id is the
 * fk_id that FriendDb rows carry, and it is passed to each NewFriendNotifyDb built here. Each
 * friend's Id in turn keys that friend's send and receive text, inquiry and quote tables. The
 * methods use these keys to list friends, count and collect keyword matches in chat history, and
 * read or update friend-request flags. Until the row is saved, Id is 0, so every query looks for
 * rows keyed to 0.
 */
package com.bravalix.qiaqia.db;

import com.blankj.utilcode.util.LogUtils;
import com.bravalix.qiaqia.bean.SearchChatContent;
import com.bravalix.qiaqia.bean.SearchChatContentInfo;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.ForeignKey;
import com.raizlabs.android.dbflow.annotation.ForeignKeyReference;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 每个登录用户账号一个保存聊天记录的表
 */
@Table(database = AppDatabase.class)
public class CustomerDb extends BaseModel {
    /**
     * Assigned on the first save. Every FriendDb query below filters fk_id by this value.
     */
    @PrimaryKey(autoincrement = true) private long Id;
    /**
     * Not saved together with this row, because saveForeignKeyModel is false. The userId column
     * points at HistoryUserInfoDb.UserID.
     */
    @ForeignKey(
            saveForeignKeyModel = false,
            references = {
                    @ForeignKeyReference(
                            columnName = "userId",
                            foreignKeyColumnName = "UserID"
                    )
            }
    ) private HistoryUserInfoDb user;
    /**
     * getUser queries by this value, and selectFriendDbByFuserid copies it into the FriendDb rows
     * it creates.
     */
    @Column private int userId;
    @Column private long LastGetFriendTime = 0;//最后更新好友时间
    @Column private long LastGetCircleTime = 0;//最后更新发现页面的时间

    /**
     * Carries no column annotation. getFriends queries afresh and never fills this field; only
     * reset touches it.
     */
    private List<FriendDb> friends;

    public long getLastGetCircleTime() {
        return LastGetCircleTime;
    }

    public void setLastGetCircleTime(long lastGetCircleTime) {
        LastGetCircleTime = lastGetCircleTime;
    }

    /**
     * The first call fetches the user through getUser. Later calls reuse the cached object without
     * reloading it. Returns null when no HistoryUserInfoDb row matches userId.
     */
    public String getUserNickName() {
        if (user == null) {
            user = getUser();
        }
        return user == null ? null : user.getNickName();
    }

    /**
     * Does nothing when no notice exists for fuserid (isExistsRelustId returns 0). Otherwise it
     * loads the whole row before changing isPass, so the save keeps the other columns.
     */
    public void updateNewFriendNotifyIsPass(int fuserid, int isPass) {
        NewFriendNotifyDb newFriendNotifyDb = new NewFriendNotifyDb(Id);
        long id = newFriendNotifyDb.isExistsRelustId(fuserid);
        if (id != 0) {
            newFriendNotifyDb.setId(id);
            newFriendNotifyDb.load();
            newFriendNotifyDb.setIsPass(isPass);
            newFriendNotifyDb.save();
        }
    }

    /**
     * True only when a notice exists and its isPass is exactly 1. A missing notice, or values such
     * as 0 or 2, give false.
     */
    public boolean selectUserIsPass(int fuserid) {
        boolean b = false;
        NewFriendNotifyDb newFriendNotifyDb = new NewFriendNotifyDb(Id);
        long id = newFriendNotifyDb.isExistsRelustId(fuserid);
        if (id != 0) {
            newFriendNotifyDb.setId(id);
            newFriendNotifyDb.load();
            int isPass = newFriendNotifyDb.getIsPass();
            if (isPass == 1) {
                b = true;
            } else {
                b = false;
            }
        } else {
            b = false;
        }

        return b;
    }


    /**
     * Same lookup, load and save steps as updateNewFriendNotifyIsPass, changing only isNewFriend.
     * It is a no-op when no notice exists.
     */
    public void updateNewFriendNotifyIsNewFriend(int fuserId, int isNewFriend) {
        NewFriendNotifyDb newFriendNotifyDb = new NewFriendNotifyDb(Id);
        long id = newFriendNotifyDb.isExistsRelustId(fuserId);
        if (id != 0) {
            newFriendNotifyDb.setId(id);
            newFriendNotifyDb.load();
            newFriendNotifyDb.setIsNewFriend(isNewFriend);
            newFriendNotifyDb.save();
        }

    }

    /**
     * Same lookup, load and save steps, changing only isRead. It is a no-op when no notice exists.
     */
    public void updateNewFriendNotifyIsRead(int fuserId, int isRead) {
        NewFriendNotifyDb newFriendNotifyDb = new NewFriendNotifyDb(Id);
        long id = newFriendNotifyDb.isExistsRelustId(fuserId);
        if (id != 0) {
            newFriendNotifyDb.setId(id);
            newFriendNotifyDb.load();
            newFriendNotifyDb.setIsRead(isRead);
            newFriendNotifyDb.save();
        }
    }


    /**
     * Builds a notice marked new, not passed and unread, with the current time as request time.
     * When a notice already exists, update() overwrites it with these values, so isPass and isRead
     * are reset to 0.
     */
    public void addNewFriendNotify(int fuserid) {
        NewFriendNotifyDb newFriendNotifyDb = new NewFriendNotifyDb(Id);
        newFriendNotifyDb.setFriendUserId(fuserid);
        newFriendNotifyDb.setIsNewFriend(1);
        newFriendNotifyDb.setIsPass(0);
        newFriendNotifyDb.setIsRead(0);
        newFriendNotifyDb.setRequestTime(System.currentTimeMillis());

        // 已存在则更新，否则新增
        long id = newFriendNotifyDb.isExistsRelustId(fuserid);
        if (id == 0) {
            newFriendNotifyDb.save();
        } else {
            newFriendNotifyDb.setId(id);
            newFriendNotifyDb.update();
        }
    }

    /**
     * The first call queries by userId and caches the result. Later calls reload the cached object
     * in place instead of querying again. A null result is not cached, so the next call retries
     * the query.
     */
    public HistoryUserInfoDb getUser() {
        if (user == null) {
            user = (HistoryUserInfoDb) SQLite.select()
                    .from(HistoryUserInfoDb.class)
                    .where(HistoryUserInfoDb_Table.UserID.eq(userId)).querySingle();
        } else {
            user.load();
        }
        return user;
    }

    public long getLastGetFriendTime() {
        return LastGetFriendTime;
    }

    public void setLastGetFriendTime(long lastGetFriendTime) {
        LastGetFriendTime = lastGetFriendTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    /**
     * Runs a query on every call. It returns this account's rows flagged IsFriend, leaving out
     * rows where UserID equals FriendUserID.
     */
    public List<FriendDb> getFriends() {
        return SQLite.select()
                .from(FriendDb.class)
                .where(FriendDb_Table.fk_id.eq(Id))
                .and(FriendDb_Table.IsFriend.eq(true))
                .and(FriendDb_Table.UserID.notEq(FriendDb_Table.FriendUserID))
                .queryList();
    }

    // 按关键字统计每个好友匹配的聊天记录，最多返回 takeCount 条
    public List<SearchChatContentInfo> selectHistoryFiter(String keyword, int takeCount) {
        // The keyword is matched anywhere in the field. A % or _ inside it acts as a LIKE
        // wildcard.
        String keywordLike = "%" + keyword + "%";
        // Includes rows whose IsFriend is false, unlike getFriends.
        List<FriendDb> friendDbList = getAllFriends();

        List<SearchChatContentInfo> searchChatContentInfos = new ArrayList<>();
        // A null or empty friend list gives an empty result, not null.
        if (friendDbList != null && friendDbList.size() > 0) {
            for (int i = 0; i < friendDbList.size(); i++) {
                FriendDb friendDb = friendDbList.get(i);
                // Six counts per friend: text messages whose Content matches, plus inquiries and
                // quotes whose PModel matches, each in both the send and receive tables.
                long countTextSend = SQLite
                        .selectCountOf()
                        .from(SendTextImageDb.class)
                        .where(SendTextImageDb_Table.fk_id.eq(friendDb.getId()))
                        .and(SendTextImageDb_Table.MsgType.eq("Send_Chat_Text_Msg"))
                        .and(SendTextImageDb_Table.Content.like(keywordLike)).count();
                long countInquirySend = SQLite
                        .selectCountOf()
                        .from(SendInquiryDb.class)
                        .where(SendInquiryDb_Table.fk_id.eq(friendDb.getId()))
                        .and(SendInquiryDb_Table.PModel.like(keywordLike)).count();
                long countQuoteSend = SQLite
                        .selectCountOf()
                        .from(SendQuoteDb.class)
                        .where(SendQuoteDb_Table.fk_id.eq(friendDb.getId()))
                        .and(SendQuoteDb_Table.PModel.like(keywordLike)).count();

                long countTextRecv = SQLite
                        .selectCountOf()
                        .from(RecvTextImageDb.class)
                        .where(RecvTextImageDb_Table.fk_id.eq(friendDb.getId()))
                        .and(RecvTextImageDb_Table.MsgType.eq("Send_Chat_Text_Msg"))
                        .and(RecvTextImageDb_Table.Content.like(keywordLike)).count();
                long countInquiryRecv = SQLite
                        .selectCountOf()
                        .from(RecvInquiryDb.class)
                        .where(RecvInquiryDb_Table.fk_id.eq(friendDb.getId()))
                        .and(RecvInquiryDb_Table.PModel.like(keywordLike)).count();
                long countQuoteRecv = SQLite
                        .selectCountOf()
                        .from(RecvQuoteDb.class)
                        .where(RecvQuoteDb_Table.fk_id.eq(friendDb.getId()))
                        .and(RecvQuoteDb_Table.PModel.like(keywordLike)).count();
                // For example, 2 sent texts, 1 received quote and 0 elsewhere give a totalCount of
                // 3.
                long totalCount = countTextSend +
                        countInquirySend +
                        countQuoteSend +
                        countTextRecv +
                        countInquiryRecv +
                        countQuoteRecv;

                // 取与好友匹配关键字的文字聊天信息
                RecvTextImageDb lastRecvMsgWithFriend = SQLite
                        .select()
                        .from(RecvTextImageDb.class)
                        .where(RecvTextImageDb_Table.fk_id.eq(friendDb.getId()))
                        .and(RecvTextImageDb_Table.MsgType.eq("Send_Chat_Text_Msg"))
                        .and(RecvTextImageDb_Table.Content.like(keywordLike))
                        .orderBy(RecvTextImageDb_Table.Time, false)
                        .querySingle();
                // The newest matching sent text, found by sorting Time descending and taking the
                // first row.
                SendTextImageDb lastSendMsgWithFriend = SQLite
                        .select()
                        .from(SendTextImageDb.class)
                        .where(SendTextImageDb_Table.fk_id.eq(friendDb.getId()))
                        .and(SendTextImageDb_Table.MsgType.eq("Send_Chat_Text_Msg"))
                        .and(SendTextImageDb_Table.Content.like(keywordLike))
                        .orderBy(SendTextImageDb_Table.Time, false)
                        .querySingle();
                // The latest time comes from matching text messages only. Inquiries and quotes add
                // to totalCount but not to this time, so a friend matched only through them gets
                // 0.
                long lastMsgTime = 0;
                long lastSendTime = lastSendMsgWithFriend == null ? 0 : lastSendMsgWithFriend.getMessageTime();
                long lastRecvTime = lastRecvMsgWithFriend == null ? 0 : lastRecvMsgWithFriend.getMessageTime();
                // For example, send 1700 and receive 1800 give 1800. When both are equal, the
                // received time is taken.
                lastMsgTime =
                        lastSendTime > lastRecvTime
                                ?
                                lastSendTime
                                :
                                lastRecvTime;

                // Friends with no match are skipped.
                if (totalCount != 0) {
                    searchChatContentInfos.add(new SearchChatContentInfo(
                            friendDb,
                            totalCount,
                            lastMsgTime
                    ));
                }
                // Checked after each friend, so friends are taken in query order until takeCount
                // entries exist. A takeCount of 0 or less returns after the first friend, with at
                // most that friend's entry.
                if (searchChatContentInfos.size() >= takeCount) {
                    return searchChatContentInfos;
                }
            }
        }
        return searchChatContentInfos;
    }

    //查找对应的型号中，最新的一次报价
    public SendQuoteDb queryChatPrice(String PModel) {
        // When nothing matches, an empty new object is returned rather than null.
        SendQuoteDb sendQuoteDb = new SendQuoteDb();
        // PModel is the LIKE pattern itself, with no % added, so it matches the whole value; in
        // SQLite that match ignores ASCII case. The query is not filtered by fk_id, so quotes
        // under every friend in the table are searched. There is no orderBy, so the last element
        // depends on the order the database returns.
        List<SendQuoteDb> sendQuoteDbList = SQLite.select()
                .from(SendQuoteDb.class)
                .where(SendQuoteDb_Table.PModel.like(PModel))
                .queryList();
        // Each match is logged before one is picked.
        for (SendQuoteDb db : sendQuoteDbList) {
            LogUtils.d("999999999", "" + db.toString());
        }
        if (sendQuoteDbList.size() > 0) {
            sendQuoteDb = sendQuoteDbList.get(sendQuoteDbList.size() - 1);
        }
        return sendQuoteDb;
    }

    /**
     * textLong is used as fk_id in all six tables, the same key that selectHistoryFiter takes from
     * FriendDb.getId().
     */
    public SearchChatContent queryHistoryChat(String Keyword, long textLong) {
        String keywordLike = "%" + Keyword + "%";
        long totalCount = 0;
        //发出去的聊天信息
        long countTextSend = SQLite
                .selectCountOf()
                .from(SendTextImageDb.class)
                .where(SendTextImageDb_Table.fk_id.eq(textLong))
                .and(SendTextImageDb_Table.MsgType.eq("Send_Chat_Text_Msg"))
                .and(SendTextImageDb_Table.Content.like(keywordLike)).count();
        long countInquirySend = SQLite
                .selectCountOf()
                .from(SendInquiryDb.class)
                .where(SendInquiryDb_Table.fk_id.eq(textLong))
                .and(SendInquiryDb_Table.PModel.like(keywordLike)).count();
        long countQuoteSend = SQLite
                .selectCountOf()
                .from(SendQuoteDb.class)
                .where(SendQuoteDb_Table.fk_id.eq(textLong))
                .and(SendQuoteDb_Table.PModel.like(keywordLike)).count();

        //收到的聊天信息
        long countTextRecv = SQLite
                .selectCountOf()
                .from(RecvTextImageDb.class)
                .where(RecvTextImageDb_Table.fk_id.eq(textLong))
                .and(RecvTextImageDb_Table.MsgType.eq("Send_Chat_Text_Msg"))
                .and(RecvTextImageDb_Table.Content.like(keywordLike)).count();
        long countInquiryRecv = SQLite
                .selectCountOf()
                .from(RecvInquiryDb.class)
                .where(RecvInquiryDb_Table.fk_id.eq(textLong))
                .and(RecvInquiryDb_Table.PModel.like(keywordLike)).count();
        long countQuoteRecv = SQLite
                .selectCountOf()
                .from(RecvQuoteDb.class)
                .where(RecvQuoteDb_Table.fk_id.eq(textLong))
                .and(RecvQuoteDb_Table.PModel.like(keywordLike)).count();
        // The sum decides between null and a result; the lists gathered below are not used for it.
        totalCount = countTextSend +
                countInquirySend +
                countQuoteSend +
                countTextRecv +
                countInquiryRecv +
                countQuoteRecv;

        // The list is grouped, not merged by time. Received texts, inquiries and quotes come
        // first, then sent texts, inquiries and quotes, each group in ascending Time. A single
        // timeline needs its own sort of this list.
        List<ITimeFace> searchInfos = new ArrayList<>();
        // 取出收到的消息
        List<RecvTextImageDb> recvMsgWithFriend = SQLite
                .select()
                .from(RecvTextImageDb.class)
                .where(RecvTextImageDb_Table.fk_id.eq(textLong))
                .and(RecvTextImageDb_Table.MsgType.eq("Send_Chat_Text_Msg"))
                .and(RecvTextImageDb_Table.Content.like(keywordLike))
                .orderBy(RecvTextImageDb_Table.Time, true)
                .queryList();
        List<RecvInquiryDb> recvInquiryDbList = SQLite
                .select()
                .from(RecvInquiryDb.class)
                .where(RecvInquiryDb_Table.fk_id.eq(textLong))
                .and(RecvInquiryDb_Table.PModel.like(keywordLike))
                .orderBy(RecvInquiryDb_Table.Time, true)
                .queryList();
        List<RecvQuoteDb> recvQuoteDbList = SQLite
                .select()
                .from(RecvQuoteDb.class)
                .where(RecvQuoteDb_Table.fk_id.eq(textLong))
                .and(RecvQuoteDb_Table.PModel.like(keywordLike))
                .orderBy(RecvQuoteDb_Table.Time, true)
                .queryList();
        searchInfos.addAll(recvMsgWithFriend);
        searchInfos.addAll(recvInquiryDbList);
        searchInfos.addAll(recvQuoteDbList);

        // 取出发出的消息
        List<SendTextImageDb> sendMsgWithFriend = SQLite
                .select()
                .from(SendTextImageDb.class)
                .where(SendTextImageDb_Table.fk_id.eq(textLong))
                .and(SendTextImageDb_Table.MsgType.eq("Send_Chat_Text_Msg"))
                .and(SendTextImageDb_Table.Content.like(keywordLike))
                .orderBy(SendTextImageDb_Table.Time, true)
                .queryList();

        List<SendInquiryDb> sendInquiryDbList = SQLite.select()
                .from(SendInquiryDb.class)
                .where(SendInquiryDb_Table.fk_id.eq(textLong))
                .and(SendInquiryDb_Table.PModel.like(keywordLike))
                .orderBy(SendInquiryDb_Table.Time, true)
                .queryList();
        List<SendQuoteDb> sendQuoteDbList = SQLite.select()
                .from(SendQuoteDb.class)
                .where(SendQuoteDb_Table.fk_id.eq(textLong))
                .and(SendQuoteDb_Table.PModel.like(keywordLike))
                .orderBy(SendQuoteDb_Table.Time, true)
                .queryList();
        searchInfos.addAll(sendMsgWithFriend);
        searchInfos.addAll(sendInquiryDbList);
        searchInfos.addAll(sendQuoteDbList);
        // Returns null rather than an empty SearchChatContent when nothing matches, even though
        // the six lists were already fetched.
        if (totalCount != 0) {
            return new SearchChatContent(totalCount, searchInfos);
        } else {
            return null;
        }
    }

    /**
     * Finds this account's IsFriend, non-self friends whose MemoName, Nickname or CompanyName
     * contains filter. The OR group is one clause, so it is ANDed as a whole with the other
     * conditions. At most takeCount rows are returned.
     */
    public List<FriendDb> getFriendByFilter(String filter, int takeCount) {
        String keywordLike = "%" + filter + "%";
        List<FriendDb> friends = SQLite.select()
                .from(FriendDb.class)
                .where(FriendDb_Table.fk_id.eq(Id))
                .and(FriendDb_Table.IsFriend.eq(true))
                .and(FriendDb_Table.UserID.notEq(FriendDb_Table.FriendUserID))
                .and(OperatorGroup.clause()
                        .or(FriendDb_Table.MemoName.like(keywordLike))
                        .or(FriendDb_Table.Nickname.like(keywordLike))
                        .or(FriendDb_Table.CompanyName.like(keywordLike)))
                .limit(takeCount)
                .queryList();

        return friends;
    }

    /**
     * Keeps rows whose IsFriend is false, such as those saved by selectFriendDbByFuserid. Only
     * rows where UserID equals FriendUserID are left out.
     */
    public List<FriendDb> getAllFriends() {
        List<FriendDb> friends = SQLite.select()
                .from(FriendDb.class)
                .where(FriendDb_Table.fk_id.eq(Id))
                .and(FriendDb_Table.UserID.notEq(FriendDb_Table.FriendUserID))
                .queryList();
        return friends;
    }

    /**
     * The aliases F and H tell apart the same-named fk_id and Id columns across the join. The
     * WHERE condition on H.IsNoDelete leaves out friends with no HistoryMsgDb row whose IsNoDelete
     * is true.
     */
    public List<FriendDb> getAllFriendsHaveHistory() {
        String F = "F";
        String H = "H";
        List<FriendDb> friends = SQLite.select()
                .from(FriendDb.class).as(F)
                .leftOuterJoin(HistoryMsgDb.class).as(H)
                .on(HistoryMsgDb_Table.fk_id.withTable(NameAlias.of(H)).eq(FriendDb_Table.Id.withTable(NameAlias.of(F))))
                .where(FriendDb_Table.fk_id.withTable(NameAlias.of(F)).eq(Id))
                .and(FriendDb_Table.UserID.withTable(NameAlias.of(F)).notEq(FriendDb_Table.FriendUserID.withTable(NameAlias.of(F))))
                .and(HistoryMsgDb_Table.IsNoDelete.withTable(NameAlias.of(H)).eq(true))
                .queryList();
        return friends;
    }

    /**
     * Get or create: when this account has no FriendDb row for fUserId, it saves one flagged
     * not-a-friend, keyed to Id and carrying userId, so a row is always returned. synchronized
     * only serialises calls on the same CustomerDb instance.
     */
    public synchronized FriendDb selectFriendDbByFuserid(int fUserId) {
        FriendDb friendDb = SQLite.select()
                .from(FriendDb.class)
                .where(FriendDb_Table.fk_id.eq(Id))
                .and(FriendDb_Table.FriendUserID.eq(fUserId))
                .querySingle();
        if (friendDb == null) {
            friendDb = new FriendDb(Id);
            friendDb.setFriendUserID(fUserId);
            friendDb.setFriend(false);
            friendDb.setUserID(userId);
            friendDb.save();
        }
        return friendDb;
    }

    /**
     * Clearing user makes the next getUser query again. The friends list is also cleared and
     * dropped.
     */
    public void reset() {
        if (user != null)
            user = null;
        if (friends != null) {
            friends.clear();
            friends = null;
        }
    }

}

/*
 * Keeps local records in a DBFlow-backed SQLite store through one shared instance: history user
 * rows and per-friend message read times. Saving a history user copies a few locally kept settings
 * from the stored row onto the incoming object before saving it. Read-time rows are keyed by the
 * pair of user ID and friend ID. The update methods look up that pair and either insert a new row
 * or overwrite one time field. The getters return 0 when no row matches.
 */
package com.bravalix.qiaqia.db;

import android.text.TextUtils;

import com.bravalix.qiaqia.bean.LastReadMsg;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class SQHelper {


    /**
     * Private, so the only instance is the one held by DbHelperHolder.
     */
    private SQHelper() {
    }

    /**
     * The holder class is loaded, and the instance built, on the first call. The JVM's class
     * initialization makes that creation happen once, even across threads.
     */
    public static SQHelper INSTACE() {
        return DbHelperHolder.dbHelper;
    }

    private static class DbHelperHolder {
        public static SQHelper dbHelper = new SQHelper();
    }


    public void saveAndUpdateHistoryUserInfo(HistoryUserInfoDb historyUserInfoDb) {
        // A positive value is taken as the row ID of an existing record; 0 or less falls through
        // to a plain save.
        long id = historyUserInfoDb.isExistsRelustId();
        if (id > 0) {
            // The stored row is found by user ID. Its bidding flag, quick-price flag and
            // first-open value replace those on the incoming object, so a fresh copy does not
            // overwrite these local settings. The pay password is copied only when the stored one
            // is non-empty; otherwise the incoming value is kept.
            HistoryUserInfoDb hisUser = selectHistoryUserByUserId(historyUserInfoDb.getUserID());
            if (hisUser != null) {
                String payPassWord = hisUser.getPayPassWord();
                int firstOpenQuickPrice = hisUser.getFirstOpenQuickPrice();
                boolean quickPriceOpneState = hisUser.isQuickPriceOpneState();
                boolean biddingOpen = hisUser.isBiddingOpen();
                historyUserInfoDb.setBiddingOpen(biddingOpen);
                if (!TextUtils.isEmpty(payPassWord)) {
                    historyUserInfoDb.setPayPassWord(payPassWord);
                }
                historyUserInfoDb.setFirstOpenQuickPrice(firstOpenQuickPrice);
                historyUserInfoDb.setQuickPriceOpneState(quickPriceOpneState);
            }
            // Setting the existing ID makes save() target that row instead of adding another.
            historyUserInfoDb.setId(id);
            historyUserInfoDb.save();
        } else {
            historyUserInfoDb.save();
        }
    }

    public List<HistoryUserInfoDb> selectHistoryUserList() {
        // Returns only rows not marked deleted, with the newest LastLoginTime first, because false
        // asks for descending order.
        List<HistoryUserInfoDb> hisUser = SQLite.select()
                .from(HistoryUserInfoDb.class)
                .where(HistoryUserInfoDb_Table.IsDelete.eq(false))
                .orderBy(HistoryUserInfoDb_Table.LastLoginTime, false).queryList();
        return hisUser;
    }

    /**
     * querySingle gives the first matching row, or null when the user has no record.
     */
    public HistoryUserInfoDb selectHistoryUserByUserId(int userId) {
        HistoryUserInfoDb hisUser = SQLite.select()
                .from(HistoryUserInfoDb.class)
                .where(HistoryUserInfoDb_Table.UserID.eq(userId))
                .querySingle();
        return hisUser;
    }


    /**
     * Synchronized on the shared instance. Returns the friend-side read time for one user/friend
     * pair, or 0 when the pair has no row.
     */
    public synchronized long getFriendLastReadTime(int userId, int fUserId) {
        MsgReadStateDb msgReadStateDb = SQLite.select().from(MsgReadStateDb.class)
                .where(MsgReadStateDb_Table.userId.eq(userId))
                .and(MsgReadStateDb_Table.fuserID.eq(fUserId))
                .querySingle();
        if (msgReadStateDb == null) {
            return 0;
        } else {
            return msgReadStateDb.getLastReadTime();
        }
    }

    /**
     * Orders all of the user's rows by lastReadTime descending and takes the first, so it returns
     * the largest time across every friend. For stored times 100 and 250 the result is 250; with
     * no rows it is 0.
     */
    public long getLastReadTimeByUserId(int userId) {
        MsgReadStateDb msgReadStateDb = SQLite.select().from(MsgReadStateDb.class)
                .where(MsgReadStateDb_Table.userId.eq(userId))
                .orderBy(MsgReadStateDb_Table.lastReadTime, false)
                .querySingle();
        if (msgReadStateDb == null) {
            return 0;
        } else {
            return msgReadStateDb.getLastReadTime();
        }
    }

    /**
     * Works like the method above, but ranks and returns the self read time field instead.
     */
    public long getLastSelfReadTimeByUserId(int userId) {
        MsgReadStateDb msgReadStateDb = SQLite.select().from(MsgReadStateDb.class)
                .where(MsgReadStateDb_Table.userId.eq(userId))
                .orderBy(MsgReadStateDb_Table.lastReadTimeBySelf, false)
                .querySingle();
        if (msgReadStateDb == null) {
            return 0;
        } else {
            return msgReadStateDb.getLastReadTimeBySelf();
        }
    }

    /**
     * The insert-or-update methods below add a row for a pair only when none exists. If several
     * rows still match, the ordering picks the one with the largest self time.
     */
    public long getLastSelfReadTime(int userId, int fUserId) {
        MsgReadStateDb msgReadStateDb = SQLite.select().from(MsgReadStateDb.class)
                .where(MsgReadStateDb_Table.userId.eq(userId))
                .and(MsgReadStateDb_Table.fuserID.eq(fUserId))
                .orderBy(MsgReadStateDb_Table.lastReadTimeBySelf, false)
                .querySingle();
        if (msgReadStateDb == null) {
            return 0;
        } else {
            return msgReadStateDb.getLastReadTimeBySelf();
        }
    }

    /**
     * 获取好友空间取到的最大读取时间戳
     *
     * @param msgs
     */
    public void updateMsgReadTime(List<LastReadMsg> msgs, int userId) {
        // A null list is ignored. Entries whose friend ID equals the user's own ID are skipped, so
        // this path never pairs a user with themself.
        if (msgs != null) {
            for (LastReadMsg lastReadMsg : msgs) {
                if (userId != lastReadMsg.getfUserId()) {
                    SQHelper.INSTACE().insertOrUpdateFriendLastReadTime(userId, lastReadMsg.getfUserId(), lastReadMsg.getLastTime());
                }
            }
        }
    }

    /**
     * 获取自己在好友空间取到的最大读取时间戳
     *
     * @param msgs
     */
    public void updateMySelfMsgReadTime(List<LastReadMsg> msgs, int userId) {
        // Applies the same filtering as updateMsgReadTime, but writes each time to the self read
        // time field.
        if (msgs != null) {
            for (LastReadMsg lastReadMsg : msgs) {
                if (userId != lastReadMsg.getfUserId()) {
                    SQHelper.INSTACE().insertOrUpdateMySelfLastReadTime(userId, lastReadMsg.getfUserId(), lastReadMsg.getLastTime());
                }
            }
        }
    }

    /**
     * When the pair has no row, a new row is saved with only the friend read time set. Otherwise
     * the existing row's time is overwritten with the given value, without comparing it to the
     * stored one.
     */
    public void insertOrUpdateFriendLastReadTime(int userId, int fUserId, long lastReadTime) {
        MsgReadStateDb msgReadStateDb = SQLite.select().from(MsgReadStateDb.class)
                .where(MsgReadStateDb_Table.userId.eq(userId))
                .and(MsgReadStateDb_Table.fuserID.eq(fUserId))
                .querySingle();
        if (msgReadStateDb == null) {
            MsgReadStateDb msgReadStateDbInsert = new MsgReadStateDb();
            msgReadStateDbInsert.setUserId(userId);
            msgReadStateDbInsert.setFuserID(fUserId);

            msgReadStateDbInsert.setLastReadTime(lastReadTime);
            msgReadStateDbInsert.save();

        } else {
            msgReadStateDb.setLastReadTime(lastReadTime);
            msgReadStateDb.update();
        }
    }


    /**
     * Mirrors insertOrUpdateFriendLastReadTime for the self read time field; the friend read time
     * on an existing row is left as it was.
     */
    public void insertOrUpdateMySelfLastReadTime(int userId, int fUserId, long lastReadTime) {
        MsgReadStateDb msgReadStateDb = SQLite.select().from(MsgReadStateDb.class)
                .where(MsgReadStateDb_Table.userId.eq(userId))
                .and(MsgReadStateDb_Table.fuserID.eq(fUserId))
                .querySingle();
        if (msgReadStateDb == null) {
            MsgReadStateDb msgReadStateDbInsert = new MsgReadStateDb();
            msgReadStateDbInsert.setUserId(userId);
            msgReadStateDbInsert.setFuserID(fUserId);

            msgReadStateDbInsert.setLastReadTimeBySelf(lastReadTime);
            msgReadStateDbInsert.save();

        } else {
            msgReadStateDb.setLastReadTimeBySelf(lastReadTime);
            msgReadStateDb.update();
        }
    }

}

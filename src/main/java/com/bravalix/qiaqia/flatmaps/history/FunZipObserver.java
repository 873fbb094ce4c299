package com.bravalix.qiaqia.flatmaps.history;

import android.text.TextUtils;

import com.bravalix.qiaqia.adapter.HistoryMsgItem;
import com.bravalix.qiaqia.bean.HistoryMessage;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.db.HistoryMsgDb;
import com.bravalix.qiaqia.db.MsgHelper;
import com.bravalix.qiaqia.db.MsgType;
import com.bravalix.qiaqia.db.SQHelper;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Turns each conversation into its list row. The row shows the newest message of the six message
 * tables (content, time, type); a draft kept in HistoryMsgDb (type USER_DRAFT) stays in its place.
 * For a last message I sent, the friend's last read time (MsgReadStateDb) gives read or not read.
 * Unread counts, withdraw flag and the friend's name, head and do-not-disturb come from
 * HistoryMsgDb and FriendDb. Emits one list, empty when there are no conversations.
 */
public class FunZipObserver implements Function<List<FriendDb>, Observable<List<HistoryMsgItem>>> {

    @Override
    public Observable<List<HistoryMsgItem>> apply(List<FriendDb> friends) {
        return Observable.fromIterable(friends).map(FunZipObserver::toItem).toList().toObservable();
    }

    private static HistoryMsgItem toItem(FriendDb friend) {
        HistoryMsgDb history = friend.getHistoryMsgDb();
        boolean draft = history.getMsgType() == MsgType.USER_DRAFT && !TextUtils.isEmpty(history.getUserDraft());
        HistoryMessage last = new MsgHelper(friend.getId()).getLastMessage();
        if (last != null && !draft) {
            // Only the row is updated; the stored HistoryMsgDb stays as it is.
            history.setNoReadContent(last.getContent());
            history.setLastTime(last.getTime());
            history.setMsgType(last.getMsgType());
            history.setLastTableKey(last.getTableKey());
            int readState = 0;
            if (last.isHasReadState()) {
                long readTime = SQHelper.INSTACE().getFriendLastReadTime(friend.getUserID(), friend.getFriendUserID());
                readState = readTime >= last.getTime() ? HistoryMsgItem.READ_STATE_READ : HistoryMsgItem.READ_STATE_NO_READ;
            }
            history.setReadState(readState);
        }
        return new HistoryMsgItem(friend, history);
    }
}

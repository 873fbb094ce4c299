package com.bravalix.qiaqia.flatmaps.history;

import com.bravalix.qiaqia.db.CustomerDb;
import com.bravalix.qiaqia.db.FriendDb;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * 获取有会话的好友: the user's friends (and other contacts) whose conversation is shown, i.e.
 * whose HistoryMsgDb has IsNoDelete set.
 */
public class FunToHistoryMsg implements Function<CustomerDb, List<FriendDb>> {

    @Override
    public List<FriendDb> apply(CustomerDb customerDb) {
        return customerDb.getAllFriendsHaveHistory();
    }
}

/*
 * Delivers the list of FriendDb records once a friend load succeeds.
 */
package com.bravalix.qiaqia.lisenter;

import com.bravalix.qiaqia.db.FriendDb;

import java.util.List;

public interface OnFriendLisenter {
    void onFriendLoadSucess(List<FriendDb> list);
}

/*
 * Receives a FriendDb both for the add action and for item clicks.
 */
package com.bravalix.qiaqia.lisenter;

import com.bravalix.qiaqia.db.FriendDb;

public interface OnAddFriendLisenter {
    void onAddFriendLisenter(FriendDb friendDb);

    void onItemClickLisenter(FriendDb friendDb);
}

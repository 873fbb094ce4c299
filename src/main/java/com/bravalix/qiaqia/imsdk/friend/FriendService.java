/*
 * Declares two friend-loading entry points, one reporting to a friend listener and one to a typed
 * request callback.
 */
package com.bravalix.qiaqia.imsdk.friend;

import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.imsdk.RequestCallback;
import com.bravalix.qiaqia.lisenter.OnFriendLisenter;

import java.util.List;

public interface FriendService {

    void getFriends(OnFriendLisenter lisenter);

    void getFriendAccounts(RequestCallback<List<FriendDb>> callback);

}

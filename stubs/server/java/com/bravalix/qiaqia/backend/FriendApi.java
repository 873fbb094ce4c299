// Stand-in for the app's backend, for runs and tests here: the friend endpoints (user search,
// friend list, friend requests and their acceptance, memo names, deleting, blacklisting),
// answered from the State; what reaches the other user goes as an IM system message (204000).
package com.bravalix.qiaqia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.bravalix.qiaqia.backend.Backend.verify;
import static com.bravalix.qiaqia.backend.Backend.warp;

class FriendApi {

    private static final String NOT_LOGGED_IN = "登录已失效，请重新登录";

    static void register(Backend b) {
        b.route("Friend/UserSearch", FriendApi::userSearch);
        b.route("friend/getfriendlist", FriendApi::friendList);
        b.route("friend/addfriendrequest", FriendApi::addFriendRequest);
        b.route("friend/addfriend", FriendApi::addFriend);
        b.route("friend/updatememoname", FriendApi::updateMemoName);
        b.route("friend/delfriend", FriendApi::delFriend);
        b.route("friend/setcanceltoblack", FriendApi::setCancelToBlack);
    }

    /** owner's row of the friendship with friend, or null. */
    static State.Friend friend(State s, int owner, int friend) {
        for (State.Friend f : s.friends) {
            if (f.owner == owner && f.friend == friend) {
                return f;
            }
        }
        return null;
    }

    /** What friend/getfrienddetail tells me of u besides u's own fields: friendship, memo name, my blacklist, my mute. */
    static void relation(JsonObject detail, State s, State.User me, State.User u) {
        State.Friend f = friend(s, me.UserID, u.UserID);
        detail.addProperty("IsFirend", f != null);
        detail.addProperty("MemoName", f == null ? "" : f.MemoName);
        detail.addProperty("IsBlack", me.blacklist.contains(u.UserID));
        detail.addProperty("IsDisturb", s.muted.getOrDefault(me.UserID, Collections.emptySet()).contains(u.UserID));
    }

    /** WarpData<List<SearchUser>>: other users whose user name (or company name) contains the word. */
    private static Object userSearch(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        String name = c.str("UserName");
        String company = c.str("CompanyName");
        JsonArray found = new JsonArray();
        for (State.User u : c.state.users.values()) {
            boolean hit = name != null && !name.isEmpty() && u.UserName.toLowerCase().contains(name.toLowerCase())
                    || company != null && !company.isEmpty() && u.CompanyName.contains(company);
            if (hit && u != me) {
                JsonObject o = new JsonObject();
                o.addProperty("UserID", u.UserID);
                o.addProperty("UserName", u.UserName);
                o.addProperty("CompanyName", u.CompanyName);
                o.addProperty("CustomHead", u.CustomHead);
                found.add(o);
            }
        }
        return warp(0, "", found);
    }

    /** FriendRelust: my friends changed after body Time, oldest change first, paged (PageIndex from 1). */
    private static Object friendList(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return verify(1, NOT_LOGGED_IN);
        }
        List<State.Friend> changed = new ArrayList<>();
        for (State.Friend f : c.state.friends) {
            if (f.owner == me.UserID && f.Time > c.num("Time")) {
                changed.add(f);
            }
        }
        changed.sort((a, b) -> Long.compare(a.Time, b.Time));
        int size = Math.max(1, (int) c.num("PageSize"));
        int page = Math.max(1, (int) c.num("PageIndex"));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(changed.size(), page * size); i++) {
            State.Friend f = changed.get(i);
            State.User u = c.state.users.get(f.friend);
            JsonObject o = new JsonObject();
            o.addProperty("FriendUserID", u.UserID);
            o.addProperty("UserName", u.UserName);
            o.addProperty("Nickname", u.NickName);
            o.addProperty("CompanyName", u.CompanyName);
            o.addProperty("CustomHead", u.CustomHead);
            o.addProperty("HeadBackgroundImg", u.HeadBackgroundImg);
            o.addProperty("MemoName", f.MemoName);
            o.addProperty("Time", f.Time);
            o.addProperty("IsFriend", true);
            result.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("AllowPaging", true);
        data.addProperty("PageIndex", page);
        data.addProperty("PageSize", size);
        data.addProperty("TotalCount", changed.size());
        data.addProperty("TotalPage", (changed.size() + size - 1) / size);
        data.add("ResultList", result);
        return warp(0, "", data);
    }

    /** AddfriendRequestRelust: Data.IsFriend true when already friends, else the request goes to ToUserID as Add_Friend_Request. */
    private static Object addFriendRequest(Backend.Call c) {
        State.User me = c.user();
        State.User to = c.state.users.get((int) c.num("ToUserID"));
        if (me == null) {
            return verify(1, NOT_LOGGED_IN);
        }
        if (to == null || to == me) {
            return verify(1, to == null ? "该用户不存在" : "不能添加自己为商友");
        }
        JsonObject data = new JsonObject();
        data.addProperty("IsFriend", friend(c.state, me.UserID, to.UserID) != null);
        if (friend(c.state, me.UserID, to.UserID) == null) {
            c.state.friendRequests.add(me.UserID + ":" + to.UserID);
            JsonObject msg = system("Add_Friend_Request", me, to);
            msg.addProperty("FromUserName", me.UserName);
            msg.addProperty("FromNickName", me.NickName);
            msg.addProperty("FromCorpName", me.CompanyName);
            msg.addProperty("FromIsEntFriend", String.valueOf(c.num("IsEntFriend")));
            c.backend.im().push(to.UserID, 204000, msg);
        }
        JsonObject o = verify(0, "申请成功");
        o.add("Data", data);
        return o;
    }

    /** WarpData<RequestPassAddFriend>: accepts ToUserID's request; both become friends, the requester is told (Add_Friend_ToUser_Notice). */
    private static Object addFriend(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        State.User from = c.state.users.get((int) c.num("ToUserID"));
        if (from == null || !c.state.friendRequests.remove(from.UserID + ":" + me.UserID)) {
            return warp(1, "没有该商友的申请", null);
        }
        c.state.friendRequests.remove(me.UserID + ":" + from.UserID);
        if (friend(c.state, me.UserID, from.UserID) == null) {
            c.state.friends.add(new State.Friend(me.UserID, from.UserID));
            c.state.friends.add(new State.Friend(from.UserID, me.UserID));
        }
        JsonObject notice = system("Add_Friend_ToUser_Notice", me, from);
        notice.addProperty("FromName", me.UserName);
        notice.addProperty("NickName", me.NickName);
        notice.addProperty("PersonHeadImg", me.CustomHead);
        notice.addProperty("Title", "新的商友");
        notice.addProperty("Summary", me.NickName + " 通过了你的商友申请");
        notice.addProperty("Date", String.valueOf(System.currentTimeMillis()));
        c.backend.im().push(from.UserID, 204000, notice);
        JsonObject data = new JsonObject();
        data.addProperty("UserID", from.UserID);
        data.addProperty("UserName", from.UserName);
        data.addProperty("NickName", from.NickName);
        data.addProperty("PersonHeadImg", from.CustomHead);
        data.addProperty("CompanyName", from.CompanyName);
        data.addProperty("IsFirent", true);
        data.addProperty("IsBlack", me.blacklist.contains(from.UserID));
        return warp(0, "", data);
    }

    /** VerifyInfo: my memo name for the friend ToUserID. */
    private static Object updateMemoName(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return verify(1, NOT_LOGGED_IN);
        }
        State.Friend f = friend(c.state, me.UserID, (int) c.num("ToUserID"));
        if (f == null) {
            return verify(1, "对方不是你的商友");
        }
        f.MemoName = c.str("MemoName") == null ? "" : c.str("MemoName");
        f.Time = System.currentTimeMillis();
        return verify(0, "");
    }

    /** VerifyInfo: ends the friendship with FriendUserID on both sides; the other is told (Del_Friend). */
    private static Object delFriend(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return verify(1, NOT_LOGGED_IN);
        }
        State.User other = c.state.users.get((int) c.num("FriendUserID"));
        State.Friend f = other == null ? null : friend(c.state, me.UserID, other.UserID);
        if (f == null) {
            return verify(1, "对方不是你的商友");
        }
        c.state.friends.remove(f);
        c.state.friends.remove(friend(c.state, other.UserID, me.UserID));
        JsonObject msg = system("Del_Friend", me, other);
        msg.addProperty("FriendID", String.valueOf(other.UserID));
        msg.addProperty("DeleteEnt", "0");
        msg.addProperty("GroupID", "0");
        c.backend.im().push(other.UserID, 204000, msg);
        return verify(0, "");
    }

    /** VerifyInfo: ToGroupCode 1 puts FriendUserID on my blacklist (the other is told, Join_Black), 2 takes it off. */
    private static Object setCancelToBlack(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return verify(1, NOT_LOGGED_IN);
        }
        State.User other = c.state.users.get((int) c.num("FriendUserID"));
        int code = (int) c.num("ToGroupCode");
        if (other == null || code != 1 && code != 2) {
            return verify(1, other == null ? "该用户不存在" : "参数错误");
        }
        if (code == 2) {
            me.blacklist.remove(other.UserID);
        } else if (me.blacklist.add(other.UserID)) {
            JsonObject msg = system("Join_Black", me, other);
            msg.addProperty("FriendID", String.valueOf(other.UserID));
            c.backend.im().push(other.UserID, 204000, msg);
        }
        return verify(0, "");
    }

    /** A system message's common fields: MsgType, FromUserID, ToUserID (strings, as the app reads them). */
    private static JsonObject system(String type, State.User from, State.User to) {
        JsonObject msg = new JsonObject();
        msg.addProperty("MsgType", type);
        msg.addProperty("FromUserID", String.valueOf(from.UserID));
        msg.addProperty("ToUserID", String.valueOf(to.UserID));
        return msg;
    }
}

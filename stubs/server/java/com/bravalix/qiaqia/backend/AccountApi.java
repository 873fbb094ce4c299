// Stand-in for the app's backend, for runs and tests here: the account endpoints (version check,
// SMS code, register, login, logout, saved-account check) and the calls HomeActivity makes right
// after login, answered from the State.
package com.bravalix.qiaqia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.bravalix.qiaqia.backend.Backend.verify;
import static com.bravalix.qiaqia.backend.Backend.warp;

class AccountApi {

    private static final String NOT_LOGGED_IN = "登录已失效，请重新登录";

    static void register(Backend b) {
        b.route("Other/VersionValidate", AccountApi::versionValidate);
        b.route("other/getmobileauthcode", AccountApi::mobileAuthCode);
        b.route("user/Reg", AccountApi::reg);
        b.route("user/login", AccountApi::login);
        b.route("user/loginout", AccountApi::loginOut);
        b.route("user/CheckUserPwd", AccountApi::checkUserPwd);
        b.route("friend/getfrienddetail", AccountApi::friendDetail);
        b.route("User/GetIsDisturb", AccountApi::isDisturb);
        b.route("Topic/GetTopicInfoDetail", c -> c.user() == null ? warp(1, NOT_LOGGED_IN, null)
                : warp(0, "", c.state.topic));
        b.route("Other/GetHomeASInfo", c -> warp(0, "", c.state.ads));
        b.route("Bidding/GetBiddingMobileStatus", AccountApi::biddingMobileStatus);
        b.route("SupplyBuy/GetUnread", AccountApi::supplyBuyUnread);
        b.route("Article/GetUnreadCount", AccountApi::articleUnreadCount);
        b.route("other/addeventclicklog", AccountApi::clickLog);
        b.route("user/BindToken", AccountApi::bindToken);
        b.route("UserTag/SetAddressBook", AccountApi::setAddressBook);
    }

    /** Compares dotted versions by their numbers: "1.10.0" is newer than "1.9". */
    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\D+");
        String[] y = (b == null ? "" : b).split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static boolean outdated(State s, String version) {
        return s.newestVersion != null && compareVersions(version, s.newestVersion) < 0;
    }

    /** VersionResponse: 0 up to date, 101 forced / 102 optional update with Data {Url, Title, Content}. */
    private static Object versionValidate(Backend.Call c) {
        State s = c.state;
        JsonObject o = new JsonObject();
        if (!outdated(s, c.str("Version"))) {
            o.addProperty("Status", 0);
            return o;
        }
        JsonObject data = new JsonObject();
        data.addProperty("Url", "http://127.0.0.1:" + c.backend.port() + "/download/qiaqia_v" + s.newestVersion + ".apk");
        data.addProperty("Title", "发现新版本 " + s.newestVersion);
        data.addProperty("Content", "洽洽 " + s.newestVersion + " 已发布（当前 " + c.str("Version") + "）。"
                + (s.forcedUpdate ? "此版本需要更新后才能继续使用。" : ""));
        o.addProperty("Status", s.forcedUpdate ? 101 : 102);
        o.add("Data", data);
        return o;
    }

    /** VerifyInfo; RndType 5 (register) needs a new phone, 1 (login) a registered one. */
    private static Object mobileAuthCode(Backend.Call c) {
        String phone = c.str("MobilePhone");
        int type = (int) c.num("RndType");
        if (phone == null || phone.isEmpty()) {
            return verify(1, "请输入手机号码");
        }
        State.User owner = c.state.userByPhone(phone);
        if (type == 5 && owner != null) {
            return verify(1, "该手机号已注册");
        }
        if (type == 1 && owner == null) {
            return verify(1, "该手机号未注册");
        }
        c.state.sendCode(phone, type);
        return verify(0, "验证码已发送");
    }

    /** HistoryUserInfoDb: Status 0 with a new user and its session, else Status 1 with Msg. */
    private static Object reg(Backend.Call c) {
        State s = c.state;
        String name = c.str("UserName");
        String password = c.str("Password");
        String phone = c.str("MobilePhone");
        if (name == null || name.isEmpty() || password == null || password.isEmpty()) {
            return refused(1, "请输入用户名和密码");
        }
        if (s.userByName(name) != null) {
            return refused(1, "用户名 " + name + " 已被注册");
        }
        if (s.userByPhone(phone) != null) {
            return refused(1, "该手机号已注册");
        }
        if (!s.useCode(phone, 5, c.str("AuthCode"))) {
            return refused(1, "验证码错误");
        }
        State.User u = s.addUser(name, password, phone);
        s.newSession(u, false);
        return loggedIn(u, "注册成功");
    }

    /**
     * HistoryUserInfoDb: LoginType "UserName" checks the MD5 password, "Mobile" the SMS code
     * (RndType 1) or the Ticket of an earlier phone login. Refusals have UserID 0 and Msg; Status
     * 101 when a forced update is due.
     */
    private static Object login(Backend.Call c) {
        State s = c.state;
        if (s.forcedUpdate && outdated(s, c.str("Version"))) {
            return refused(101, "当前版本过低，请更新后再登录");
        }
        boolean mobile = "Mobile".equals(c.str("LoginType"));
        State.User u;
        if (!mobile) {
            u = s.userByName(c.str("UserName") == null ? "" : c.str("UserName"));
            String password = c.str("Password");
            if (u == null || password == null || !password.equalsIgnoreCase(u.passwordMd5)) {
                return refused(1, "用户名或密码错误");
            }
        } else if (c.str("Ticket") != null && !c.str("Ticket").isEmpty()) {
            u = s.userByTicket(c.str("Ticket"));
            if (u == null) {
                return refused(1, NOT_LOGGED_IN);
            }
        } else {
            String phone = c.str("MobilePhone");
            u = s.userByPhone(phone);
            if (u == null) {
                return refused(1, "该手机号未注册");
            }
            if (!s.useCode(phone, 1, c.str("AuthCode"))) {
                return refused(1, "验证码错误");
            }
        }
        s.newSession(u, mobile);
        if (!mobile) {
            u.Ticket = null;
        }
        return loggedIn(u, "登录成功");
    }

    private static JsonObject refused(int status, String msg) {
        JsonObject o = verify(status, msg);
        o.addProperty("UserID", 0);
        return o;
    }

    private static JsonObject loggedIn(State.User u, String msg) {
        JsonObject o = verify(0, msg);
        o.addProperty("UserID", u.UserID);
        o.addProperty("UserName", u.UserName);
        o.addProperty("NickName", u.NickName);
        o.addProperty("HeaderImg", u.CustomHead);
        o.addProperty("MobilePhone", u.MobilePhone);
        o.addProperty("SessionID", u.SessionID);
        o.addProperty("RndStr", u.RndStr);
        o.addProperty("Ticket", u.Ticket == null ? "" : u.Ticket);
        o.addProperty("IsFee", u.IsFee);
        o.addProperty("IsBiding", u.IsBiding);
        return o;
    }

    /** VerifyInfo: ends the session named by the query sid/uid. */
    private static Object loginOut(Backend.Call c) {
        State.User u = c.user();
        if (u == null) {
            return verify(1, NOT_LOGGED_IN);
        }
        c.state.endSession(u, c.query.get("sid"));
        if (c.obj().has("IsClearToken") && c.obj().get("IsClearToken").getAsBoolean()) {
            u.DeviceToken = null;
        }
        return verify(0, "退出成功");
    }

    /** WarpData<CheckUserBody>: whether UserName/Password (MD5) name an account. */
    private static Object checkUserPwd(Backend.Call c) {
        State.User u = c.state.userByName(c.str("UserName") == null ? "" : c.str("UserName"));
        if (u == null || !u.passwordMd5.equalsIgnoreCase(c.str("Password"))) {
            return warp(1, "用户名或密码错误", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("UserID", u.UserID);
        data.addProperty("HeaderImg", u.CustomHead);
        return warp(0, "", data);
    }

    /** UserDetailDb of body UserID; UserID 0 when the caller or the user is unknown. */
    private static Object friendDetail(Backend.Call c) {
        State.User me = c.user();
        State.User u = c.state.users.get((int) c.num("UserID"));
        JsonObject o = new JsonObject();
        if (me == null || u == null) {
            o.addProperty("UserID", 0);
            return o;
        }
        o.addProperty("UserID", u.UserID);
        o.addProperty("UserName", u.UserName);
        o.addProperty("Nickname", u.NickName);
        o.addProperty("CustomHead", u.CustomHead);
        o.addProperty("HeadBackgroundImg", u.HeadBackgroundImg);
        o.addProperty("CompanyName", u.CompanyName);
        o.addProperty("MobilePhone", u.MobilePhone);
        State.Profile p = c.state.profile(u);
        o.addProperty("LinkMan", p.LinkMan);
        o.addProperty("Phone", p.Phone);
        o.addProperty("PersonWorkNatureID", p.PersonWorkNatureID);
        o.addProperty("Address", p.Address);
        FriendApi.relation(o, c.state, me, u);
        if (u == me) {
            o.addProperty("IsDisturb", u.IsDisturb == 1);
            o.addProperty("IsMsgRemind", u.IsMsgRemind == 1);
        }
        return o;
    }

    /** WarpData with Data {IsDisturb, IsMsgRemind, IsEContranct} as numbers. */
    private static Object isDisturb(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("IsDisturb", me.IsDisturb);
        data.addProperty("IsMsgRemind", me.IsMsgRemind);
        data.addProperty("IsEContranct", me.IsEContranct);
        return warp(0, "", data);
    }

    /** GetBiddingMobileStatusBean {Status, Data}: Data 0 hides the bidding phone. */
    private static Object biddingMobileStatus(Backend.Call c) {
        State.User me = c.user();
        JsonObject o = new JsonObject();
        o.addProperty("Status", me == null ? 1 : 0);
        o.addProperty("Data", me == null ? 0 : me.BiddingMobileStatus);
        return o;
    }

    /** WarpData<UnreadInfo>: others' posts since body Time, and the server time to ask with next. */
    private static Object supplyBuyUnread(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        long since = c.num("Time");
        int count = 0;
        for (JsonObject post : c.state.posts) {
            if (post.get("Time").getAsLong() > since && post.get("UserID").getAsInt() != me.UserID) {
                count++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("RecordingCount", count);
        data.addProperty("Time", System.currentTimeMillis());
        return warp(0, "", data);
    }

    /** WarpData<QiaQiaMsgCount>: helper articles newer than the user has read; the newest one's title. */
    private static Object articleUnreadCount(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        int unread = 0;
        JsonObject newest = null;
        for (JsonObject a : c.state.articles) {
            long time = a.get("update_time").getAsLong();
            if (time > me.articleReadTime) {
                unread++;
            }
            if (newest == null || time > newest.get("update_time").getAsLong()) {
                newest = a;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("UnReadCount", unread);
        data.addProperty("update_time", newest == null ? 0 : newest.get("update_time").getAsLong());
        data.addProperty("Title", newest == null ? "" : newest.getAsJsonObject("content")
                .getAsJsonArray("news_item").get(0).getAsJsonObject().get("title").getAsString());
        return warp(0, "", data);
    }

    /** Click statistics: body Code, kept with the caller's id (0 before login). */
    private static Object clickLog(Backend.Call c) {
        State.User me = c.user();
        JsonObject click = new JsonObject();
        click.addProperty("UserID", me == null ? 0 : me.UserID);
        click.addProperty("Code", c.str("Code"));
        click.addProperty("Time", System.currentTimeMillis());
        c.state.clicks.add(click);
        return warp(0, "", null);
    }

    /** Keeps the push DeviceToken of the caller. */
    private static Object bindToken(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        me.DeviceToken = c.str("DeviceToken");
        return warp(0, "", "");
    }

    /** Keeps the caller's phone book: [{Name, Phone}]. */
    private static Object setAddressBook(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        JsonElement list = c.body;
        me.addressBook = list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
        return warp(0, "", null);
    }
}

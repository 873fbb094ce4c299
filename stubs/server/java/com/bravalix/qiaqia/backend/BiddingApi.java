// Stand-in for the app's backend, for runs and tests here: keyword bidding (Bidding/*): each user's
// keywords, groups, bids, strategy and rank-keeping settings, and the daily reports, answered from the
// State. A keyword's ranks are computed over every user's bid on the same keyword text that day; a bid
// freezes its price in the bidder's wallet (FinanceApi), and when the day has passed the first seven
// ranks pay it and the others get it back. The pay password is the account's login password.
package com.bravalix.qiaqia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.bravalix.qiaqia.backend.Backend.warp;

class BiddingApi {

    static final String NOT_LOGGED_IN = "登录已失效，请重新登录";
    /** Ranks that are shown, and paid for when the day closes. */
    static final int RANKS = 7;
    static final double STARTING_PRICE = 0.5;

    static void register(Backend b) {
        FinanceApi.register(b);  // the wallet the bids are paid from
        b.route("Bidding/GetNowTime", c -> warp(0, "", LocalDateTime.now().until(
                LocalDate.now().plusDays(1).atStartOfDay(), ChronoUnit.MILLIS)));
        b.route("Bidding/GetBiddingKeywordPageList", c -> mine(c, BiddingApi::keywordPage));
        b.route("Bidding/KeywordBidding", c -> mine(c, BiddingApi::keywordBidding));
        b.route("Bidding/KeywordBujia", c -> mine(c, BiddingApi::keywordBujia));
        b.route("Bidding/BatchKeywordBidding", c -> mine(c, BiddingApi::batchBidding));
        b.route("Bidding/SetKeywordTop", c -> mine(c, (me, call) -> {
            keyword(call, me).IsTop = call.obj().get("IsTop").getAsBoolean();
            return warp(0, "设置成功", true);
        }));
        b.route("Bidding/BatchDeleteBiddingKeyword", c -> mine(c, BiddingApi::delete));
        b.route("Bidding/AddICKeyword", c -> mine(c, BiddingApi::addKeyword));
        b.route("Bidding/GetICKeywordInfo", c -> mine(c, (me, call) -> warp(0, "", product(keyword(call, me)))));
        b.route("Bidding/EditICKeyword", c -> mine(c, BiddingApi::editKeyword));
        b.route("Bidding/GetGroupInfoList", c -> mine(c, (me, call) -> groupList(call, me, false)));
        b.route("Bidding/GetBiddingKeywordGroupList", c -> mine(c, (me, call) -> groupList(call, me, true)));
        b.route("Bidding/AddGroupInfo", c -> mine(c, (me, call) -> saveGroup(call, me, null)));
        b.route("Bidding/EditGroupInfo", c -> mine(c, (me, call) -> saveGroup(call, me, group(call, me))));
        b.route("Bidding/DeleteGroupInfo", c -> mine(c, BiddingApi::deleteGroup));
        b.route("Bidding/BatchSetKeywordGroup", c -> mine(c, BiddingApi::setGroup));
        b.route("Bidding/GetStrategy", c -> mine(c, (me, call) -> warp(0, "", settings(call, me, keyword(call, me), true))));
        b.route("Bidding/BatchSetStrategy", c -> mine(c, (me, call) -> saveSettings(call, me, true)));
        b.route("Bidding/GetOnBidding", c -> mine(c, (me, call) -> warp(0, "", settings(call, me, keyword(call, me), false))));
        b.route("Bidding/BatchSetOnBidding", c -> mine(c, (me, call) -> saveSettings(call, me, false)));
        b.route("Bidding/SetBiddingMobileStatus", c -> mine(c, BiddingApi::setMobileStatus));
        b.route("Bidding/SetKeywordShowStatus", c -> mine(c, BiddingApi::setShowStatus));
        b.route("Bidding/GetShowKeywordPageList", c -> mine(c, BiddingApi::showPage));
        b.route("Bidding/GetTodayBiddingStatistics", c -> mine(c, BiddingApi::todayStatistics));
        b.route("Bidding/GetTodayBiddingKeywordPageList", c -> mine(c, (me, call) -> warp(0, "",
                page(dayRows(call.state, me, today(), 1), (int) call.num("pageIndex"), (int) call.num("pageSize")))));
        b.route("Bidding/GetBiddingDailyDetailStat", c -> mine(c, BiddingApi::dailyStat));
        b.route("Bidding/GetBiddingDailyDetailList", c -> mine(c, (me, call) -> warp(0, "", page(
                dayRows(call.state, me, call.str("BiddingDate").trim(), (int) call.num("Type")), (int) call.num("pageIndex"),
                (int) call.num("pageSize")))));
    }

    interface Mine {
        Object handle(State.User me, Backend.Call c);
    }

    /** Runs h for the logged-in caller after closing the days that have passed; else refuses. */
    private static Object mine(Backend.Call c, Mine h) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        closeDays(c.state);
        return h.handle(me, c);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double[] wallet(State s, int userId) {
        return s.wallets.computeIfAbsent(userId, id -> new double[2]);
    }

    /** Adds a money record: FinanceType 1 recharge (+), 3 a day's bids paid (-). */
    static void log(State s, int userId, double amount, int type, String remark) {
        JsonObject o = new JsonObject();
        o.addProperty("UserID", userId);
        o.addProperty("Amount", round(amount));
        o.addProperty("CreateTime", LocalDateTime.now().withNano(0).toString());
        o.addProperty("FinanceType", type);
        o.addProperty("Remark", remark);
        s.financeLog.add(0, o);
    }

    private static State.Keyword keyword(Backend.Call c, State.User me) {
        State.Keyword k = c.state.keywords.get((int) c.num("BiddingID"));
        if (k == null || k.UserID != me.UserID) {
            throw new IllegalArgumentException("not the caller's keyword: " + c.num("BiddingID"));
        }
        return k;
    }

    private static JsonObject group(Backend.Call c, State.User me) {
        JsonObject g = c.state.groups.get((int) c.num("GroupID"));
        return g != null && g.get("UserID").getAsInt() == me.UserID ? g : null;
    }

    // ---- ranks ----

    /** The bids of date on text, best first (equal prices: the earlier bid first). */
    static List<State.Keyword> ranking(State s, String text, String date) {
        List<State.Keyword> list = new ArrayList<>();
        for (State.Keyword k : s.keywords.values()) {
            if (k.MyPrice > 0 && k.bidDate.equals(date) && k.BiddingKeyword.equalsIgnoreCase(text)) {
                list.add(k);
            }
        }
        list.sort(Comparator.comparingDouble((State.Keyword k) -> -k.MyPrice).thenComparingLong(k -> k.bidTime));
        return list;
    }

    static int rank(State s, State.Keyword k) {
        return k.MyPrice > 0 ? ranking(s, k.BiddingKeyword, k.bidDate).indexOf(k) + 1 : 0;
    }

    /** 2 no bid, 1 holding the rank bid for, 3 pushed down (can be bought back), 4 out of the ranks. */
    static int status(State s, State.Keyword k) {
        int rank = rank(s, k);
        return rank == 0 ? 2 : rank > RANKS ? 4 : rank > k.bidRank ? 3 : 1;
    }

    /** When the day of a bid has passed: the first ranks pay the price, the others get it back. */
    static void closeDays(State s) {
        String today = today();
        List<State.Keyword> closing = new ArrayList<>();
        for (State.Keyword k : s.keywords.values()) {
            if (k.MyPrice > 0 && !k.bidDate.equals(today)) {
                closing.add(k);
            }
        }
        List<Integer> ranks = new ArrayList<>();
        for (State.Keyword k : closing) {
            ranks.add(rank(s, k));
        }
        for (int i = 0; i < closing.size(); i++) {
            State.Keyword k = closing.get(i);
            boolean success = ranks.get(i) <= RANKS;
            double[] w = wallet(s, k.UserID);
            w[1] = round(w[1] - k.MyPrice);
            if (success) {
                log(s, k.UserID, k.MyPrice, 3, "竞价扣款 " + k.BiddingKeyword + " 第" + ranks.get(i) + "名");
            } else {
                w[0] = round(w[0] + k.MyPrice);
            }
            JsonObject day = new JsonObject();
            day.addProperty("BiddingPrice", k.MyPrice);
            day.addProperty("Rank", ranks.get(i));
            day.addProperty("IsSuccess", success);
            k.history.put(k.bidDate, day);
            k.MyPrice = 0;
            k.bidRank = 0;
            k.bidDate = "";
        }
    }

    /** BiddingKeywordInfo / KeywordBujiaInfo of k. */
    static JsonObject info(State s, State.Keyword k) {
        int status = status(s, k);
        List<State.Keyword> ranking = ranking(s, k.BiddingKeyword, today());
        JsonObject o = new JsonObject();
        o.addProperty("BiddingID", k.BiddingID);
        o.addProperty("BiddingKeyword", k.BiddingKeyword);
        o.addProperty("IsAbleDelete", k.MyPrice == 0);
        o.addProperty("IsCanBid", status == 1 || status == 2);
        o.addProperty("IsCanBuJia", status == 3 || status == 4);
        o.addProperty("IsDime", false);
        o.addProperty("IsOnBidding", on(k.onBidding, "OnBiddingStatus"));
        o.addProperty("IsRecommend", false);
        o.addProperty("IsStrategy", on(k.strategy, "StrategyStatus"));
        o.addProperty("IsTop", k.IsTop);
        o.addProperty("KeywordType", 1);
        o.addProperty("MyPrice", k.MyPrice);
        o.addProperty("MyRank", rank(s, k));
        for (int r = 1; r <= RANKS; r++) {
            o.addProperty("Rank" + r + "Price", r <= ranking.size() ? ranking.get(r - 1).MyPrice : 0);
        }
        o.addProperty("StartingPrice", STARTING_PRICE);
        o.addProperty("Status", status);
        return o;
    }

    private static boolean on(JsonObject settings, String key) {
        return settings != null && settings.get(key).getAsInt() == 1;
    }

    static JsonObject page(List<JsonObject> rows, int pageIndex, int pageSize) {
        return Backend.page(rows, pageIndex, pageSize, 10);
    }

    /** The caller's keywords in the group (blank or 0: all) whose text contains word, top ones first. */
    private static List<State.Keyword> keywords(Backend.Call c, State.User me) {
        String group = c.str("GroupID");
        String word = c.str("BiddingKeyword") == null ? "" : c.str("BiddingKeyword").trim().toLowerCase();
        List<State.Keyword> list = new ArrayList<>();
        for (State.Keyword k : c.state.keywords.values()) {
            if (k.UserID == me.UserID && k.BiddingKeyword.toLowerCase().contains(word)
                    && (group == null || group.isEmpty() || group.equals("0") || group.equals(String.valueOf(k.GroupID)))) {
                list.add(k);
            }
        }
        list.sort(Comparator.comparing((State.Keyword k) -> !k.IsTop));
        return list;
    }

    // ---- keywords and bids ----

    /** Status 0 all, 1 bid (held or pushed down), 9 out of the ranks, 2 not bid. */
    private static Object keywordPage(State.User me, Backend.Call c) {
        int wanted = (int) c.num("Status");
        List<JsonObject> rows = new ArrayList<>();
        for (State.Keyword k : keywords(c, me)) {
            int status = status(c.state, k);
            if (wanted == 0 || wanted == status || (wanted == 1 && status == 3) || (wanted == 9 && status == 4)) {
                rows.add(info(c.state, k));
            }
        }
        return warp(0, "", page(rows, (int) c.num("PageIndex"), (int) c.num("PageSize")));
    }

    private static boolean payPasswordMd5(State.User me, String md5) {
        return md5 != null && md5.equalsIgnoreCase(me.passwordMd5);
    }

    private static boolean payPassword(State.User me, String plain) {
        return plain != null && State.md5(plain).equals(me.passwordMd5);
    }

    /**
     * A bid of price on k (rank: the rank it is meant to take, or 0): {Status, Msg, Data}. Status 100
     * when another bid has taken that rank's price meanwhile, 102 when the wallet cannot cover it.
     */
    static JsonObject bid(State s, State.User me, State.Keyword k, double price, int rank) {
        if (k == null || k.UserID != me.UserID) {
            return warp(1, "关键词不存在", null);
        }
        price = round(price);
        List<State.Keyword> others = ranking(s, k.BiddingKeyword, today());
        others.remove(k);
        if (rank > 0 && rank <= others.size() && price <= others.get(rank - 1).MyPrice) {
            return warp(100, "第" + rank + "名价格已更新", info(s, k));
        }
        if (price < STARTING_PRICE) {
            return warp(1, "出价不能低于起拍价" + STARTING_PRICE + "元", info(s, k));
        }
        if (price <= k.MyPrice) {
            return warp(1, "出价须高于当前出价" + k.MyPrice + "元", info(s, k));
        }
        double[] w = wallet(s, me.UserID);
        double need = round(price - k.MyPrice);
        if (w[0] < need) {
            return warp(102, "余额不足,请充值", info(s, k));
        }
        w[0] = round(w[0] - need);
        w[1] = round(w[1] + need);
        k.MyPrice = price;
        k.bidDate = today();
        k.bidTime = System.nanoTime();
        k.bidRank = rank(s, k);
        return warp(0, "出价成功,当前第" + k.bidRank + "名", info(s, k));
    }

    private static Object keywordBidding(State.User me, Backend.Call c) {
        if (!payPasswordMd5(me, c.str("Password"))) {
            return warp(101, "支付密码错误", null);
        }
        return bid(c.state, me, c.state.keywords.get((int) c.num("BiddingID")), c.obj().get("Price").getAsDouble(), (int) c.num("Rank"));
    }

    /** Takes back the rank the last bid reached: that rank's price now, plus 0.1. */
    private static Object keywordBujia(State.User me, Backend.Call c) {
        if (!payPasswordMd5(me, c.str("Password"))) {
            return warp(101, "支付密码错误", null);
        }
        State.Keyword k = keyword(c, me);
        int status = status(c.state, k);
        if (status != 3 && status != 4) {
            return warp(1, "当前排名无需补价", info(c.state, k));
        }
        List<State.Keyword> others = ranking(c.state, k.BiddingKeyword, today());
        others.remove(k);
        JsonObject o = bid(c.state, me, k, others.get(k.bidRank - 1).MyPrice + 0.1, 0);
        if (o.get("Status").getAsInt() == 0) {
            o.addProperty("Msg", "补价成功,当前第" + k.bidRank + "名");
        }
        return o;
    }

    /** BatchKeywordBiddingRelust: the plain pay password, then each bid of KeywordPriceList. */
    private static Object batchBidding(State.User me, Backend.Call c) {
        JsonArray list = c.obj().getAsJsonArray("KeywordPriceList");
        JsonObject o = new JsonObject();
        JsonArray results = new JsonArray();
        int success = 0;
        String firstFailure = null;
        if (!payPassword(me, c.str("Password"))) {
            firstFailure = "支付密码错误";
            o.addProperty("Status", 101);
        } else {
            o.addProperty("Status", 0);
            for (JsonElement e : list) {
                JsonObject item = e.getAsJsonObject();
                JsonElement rank = item.get("Rank");
                JsonObject r = bid(c.state, me, c.state.keywords.get(item.get("BiddingID").getAsInt()),
                        item.get("Price").getAsDouble(), rank == null || rank.isJsonNull() ? 0 : rank.getAsInt());
                results.add(r);
                if (r.get("Status").getAsInt() == 0) {
                    success++;
                } else if (firstFailure == null) {
                    firstFailure = r.get("Msg").getAsString();
                }
            }
        }
        o.addProperty("Msg", success > 0 || firstFailure == null ? "成功" + success + "个" : firstFailure);
        o.addProperty("SelectCount", list.size());
        o.addProperty("SuccessCount", success);
        o.addProperty("FailCount", list.size() - success);
        o.addProperty("PasswordHash", me.passwordMd5);
        o.add("BiddingResults", results);
        return o;
    }

    /** Deletes the listed keywords that have no bid today; Data: how many. */
    private static Object delete(State.User me, Backend.Call c) {
        int deleted = 0;
        for (JsonElement id : c.obj().getAsJsonArray("BiddingIDs")) {
            State.Keyword k = c.state.keywords.get(id.getAsInt());
            if (k != null && k.UserID == me.UserID && k.MyPrice == 0) {
                c.state.keywords.remove(k.BiddingID);
                deleted++;
            }
        }
        return deleted > 0 ? warp(0, "删除成功", deleted) : warp(1, "所选关键词不能删除", 0);
    }

    private static final String[] PRODUCT = {"PModel", "PQuantity", "PProductor", "PProductDate", "PPackage",
            "StoreLocationCode", "PRemark", "IsSyncStock"};

    /** Keeps the product fields of from; the quantity and the store code are numbers (0 when not). */
    private static void keep(State.Keyword k, JsonObject from) {
        for (String key : PRODUCT) {
            if (from.has(key) && !from.get(key).isJsonNull()) {
                k.product.add(key, from.get(key));
            }
        }
        for (String key : new String[] {"PQuantity", "StoreLocationCode"}) {
            int n;
            try {
                n = k.product.get(key).getAsInt();
            } catch (RuntimeException e) {
                n = 0;
            }
            k.product.addProperty(key, n);
        }
    }

    /** AddKeywordsData: HanldeStatus 1 added, 2 the caller has that keyword already. */
    private static Object addKeyword(State.User me, Backend.Call c) {
        String text = c.str("BiddingKeyword") == null ? "" : c.str("BiddingKeyword").trim();
        if (text.isEmpty()) {
            return warp(1, "关键词不能为空", null);
        }
        for (State.Keyword k : c.state.keywords.values()) {
            if (k.UserID == me.UserID && k.BiddingKeyword.equalsIgnoreCase(text)) {
                JsonObject data = new JsonObject();
                data.addProperty("BiddingID", k.BiddingID);
                data.addProperty("HanldeStatus", 2);
                return warp(1, "关键词 " + text + " 已存在", data);
            }
        }
        State.Keyword k = new State.Keyword();
        k.BiddingID = c.state.nextKeywordId++;
        k.UserID = me.UserID;
        k.BiddingKeyword = text;
        keep(k, c.obj());
        c.state.keywords.put(k.BiddingID, k);
        JsonObject data = new JsonObject();
        data.addProperty("BiddingID", k.BiddingID);
        data.addProperty("HanldeStatus", 1);
        return warp(0, "新增关键词成功", data);
    }

    /** GetICKeywordInfo of k. */
    private static JsonObject product(State.Keyword k) {
        JsonObject o = k.product.deepCopy();
        o.addProperty("BiddingID", k.BiddingID);
        o.addProperty("BiddingKeyword", k.BiddingKeyword);
        o.addProperty("HanldeStatus", 1);
        return o;
    }

    /** Keeps the product fields; the keyword text too while it has no bid today. */
    private static Object editKeyword(State.User me, Backend.Call c) {
        State.Keyword k = keyword(c, me);
        String text = c.str("BiddingKeyword") == null ? "" : c.str("BiddingKeyword").trim();
        if (k.MyPrice == 0 && !text.isEmpty()) {
            k.BiddingKeyword = text;
        }
        keep(k, c.obj());
        return warp(0, "修改关键词成功", true);
    }

    // ---- groups ----

    /** The caller's groups {GroupID, GroupName}; for the keyword list, "全部分组" (GroupID 0) first. */
    private static Object groupList(Backend.Call c, State.User me, boolean withAll) {
        JsonArray list = new JsonArray();
        if (withAll) {
            JsonObject all = new JsonObject();
            all.addProperty("GroupID", 0);
            all.addProperty("GroupName", "全部分组");
            list.add(all);
        }
        for (JsonObject g : c.state.groups.values()) {
            if (g.get("UserID").getAsInt() == me.UserID) {
                JsonObject o = g.deepCopy();
                o.remove("UserID");
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("Data", list);
        o.addProperty("Status", 0);
        return o;
    }

    /** Adds a group (g null) or renames g: {Status, Msg, Data {GroupID, GroupName}}. */
    private static Object saveGroup(Backend.Call c, State.User me, JsonObject g) {
        String name = c.str("GroupName") == null ? "" : c.str("GroupName").trim();
        if (name.isEmpty()) {
            return warp(1, "分组名称不能为空", null);
        }
        for (JsonObject other : c.state.groups.values()) {
            if (other != g && other.get("UserID").getAsInt() == me.UserID && other.get("GroupName").getAsString().equals(name)) {
                return warp(1, "分组 " + name + " 已存在", null);
            }
        }
        boolean added = g == null;
        if (added) {
            g = new JsonObject();
            g.addProperty("GroupID", c.state.nextGroupId++);
            g.addProperty("UserID", me.UserID);
            c.state.groups.put(g.get("GroupID").getAsInt(), g);
        }
        g.addProperty("GroupName", name);
        JsonObject data = g.deepCopy();
        data.remove("UserID");
        return warp(0, added ? "添加分组成功" : "修改分组成功", data);
    }

    /** DeleteGroupDataBean; the group's keywords go back to no group. */
    private static Object deleteGroup(State.User me, Backend.Call c) {
        JsonObject g = group(c, me);
        if (g == null) {
            return warp(1, "分组不存在", false);
        }
        c.state.groups.remove(g.get("GroupID").getAsInt());
        for (State.Keyword k : c.state.keywords.values()) {
            if (k.GroupID == g.get("GroupID").getAsInt()) {
                k.GroupID = 0;
            }
        }
        return warp(0, "删除分组成功", true);
    }

    /** Puts BiddingIDs into GroupID (-2: "未分组", out of any group). */
    private static Object setGroup(State.User me, Backend.Call c) {
        JsonObject g = group(c, me);
        if (g == null && c.num("GroupID") == -2) {
            g = new JsonObject();
            g.addProperty("GroupID", 0);
        } else if (g == null) {
            return warp(1, "分组不存在", false);
        }
        for (JsonElement id : c.obj().getAsJsonArray("BiddingIDs")) {
            State.Keyword k = c.state.keywords.get(id.getAsInt());
            if (k != null && k.UserID == me.UserID) {
                k.GroupID = g.get("GroupID").getAsInt();
            }
        }
        return warp(0, "设置分组成功", true);
    }

    // ---- strategy, rank-keeping, phone ----

    private static final String[] STRATEGY = {"MondayPrice", "TuesdayPrice", "WednesdayPrice", "ThursdayPrice",
            "FridayPrice", "SaturdayPrice", "SundayPrice", "StrategyStatus"};
    private static final String[] ON_BIDDING = {"OnBiddingStatus", "OnBiddingTopMoney", "OnBiddingDates"};

    /** GetStrategyInfo (strategy) or OnBiddingInfo of k, with the caller's available money. */
    private static JsonObject settings(Backend.Call c, State.User me, State.Keyword k, boolean strategy) {
        JsonObject kept = strategy ? k.strategy : k.onBidding;
        JsonObject o = kept == null ? new JsonObject() : kept.deepCopy();
        if (kept == null) {
            for (String key : strategy ? STRATEGY : ON_BIDDING) {
                if (key.equals("OnBiddingDates")) {
                    o.add(key, new JsonArray());
                } else {
                    o.addProperty(key, 0);
                }
            }
        }
        o.addProperty("BiddingID", k.BiddingID);
        o.addProperty("AvailableMoney", wallet(c.state, me.UserID)[0]);
        return o;
    }

    /** BatchSetStrategy (MD5 pay password) or BatchSetOnBidding (plain pay password) for BiddingIDs. */
    private static Object saveSettings(Backend.Call c, State.User me, boolean strategy) {
        if (strategy ? !payPasswordMd5(me, c.str("Password")) : !payPassword(me, c.str("Password"))) {
            return warp(101, "支付密码错误", "");
        }
        JsonObject kept = new JsonObject();
        for (String key : strategy ? STRATEGY : ON_BIDDING) {
            kept.add(key, c.obj().get(key));
        }
        int count = 0;
        for (JsonElement id : c.obj().getAsJsonArray("BiddingIDs")) {
            State.Keyword k = c.state.keywords.get(id.getAsInt());
            if (k != null && k.UserID == me.UserID) {
                if (strategy) {
                    k.strategy = kept;
                } else {
                    k.onBidding = kept;
                }
                count++;
            }
        }
        return warp(0, (strategy ? "策略" : "抢上榜") + "设置成功,共" + count + "个关键词", "");
    }

    /** Shows (Status 1) or hides (0) the caller's phone to bidders, with the plain login password. */
    private static Object setMobileStatus(State.User me, Backend.Call c) {
        if (!payPassword(me, c.str("Password"))) {
            return Backend.verify(1, "密码错误");
        }
        me.BiddingMobileStatus = (int) c.num("Status");
        return Backend.verify(0, me.BiddingMobileStatus == 1 ? "已开启显示电话" : "已关闭显示电话");
    }

    /** The app sends the row's state when it is tapped (IsShow 1: shown), and the tap switches it. */
    private static Object setShowStatus(State.User me, Backend.Call c) {
        State.Keyword k = keyword(c, me);
        int type = (int) c.num("Type");
        k.shown[type] = c.num("IsShow") == 0;
        JsonObject o = new JsonObject();
        o.addProperty("Data", true);
        return o;
    }

    /** BiddingDisplayData: the caller's keywords with whether Type (1 web page, 2 phone) shows them. */
    private static Object showPage(State.User me, Backend.Call c) {
        int type = (int) c.num("Type");
        List<JsonObject> rows = new ArrayList<>();
        for (State.Keyword k : keywords(c, me)) {
            JsonObject o = new JsonObject();
            o.addProperty("BiddingID", k.BiddingID);
            o.addProperty("BiddingKeyword", k.BiddingKeyword);
            o.addProperty("MyPrice", k.MyPrice);
            o.addProperty("MyRank", rank(c.state, k));
            o.addProperty("IsShow", k.shown[type]);
            rows.add(o);
        }
        return warp(0, "", page(rows, (int) c.num("PageIndex"), (int) c.num("PageSize")));
    }

    // ---- reports ----

    /** The caller's bids of date (today: as they stand now) as BiddingItemInfo; type 2: keywords shown on phones. */
    static List<JsonObject> dayRows(State s, State.User me, String date, int type) {
        List<JsonObject> rows = new ArrayList<>();
        for (State.Keyword k : s.keywords.values()) {
            if (k.UserID != me.UserID || (type == 2 && !k.shown[2])) {
                continue;
            }
            JsonObject row;
            if (k.MyPrice > 0 && k.bidDate.equals(date)) {
                int rank = rank(s, k);
                row = new JsonObject();
                row.addProperty("BiddingPrice", k.MyPrice);
                row.addProperty("Rank", rank);
                row.addProperty("IsSuccess", rank <= RANKS);
            } else if (k.history.containsKey(date)) {
                row = k.history.get(date).deepCopy();
            } else {
                continue;
            }
            row.addProperty("BiddingID", k.BiddingID);
            row.addProperty("BiddingKeyword", k.BiddingKeyword);
            rows.add(row);
        }
        return rows;
    }

    /** BiddingInfo of today: bids, how many hold a paid rank, money frozen and what they will cost. */
    private static Object todayStatistics(State.User me, Backend.Call c) {
        JsonObject o = count(dayRows(c.state, me, today(), 1));
        o.addProperty("FrozenAmount", wallet(c.state, me.UserID)[1]);
        o.addProperty("ExpectPayAmount", o.remove("PayAmount").getAsDouble());
        return warp(0, "", o);
    }

    private static JsonObject count(List<JsonObject> rows) {
        int success = 0;
        double pay = 0;
        for (JsonObject row : rows) {
            if (row.get("IsSuccess").getAsBoolean()) {
                success++;
                pay += row.get("BiddingPrice").getAsDouble();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("TotalCount", rows.size());
        o.addProperty("SuccessCount", success);
        o.addProperty("FailCount", rows.size() - success);
        o.addProperty("PayAmount", round(pay));
        return o;
    }

    /** GetBiddingDailyDetailStateData of BiddingDate ("yyyy-MM-dd ", as the app sends it). */
    private static Object dailyStat(State.User me, Backend.Call c) {
        JsonObject o = new JsonObject();
        o.add("Data", count(dayRows(c.state, me, c.str("BiddingDate").trim(), (int) c.num("Type"))));
        o.addProperty("Status", 0);
        return o;
    }
}

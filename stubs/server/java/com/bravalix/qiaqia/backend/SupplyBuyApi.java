// Stand-in for the app's backend, for runs and tests here: the supply/buy posts of 洽洽圈 (list and
// search, one user's posts, publish with three free posts a day and payment past them, delete,
// evaluations) and the buyers' purchase requests of "我要买", answered from the State. A paid post
// waits for its payment; paid() is the payment provider's notice that it was paid, which only tests
// give (billing here never pays).
package com.bravalix.qiaqia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import static com.bravalix.qiaqia.backend.Backend.warp;

public class SupplyBuyApi {

    private static final String NOT_LOGGED_IN = "登录已失效，请重新登录";
    /** Posts a day that cost nothing; each one past them costs PRICE yuan. */
    static final int FREE_POSTS = 3;
    static final String PRICE = "1";

    static void register(Backend b) {
        b.route("SupplyBuy/SupplyBuyingList", SupplyBuyApi::list);
        b.route("SupplyBuy/SupplyBuyingByUserIDList", c -> userPosts(c, (int) c.num("UserID")));
        b.route("SupplyBuy/MySupplyBuyingList", c -> c.user() == null ? warp(1, NOT_LOGGED_IN, null)
                : userPosts(c, c.user().UserID));
        b.route("SupplyBuy/AddSupplyBuying", SupplyBuyApi::add);
        b.route("SupplyBuy/GetUserTodayAddTimes", c -> c.user() == null ? warp(1, NOT_LOGGED_IN, null)
                : warp(0, "", todayAdds(c.state, c.user().UserID)));
        b.route("SupplyBuy/DelSupplyBuying", SupplyBuyApi::delete);
        b.route("SupplyBuy/GetSupplyBuyInfo", SupplyBuyApi::headerInfo);
        b.route("supplyBuy/addbuyingevaluate", SupplyBuyApi::evaluate);
        b.route("BuyerPurchase/GetBuyerPurchasePageList", SupplyBuyApi::purchases);
        b.route("BuyerPurchase/GetUserBuyerPurchaseStatisticsInfo", SupplyBuyApi::purchaseStatistics);
    }

    /** WarpData<WarpCircleItem>: posts of body Type (0 all), matching Keyword, newest first. */
    private static Object list(Backend.Call c) {
        if (c.user() == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        int type = (int) c.num("Type");
        String keyword = c.str("Keyword") == null ? "" : c.str("Keyword").trim().toLowerCase();
        return page(c, p -> (type == 0 || p.get("Type").getAsInt() == type)
                && (keyword.isEmpty() || text(c.state, p).contains(keyword)));
    }

    private static Object userPosts(Backend.Call c, int userId) {
        if (c.user() == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        return page(c, p -> p.get("UserID").getAsInt() == userId);
    }

    /** What a keyword is looked for in: models, brands, remark and the publisher's name. */
    private static String text(State s, JsonObject p) {
        StringBuilder text = new StringBuilder();
        for (String key : new String[]{"Brand", "Model", "Remark"}) {
            text.append(p.get(key).getAsString()).append(' ');
        }
        for (JsonElement product : p.getAsJsonArray("ProductsArr")) {
            text.append(product.getAsJsonObject().get("Brand")).append(' ').append(product.getAsJsonObject().get("Model")).append(' ');
        }
        State.User u = s.users.get(p.get("UserID").getAsInt());
        if (u != null) {
            text.append(' ').append(u.CompanyName).append(' ').append(u.NickName);
        }
        return text.toString().toLowerCase();
    }

    /** Posts passing filter, newest first, in pages. */
    private static Object page(Backend.Call c, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (int i = c.state.posts.size() - 1; i >= 0; i--) {
            if (filter.test(c.state.posts.get(i))) {
                found.add(shown(c.state, c.state.posts.get(i)));
            }
        }
        return paged(c, found);
    }

    /** Page body PageIndex of found. */
    private static Object paged(Backend.Call c, List<JsonObject> found) {
        return warp(0, "", Backend.page(found, (int) c.num("PageIndex"), (int) c.num("PageSize"), 15));
    }

    /** A post as CircleItemInfo: with its publisher's name and avatar and its evaluations. */
    private static JsonObject shown(State s, JsonObject post) {
        JsonObject p = post.deepCopy();
        State.User u = s.users.get(p.get("UserID").getAsInt());
        p.addProperty("CompanyName", u.CompanyName.isEmpty() ? u.NickName : u.CompanyName);
        p.addProperty("CustomHead", u.CustomHead);
        JsonArray evaluations = new JsonArray();
        for (JsonObject e : s.evaluations) {
            if (e.get("BuyID").getAsInt() == p.get("ID").getAsInt()) {
                JsonObject shown = e.deepCopy();
                State.User by = s.users.get(e.get("EnvaluateUserID").getAsInt());
                shown.addProperty("CustomHead", by == null ? "" : by.CustomHead);
                evaluations.add(shown);
            }
        }
        p.add("EnvaluateList", evaluations);
        return p;
    }

    private static long startOfToday() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /** How many posts userId published today (deleted ones too). */
    static int todayAdds(State s, int userId) {
        int count = 0;
        for (long[] add : s.postAdds) {
            if (add[0] == userId && add[1] >= startOfToday()) {
                count++;
            }
        }
        return count;
    }

    /**
     * WarpData<PayHtmlWarp>: body PublishCircleInfo. ID 0 publishes a new post (Type 1 supply, 2
     * buy with a Model and a Quantity; 3 a text with pictures); past the day's free posts it needs
     * BankCode WECHATAPP or ALIPAYAPP, and then waits for its payment: PayHtml is the order
     * (WxPayInfo JSON or the Alipay order string). An ID of one's own post edits it.
     */
    private static Object add(Backend.Call c) {
        State s = c.state;
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        JsonObject info = c.obj();
        int type = (int) c.num("Type");
        if (type == 3 ? isEmpty(c.str("Remark")) : (type != 1 && type != 2) || isEmpty(c.str("Model")) || c.num("Quantity") <= 0) {
            return warp(1, type == 3 ? "内容不能为空" : "请填写型号和数量", null);
        }
        JsonObject post = new JsonObject();
        post.addProperty("UserID", me.UserID);
        post.addProperty("Type", type);
        for (String key : new String[]{"Brand", "Model", "Remark", "Tell", "Picture1", "Picture2", "Picture3"}) {
            post.addProperty(key, c.str(key) == null ? "" : c.str(key));
        }
        post.addProperty("Quantity", c.num("Quantity"));
        post.addProperty("ClientTime", c.num("ClientTime"));
        post.add("ProductsArr", info.has("Products") && info.get("Products").isJsonArray() ? info.get("Products") : new JsonArray());
        post.addProperty("CheckStatus", 0);
        if (c.num("ID") != 0) {
            JsonObject old = find(s, (int) c.num("ID"));
            if (old == null || old.get("UserID").getAsInt() != me.UserID) {
                return warp(1, "该供求信息不存在", null);
            }
            post.addProperty("ID", old.get("ID").getAsInt());
            post.add("Time", old.get("Time"));
            post.addProperty("EditNumber", old.get("EditNumber").getAsInt() + 1);
            s.posts.set(s.posts.indexOf(old), post);
            return warp(0, "修改成功", new JsonObject());
        }
        post.addProperty("EditNumber", 0);
        if (todayAdds(s, me.UserID) < FREE_POSTS) {
            publish(s, post);
            return warp(0, "发布成功", new JsonObject());
        }
        String bank = c.str("BankCode");
        if (!"WECHATAPP".equals(bank) && !"ALIPAYAPP".equals(bank)) {
            return warp(1, "今日免费发布次数已用完，请付费发布", null);
        }
        String order = UUID.randomUUID().toString().replace("-", "");
        s.unpaidPosts.put(order, post);
        String payHtml;
        if ("WECHATAPP".equals(bank)) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx-qiaqia");
            wx.addProperty("partnerid", "qiaqia");
            wx.addProperty("prepayid", order);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", order.substring(0, 16));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", State.md5(order + PRICE));
            payHtml = wx.toString();
        } else {
            payHtml = "out_trade_no=" + order + "&subject=洽洽圈发布&total_amount=" + PRICE;
        }
        JsonObject data = new JsonObject();
        data.addProperty("PayHtml", payHtml);
        Backend.log("order " + order + ": " + PRICE + " yuan by " + bank + " for a post of " + me.UserName + ", not paid");
        return warp(0, "", data);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static void publish(State s, JsonObject post) {
        post.addProperty("ID", s.nextPostId++);
        post.addProperty("Time", System.currentTimeMillis());
        s.posts.add(post);
        s.postAdds.add(new long[]{post.get("UserID").getAsInt(), post.get("Time").getAsLong()});
    }

    /**
     * The payment provider's notice that order was paid: its post is published. Billing here never
     * pays, so only tests call this.
     */
    public static boolean paid(Backend b, String order) {
        synchronized (b.state) {
            JsonObject post = b.state.unpaidPosts.remove(order);
            if (post != null) {
                publish(b.state, post);
            }
            return post != null;
        }
    }

    private static JsonObject find(State s, int id) {
        for (JsonObject p : s.posts) {
            if (p.get("ID").getAsInt() == id) {
                return p;
            }
        }
        return null;
    }

    /** WarpData<Integer>: deletes the caller's own post body ID; Data is its ID. */
    private static Object delete(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        JsonObject post = find(c.state, (int) c.num("ID"));
        if (post == null || post.get("UserID").getAsInt() != me.UserID) {
            return warp(1, "该供求信息不存在", null);
        }
        c.state.posts.remove(post);
        return warp(0, "删除成功", post.get("ID").getAsInt());
    }

    /** WarpData<SupplyBuyHeaderInfo>: the name, avatar and phone of body UserID. */
    private static Object headerInfo(Backend.Call c) {
        State.User u = c.state.users.get((int) c.num("UserID"));
        if (c.user() == null || u == null) {
            return warp(1, u == null ? "该用户不存在" : NOT_LOGGED_IN, null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("CompanyName", u.CompanyName.isEmpty() ? u.NickName : u.CompanyName);
        data.addProperty("CustomHead", u.CustomHead);
        data.addProperty("Tell", u.MobilePhone);
        return warp(0, "", data);
    }

    /** WarpData: the caller's evaluation Content of post BuyID. */
    private static Object evaluate(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        if (find(c.state, (int) c.num("BuyID")) == null) {
            return warp(1, "该供求信息已删除", null);
        }
        if (isEmpty(c.str("Content"))) {
            return warp(1, "请输入评论", null);
        }
        JsonObject e = new JsonObject();
        e.addProperty("BuyID", c.num("BuyID"));
        e.addProperty("EnvaluateUserID", me.UserID);
        e.addProperty("Content", c.str("Content").trim());
        c.state.evaluations.add(e);
        return warp(0, "评论成功", null);
    }

    /** A buyer's purchase request on the marketplace: what the want-to-buy list shows. */
    public static void addPurchase(Backend b, String userName, String title, int min, int max) {
        synchronized (b.state) {
            State.User u = b.state.userByName(userName);
            JsonObject p = new JsonObject();
            p.addProperty("BuyerPurchaseID", b.state.purchases.size() + 1);
            p.addProperty("UserID", u.UserID);
            p.addProperty("Title", title);
            p.addProperty("CompanyName", u.CompanyName.isEmpty() ? u.NickName : u.CompanyName);
            long now = System.currentTimeMillis();
            p.addProperty("Time", now);
            p.addProperty("CreateTime", String.format("%tF", now));
            p.addProperty("Deadline", String.format("%tF", now + 7 * 86400000L));
            p.addProperty("MinPurchaseAmount", min);
            p.addProperty("MaxPurchaseAmount", max);
            b.state.purchases.add(p);
        }
    }

    /** WarpData<WantBuyData>: purchase requests, newest first; the caller has now seen them. */
    private static Object purchases(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        c.state.purchasesSeen.put(me.UserID, System.currentTimeMillis());
        List<JsonObject> found = new ArrayList<>(c.state.purchases);
        Collections.reverse(found);
        return paged(c, found);
    }

    /** WarpData<UserBuyerBean>: others' purchase requests since the caller last saw the list. */
    private static Object purchaseStatistics(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        long seen = c.state.purchasesSeen.getOrDefault(me.UserID, 0L);
        int count = 0;
        for (JsonObject p : c.state.purchases) {
            if (p.get("UserID").getAsInt() != me.UserID && p.get("Time").getAsLong() > seen) {
                count++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("NotViewCount", count);
        return warp(0, "", data);
    }
}

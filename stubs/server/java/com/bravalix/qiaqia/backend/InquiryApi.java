// Stand-in for the app's backend, for runs and tests here: inquiries and quotes (InquiryQuote/*)
// and a friend's mute setting (other/setdisturb). An inquiry or quote is kept in the State and
// pushed over IM to both sides (209110 / 209120, as RecvInquiryDb / RecvQuoteDb); the lists are
// computed from what the State keeps for the caller.
package com.bravalix.qiaqia.backend;

import static com.bravalix.qiaqia.backend.Backend.verify;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

class InquiryApi {

    private static final String NOT_LOGGED_IN = "登录已失效，请重新登录";
    private static final String[] PRODUCT = {"PModel", "PPackage", "PProductDate", "PProductor", "PRemark"};

    static void register(Backend b) {
        b.route("InquiryQuote/SendInquiry", c -> c.user() == null ? verify(1, NOT_LOGGED_IN) : inquire(c.backend, c.user(), c.obj()));
        b.route("InquiryQuote/SendQuote", c -> c.user() == null ? verify(1, NOT_LOGGED_IN) : quote(c.backend, c.user(), c.obj()));
        b.route("InquiryQuote/GetInquiryList", c -> list(c, true));
        b.route("InquiryQuote/GetQuoteList", c -> list(c, false));
        b.route("other/setdisturb", InquiryApi::setDisturb);
    }

    /** SendInquiryDb from the asking user: kept with a new RFQID, pushed to both as 209110. */
    static JsonObject inquire(Backend b, State.User from, JsonObject body) {
        State.User to = b.state.users.get((int) number(body, "ToUserID"));
        if (to == null) {
            return verify(1, "该用户不存在");
        }
        JsonObject q = new JsonObject();
        q.addProperty("RFQID", b.state.inquiries.size() + 1);
        for (String key : PRODUCT) {
            q.addProperty(key, body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "");
        }
        q.addProperty("PQuantity", number(body, "PQuantity"));
        q.addProperty("RUserID", from.UserID);
        q.addProperty("RUserName", from.UserName);
        q.addProperty("RNickName", from.NickName);
        q.addProperty("RCompany", from.CompanyName);
        q.addProperty("QUserID", to.UserID);
        q.addProperty("QUserName", to.UserName);
        q.addProperty("QNickName", to.NickName);
        q.addProperty("QCompany", to.CompanyName);
        q.addProperty("QStatus", 0);
        q.addProperty("Time", System.currentTimeMillis());
        b.state.inquiries.add(q);
        push(b, 209110, q, from.UserID, to.UserID);
        Backend.log("inquiry " + q.get("RFQID") + " " + from.UserName + " -> " + to.UserName + ": " + q.get("PModel") + " x " + q.get("PQuantity"));
        return verify(0, "询价发送成功");
    }

    /** SendQuoteDb from the asked user: the inquiry ICInquiryQuoteID is answered, pushed to both as 209120 with the quote's Time. */
    static JsonObject quote(Backend b, State.User from, JsonObject body) {
        int id = (int) number(body, "ICInquiryQuoteID");
        JsonObject q = id < 1 || id > b.state.inquiries.size() ? null : b.state.inquiries.get(id - 1);
        if (q == null || q.get("QUserID").getAsInt() != from.UserID) {
            return verify(1, "询价不存在");
        }
        q.addProperty("QStatus", 1);
        q.addProperty("QPrice", body.has("QuotePrice") ? body.get("QuotePrice").getAsString() : "");
        q.addProperty("Remark", body.has("Remark") ? body.get("Remark").getAsString() : "");
        q.addProperty("QuotationTime", now());
        for (String key : new String[]{"DeliveryAddress", "GoodsDeadline", "OfferExpiredDate", "CurrencyUnit", "IsTax", "IsFromErp", "ErpRfqID"}) {
            if (body.has(key)) {
                q.add(key, body.get(key));
            }
        }
        JsonObject given = q.deepCopy();  // the quote is timed when given; the inquiry keeps its own Time
        given.addProperty("Time", System.currentTimeMillis());
        push(b, 209120, given, from.UserID, q.get("RUserID").getAsInt());
        Backend.log("quote on inquiry " + id + " by " + from.UserName + ": " + q.get("QPrice"));
        return verify(0, "报价发送成功");
    }

    /**
     * InquiryQuoteWarp of InquiryItem/QuoteItem rows, newest first: asked true, the inquiries the
     * caller sent (IsAuto 1 the unanswered, 0 the answered); false, those sent to the caller (IsAuto 0
     * the ones to answer, 1 the answered), as the screens label the two lists.
     */
    private static Object list(Backend.Call c, boolean asked) {
        State.User me = c.user();
        if (me == null) {
            return verify(1, NOT_LOGGED_IN);
        }
        boolean answered = (c.num("IsAuto") == 1) != asked;
        List<JsonObject> rows = new ArrayList<>();
        for (int i = c.state.inquiries.size() - 1; i >= 0; i--) {
            JsonObject q = c.state.inquiries.get(i);
            if (q.get(asked ? "RUserID" : "QUserID").getAsInt() == me.UserID && (q.get("QStatus").getAsInt() == 1) == answered) {
                rows.add(q);
            }
        }
        int size = Math.max(1, (int) c.num("PageSize"));
        int page = Math.max(1, (int) c.num("PageIndex"));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject q = rows.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("ICInquiryQuoteID", q.get("RFQID").getAsInt());
            row.add("FromUserID", q.get("RUserID"));
            row.add("ToUserID", q.get("QUserID"));
            row.add("CompanyName", q.get(asked ? "QCompany" : "RCompany"));
            row.addProperty("CreateDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(q.get("Time").getAsLong())));
            for (String key : PRODUCT) {
                row.add(key, q.get(key));
            }
            row.add("PQuantity", q.get("PQuantity"));
            if (answered) {
                row.add("QuotePrice", q.get("QPrice"));
                row.add("Remark", q.get("Remark"));
            }
            result.add(row);
        }
        JsonObject warp = new JsonObject();
        warp.addProperty("AllowPaging", true);
        warp.addProperty("PageIndex", page);
        warp.addProperty("PageSize", size);
        warp.addProperty("TotalCount", rows.size());
        warp.addProperty("TotalPage", (rows.size() + size - 1) / size);
        warp.add("ResultList", result);
        return warp;
    }

    /** DisturbInfo{UserID: the friend, IsEnabled: 1 muted, 2 not}. */
    private static Object setDisturb(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return verify(1, NOT_LOGGED_IN);
        }
        int friend = (int) c.num("UserID");
        if (!c.state.users.containsKey(friend)) {
            return verify(1, "该用户不存在");
        }
        c.state.muted.computeIfAbsent(me.UserID, k -> new HashSet<>());
        if (c.num("IsEnabled") == 1) {
            c.state.muted.get(me.UserID).add(friend);
        } else {
            c.state.muted.get(me.UserID).remove(friend);
        }
        return verify(0, "");
    }

    /**
     * A copy of record with its own MsgGuid to each of the two users, after the HTTP reply has gone
     * out (the sender's app stores its copy on the reply; the echo then gives it its key).
     */
    private static void push(Backend b, int cmd, JsonObject record, int... users) {
        JsonObject body = record.deepCopy();
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
            for (int user : users) {
                JsonObject copy = body.deepCopy();
                b.im().pushTo(user, cmd, copy);
            }
        }, "backend-push");
        t.setDaemon(true);
        t.start();
    }

    private static long number(JsonObject o, String key) {
        try {
            return o.has(key) ? Long.parseLong(o.get(key).getAsString().trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

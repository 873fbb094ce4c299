// Stand-in for the app's backend, for runs and tests here: the workbench dashboard, the stock rows
// and their pictures, the stock search, helper articles, the message-reminder
// setting and feedback, answered from the State.
package com.bravalix.qiaqia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.bravalix.qiaqia.backend.Backend.verify;
import static com.bravalix.qiaqia.backend.Backend.warp;

public class WorkbenchApi {

    private static final String NOT_LOGGED_IN = "登录已失效，请重新登录";
    private static final long DAY = 24 * 3600 * 1000L;

    static void register(Backend b) {
        b.route("other/fhtisshow", c -> c.user() == null ? warp(1, NOT_LOGGED_IN, null)
                : warp(0, "", c.user().IsFee == 1 ? 1 : 0));
        b.route("hqyun/getdashboarddata", WorkbenchApi::dashboard);
        b.route("bidding/isbiddingbyuserid", c -> c.user() == null ? warp(1, NOT_LOGGED_IN, null)
                : warp(0, "", c.user().IsBiding ? 1 : 0));
        b.route("bidding/getuseryestodaybiddinginfo", WorkbenchApi::yesterdayBidding);
        b.route("stock/getuserstocktype", WorkbenchApi::stockType);
        b.route("stock/getstockinsidepagelist", WorkbenchApi::myStock);
        b.route("stock/batchuploadimages", WorkbenchApi::stockImages);
        b.route("stock/getshortstockpagelist", WorkbenchApi::stockSearch);
        b.route("hqyun/getstocklist", WorkbenchApi::housekeeper);
        b.route("Article/ArticlePage", WorkbenchApi::articlePage);
        b.route("User/SetIsMsgRemind", WorkbenchApi::setMsgRemind);
        b.route("other/addfeedback", WorkbenchApi::feedback);
    }

    /** Publishes a helper article now (the server's editors do this); returns its media_id. */
    public static String addArticle(Backend b, String title, String digest) {
        synchronized (b.state) {
            String id = "article" + (b.state.articles.size() + 1);
            JsonObject item = new JsonObject();
            item.addProperty("title", title);
            item.addProperty("digest", digest);
            item.addProperty("author", "洽洽助手");
            item.addProperty("thumb_url", "");
            item.addProperty("url", "http://127.0.0.1:" + b.port() + "/article/" + id);
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject content = new JsonObject();
            content.add("news_item", items);
            JsonObject article = new JsonObject();
            article.addProperty("media_id", id);
            article.add("content", content);
            // Seconds; a later article is newer even within the same second.
            long newest = b.state.articles.isEmpty() ? 0 : b.state.articles.get(b.state.articles.size() - 1).get("update_time").getAsLong();
            article.addProperty("update_time", Math.max(System.currentTimeMillis() / 1000, newest + 1));
            b.state.articles.add(article);
            return id;
        }
    }

    /** Start of the day (local time) that is days before today, in ms. */
    private static long dayStart(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c.getTimeInMillis();
    }

    private static boolean onDay(JsonObject o, long start) {
        long time = o.get("Time").getAsLong();
        return time >= start && time < start + DAY;
    }

    /** (a - b) / b as text, "1" when b is 0 and a is not, "0" when both are. */
    private static String change(BigDecimal a, BigDecimal b) {
        if (b.signum() == 0) {
            return a.signum() == 0 ? "0" : "1";
        }
        return a.subtract(b).divide(b, 3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** Percent growth of a over b, one decimal; "0" when b is 0. */
    private static String growth(BigDecimal a, BigDecimal b) {
        if (b.signum() == 0) {
            return "0";
        }
        return a.subtract(b).multiply(BigDecimal.valueOf(100)).divide(b, 1, RoundingMode.HALF_UP).toPlainString();
    }

    /** One beacon triple: name1 today, name2 yesterday, namePCT the change. */
    private static void triple(JsonObject beacon, String name, int today, int yesterday) {
        beacon.addProperty(name + "1", today);
        beacon.addProperty(name + "2", yesterday);
        beacon.addProperty(name + "PCT", change(BigDecimal.valueOf(today), BigDecimal.valueOf(yesterday)));
    }

    /** Sales amount of the user on the day starting at start. */
    private static BigDecimal salesOn(State s, int userId, long start) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject sale : s.sales) {
            if (sale.get("UserID").getAsInt() == userId && onDay(sale, start) && !sale.get("Refund").getAsBoolean()) {
                sum = sum.add(sale.get("Amount").getAsBigDecimal());
            }
        }
        return sum;
    }

    /**
     * BeanWhiteList, with the hqyun service's camelCase keys: how often the caller's stock was
     * shown in others' searches today (…1) and yesterday (…2), in how many models and to how many
     * visitors; today's sales, refunds and amount with its growth over yesterday and last year.
     */
    private static Object dashboard(Backend.Call c) {
        State.User me = c.user();
        JsonObject o = new JsonObject();
        if (me == null) {
            o.addProperty("statusCode", 401);
            o.addProperty("message", NOT_LOGGED_IN);
            return o;
        }
        int[] shows = new int[2];
        List<Set<String>> models = new ArrayList<>();
        List<Set<Integer>> visitors = new ArrayList<>();
        for (int day = 0; day < 2; day++) {
            models.add(new HashSet<>());
            visitors.add(new HashSet<>());
            for (JsonObject show : c.state.stockShows) {
                if (show.get("OwnerID").getAsInt() == me.UserID && onDay(show, dayStart(day))) {
                    shows[day]++;
                    models.get(day).add(show.get("PModel").getAsString());
                    visitors.get(day).add(show.get("VisitorID").getAsInt());
                }
            }
        }
        JsonObject beacon = new JsonObject();
        triple(beacon, "showCount", shows[0], shows[1]);
        triple(beacon, "showModelCount", models.get(0).size(), models.get(1).size());
        triple(beacon, "showVisitorCount", visitors.get(0).size(), visitors.get(1).size());
        int count = 0;
        int refunds = 0;
        for (JsonObject sale : c.state.sales) {
            if (sale.get("UserID").getAsInt() == me.UserID && onDay(sale, dayStart(0))) {
                if (sale.get("Refund").getAsBoolean()) {
                    refunds++;
                } else {
                    count++;
                }
            }
        }
        Calendar lastYear = Calendar.getInstance();
        lastYear.setTimeInMillis(dayStart(0));
        lastYear.add(Calendar.YEAR, -1);
        BigDecimal today = salesOn(c.state, me.UserID, dayStart(0));
        JsonObject sales = new JsonObject();
        sales.addProperty("amount", today.setScale(2, RoundingMode.HALF_UP).toPlainString());
        sales.addProperty("dayGrowth", growth(today, salesOn(c.state, me.UserID, dayStart(1))));
        sales.addProperty("yearGrowth", growth(today, salesOn(c.state, me.UserID, lastYear.getTimeInMillis())));
        JsonObject stock = new JsonObject();
        stock.addProperty("salesCount", count);
        stock.addProperty("salesRefundCount", refunds);
        stock.add("sales", sales);
        JsonObject data = new JsonObject();
        data.add("beacon", beacon);
        data.add("stock", stock);
        o.add("data", data);
        o.addProperty("statusCode", 200);
        o.addProperty("message", "ok");
        return o;
    }

    /** WarpData<Beanbidding>: the caller's bids settled yesterday, won, outbid, and paid for the won. */
    private static Object yesterdayBidding(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        int all = 0;
        int won = 0;
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject bid : c.state.bids) {
            if (bid.get("UserID").getAsInt() == me.UserID && onDay(bid, dayStart(1))) {
                all++;
                if (bid.get("Success").getAsBoolean()) {
                    won++;
                    paid = paid.add(bid.get("Pay").getAsBigDecimal());
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("BiddingCount", all);
        data.addProperty("SuccessCount", won);
        data.addProperty("OutCount", all - won);
        data.addProperty("PayMoney", paid.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return warp(0, "", data);
    }

    private static List<JsonObject> stockOf(State s, int userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : s.stock) {
            if (row.get("UserID").getAsInt() == userId) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static boolean hasType(List<JsonObject> rows, int... types) {
        for (JsonObject row : rows) {
            for (int type : types) {
                if (row.get("ProductExtType").getAsInt() == type) {
                    return true;
                }
            }
        }
        return false;
    }

    /** WarpData<BeanStocktype>: 1 for each kind of stock the caller has (the picture screen's tabs). */
    private static Object stockType(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        List<JsonObject> rows = stockOf(c.state, me.UserID);
        JsonObject data = new JsonObject();
        data.addProperty("IsPublished", rows.isEmpty() ? 0 : 1);
        data.addProperty("IsRecommended", hasType(rows, 4) ? 1 : 0);
        data.addProperty("IsHot", hasType(rows, 1) ? 1 : 0);
        data.addProperty("IsBrand", hasType(rows, 2, 7) ? 1 : 0);
        data.addProperty("IsBCPNew", hasType(rows, 3) ? 1 : 0);
        data.addProperty("IsISCP", hasType(rows, 5, 6) ? 1 : 0);
        data.addProperty("IsAuthentic", hasType(rows, 8) ? 1 : 0);
        return warp(0, "", data);
    }

    private static JsonObject page(List<JsonObject> rows, int pageIndex, int pageSize) {
        return Backend.page(rows, pageIndex, pageSize, 10);
    }

    /**
     * WarpData of a page of the caller's stock rows, IsPublished as asked, of the ProductExtType
     * values asked (none: all), newest first.
     */
    private static Object myStock(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        Set<Integer> types = new HashSet<>();
        JsonElement asked = c.obj().get("ProductExtType");
        if (asked != null && asked.isJsonArray()) {
            for (JsonElement type : asked.getAsJsonArray()) {
                types.add(type.getAsInt());
            }
        }
        int published = c.num("IsPublished") == 2 ? 2 : 1;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : stockOf(c.state, me.UserID)) {
            if (row.get("IsPublished").getAsInt() == published
                    && (types.isEmpty() || types.contains(row.get("ProductExtType").getAsInt()))) {
                rows.add(0, row);
            }
        }
        return warp(0, "", page(rows, (int) c.num("PageIndex"), (int) c.num("PageSize")));
    }

    /**
     * WarpData: puts the pictures PicName_1..5 (paths of uploads) on each of the caller's stock
     * rows StockICInsideIDs, in place of the ones they had.
     */
    private static Object stockImages(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        List<String> pictures = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            String name = c.str("PicName_" + i);
            if (name != null && !name.isEmpty()) {
                name = name.replaceFirst("^/", "");  // the path an upload's Url names
                if (!c.state.uploads.containsKey(name)) {
                    return warp(1, "图片不存在: " + name, null);
                }
                pictures.add(name);
            }
        }
        if (pictures.isEmpty()) {
            return warp(1, "请上传图片", null);
        }
        List<JsonObject> rows = new ArrayList<>();
        JsonElement ids = c.obj().get("StockICInsideIDs");
        for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            for (JsonObject row : stockOf(c.state, me.UserID)) {
                if (row.get("StockICInsideID").getAsInt() == id.getAsInt()) {
                    rows.add(row);
                }
            }
        }
        if (rows.isEmpty()) {
            return warp(1, "没有可上传图片的库存", null);
        }
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        for (JsonObject row : rows) {
            for (int i = 1; i <= 5; i++) {
                String old = row.has("ImgUrl" + i) ? row.get("ImgUrl" + i).getAsString() : "";
                row.addProperty("OldImgUrl" + i, old);
                row.addProperty("ImgUrl" + i, i <= pictures.size() ? "http://127.0.0.1:" + c.backend.port() + "/" + pictures.get(i - 1) : "");
            }
            row.addProperty("UpdateDate", now);
        }
        return warp(0, "", rows.size());
    }

    /**
     * WarpData<ButtomSheetInventoryBean>: a page of the published stock of others whose model
     * contains Keyword; each row shown counts for its owner's dashboard.
     */
    private static Object stockSearch(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        String keyword = c.str("Keyword") == null ? "" : c.str("Keyword").trim().toUpperCase();
        if (keyword.length() < 2) {
            return warp(1, "搜索长度必须大于2位", null);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : c.state.stock) {
            if (row.get("IsPublished").getAsInt() == 1 && row.get("UserID").getAsInt() != me.UserID
                    && row.get("PModel").getAsString().toUpperCase().contains(keyword)) {
                rows.add(row);
            }
        }
        JsonObject page = page(rows, (int) c.num("PageIndex"), (int) c.num("PageSize"));
        for (JsonElement shown : page.getAsJsonArray("ResultList")) {
            JsonObject show = new JsonObject();
            show.addProperty("OwnerID", shown.getAsJsonObject().get("UserID").getAsInt());
            show.addProperty("VisitorID", me.UserID);
            show.addProperty("PModel", shown.getAsJsonObject().get("PModel").getAsString());
            show.addProperty("Time", System.currentTimeMillis());
            c.state.stockShows.add(show);
        }
        return warp(0, "", page);
    }

    /**
     * stockUserListBean (hqyun keys): the caller's own stock rows whose model contains Keyword, as
     * the cloud warehouse lists them, first page only.
     */
    private static Object housekeeper(Backend.Call c) {
        State.User me = c.user();
        JsonArray data = new JsonArray();
        String keyword = c.str("Keyword") == null ? "" : c.str("Keyword").trim().toUpperCase();
        int size = c.num("PageSize") <= 0 ? 15 : (int) c.num("PageSize");
        for (JsonObject row : me == null ? new ArrayList<JsonObject>() : stockOf(c.state, me.UserID)) {
            if (data.size() < size && row.get("PModel").getAsString().toUpperCase().contains(keyword)) {
                JsonObject item = new JsonObject();
                item.addProperty("model_no", row.get("PModel").getAsString());
                item.addProperty("brand", row.get("PProductor").getAsString());
                item.addProperty("package", row.get("PPackage").getAsString());
                item.addProperty("batch", row.get("PProductDate").getAsString());
                item.addProperty("stock_available_num", row.get("PQuantity").getAsInt());
                data.add(item);
            }
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** WarpData<QiaQiaHelpData>: a page of the helper articles, newest first; the first page marks them read. */
    private static Object articlePage(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject article : c.state.articles) {
            rows.add(0, article);
        }
        if (c.num("PageIndex") <= 1 && !rows.isEmpty()) {
            me.articleReadTime = rows.get(0).get("update_time").getAsLong();
        }
        return warp(0, "", page(rows, (int) c.num("PageIndex"), (int) c.num("PageSize")));
    }

    /** VerifyInfo: keeps IsMsgRemind (1 or 0) for the caller. */
    private static Object setMsgRemind(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return verify(1, NOT_LOGGED_IN);
        }
        me.IsMsgRemind = c.num("IsMsgRemind") == 1 ? 1 : 0;
        return verify(0, "设置成功");
    }

    /** WarpData<String>: keeps the caller's feedback; blank content is refused. */
    private static Object feedback(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        String content = c.str("Content");
        if (content == null || content.trim().isEmpty()) {
            return warp(1, "反馈内容不能为空", null);
        }
        JsonObject item = new JsonObject();
        item.addProperty("UserID", me.UserID);
        item.addProperty("Content", content);
        item.addProperty("Time", System.currentTimeMillis());
        c.state.feedback.add(item);
        return warp(0, "", "感谢您的反馈");
    }
}

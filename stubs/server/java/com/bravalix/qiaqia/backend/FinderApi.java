// Stand-in for the app's backend, for runs and tests here: the parts search (Finder/*: search with
// filters, keyword suggestions, cloud quotes) answered from the parts its users offer (State.parts),
// and the log API the search screens write to. Two sellers and their parts are there from the start.
package com.bravalix.qiaqia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.bravalix.qiaqia.backend.Backend.verify;
import static com.bravalix.qiaqia.backend.Backend.warp;

class FinderApi {

    private static final String NOT_LOGGED_IN = "登录已失效，请重新登录";
    /** FindGoodsSearchItem.Icon of each StockType: original, in stock, hot selling, brand. */
    private static final int[] ICONS = {0, 5, 15, 25, 10};

    static void register(Backend b) {
        b.route("Finder/HqewSearch", FinderApi::search);
        b.route("Finder/GetHqewAssociateKeywordList", FinderApi::associateKeywords);
        b.route("Finder/GetCloudQuoteListPage", FinderApi::cloudQuotes);
        b.route("KeywordSearchLog/AddFromApp", c -> log(c, "KeywordSearchLog"));
        b.route("UserCard/AddFromApp", c -> log(c, "UserCard"));
        b.route("/pageshowlog.ajax", c -> log(c, "PageLog"));
        seed(b.state);
    }

    private static void seed(State s) {
        State.User xinda = seller(s, 90001, "xinda01", "鑫达电子", "深圳市鑫达电子有限公司", "13900000001");
        State.User huaxin = seller(s, 90002, "huaxin1", "华芯科技", "上海市华芯科技有限公司", "13900000002");
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis();
        part(s, xinda, "LM358DR", "TI", "SOP8", "2021+", 5000, 2, now - day, 1, 0.80, 100, 0.65, 1000, 0.52);
        part(s, xinda, "LM358P", "TI", "DIP8", "2020+", 1200, 1, now - 3 * day, 10, 1.20).remark = "原装正品，可开票";
        part(s, xinda, "STM32F103C8T6", "ST", "LQFP48", "2022+", 800, 3, now - 2 * day, 1, 9.50, 100, 8.80);
        part(s, huaxin, "LM358DR", "ON", "SOP8", "2022+", 3000, 1, now - 5 * day, 1, 0.75, 500, 0.60);
        part(s, huaxin, "NE555P", "TI", "DIP8", "2021+", 10000, 2, now - 10 * day, 1, 0.40);
        State.Part capacitor = part(s, huaxin, "CL21B104KBCNNNC", "Samsung", "0805", "2023+", 200000, 4, now - day, 4000, 0.01);
        capacitor.category = "20001006";
        capacitor.categoryName = "电容器";
        for (State.Part part : s.parts) {
            boolean shenzhen = part.seller == xinda;
            part.location = shenzhen ? "440300" : "310000";
            part.locationName = shenzhen ? "深圳" : "上海";
            part.address = shenzhen ? "深圳市福田区华强北路1号" : "上海市黄浦区北京东路2号";
            part.phone = shenzhen ? "0755-83000001 销售部" : "021-63000002 前台";
            part.qq = shenzhen ? "800001|800002" : "";
            part.mainProducts = shenzhen ? "运放, 单片机" : "运放, 定时器, 电容";
            part.bizType = shenzhen ? "2" : "3";
            part.level = shenzhen ? "1" : "2";
            part.years = shenzhen ? "2" : "3";
        }
    }

    private static State.User seller(State s, int id, String name, String nick, String company, String phone) {
        State.User u = new State.User();
        u.UserID = id;
        u.UserName = name;
        u.NickName = nick;
        u.CompanyName = company;
        u.MobilePhone = phone;
        u.passwordMd5 = State.md5("secret1");
        s.users.put(id, u);
        return u;
    }

    /** An offer; tiers are count, price, count, price... */
    private static State.Part part(State s, State.User seller, String model, String brand, String pkg, String batch,
                                   int stock, int stockType, long quoteTime, double... tiers) {
        State.Part p = new State.Part();
        p.guid = "P" + (s.parts.size() + 1);
        p.seller = seller;
        p.model = model;
        p.brand = brand;
        p.pkg = pkg;
        p.batch = batch;
        p.stock = stock;
        p.stockType = stockType;
        p.quoteTime = quoteTime;
        p.category = "";
        p.categoryName = "IC";
        for (int i = 0; i + 1 < tiers.length; i += 2) {
            JsonObject tier = new JsonObject();
            tier.addProperty("Count", (int) tiers[i]);
            tier.addProperty("Price", tiers[i + 1]);
            p.prices.add(tier);
        }
        s.parts.add(p);
        return p;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** Whether part matches what the filter asks; an empty filter (or "0" for the ones that have "all") lets all pass. */
    private static boolean matches(State.Part p, Backend.Call c, String skip) {
        String keyword = c.str("SearchKeyword");
        String stockType = c.str("StockType");
        String location = c.str("StoreLocationCode");
        return !empty(keyword) && p.model.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))
                && (empty(c.str("OneCateCode")) || c.str("OneCateCode").equals(p.category))
                && (empty(stockType) || "0".equals(stockType) || stockType.equals("" + p.stockType))
                && ("location".equals(skip) || empty(location) || "0".equals(location) || location.equals(p.location))
                && ("brand".equals(skip) || empty(c.str("Brand")) || c.str("Brand").equalsIgnoreCase(p.brand))
                && (empty(c.str("BuyType")) || c.str("BuyType").equals(p.bizType))
                && (empty(c.str("bizq")) || c.str("bizq").equals(p.level))
                && (empty(c.str("year")) || c.str("year").equals(p.years));
    }

    /**
     * WarpData<WarpHqewSearch>: the page (pageIndex, pageSize) of the parts whose model holds
     * SearchKeyword and that pass the filters; with the store locations and brands to narrow by.
     */
    private static Object search(Backend.Call c) {
        if (c.user() == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        List<State.Part> hits = new ArrayList<>();
        Map<String, String> locations = new LinkedHashMap<>();
        Set<String> brands = new LinkedHashSet<>();
        for (State.Part p : c.state.parts) {
            if (matches(p, c, "")) {
                hits.add(p);
            }
            if (matches(p, c, "location")) {
                locations.put(p.location, p.locationName);
            }
            if (matches(p, c, "brand")) {
                brands.add(p.brand);
            }
        }
        int size = Math.max(1, (int) c.num("pageSize"));
        int from = Math.max(0, (int) c.num("pageIndex") - 1) * size;
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(hits.size(), from + size); i++) {
            items.add(item(hits.get(i)));
        }
        JsonArray slcs = new JsonArray();
        for (Map.Entry<String, String> e : locations.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", e.getValue());
            o.addProperty("code", e.getKey());
            slcs.add(o);
        }
        JsonArray pproductors = new JsonArray();
        for (String brand : brands) {
            JsonObject o = new JsonObject();
            o.addProperty("categoryName", brand);
            pproductors.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("data", items);
        data.addProperty("display", empty(c.str("OneCateCode")) ? "ic" : "other");
        data.add("slcs", slcs);
        data.add("pproductors", pproductors);
        return warp(0, "", data);
    }

    /** FindGoodsSearchItem, with the search service's camelCase keys. */
    private static JsonObject item(State.Part p) {
        JsonObject o = new JsonObject();
        o.addProperty("guid", p.guid);
        o.addProperty("pmodel", p.model);
        o.addProperty("electronicModelSrc", p.model);
        o.addProperty("electronicBrand", p.brand);
        o.addProperty("electronicNameSrc", p.categoryName);
        o.addProperty("s1", p.brand);
        o.addProperty("s2", p.batch);
        o.addProperty("s3", p.pkg);
        o.addProperty("s4", "" + p.stock);
        o.addProperty("Icon", ICONS[p.stockType]);
        o.addProperty("isInStock", p.stock > 0 ? 1 : 0);
        o.addProperty("isBCP", p.stockType == 1 ? 1 : 0);
        o.addProperty("isRecommended", p.stockType == 3 ? 1 : 0);
        o.addProperty("isEntityAuthen", "1".equals(p.level) ? 1 : 0);
        o.addProperty("isHonesty", 1);
        o.addProperty("honestyNum", Integer.parseInt(p.years));
        o.addProperty("userID", p.seller.UserID);
        o.addProperty("companyName", p.seller.CompanyName);
        o.addProperty("address", p.address);
        o.addProperty("phone", p.phone);
        o.addProperty("mobilePhone", p.seller.MobilePhone);
        return o;
    }

    /** WarpData<List<GoodsAssociation>>: up to 10 models holding KeyWord, the ones starting with it first. */
    private static Object associateKeywords(Backend.Call c) {
        String key = c.str("KeyWord") == null ? "" : c.str("KeyWord").toLowerCase(Locale.ROOT);
        Set<String> first = new LinkedHashSet<>();
        Set<String> rest = new LinkedHashSet<>();
        for (State.Part p : c.state.parts) {
            String model = p.model.toLowerCase(Locale.ROOT);
            if (!key.isEmpty() && model.contains(key)) {
                (model.startsWith(key) ? first : rest).add(p.model);
            }
        }
        first.addAll(rest);
        JsonArray list = new JsonArray();
        for (String model : first) {
            if (list.size() < 10) {
                JsonObject o = new JsonObject();
                o.addProperty("Keyword", model);
                list.add(o);
            }
        }
        return warp(0, "", list);
    }

    /**
     * WarpData<PageWarpData<CloudQuoteInfo>>: the sellers' quotes for models holding keyWord (all
     * when it is empty), newest first, within TimeSpan days when that is set.
     */
    private static Object cloudQuotes(Backend.Call c) {
        if (c.user() == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        String key = c.str("keyWord") == null ? "" : c.str("keyWord").toLowerCase(Locale.ROOT);
        long since = c.num("TimeSpan") > 0 ? System.currentTimeMillis() - c.num("TimeSpan") * 24L * 3600 * 1000 : 0;
        List<State.Part> hits = new ArrayList<>();
        for (State.Part p : c.state.parts) {
            if (p.model.toLowerCase(Locale.ROOT).contains(key) && p.quoteTime >= since) {
                hits.add(p);
            }
        }
        hits.sort((a, b) -> Long.compare(b.quoteTime, a.quoteTime));
        int size = Math.max(1, (int) c.num("PageSize"));
        int index = Math.max(1, (int) c.num("PageIndex"));
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(hits.size(), index * size); i++) {
            list.add(quote(hits.get(i)));
        }
        JsonObject page = new JsonObject();
        page.addProperty("AllowPaging", true);
        page.addProperty("PageIndex", index);
        page.addProperty("PageSize", size);
        page.addProperty("TotalCount", hits.size());
        page.addProperty("TotalPage", (hits.size() + size - 1) / size);
        page.add("ResultList", list);
        return warp(0, "", page);
    }

    /** CloudQuoteInfo with its CompanyInfo and PriceList. */
    private static JsonObject quote(State.Part p) {
        JsonObject company = new JsonObject();
        company.addProperty("CompanyID", p.seller.UserID);
        company.addProperty("CompanyName", p.seller.CompanyName);
        company.addProperty("HqewUserID", p.seller.UserID);
        company.addProperty("Address", p.address);
        company.addProperty("MainStr", p.mainProducts);
        company.addProperty("MobilePhone", p.seller.NickName + "  " + p.seller.MobilePhone);
        company.addProperty("Phone", p.phone);
        company.addProperty("QQ", p.qq);
        JsonArray prices = new JsonArray();
        for (JsonObject tier : p.prices) {
            JsonObject o = tier.deepCopy();
            o.addProperty("PriceGuid", p.guid + "-" + tier.get("Count").getAsInt());
            o.addProperty("PriceStr", String.format(Locale.ROOT, "￥%.2f", tier.get("Price").getAsDouble()));
            prices.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("ModelNo", p.model);
        o.addProperty("Brand", p.brand);
        o.addProperty("Package", p.pkg);
        o.addProperty("Batch", p.batch);
        o.addProperty("Remark", p.remark);
        o.addProperty("CompanyId", p.seller.UserID);
        o.addProperty("QuoteTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(p.quoteTime)));
        o.add("CompanyInfo", company);
        o.add("PriceList", prices);
        return o;
    }

    /** The log API: keeps what was logged. */
    private static Object log(Backend.Call c, String kind) {
        JsonObject entry = new JsonObject();
        entry.addProperty("Kind", kind);
        entry.add("Body", c.body);
        entry.addProperty("Time", System.currentTimeMillis());
        c.state.searchLogs.add(entry);
        return verify(0, "");
    }
}

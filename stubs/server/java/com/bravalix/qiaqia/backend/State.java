// Stand-in for the app's backend, for runs and tests here: the one in-memory state that every
// endpoint (and later the IM side) reads and writes. Lock it (synchronized (state)) around each use.
package com.bravalix.qiaqia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class State {

    /** One account. Fields named as the app's beans name them are sent under those names. */
    public static class User {
        public int UserID;
        public String UserName;
        public String NickName;
        public String MobilePhone;
        public String CustomHead = "";
        public String HeadBackgroundImg = "";
        public String CompanyName = "";
        public int IsFee;
        public boolean IsBiding;
        public int IsDisturb;
        public int IsMsgRemind = 1;
        public int IsEContranct;
        public int BiddingMobileStatus;
        public String DeviceToken;
        /** Lower-case hex MD5 of the password, as the app's MD5Utils makes it. */
        public String passwordMd5;
        /** The newest session; null when logged out. */
        public String SessionID;
        /** Every session of the user's logins; each stays valid until it logs out. */
        public final Set<String> sessions = new HashSet<>();
        public String RndStr;
        /** Issued by a login with phone and code; re-logs in without a code. */
        public String Ticket;
        /** update_time (seconds) of the newest helper article the user has seen. */
        public long articleReadTime;
        public JsonArray addressBook = new JsonArray();
        /** Users this one has blacklisted: their messages are refused. */
        public final Set<Integer> blacklist = new HashSet<>();
    }

    /** A message kept by the IM side: the cmd it is passed on with, its receiver and its body. */
    public static class Message {
        public final int cmd;
        public final int to;
        public final JsonObject body;
        /** Acknowledged by the receiver's app (103020/104020, or msg/msgconfirm). */
        public boolean delivered;
        /** When the server took it (ms). */
        public final long time = System.currentTimeMillis();

        Message(int cmd, int to, JsonObject body) {
            this.cmd = cmd;
            this.to = to;
            this.body = body;
        }
    }

    /** An SMS code "sent" to a phone; RndType 1 login, 2 bind, 5 register. */
    public static class Code {
        public final String code;
        public final int type;

        Code(String code, int type) {
            this.code = code;
            this.type = type;
        }
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** The last code sent to each phone. */
    public final Map<String, Code> codes = new LinkedHashMap<>();
    /** The newest app version; null: every app is up to date. */
    public String newestVersion;
    public boolean forcedUpdate;
    /** The running activity shown on the home screen (TopicInfoDetail: Picture, Url, Title, TipInfo). */
    public JsonObject topic = new JsonObject();
    /** Start-page advertisements (Advertisement). */
    public final List<JsonObject> ads = new ArrayList<>();
    /** QiaQia helper articles (QiaQiaHelpData.ResultListBean: media_id, content.news_item, update_time). */
    public final List<JsonObject> articles = new ArrayList<>();
    /** Supply/buy posts (CircleItemInfo: ID, UserID, Time ms, ...). */
    public final List<JsonObject> posts = new ArrayList<>();
    /** Click log: {UserID, Code, Time}. */
    public final List<JsonObject> clicks = new ArrayList<>();
    /** IM: every chat message, in the order it came. */
    public final List<Message> messages = new ArrayList<>();
    /** IM: "reader:peer" -> the time up to which reader has read the chat with peer. */
    public final Map<String, Long> readTimes = new LinkedHashMap<>();
    /** OSS objects by path (/BUCKET/key). */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** OSS security tokens handed out by the STS address. */
    public final Set<String> ossTokens = new HashSet<>();
    // Jobs: job ads (JobDetailInfo fields, Certificate level), resumes by UserId (ResumeInfo),
    // applications {JobIntentID, JobID, ResumeID, FromUserId, ToUserId, Time, IsRead, IsSend},
    // interview notices (sendResumeobject + FromUserId, Time), companies by UserID (JobCompanyInfo).
    public final List<JsonObject> jobs = new ArrayList<>();
    public final Map<Integer, JsonObject> resumes = new LinkedHashMap<>();
    public final List<JsonObject> applications = new ArrayList<>();
    public final List<JsonObject> jobNotices = new ArrayList<>();
    public final Map<Integer, JsonObject> jobCompanies = new LinkedHashMap<>();
    public int nextJobId = 1;
    // Profile and company (user/EditUserInfo, friend/getcompanyinfo) and uploaded pictures
    /** What user/EditUserInfo keeps for each user beside the User fields, by UserID. */
    public final Map<Integer, Profile> profiles = new LinkedHashMap<>();
    /** The trades a user picks from (WorkType: Text, Value = PersonWorkNatureID). */
    public final List<JsonObject> workTypes = new ArrayList<>();
    /** Uploaded pictures by their path under the server root (upload/...). */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** The company phones (Phone, comma-separated) each account has on file when it is first asked for. */
    public String phonesOnFile = "";

    public static class Profile {
        public String LinkMan = "";
        public String Phone = "";
        public int PersonWorkNatureID;
        public String Introduction = "";
        public String Address = "";
        public String ProvinceID = "";
        public String CityID = "";
        public String Area = "";
    }

    public Profile profile(User u) {
        Profile p = profiles.get(u.UserID);
        if (p == null) {
            p = new Profile();
            p.Phone = phonesOnFile;
            profiles.put(u.UserID, p);
        }
        return p;
    }

    // Parts search (Finder/*): the parts users offer, and the search, card and page logs
    /** One offer of a part by one user, with the contact and standing of the seller. */
    public static class Part {
        public String guid, model, brand, pkg, batch, remark, category, categoryName, location, locationName;
        public int stock;
        /** 1 original, 2 in stock, 3 hot selling, 4 brand (the search's StockType). */
        public int stockType;
        public long quoteTime;
        /** Price tiers: {Count, Price}, the smallest count first. */
        public final List<JsonObject> prices = new ArrayList<>();
        public User seller;
        public String address, phone, qq, mainProducts;
        /** The seller's business type (BuyType), qualification (bizq) and member-years bracket (year). */
        public String bizType, level, years;
    }

    public final List<Part> parts = new ArrayList<>();
    /** Logs from the log API: {Kind, Body, Time}. */
    public final List<JsonObject> searchLogs = new ArrayList<>();
    // Keyword bidding and wallet (BiddingApi, FinanceApi)
    /** The keywords users bid on, by BiddingID; ranks are computed over all users' keywords of the same text. */
    public final Map<Integer, Keyword> keywords = new LinkedHashMap<>();
    /** Keyword groups, by GroupID. */
    public final Map<Integer, JsonObject> groups = new LinkedHashMap<>();
    /** Each user's wallet: {available, frozen} in yuan. */
    public final Map<Integer, double[]> wallets = new LinkedHashMap<>();
    /** Money records (FinancelogInfo: Amount, CreateTime, FinanceType, Remark) with the owner's UserID. */
    public final List<JsonObject> financeLog = new ArrayList<>();
    /** Recharge orders by order number: {UserID, Amount, BankCode, Paid}. */
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Recharge promotions (TopicInfoItem) by Position: 1 the wallet screen, 0 the pay screen. */
    public final Map<Integer, JsonObject> payTopics = new LinkedHashMap<>();
    public int nextKeywordId = 1;
    public int nextGroupId = 1;

    /** One bidding keyword of one user, with today's bid. */
    public static class Keyword {
        public int BiddingID;
        public int UserID;
        public String BiddingKeyword;
        /** What AddICKeyword/EditICKeyword keep: PModel, PQuantity, PProductor, ... */
        public JsonObject product = new JsonObject();
        public int GroupID;
        public boolean IsTop;
        /** Shown on the web page (Type 1) and in the phone app (Type 2). */
        public boolean[] shown = {true, true, true};
        /** The bid of bidDate (yyyy-MM-dd), 0 when none; its time orders equal prices. */
        public double MyPrice;
        public String bidDate = "";
        public long bidTime;
        /** The rank the bid reached; a lower one now can be bought back (KeywordBujia). */
        public int bidRank;
        /** GetStrategyInfo / OnBiddingInfo settings, null until set. */
        public JsonObject strategy;
        public JsonObject onBidding;
        /** Closed days: date -> {BiddingPrice, Rank, IsSuccess}. */
        public final Map<String, JsonObject> history = new LinkedHashMap<>();
    }
    // Workbench, stock pictures and lookup, feedback, uploads (WorkbenchApi)
    /**
     * Stock rows of the users: StockICInsideID, UserID, PModel, PProductor, PPackage, PProductDate,
     * PQuantity, ProductExtType, IsPublished (1 published, 2 not), UpdateDate, ImgUrl1..5.
     */
    public final List<JsonObject> stock = new ArrayList<>();
    /** A user's stock shown in someone else's search: {OwnerID, VisitorID, PModel, Time ms}. */
    public final List<JsonObject> stockShows = new ArrayList<>();
    /** Sales from a user's stock: {UserID, Amount, Refund (boolean), Time ms}. */
    public final List<JsonObject> sales = new ArrayList<>();
    /** Settled keyword bids: {UserID, Success (boolean), Pay, Time ms}. */
    public final List<JsonObject> bids = new ArrayList<>();
    /** Feedback: {UserID, Content, Time ms}. */
    public final List<JsonObject> feedback = new ArrayList<>();
    // friends: each side's row of a friendship, requests not answered yet, IM system messages
    /** One side's row of a friendship: owner's friend, the memo name owner gave, the time it last changed. */
    public static class Friend {
        public final int owner;
        public final int friend;
        public String MemoName = "";
        public long Time = System.currentTimeMillis();

        public Friend(int owner, int friend) {
            this.owner = owner;
            this.friend = friend;
        }
    }
    public final List<Friend> friends = new ArrayList<>();
    /** Friend requests not answered yet: "from:to". */
    public final Set<String> friendRequests = new HashSet<>();
    /** IM system messages (204000), kept until the receiver's app acknowledges them (104020). */
    public final List<Message> notices = new ArrayList<>();
    // Supply/buy posts and purchase requests (SupplyBuyApi)
    public int nextPostId = 1;
    /** Each post published: {UserID, Time}, deleted ones too (the day's free posts count them). */
    public final List<long[]> postAdds = new ArrayList<>();
    /** Posts waiting for their payment, by order number. */
    public final Map<String, JsonObject> unpaidPosts = new LinkedHashMap<>();
    /** Evaluations of posts (Envaluate: BuyID, EnvaluateUserID, Content). */
    public final List<JsonObject> evaluations = new ArrayList<>();
    /** Buyers' purchase requests (WantBuyData.BuyItem with UserID and Time ms). */
    public final List<JsonObject> purchases = new ArrayList<>();
    /** UserID -> when the user last got the purchase list. */
    public final Map<Integer, Long> purchasesSeen = new LinkedHashMap<>();
    // Inquiries and quotes, friends' mute settings (InquiryApi)
    /** Inquiries by RFQID - 1, as RecvInquiryDb names the fields (QStatus 1 and QPrice once quoted). */
    public final List<JsonObject> inquiries = new ArrayList<>();
    /** The friends each user has muted (other/setdisturb). */
    public final Map<Integer, Set<Integer>> muted = new LinkedHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001;

    public User addUser(String userName, String password, String mobilePhone) {
        User u = new User();
        u.UserID = nextUserId++;
        u.UserName = userName;
        u.NickName = userName;
        u.MobilePhone = mobilePhone;
        u.passwordMd5 = md5(password);
        users.put(u.UserID, u);
        return u;
    }

    public User userByName(String userName) {
        for (User u : users.values()) {
            if (u.UserName.equalsIgnoreCase(userName)) {
                return u;
            }
        }
        return null;
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.MobilePhone)) {
                return u;
            }
        }
        return null;
    }

    public User userByTicket(String ticket) {
        for (User u : users.values()) {
            if (ticket != null && ticket.equals(u.Ticket)) {
                return u;
            }
        }
        return null;
    }

    /** The user whose current session is uid/sid, or null. */
    public User session(String uid, String sid) {
        try {
            User u = users.get(Integer.parseInt(uid));
            return u != null && sid != null && u.sessions.contains(sid) ? u : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Starts a fresh session for u; with ticket, also a ticket for later logins without a code. */
    public void newSession(User u, boolean ticket) {
        u.SessionID = token(16);
        u.sessions.add(u.SessionID);
        u.RndStr = token(8);
        if (ticket && u.Ticket == null) {
            u.Ticket = token(16);
        }
    }

    /** Ends the session sid of u, and the Ticket. */
    public void endSession(User u, String sid) {
        u.sessions.remove(sid);
        u.SessionID = null;
        u.RndStr = null;
        u.Ticket = null;
    }

    /** "Sends" a 6-digit code: keeps it and writes it to the log. */
    public String sendCode(String phone, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new Code(code, type));
        Backend.log("SMS to " + phone + ": code " + code + " (RndType " + type + ")");
        return code;
    }

    /** True when code is the last one sent to phone for type; it is then used up. */
    public boolean useCode(String phone, int type, String code) {
        Code sent = codes.get(phone);
        if (sent == null || sent.type != type || !sent.code.equals(code)) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return String.format("%0" + (bytes * 2) + "x", new BigInteger(1, b));
    }

    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

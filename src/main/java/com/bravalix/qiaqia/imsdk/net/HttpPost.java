/*
 * Gives the app one static entry point per server endpoint, all backed by a single Retrofit
 * NetApiService that api() rebuilds only when the environment or server setting changes the base
 * URL. A shared OkHttpClient interceptor adds the current user's session to every outgoing request
 * at send time. Most wrappers hand the service's Observable to post(), sometimes first binding it
 * to a screen's lifecycle. Some calls combine replies before the observer sees them: zip for two
 * requests, doOnNext to store a profile, map and flatMap to reshape job pages. A few return the
 * bare Observable or block the calling thread, for callers that schedule them themselves.
 */
package com.bravalix.qiaqia.imsdk.net;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.adapter.BeanJobDetails;
import com.bravalix.qiaqia.adapter.BeanjobList;
import com.bravalix.qiaqia.adapter.ResumeViewAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.api.FindGoodsObserver;
import com.bravalix.qiaqia.api.WarpListObserver;
import com.bravalix.qiaqia.bean.AdaptableGroupData;
import com.bravalix.qiaqia.bean.AdaptableGroupDataBean;
import com.bravalix.qiaqia.bean.AddGroupData;
import com.bravalix.qiaqia.bean.AddGroupDataBean;
import com.bravalix.qiaqia.bean.AddKeywordsData;
import com.bravalix.qiaqia.bean.AddKeywordsDataBean;
import com.bravalix.qiaqia.bean.AddfriendRequestInfo;
import com.bravalix.qiaqia.bean.AddfriendRequestRelust;
import com.bravalix.qiaqia.bean.Advertisement;
import com.bravalix.qiaqia.bean.AssociateModeInfo;
import com.bravalix.qiaqia.bean.BatchKeywordBiddingRelust;
import com.bravalix.qiaqia.bean.BeanStocktype;
import com.bravalix.qiaqia.bean.BeanWhiteList;
import com.bravalix.qiaqia.bean.Beanbidding;
import com.bravalix.qiaqia.bean.Beanstockinsidepagelist;
import com.bravalix.qiaqia.bean.BiddingBiddingReportFormsData;
import com.bravalix.qiaqia.bean.BiddingDisplayData;
import com.bravalix.qiaqia.bean.BiddingDisplayDataModel;
import com.bravalix.qiaqia.bean.BiddingDisplayDataModelBean;
import com.bravalix.qiaqia.bean.BiddingHomeData;
import com.bravalix.qiaqia.bean.BiddingItemInfo;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.bean.BodyHqewSearch;
import com.bravalix.qiaqia.bean.ButtomSheetInventoryBean;
import com.bravalix.qiaqia.bean.CanceltoBlackRequst;
import com.bravalix.qiaqia.bean.CheckUserBody;
import com.bravalix.qiaqia.bean.CompanyInfo;
import com.bravalix.qiaqia.bean.DelFriend;
import com.bravalix.qiaqia.bean.DeleteGroupDataBean;
import com.bravalix.qiaqia.bean.DisturbInfo;
import com.bravalix.qiaqia.bean.EditMark;
import com.bravalix.qiaqia.bean.Financeinfo;
import com.bravalix.qiaqia.bean.FinancelogWarp;
import com.bravalix.qiaqia.bean.FindGoodsHotSearch;
import com.bravalix.qiaqia.bean.GetBiddingDailyDetailStateData;
import com.bravalix.qiaqia.bean.GetBiddingDailyDetailStateDataBean;
import com.bravalix.qiaqia.bean.GetBiddingDailyDetailStateListData;
import com.bravalix.qiaqia.bean.GetBiddingDailyDetailStateListDataBean;
import com.bravalix.qiaqia.bean.GetBiddingDailyDetailStateListDataModel;
import com.bravalix.qiaqia.bean.GetBiddingMobileStatusBean;
import com.bravalix.qiaqia.bean.GetICKeywordInfo;
import com.bravalix.qiaqia.bean.GetStrategyInfo;
import com.bravalix.qiaqia.bean.GoodsAssociation;
import com.bravalix.qiaqia.bean.HotSearchItemInfo;
import com.bravalix.qiaqia.bean.InquiryItem;
import com.bravalix.qiaqia.bean.InquiryQuoteWarp;
import com.bravalix.qiaqia.bean.JobCompanyInfo;
import com.bravalix.qiaqia.bean.JobDetailInfo;
import com.bravalix.qiaqia.bean.JobInfo;
import com.bravalix.qiaqia.bean.KeywordBujiaInfo;
import com.bravalix.qiaqia.bean.KeywordsGroupData;
import com.bravalix.qiaqia.bean.KeywordsGroupDataBean;
import com.bravalix.qiaqia.bean.LastReadMsg;
import com.bravalix.qiaqia.bean.LoginOutRequest;
import com.bravalix.qiaqia.bean.ModifyGroupData;
import com.bravalix.qiaqia.bean.ModifyGroupDataBean;
import com.bravalix.qiaqia.bean.MsgConfirmRequest;
import com.bravalix.qiaqia.bean.OffNotifyRelust;
import com.bravalix.qiaqia.bean.OffNotifyRequest;
import com.bravalix.qiaqia.bean.OnBiddingInfo;
import com.bravalix.qiaqia.bean.PageWarpData;
import com.bravalix.qiaqia.bean.PayHtmlWarp;
import com.bravalix.qiaqia.bean.PayOrderRelust;
import com.bravalix.qiaqia.bean.PhoneDto;
import com.bravalix.qiaqia.bean.PublishCircleInfo;
import com.bravalix.qiaqia.bean.QiaQiaHelpData;
import com.bravalix.qiaqia.bean.QiaQiaMsgCount;
import com.bravalix.qiaqia.bean.QueryOtherCircle;
import com.bravalix.qiaqia.bean.QueyCircleKeyWord;
import com.bravalix.qiaqia.bean.QuoteItem;
import com.bravalix.qiaqia.bean.RequestAddGroup;
import com.bravalix.qiaqia.bean.RequestAddKeywords;
import com.bravalix.qiaqia.bean.RequestBatchDeleteBiddingKeyword;
import com.bravalix.qiaqia.bean.RequestBatchKeywordBidding;
import com.bravalix.qiaqia.bean.RequestBatchSetKeywordGroup;
import com.bravalix.qiaqia.bean.RequestBatchSetOnBidding;
import com.bravalix.qiaqia.bean.RequestBatchSetStrategy;
import com.bravalix.qiaqia.bean.RequestBiddingDisplayList;
import com.bravalix.qiaqia.bean.RequestBiddingKeywordPageList;
import com.bravalix.qiaqia.bean.RequestBujia;
import com.bravalix.qiaqia.bean.RequestDeleteGroup;
import com.bravalix.qiaqia.bean.RequestGetBiddingDailyDetailList;
import com.bravalix.qiaqia.bean.RequestGetBiddingDailyDetailState;
import com.bravalix.qiaqia.bean.RequestInquiryList;
import com.bravalix.qiaqia.bean.RequestKeywordBidding;
import com.bravalix.qiaqia.bean.RequestModifyGroup;
import com.bravalix.qiaqia.bean.RequestPassAddFriend;
import com.bravalix.qiaqia.bean.RequestSetKeywordeStatus;
import com.bravalix.qiaqia.bean.RequestVerifyTelphoneDisplayPwd;
import com.bravalix.qiaqia.bean.RequestVersion;
import com.bravalix.qiaqia.bean.ResumeInfo;
import com.bravalix.qiaqia.bean.SearchKeyWord;
import com.bravalix.qiaqia.bean.SearchUser;
import com.bravalix.qiaqia.bean.SetKeywordsStatusBean;
import com.bravalix.qiaqia.bean.SupplyBuyHeaderInfo;
import com.bravalix.qiaqia.bean.TopicInfoDetail;
import com.bravalix.qiaqia.bean.TopicInfoItem;
import com.bravalix.qiaqia.bean.TopicPresentInfo;
import com.bravalix.qiaqia.bean.UnreadInfo;
import com.bravalix.qiaqia.bean.UserBuyerBean;
import com.bravalix.qiaqia.bean.UserSearchRecordInfo;
import com.bravalix.qiaqia.bean.VerifyTelphoneDisplayPwdDataBean;
import com.bravalix.qiaqia.bean.VersionResponse;
import com.bravalix.qiaqia.bean.WantBuyData;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.bean.WarpDataKeywordBujiaInfo;
import com.bravalix.qiaqia.bean.WarpHqewSearch;
import com.bravalix.qiaqia.bean.WarpInitSearchData;
import com.bravalix.qiaqia.bean.WarpJobInfo;
import com.bravalix.qiaqia.bean.WorkType;
import com.bravalix.qiaqia.bean.inventoryPhoto;
import com.bravalix.qiaqia.bean.stockUserListBean;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.bravalix.qiaqia.db.SendInquiryDb;
import com.bravalix.qiaqia.db.SendQuoteDb;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.imsdk.auth.model.PostUser;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyCode;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.friend.model.FriendRelust;
import com.bravalix.qiaqia.imsdk.friend.model.ReadFriend;
import com.bravalix.qiaqia.imsdk.friend.model.WarpUserId;
import com.bravalix.qiaqia.imsdk.img.UploadImageOutherRelust;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.lisenter.OnLoginLisenter;
import com.bravalix.qiaqia.ui.activity.HomeActivity;
import com.bravalix.qiaqia.utils.MD5Utils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's facade over NetApiService. Each call runs on the io scheduler and reports to the
 * caller's observer on the main thread. Every request carries the logged-in user as the query
 * parameters uid and sid, the way LoginOut passes them, unless the request names uid itself.
 */
public class HttpPost {

    /**
     * Rows per page for the job lists (searchJobList, getCompJobList, getGetJob). Other paged
     * calls take their size from the caller or use their own fixed value, such as 100 for offline
     * messages and 10 for the bidding home page.
     */
    private static final int PAGE_SIZE = 15;

    /**
     * Every Retrofit that api() builds uses this one client, so switching the base URL keeps the
     * same interceptor and the same OkHttp connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                // The interceptor runs when the call is actually sent, on the io thread. It
                // therefore reads whichever user UserManager holds at that moment, not the user
                // present when the Observable was created.
                Request request = chain.request();
                HistoryUserInfoDb user = UserManager.getUser();
                // With no logged-in user, or when the caller already put uid in the query, the
                // request goes out unchanged, so sid is not added either.
                if (user == null || request.url().queryParameter("uid") != null) {
                    return chain.proceed(request);
                }
                // addQueryParameter appends to the existing query. For user 42 with session s, a
                // request to Path?x=1 goes out as Path?x=1&uid=42&sid=s.
                HttpUrl url = request.url().newBuilder()
                        .addQueryParameter("uid", "" + user.getUserID())
                        .addQueryParameter("sid", user.getSessionID())
                        .build();
                // newBuilder keeps the method, headers and body and only swaps in the extended
                // URL.
                return chain.proceed(request.newBuilder().url(url).build());
            })
            .build();

    /**
     * baseUrl is the URL that netApiService was built for. Both fields are read and written only
     * inside the synchronized api(), so they always change together.
     */
    private static String baseUrl;
    private static NetApiService netApiService;

    /**
     * With the server setting (Constant.SPKey.SP_SERVER_ADDRESS, "host:httpPort:imPort") stored,
     * the scheme, host and port of url become http://host:httpPort; without it url is returned
     * as it is.
     */
    public static String serverUrl(String url) {
        // The setting is read on every call, so a newly saved server address applies to the next
        // request with no restart.
        String server = SPUtils.getInstance().getString(Constant.SPKey.SP_SERVER_ADDRESS, "");
        if (TextUtils.isEmpty(server)) {
            // An empty string means no override. Requests then go to the environment's own
            // constant URL.
            return url;
        }
        String[] parts = server.split(":");
        return HttpUrl.parse(url).newBuilder().scheme("http").host(parts[0])
                .port(Integer.parseInt(parts[1])).build().toString();
    }

    /**
     * The base URL follows the environment switch (test 0, production otherwise) and the server
     * setting; the Retrofit is built again only when that URL changes.
     */
    private static synchronized NetApiService api() {
        // When no environment has been stored, the default is ENVIRONMENT_TYPE_PUBLISH. Whichever
        // constant is chosen then passes through serverUrl, so a stored server address overrides
        // the host of either environment.
        String url = serverUrl(SPUtils.getInstance().getInt(Constant.SPKey.SP_ENVIRONMENT_TYPE,
                Constant.ServerBaseUrl.ENVIRONMENT_TYPE_PUBLISH) == Constant.ServerBaseUrl.ENVIRONMENT_TYPE_CC
                ? Constant.ServerBaseUrl.BASE_URL_CC : Constant.ServerBaseUrl.BASE_URL_PUBLISH);
        // On the first call baseUrl is null, so a service is always built. Later calls reuse it
        // until the computed URL differs. Switching to the test environment and back therefore
        // builds a service twice.
        if (!url.equals(baseUrl)) {
            // The RxJava2 adapter makes every endpoint return an Observable, and Gson converts the
            // request and reply bodies. The adapter from create() is synchronous: each call runs
            // on whatever thread subscribes to it.
            netApiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(NetApiService.class);
            // baseUrl is set only after the build succeeds. If building throws, the next call
            // tries again instead of returning a service for a different URL.
            baseUrl = url;
        }
        // Because api() is synchronized, two threads never build services at the same time, and
        // each caller gets the service for the URL it just computed.
        return netApiService;
    }

    /**
     * subscribeOn(io) runs the HTTP call and any operators chained before post (doOnNext, map,
     * flatMap) off the main thread. observeOn delivers every callback on the main thread. With no
     * lifecycle binding, the reply still arrives after the screen that asked for it is gone.
     */
    private static <T> void post(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The transformer (bindUntilEvent) drops the reply once the screen has reached that event.
     */
    private static <T> void post(Observable<T> observable, LifecycleTransformer<T> transformer, Observer<T> observer) {
        // The transformer wraps the source before the schedulers are added. Once the bound event
        // fires, the observer receives no further items.
        post(observable.compose(transformer), observer);
    }

    /**
     * V is inferred from the variable that receives the result. So HashMap<String, Object> m =
     * map("PageIndex", 1) lets callers later put values of other types into m.
     */
    private static <V> HashMap<String, V> map(String key, V value) {
        HashMap<String, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    private static MultipartBody.Part imagePart(String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
    }

    /*----------------------------账号----------------------------*/

    public static void registerUser(PostUser postUser, BaseObserver<HistoryUserInfoDb> observer) {
        // No lifecycle binding: the reply is delivered even if the registering screen has closed.
        post(api().userRegister(postUser), observer);
    }

    /**
     * Bound to DESTROY: if the login screen is destroyed before the reply arrives, the observer is
     * never called.
     */
    public static void login(RxAppCompatActivity context, PostUser postUser, BaseObserver<HistoryUserInfoDb> observer) {
        post(api().userLogin(postUser), context.<HistoryUserInfoDb>bindUntilEvent(ActivityEvent.DESTROY), observer);
    }

    /**
     * UserID 0 is a refused login: Status 101 (the forced-update status of VersionValidate) means
     * the app version is too old, otherwise Msg tells why. A failure to reach the server is a
     * network error.
     */
    public static void login(PostUser postUser, final OnLoginLisenter lisenter) {
        // A plain Observer rather than a BaseObserver, so this method turns each reply or failure
        // into one of the listener's outcomes itself.
        post(api().userLogin(postUser), new Observer<HistoryUserInfoDb>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HistoryUserInfoDb user) {
                // The flags are stored on HomeActivity before onSucess runs. A listener that opens
                // the home screen therefore already sees the binding and fee state of this login.
                if (user.getUserID() != 0) {
                    HomeActivity.isBinding = user.IsBiding;
                    HomeActivity.IsFee = user.getIsFee();
                    lisenter.onSucess(user);
                } else if (user.getStatus() == 101) {
                    lisenter.onVersionExpired();
                } else {
                    lisenter.onLoginFail(user.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // IOException covers failed connections and timeouts. Anything else goes to
                // onOtherExcption, for example Retrofit's HttpException for a non-2xx reply or a
                // Gson parse error; a 500 reply therefore lands there.
                if (e instanceof IOException) {
                    lisenter.onNetError();
                } else {
                    lisenter.onOtherExcption(e);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike the other calls, the session and user id come from the caller rather than from the
     * user UserManager holds when the request is sent.
     */
    public static void loginOut(String sid, String uid, LoginOutRequest request, BaseObserver<VerifyInfo> observer) {
        post(api().LoginOut(sid, uid, request), observer);
    }

    public static void getMobileAuthCode(String phone, int rndType, BaseObserver<VerifyInfo> observer) {
        // The request body is built here from the phone number. rndType is passed through
        // unchanged.
        VerifyCode code = new VerifyCode();
        code.setMobilePhone(phone);
        code.setRndType(rndType);
        post(api().getMobileAuthCode(code), observer);
    }

    public static void getBindMobileCode(Map<String, Object> map, BaseObserver<VerifyInfo> observer) {
        // Copying into a new HashMap gives the API the type it takes, and later changes to the
        // caller's map do not affect this request. The copy is shallow.
        post(api().getBindMobileAuthCode(new HashMap<>(map)), observer);
    }

    public static void checkMobileAuthCodeAndBinding(Map<String, Object> map, BaseObserver<VerifyInfo> observer) {
        // Same shallow copy as getBindMobileCode.
        post(api().checkMobileAuthCodeAndBinding(new HashMap<>(map)), observer);
    }

    /**
     * The password goes out as its MD5, as the login sends it.
     */
    public static void checkUser(String userName, String passWord, BaseObserver<WarpData<CheckUserBody>> observer) {
        // The body is two keys, UserName as given and Password replaced by MD5Utils.encodeMD5 of
        // the plain text. The plain password is never sent.
        HashMap<String, String> map = map("UserName", userName);
        map.put("Password", MD5Utils.encodeMD5(passWord));
        post(api().CheckUser(map), observer);
    }

    public static void getVersion(RequestVersion requestVersion, BaseObserver<VersionResponse> observer) {
        post(api().VersionValidate(requestVersion), observer);
    }

    public static void BindToken(String token, BaseObserver<WarpData<String>> observer) {
        // The push device token goes out under the key DeviceToken.
        post(api().BindToken(map("DeviceToken", token)), observer);
    }

    /*----------------------------个人资料----------------------------*/

    public static void EditUserInfo(HashMap map, BaseObserver<VerifyInfo> observer) {
        // Unlike CustomHead, the caller's map is passed on without a copy, so it must not change
        // until the request has been written.
        post(api().EditUserInfo(map), observer);
    }

    public static void CustomHead(Map map, BaseObserver<VerifyInfo> observer) {
        // Copied like the other Map-taking calls.
        post(api().CustomHead(new HashMap(map)), observer);
    }

    public static void GetPersonWorkType(BaseObserver<List<WorkType>> observer) {
        post(api().GetPersonWorkType(), observer);
    }

    public static void uploadOtherImage(RxAppCompatActivity activity, String path, BaseObserver<WarpData<UploadImageOutherRelust>> observer) {
        // Bound to the activity's DESTROY, so a reply that arrives after the picker screen has
        // closed is dropped.
        post(api().outherImage(imagePart(path)), activity.<WarpData<UploadImageOutherRelust>>bindUntilEvent(ActivityEvent.DESTROY), observer);
    }

    /**
     * The activity is the fragment's host; every screen of the app is an RxAppCompatActivity.
     */
    public static void uploadHeadBackImage(FragmentActivity activity, String path, BaseObserver<WarpData<UploadImageOutherRelust>> observer) {
        // The cast throws ClassCastException for a host that is not an RxAppCompatActivity, so
        // callers must pass one.
        post(api().headBackImg(imagePart(path)),
                ((RxAppCompatActivity) activity).<WarpData<UploadImageOutherRelust>>bindUntilEvent(ActivityEvent.DESTROY), observer);
    }

    public static void getIsDisturb(BaseObserver<WarpData<Object>> observer) {
        post(api().getIsDisturb(), observer);
    }

    public static void setismsgremind(int isEnabled, BaseObserver<VerifyInfo> observer) {
        // The switch goes out as an int under IsMsgRemind, exactly as the caller gives it.
        post(api().setismsgremind(map("IsMsgRemind", isEnabled)), observer);
    }

    public static void addFeedback(String content, BaseObserver<WarpData<String>> observer) {
        post(api().addfeedback(map("Content", content)), observer);
    }

    /**
     * Click statistics: the reply is ignored.
     */
    public static void setAccumulativeButtom(String code) {
        // Not scheduled onto the main thread and not bound to any screen. The call runs on io and
        // finishes even after the screen closes. Both callbacks are empty, so failures are dropped
        // as well.
        api().getAccumulativeButtom(map("Code", code))
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<WarpData<Object>>() {
                    @Override
                    public void onSucess(WarpData<Object> data) {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    /**
     * Uploads the phone's contacts as the user's company address book (PhoneUtil).
     */
    public static void setAddressBook(List<PhoneDto> phones, BaseObserver<WarpData<Object>> observer) {
        // The list is sent as the request body as it is; its conversion to JSON happens on the io
        // thread.
        post(api().setAddressBook(phones), observer);
    }

    /*----------------------------好友----------------------------*/

    /**
     * The reply is stored before the observer gets it: the user's own detail as the own profile
     * (CustomerHelper.getUserDetail), which the Me page and the detail screen show first, another
     * user's as that user's detail (CustomerHelper.saveFriendDetail), so screens that read the
     * stored detail or the user's names see it.
     */
    public static void getfrienddetail(int userId, BaseObserver<UserDetailDb> observer) {
        // doOnNext sits before post's schedulers. The database write therefore runs on the io
        // thread and finishes before the observer's onNext runs on the main thread.
        post(api().getfrienddetail(new WarpUserId(userId)).doOnNext(detail -> {
            HistoryUserInfoDb user = UserManager.getUser();
            // The own-profile branch needs all three conditions: a non-zero UserID in the reply, a
            // logged-in user with that same id, and a stored customer. Only then does the row take
            // its Fk_id from the detail CustomerHelper already holds before it is saved.
            if (detail.getUserID() != 0 && user != null && user.getUserID() == detail.getUserID()
                    && CustomerHelper.INSTANCE().getCustom() != null) {
                detail.setFk_id(CustomerHelper.INSTANCE().getUserDetail().getFk_id());
                detail.save();
            } else {
                // Every other reply goes here. That includes a reply with UserID 0, the user's own
                // detail when no customer is stored, and any reply while nobody is logged in. For
                // example, a reply with UserID 0 fails the first condition and is saved through
                // saveFriendDetail.
                CustomerHelper.INSTANCE().saveFriendDetail(detail);
            }
        }), observer);
    }

    public static void getcompanyinfo(WarpUserId warpUserId, BaseObserver<CompanyInfo> observer) {
        post(api().getcompanyinfo(warpUserId), observer);
    }

    /**
     * Not scheduled: the caller subscribes it on io.
     */
    public static Observable<FriendRelust> getFriendNew(ReadFriend readFriend) {
        // The Observable is cold: nothing is sent until the caller subscribes, and the interceptor
        // adds the session at that time.
        return api().getfriendNew(readFriend);
    }

    /**
     * Blocks the calling thread; null when the page could not be read.
     */
    public static FriendRelust.FriendContent getFriends(ReadFriend readFriend) {
        // execute() runs the call synchronously on the current thread. Android refuses network
        // access on the main thread, so callers must already be on a background thread.
        try {
            FriendRelust relust = api().getfriend(readFriend).execute().body();
            // Status 0 is the only success. A non-zero Status, a null body (Retrofit returns one
            // for non-2xx replies) and an IOException all end in null.
            if (relust != null && relust.getStatus() == 0) {
                return relust.getData();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void getUserSearch(Map<String, Object> map, BaseObserver<WarpData<List<SearchUser>>> observer,
                                     LifecycleTransformer<WarpData<List<SearchUser>>> transformer) {
        // The caller supplies the lifecycle transformer, so the search results stop arriving once
        // that screen reaches its event.
        post(api().UserSearch(map), transformer, observer);
    }

    public static void addFriendRequest(AddfriendRequestInfo info, BaseObserver<AddfriendRequestRelust> observer) {
        // Sends the friend request itself.
        post(api().addFriendRequest(info), observer);
    }

    public static void addFriend(AddfriendRequestInfo info, BaseObserver<WarpData<RequestPassAddFriend>> observer) {
        // Sends the acceptance and returns the server's account of the new friendship.
        post(api().addfriend(info), observer);
    }

    public static void delFriend(int friendUserId, BaseObserver<VerifyInfo> observer) {
        // The friend's user id is wrapped in a DelFriend body.
        post(api().DelFriend(new DelFriend(friendUserId)), observer);
    }

    public static void EditMark(EditMark editMark, BaseObserver<VerifyInfo> observer) {
        post(api().EditMark(editMark), observer);
    }

    public static void setCanceltoBlack(CanceltoBlackRequst request, BaseObserver<VerifyInfo> observer) {
        post(api().setCanceltoBlack(request), observer);
    }

    public static void Setdisturb(DisturbInfo disturbInfo, BaseObserver<VerifyInfo> observer) {
        // The do-not-disturb setting is sent as given in the DisturbInfo body.
        post(api().Setdisturb(disturbInfo), observer);
    }

    /*----------------------------消息----------------------------*/

    /**
     * Not scheduled: SyncMessageUtils zips it with getSyncMsgLastReadTimeList and subscribes on io.
     */
    public static Observable<WarpData<List<LastReadMsg>>> getMsgLastReadTimeListObserver(long time) {
        // Time goes in the body under the key Time. Like the next method, this is not scheduled
        // and runs on the thread that subscribes.
        return api().getMsgLastReadTimeList(map("Time", time));
    }

    public static Observable<WarpData<List<LastReadMsg>>> getSyncMsgLastReadTimeList(long time) {
        return api().getSyncMsgLastReadTimeList(map("Time", time));
    }

    /**
     * Blocks the calling thread (SyncMessageUtils runs it on io): reads every page of offline
     * messages, stores each one as a received message, then confirms them all, so the server
     * drops them only after the last page has been read.
     */
    public static void getUserOffNotify() {
        // The user id is read once, before the first page; a logged-in user is required. Every
        // page request uses this id even if the session changes while paging.
        int userId = UserManager.getUser().getUserID();
        // GUIDs from every page are gathered here and confirmed together in one request after the
        // loop.
        List<String> msgGuids = new ArrayList<>();
        int pageIndex = 0;
        int totalPage = 0;
        // pageIndex is raised before each request, so paging starts at 1, and totalPage comes from
        // each reply. With TotalPage 3, pages 1, 2 and 3 are read and the loop stops because 3 < 3
        // is false. With TotalPage 0, only page 1 is read.
        do {
            pageIndex++;
            try {
                // 100 messages per page, fetched synchronously on the calling thread.
                WarpData<OffNotifyRelust> data = api().getUserOffNotify(
                        OffNotifyRequest.createOffNotifyRequest(pageIndex, 100, userId)).execute().body();
                // A missing body, a non-zero Status or missing Data stops paging. Messages from
                // earlier pages are already stored and are still confirmed below.
                if (data == null || data.getStatus() != 0 || data.getData() == null) {
                    break;
                }
                totalPage = data.getData().getTotalPage();
                // A page whose ResultList is null adds nothing, but paging continues.
                if (data.getData().getResultList() != null) {
                    for (RecvTextImageDb recvTextImageDb : data.getData().getResultList()) {
                        // Each message is stored before its GUID is recorded, so only stored
                        // messages are ever confirmed.
                        CustomerHelper.INSTANCE().insertRecvTextImageDb(recvTextImageDb, true);
                        msgGuids.add(recvTextImageDb.getMsgGuid());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                break;
            }
        } while (pageIndex < totalPage);
        // When no messages arrived, no confirm request is sent.
        if (msgGuids.size() > 0) {
            MsgConfirmRequest confirmRequest = new MsgConfirmRequest();
            confirmRequest.setMsgGuids(msgGuids);
            // No scheduler is set. With the synchronous call adapter the confirm runs on this
            // method's own thread, so getUserOffNotify returns only after it finishes. A failure
            // is only printed, and the stored messages stay in place either way.
            api().msgConfirm(confirmRequest).subscribe(new BaseObserver<VerifyInfo>() {
                @Override
                public void onSucess(VerifyInfo data) {

                }

                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public static void getQiaQiaMsgCount(BaseObserver<WarpData<QiaQiaMsgCount>> observer) {
        post(api().getGetUnreadCount(), observer);
    }

    public static void getArticlePage(int pageIndex, int pageSize, BaseObserver<WarpData<QiaQiaHelpData>> observer) {
        // Builds the same PageIndex/PageSize body as GetBuyerPurchasePageList; the caller chooses
        // the page size here.
        HashMap<String, Object> map = map("PageIndex", pageIndex);
        map.put("PageSize", pageSize);
        post(api().getArticlePage(map), observer);
    }

    /*----------------------------询价报价----------------------------*/

    public static void SendInquiry(SendInquiryDb sendInquiryDb, BaseObserver<VerifyInfo> observer) {
        // The stored inquiry row itself is the request body.
        post(api().SendInquiry(sendInquiryDb), observer);
    }

    public static void SendQuote(SendQuoteDb sendQuoteDb, BaseObserver<VerifyInfo> observer) {
        // The stored quote row itself is the request body.
        post(api().SendQuote(sendQuoteDb), observer);
    }

    public static void GetInquiryList(RequestInquiryList request, BaseObserver<InquiryQuoteWarp<InquiryItem>> observer) {
        // Inquiries, quotes and completed quotes share the RequestInquiryList body. They differ
        // only in endpoint and item type.
        post(api().getInquiryList(request), observer);
    }

    public static void GetQuoteList(RequestInquiryList request, BaseObserver<InquiryQuoteWarp<QuoteItem>> observer) {
        post(api().getQuoteList(request), observer);
    }

    public static void GetQuoteCompleteList(RequestInquiryList request, BaseObserver<InquiryQuoteWarp<InquiryItem>> observer) {
        post(api().getQuoteCompleteList(request), observer);
    }

    /*----------------------------洽洽圈 供求----------------------------*/

    public static void SupplyBuyingList(QueyCircleKeyWord keyWord, BaseObserver observer) {
        // Raw BaseObserver: the reply type is not checked at compile time, so the observer must
        // expect the shape the endpoint returns.
        post(api().SupplyBuyingList(keyWord), observer);
    }

    public static void SupplyBuyingByUserIDList(QueryOtherCircle query, BaseObserver observer) {
        // Another user's supply/buy posts, with the same raw observer typing as SupplyBuyingList.
        post(api().SupplyBuyingByUserIDList(query), observer);
    }

    public static void MySupplyBuyingList(QueryOtherCircle query, BaseObserver observer) {
        post(api().MySupplyBuyingList(query), observer);
    }

    public static void addSupplyBuying(PublishCircleInfo circleInfo, BaseObserver<WarpData<PayHtmlWarp>> observer) {
        // The reply carries a PayHtmlWarp for posts that need payment.
        post(api().addSupplyBuying(circleInfo), observer);
    }

    public static void DelSupplyBuying(int id, BaseObserver<WarpData<Integer>> observer) {
        // The post id goes in the body under ID.
        post(api().DelSupplyBuying(map("ID", id)), observer);
    }

    /**
     * Header (company name, phone) of a user's supply/buy page.
     */
    public static void GetSupplyBuyInfo(int userId, BaseObserver<WarpData<SupplyBuyHeaderInfo>> observer) {
        post(api().GetSupplyBuyInfo(map("UserID", userId)), observer);
    }

    public static void GetUnread(long time, BaseObserver<WarpData<UnreadInfo>> observer) {
        // Time goes in the body under Time, as in the read-time list calls.
        post(api().GetUnread(map("Time", time)), observer);
    }

    public static void getUserTodayAddTimes(BaseObserver<WarpData<Integer>> observer) {
        post(api().GetUserTodayAddTimes(), observer);
    }

    public static void addbuyingevaluate(Map<String, Object> map, BaseObserver<WarpData<Object>> observer) {
        // The caller's map is sent without a copy.
        post(api().addbuyingevaluate(map), observer);
    }

    /*----------------------------我要买 求购----------------------------*/

    public static void GetBuyerPurchasePageList(int pageIndex, int pageSize, BaseObserver<WarpData<WantBuyData>> observer) {
        // Explicit page index and size from the caller; PAGE_SIZE is not used here.
        HashMap<String, Object> map = map("PageIndex", pageIndex);
        map.put("PageSize", pageSize);
        post(api().GetBuyerPurchasePageList(map), observer);
    }

    public static void GetUserBuyerPurchaseNotViewCount(BaseObserver<WarpData<UserBuyerBean>> observer) {
        // The user id and session are passed to the endpoint explicitly, so a logged-in user is
        // required when this is called, not only when it is sent.
        HistoryUserInfoDb user = UserManager.getUser();
        post(api().GetUserBuyerPurchaseNotViewCount(user.getUserID(), user.getSessionID()), observer);
    }

    /*----------------------------钱包 活动----------------------------*/

    public static void getfinanceinfo(BaseObserver<Financeinfo> observer) {
        post(api().getfinanceinfo(), observer);
    }

    public static void getfinancelog(HashMap map, BaseObserver<FinancelogWarp> observer) {
        // A raw HashMap from the caller, sent without a copy.
        post(api().getfinancelog(map), observer);
    }

    public static void createPayOrder(Map<String, String> param, BaseObserver<PayOrderRelust> observer) {
        // Copied so the caller's parameter map can be any Map.
        post(api().appPay(new HashMap<>(param)), observer);
    }

    public static void GetHomeASInfo(BaseObserver<WarpData<List<Advertisement>>> observer) {
        post(api().GetHomeASInfo(), observer);
    }

    /**
     * true: the topic shown on the recharge screen, false: the one of the pay screen.
     */
    public static void GetTopicInfoItemByPosition(boolean position, BaseObserver<WarpData<TopicInfoItem>> observer) {
        // The flag becomes 1 or 0: true sends Position 1, false sends Position 0.
        post(api().GetTopicInfoItemByPosition(map("Position", position ? 1 : 0)), observer);
    }

    public static void GetTopicInfoDetail(BaseObserver<WarpData<TopicInfoDetail>> observer) {
        // Sent with an empty map as the body.
        post(api().GetTopicInfoDetail(new HashMap()), observer);
    }

    public static void getTopicPresentInfo(String topicID, BaseObserver<WarpData<TopicPresentInfo>> observer,
                                           LifecycleTransformer<WarpData<TopicPresentInfo>> transformer) {
        // Bound through the caller's transformer, like the search calls.
        post(api().getTopicPresentInfo(map("TopicID", topicID)), transformer, observer);
    }

    /*----------------------------找货----------------------------*/

    public static void hqewSearch(BodyHqewSearch body, LifecycleTransformer<WarpData<WarpHqewSearch>> transformer, FindGoodsObserver observer) {
        // FindGoodsObserver handles the reply. The caller's transformer ends delivery when its
        // screen reaches the bound event.
        post(api().hqewSearch(body), transformer, observer);
    }

    public static void getHqewAssociateKeywordList(String keyWord, BaseObserver<WarpData<List<GoodsAssociation>>> observer,
                                                   LifecycleTransformer<WarpData<List<GoodsAssociation>>> transformer) {
        // Called as the keyword is typed. The transformer stops suggestions from reaching a screen
        // that has gone away.
        post(api().getHqewAssociateKeywordList(map("KeyWord", keyWord)), transformer, observer);
    }

    public static void getHotSearchList(BaseObserver<WarpData<List<FindGoodsHotSearch>>> observer) {
        post(api().getNewHqewHotSearchList(), observer);
    }

    public static void GetCloudQuoteListPage(SearchKeyWord searchKeyWord, BaseObserver observer) {
        // The reply type is not checked, as with the supply/buy lists.
        post(api().GetCloudQuoteListPage(searchKeyWord), observer);
    }

    public static void GetHotSearchListPage(SearchKeyWord searchKeyWord, BaseObserver<WarpData<PageWarpData<HotSearchItemInfo>>> observer) {
        post(api().GetHotSearchListPage(searchKeyWord), observer);
    }

    public static void GetUserSearchRecordList(BaseObserver<WarpData<List<UserSearchRecordInfo>>> observer) {
        post(api().GetUserSearchRecordList(), observer);
    }

    public static void DeleteUserSearchRecord(BaseObserver<WarpData<String>> observer) {
        // Clears the server-side history; the caller is responsible for updating what is shown.
        post(api().DeleteUserSearchRecord(), observer);
    }

    public static void GetAssociateModelList(SearchKeyWord searchKeyWord, BaseObserver<WarpData<List<AssociateModeInfo>>> observer) {
        post(api().GetAssociateModelList(searchKeyWord), observer);
    }

    /**
     * The user's search history and the first hot-search page in one reply.
     */
    public static void zipSearchData(SearchKeyWord searchKeyWord, BaseObserver<WarpInitSearchData> observer) {
        // Each source is subscribed once, and the result waits for one reply from each. With the
        // synchronous adapter, the two requests run one after the other on the io thread. If
        // either fails, the observer gets only the error. A hot reply whose Data is null gives a
        // null hot list. The record list is passed on exactly as received.
        post(Observable.zip(api().GetUserSearchRecordList(), api().GetHotSearchListPage(searchKeyWord),
                (records, hot) -> new WarpInitSearchData(hot.getData() == null ? null : hot.getData().getResultList(),
                        records.getData())), observer);
    }

    /*----------------------------库存 清单----------------------------*/

    public static void getBottomInventory(stockUserListBean.stockBeanSvae stockBeanSvae, BaseObserver<WarpData<ButtomSheetInventoryBean>> observer) {
        // The inventory summary for the bottom sheet, sent with the caller's stockBeanSvae body.
        post(api().getBottomInventory(stockBeanSvae), observer);
    }

    public static void getBottomHouserk(stockUserListBean.stockBeanSvae stockBeanSvae, BaseObserver<stockUserListBean> observer) {
        // Uses the same stockBeanSvae body as getBottomInventory, with a different reply type.
        post(api().getBottomHouserk(stockBeanSvae), observer);
    }

    public static void getPhotonview(inventoryPhoto inventory, BaseObserver<WarpData<Object>> observer) {
        post(api().getPostPhotonview(inventory), observer);
    }

    public static void getGetstockinsidepagelist(Beanstockinsidepagelist.upDataStock upDataStock,
                                                 BaseObserver<WarpData<Beanstockinsidepagelist.inventoryUpload>> observer) {
        // The upload parameters are the body; the reply wraps an inventoryUpload.
        post(api().GETstockinsidepagelist(upDataStock), observer);
    }

    public static void getHeaderTabData(BaseObserver<WarpData<BeanStocktype>> observer) {
        post(api().getHeaderTab(), observer);
    }

    /*----------------------------工作台----------------------------*/

    public static void getGetWhiteListBoolean(BaseObserver<WarpData<Integer>> observer) {
        // Whitelist and bidding-centre checks take no body; the interceptor adds uid and sid.
        post(api().getGetWhiteListBoolean(), observer);
    }

    public static void getGetWhiteListData(BaseObserver<BeanWhiteList> observer) {
        post(api().getGetWhiteListData(), observer);
    }

    public static void getbiddingCenterBoolean(BaseObserver<WarpData<Object>> observer) {
        post(api().getGetbiddingCenterBoolean(), observer);
    }

    public static void getbiddingCenterData(BaseObserver<WarpData<Beanbidding>> observer) {
        post(api().getGetbiddingCenterData(), observer);
    }

    /*----------------------------招聘----------------------------*/

    /**
     * Job/{path} answers a page of jobs; the callers' WarpListObserver takes the page's list.
     */
    private static Observable<WarpData<List<JobInfo>>> jobList(String path, Map<String, Object> map) {
        // Only Status, Msg and the page's ResultList survive; other fields of the page are
        // dropped. A page of 15 jobs becomes a WarpData whose Data is those 15. A reply with no
        // page gives Data null and keeps Status and Msg. Because the wrapper is new, callers may
        // change it freely.
        return api().getJobList(path, map).map(data -> {
            WarpData<List<JobInfo>> list = new WarpData<>();
            list.setStatus(data.getStatus());
            list.setMsg(data.getMsg());
            WarpJobInfo page = data.getData();
            list.setData(page == null ? null : page.getResultList());
            return list;
        });
    }

    private static Observable<WarpData<List<JobInfo>>> searchJobList(String keyWord, int salary, int certificate, int experience, int pageIndex) {
        // The salary, certificate and experience codes are passed through as given. Each request
        // asks for PAGE_SIZE rows of page pageIndex.
        HashMap<String, Object> map = map("KeyWord", keyWord);
        map.put("Salary", salary);
        map.put("Certificate", certificate);
        map.put("Experience", experience);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", PAGE_SIZE);
        return jobList("GetJobList", map);
    }

    public static void getJobList(WarpListObserver<JobInfo> observer, String keyWord, int salary, int certificate, int experience, int pageIndex) {
        post(searchJobList(keyWord, salary, certificate, experience, pageIndex), observer);
    }

    /**
     * A first page without any match is answered with the hot jobs instead (Extra 0); search
     * results, and every later page, come with Extra 1.
     */
    public static void getJobListEmptyRelustHotJob(WarpListObserver<JobInfo> observer, String keyWord, int salary, int certificate, int experience, final int pageIndex) {
        post(searchJobList(keyWord, salary, certificate, experience, pageIndex).flatMap(data -> {
            // All three conditions must hold. For example, page 1 with Status 0 and no results
            // fetches the hot jobs. A later page that comes back empty, or page 1 with an error
            // Status, goes on with Extra 1, and the observer sees that empty list or that error
            // status.
            if (pageIndex == 1 && data.getStatus() == 0 && (data.getData() == null || data.getData().size() == 0)) {
                // The second request runs inside flatMap on the same io pipeline. The observer
                // sees only one reply, the hot list, and the empty search result is not delivered.
                return api().getHotJobList();
            }
            // Changing Extra here touches only the new wrapper that jobList built, never a cached
            // reply.
            data.setExtra(1);
            return Observable.just(data);
        }), observer);
    }

    public static void getCompJobList(WarpListObserver observer, int pageIndex, int userId) {
        // Same page body as the search, keyed by the company's UserID instead of search filters.
        HashMap<String, Object> map = map("UserID", userId);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", PAGE_SIZE);
        post(jobList("GetCompanyJobList", map), observer);
    }

    public static void getHotJobList(BaseObserver<WarpData<List<JobInfo>>> observer) {
        post(api().getHotJobList(), observer);
    }

    public static void getJobDetail(BaseObserver<WarpData<JobDetailInfo>> observer, int jobId) {
        // The job id goes in the body under JobID.
        post(api().getJobDetai(map("JobID", jobId)), observer);
    }

    public static void getJobCompanyInfo(BaseObserver<WarpData<JobCompanyInfo>> observer, int userId) {
        post(api().getJobCompanyInfo(map("UserID", userId)), observer);
    }

    public static void sendApplyJob(int jobId, int userId, BaseObserver<WarpData<String>> observer) {
        // Both ids go in one body, JobID and UserID.
        HashMap<String, Object> map = map("JobID", jobId);
        map.put("UserID", userId);
        post(api().SendApplyJob(map), observer);
    }

    public static void getMyResumeInfo(BaseObserver<WarpData<ResumeInfo>> observer) {
        post(api().GetMyResumeInfo(), observer);
    }

    public static void updateResumeInfo(ResumeInfo resumeInfo, BaseObserver<WarpData<String>> observer) {
        post(api().UpdateResumeInfo(resumeInfo), observer);
    }

    public static void getGetJob(int pageIndex, BaseObserver<WarpData<BeanjobList>> observer) {
        // Uses PAGE_SIZE like the other job lists, but hands the observer the raw BeanjobList
        // reply without reshaping.
        HashMap<String, Object> map = map("PageIndex", pageIndex);
        map.put("PageSize", PAGE_SIZE);
        post(api().GETJoblist(map), observer);
    }

    public static void getmyreceiveres(BaseObserver<WarpData<Long>> observer) {
        post(api().getGetmyreceiveres(), observer);
    }

    public static void getjobDetails(int resumeId, BaseObserver<WarpData<BeanJobDetails>> observer) {
        // The resume id is passed straight to the endpoint with no body map.
        post(api().getGetjobDetails(resumeId), observer);
    }

    public static void getInvterview(BeanjobList.sendResumeobject sendResumeobject, BaseObserver<WarpData<Object>> observer) {
        post(api().getInvterview(sendResumeobject), observer);
    }

    public static void setRemoveResume(ResumeViewAdapter.ResumeBaenID resumeBaenID, BaseObserver<WarpData<Integer>> observer) {
        post(api().setRemoveResume(resumeBaenID), observer);
    }

    /*----------------------------关键词竞价----------------------------*/

    public static void GetNowTime(BaseObserver<WarpData<Long>> observer) {
        post(api().GetNowTime(), observer);
    }

    public static void GetBiddingKeywordPageList(BaseObserver<WarpData<PageWarpData<BiddingKeywordInfo>>> observer, RequestBiddingKeywordPageList request) {
        post(api().GetBiddingKeywordPageList(request), observer);
    }

    public static void GetTodayBiddingKeywordPageList(HashMap map, BaseObserver<WarpData<PageWarpData<BiddingItemInfo>>> observer) {
        post(api().GetTodayBiddingKeywordPageList(map), observer);
    }

    /**
     * Today's statistics together with the first page (10 rows) of today's bids.
     */
    public static void GetBiddingHomeData(BaseObserver<BiddingHomeData> observer) {
        // These keys are lowercase, pageSize and pageIndex, unlike the PageIndex and PageSize used
        // elsewhere.
        HashMap<String, Object> map = map("pageSize", 10);
        map.put("pageIndex", 1);
        // zip waits for both replies and passes the statistics first and the page second to the
        // BiddingHomeData constructor. If either request fails, the observer gets only the error.
        post(Observable.zip(api().GetTodayBiddingStatistics(), api().GetTodayBiddingKeywordPageList(map), BiddingHomeData::new), observer);
    }

    public static void KeywordBidding(RequestKeywordBidding request, BaseObserver<WarpData<KeywordBujiaInfo>> observer) {
        // A single bid, scheduled and delivered on the main thread.
        post(api().KeywordBidding(request), observer);
    }

    /**
     * Not scheduled: the callers zip several bids and subscribe on io.
     */
    public static Observable<WarpDataKeywordBujiaInfo> KeywordBidding(RequestKeywordBidding request) {
        // Same request body as the scheduled KeywordBidding above, but this endpoint replies with
        // a WarpDataKeywordBujiaInfo.
        return api().KeywordBidding2(request);
    }

    public static void BatchKeywordBidding(RequestBatchKeywordBidding request, BaseObserver<BatchKeywordBiddingRelust> observer) {
        post(api().BatchKeywordBidding(request), observer);
    }

    public static void KeywordBujia(RequestBujia requestBujia, BaseObserver<WarpData<KeywordBujiaInfo>> observer) {
        post(api().KeywordBujia(requestBujia), observer);
    }

    public static void SetKeywordTop(boolean isTop, int biddingId, BaseObserver<WarpData<Boolean>> observer) {
        // The body carries IsTop as a boolean and the bid's BiddingID.
        HashMap<String, Object> map = map("IsTop", isTop);
        map.put("BiddingID", biddingId);
        post(api().SetKeywordTop(map), observer);
    }

    public static void BatchDeleteBiddingKeyword(RequestBatchDeleteBiddingKeyword request, BaseObserver<WarpData<Integer>> observer) {
        post(api().BatchDeleteBiddingKeyword(request), observer);
    }

    public static void GetICKeywordInfo(int biddingId, BaseObserver<WarpData<GetICKeywordInfo>> observer) {
        // Like GetStrategy and GetOnBidding, this sends the single key BiddingID.
        post(api().GetICKeywordInfo(map("BiddingID", biddingId)), observer);
    }

    public static void EditICKeyword(GetICKeywordInfo info, BaseObserver<WarpData<Boolean>> observer) {
        post(api().EditICKeyword(info), observer);
    }

    public static void AddKeywords(RequestAddKeywords request, BaseObserver<AddKeywordsData<AddKeywordsDataBean>> observer) {
        post(api().AddKeywords(request), observer);
    }

    public static void getBiddingKeywordGroupList(BaseObserver<KeywordsGroupData<KeywordsGroupDataBean>> observer) {
        post(api().getBiddingKeywordGroupList(), observer);
    }

    public static void getManageGroupList(BaseObserver<AdaptableGroupData<AdaptableGroupDataBean>> observer) {
        post(api().getManageGroupList(), observer);
    }

    public static void AddGroupRequest(RequestAddGroup request, BaseObserver<AddGroupData<AddGroupDataBean>> observer) {
        post(api().AddGroup(request), observer);
    }

    public static void ModifyGroupRequest(RequestModifyGroup request, BaseObserver<ModifyGroupData<ModifyGroupDataBean>> observer) {
        post(api().ModifyGroup(request), observer);
    }

    public static void DeleteGroupRequest(RequestDeleteGroup request, BaseObserver<DeleteGroupDataBean> observer) {
        post(api().DeleteGroup(request), observer);
    }

    public static void BatchSetKeywordGroup(RequestBatchSetKeywordGroup request, BaseObserver<WarpData<Boolean>> observer) {
        post(api().BatchSetKeywordGroup(request), observer);
    }

    public static void GetStrategy(int biddingId, BaseObserver<WarpData<GetStrategyInfo>> observer) {
        post(api().GetStrategy(map("BiddingID", biddingId)), observer);
    }

    public static void batchSetStrategy(RequestBatchSetStrategy request, BaseObserver<WarpData<String>> observer) {
        post(api().BatchSetStrategy(request), observer);
    }

    public static void GetOnBidding(int biddingId, BaseObserver<WarpData<OnBiddingInfo>> observer) {
        post(api().GetOnBidding(map("BiddingID", biddingId)), observer);
    }

    public static void BatchSetOnBidding(RequestBatchSetOnBidding request, BaseObserver<WarpData<String>> observer) {
        post(api().BatchSetOnBidding(request), observer);
    }

    public static void getBiddingMobileStatus(BaseObserver<GetBiddingMobileStatusBean> observer) {
        post(api().getBiddingMobileStatus(), observer);
    }

    public static void VerifyTelphoneDisplayPwd(RequestVerifyTelphoneDisplayPwd request, BaseObserver<VerifyTelphoneDisplayPwdDataBean> observer) {
        // The password check's reply bean says whether the phone number may be shown; this method
        // only passes it on.
        post(api().VerifyTelphoneDisplayPwd(request), observer);
    }

    public static void SetKeywordShowStatus(RequestSetKeywordeStatus request, BaseObserver<SetKeywordsStatusBean> observer) {
        post(api().SetKeywordShowStatus(request), observer);
    }

    public static void getDisplayData(RequestBiddingDisplayList request,
                                      BaseObserver<BiddingDisplayData<BiddingDisplayDataModel<BiddingDisplayDataModelBean>>> observer) {
        post(api().getDisplayData(request), observer);
    }

    public static void GetBiddingDailyDetailStat(RequestGetBiddingDailyDetailState request,
                                                 BaseObserver<GetBiddingDailyDetailStateData<GetBiddingDailyDetailStateDataBean>> observer) {
        post(api().GetBiddingDailyDetailStat(request), observer);
    }

    public static void GetBiddingDailyDetailData(RequestGetBiddingDailyDetailList request,
                                                 BaseObserver<GetBiddingDailyDetailStateListDataModel<GetBiddingDailyDetailStateListData<GetBiddingDailyDetailStateListDataBean>>> observer) {
        post(api().GetBiddingDailyDetailData(request), observer);
    }

    /**
     * The day's overview together with the first page of its detail rows.
     */
    public static void GetDailyData(RequestGetBiddingDailyDetailState state, RequestGetBiddingDailyDetailList list,
                                    BaseObserver<BiddingBiddingReportFormsData> observer) {
        // Both requests are subscribed together. The report object is built only when each has
        // replied once, with the overview first and the detail page second. A failure of either
        // one reaches the observer as a single error.
        post(Observable.zip(api().GetBiddingDailyDetailStat(state), api().GetBiddingDailyDetailData(list),
                BiddingBiddingReportFormsData::new), observer);
    }
}

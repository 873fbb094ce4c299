/*
 * Declares the server's HTTP endpoints as a Retrofit interface, so each method ties one verb and
 * path to a request shape and a reply type that a converter builds from the response. Callers get
 * an implementation from a Retrofit instance, whose base URL resolves the relative paths, while
 * four paths start with a slash and resolve from the host root instead. Nearly every method
 * returns an RxJava Observable, which sends nothing until subscribed; the two Call-returning
 * methods send only when executed or enqueued. Several paths are declared twice with different
 * parameter or reply types, so the same server reply can be read into different classes.
 */
package com.bravalix.qiaqia.imsdk.net;

import com.bravalix.qiaqia.adapter.BeanJobDetails;
import com.bravalix.qiaqia.adapter.BeanjobList;
import com.bravalix.qiaqia.adapter.ResumeViewAdapter;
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
import com.bravalix.qiaqia.bean.BiddingDisplayData;
import com.bravalix.qiaqia.bean.BiddingDisplayDataModel;
import com.bravalix.qiaqia.bean.BiddingDisplayDataModelBean;
import com.bravalix.qiaqia.bean.BiddingInfo;
import com.bravalix.qiaqia.bean.BiddingItemInfo;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.bean.BodyHqewSearch;
import com.bravalix.qiaqia.bean.ButtomSheetInventoryBean;
import com.bravalix.qiaqia.bean.CanceltoBlackRequst;
import com.bravalix.qiaqia.bean.CheckUserBody;
import com.bravalix.qiaqia.bean.CloudQuoteInfo;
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
import com.bravalix.qiaqia.bean.LikeSearchResult;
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
import com.bravalix.qiaqia.bean.StockUser;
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
import com.bravalix.qiaqia.bean.WarpCircleItem;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.bean.WarpDataKeywordBujiaInfo;
import com.bravalix.qiaqia.bean.WarpHqewSearch;
import com.bravalix.qiaqia.bean.WarpJobInfo;
import com.bravalix.qiaqia.bean.WorkType;
import com.bravalix.qiaqia.bean.inventoryPhoto;
import com.bravalix.qiaqia.bean.stockUserListBean;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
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
import com.bravalix.qiaqia.imsdk.img.UploadImageRelust;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API 接口定义
 */

public interface NetApiService {
    /**
     * The reply converts straight into HistoryUserInfoDb with no WarpData envelope around it,
     * unlike most calls further down, and registration and login share the same PostUser request
     * type.
     */
    @POST("user/Reg")
    Observable<HistoryUserInfoDb> userRegister(@Body PostUser user);

    /**
     * Posts the same PostUser shape as registration to another path; the returned Observable is
     * cold, so each new subscription issues a fresh login request rather than replaying an earlier
     * reply.
     */
    @POST("user/login")
    Observable<HistoryUserInfoDb> userLogin(@Body PostUser user);

    /**
     * getBindMobileAuthCode below declares this same path but posts a raw HashMap instead of a
     * VerifyCode; both read the reply as VerifyInfo, so the two differ only in how the request
     * body is built.
     */
    @POST("other/getmobileauthcode")
    Observable<VerifyInfo> getMobileAuthCode(@Body VerifyCode code);

    // 获取绑定手机验证码
    @POST("other/getmobileauthcode")
    Observable<VerifyInfo> getBindMobileAuthCode(@Body HashMap map);

    /**
     * The body is an untyped HashMap, so the field names and value types the server receives are
     * decided entirely by whoever fills the map; nothing in this declaration checks them.
     */
    @POST("user/CheckMobileAuthCodeAndBinding")
    Observable<VerifyInfo> checkMobileAuthCodeAndBinding(@Body HashMap map);

    // 获取职业类型
    @POST("user/GetPersonWorkType")
    Observable<List<WorkType>> GetPersonWorkType();


    /*----------------------------我要买相关接口----------------------------*/



    // 获取我要买列表
    @POST("BuyerPurchase/GetBuyerPurchasePageList")
    Observable<WarpData<WantBuyData>> GetBuyerPurchasePageList(@Body Map<String, Object> map);

     // 查省未读
    @POST("SupplyBuy/GetUnread")
    Observable<WarpData<UnreadInfo>> GetUnread(@Body Map<String, Object> map);

    /**
     * Declares no parameters, so the request carries no per-call data; the Boolean is read from
     * inside the WarpData envelope.
     */
    @POST("supplyBuy/isnewenvaluate")
    Observable<WarpData<Boolean>> isnewenvaluate();

    //新增或编辑发布
    @POST("SupplyBuy/SetSupplyBuying")
    Observable<WarpData<PayHtmlWarp>> SetSupplyBuying(@Body PublishCircleInfo map);

    //新增或编辑发布
    @POST("SupplyBuy/AddSupplyBuying")
    Observable<WarpData<PayHtmlWarp>> addSupplyBuying(@Body PublishCircleInfo map);

    //删除信息通过 供求 id
    @POST("SupplyBuy/DelSupplyBuying")
    Observable<WarpData<Integer>> DelSupplyBuying(@Body HashMap<String, Integer> body);

    //供求表头信息
    @POST("SupplyBuy/GetSupplyBuyInfo")
    Observable<WarpData<SupplyBuyHeaderInfo>> GetSupplyBuyInfo(@Body HashMap<String, Integer> body);

    //查看某个关键词在发布供求时，是否支付过
    @POST("SupplyBuy/LikeSearchKeyword")
    Observable<WarpData<List<LikeSearchResult>>> LikeSearchKeyword(@Body Map<String, Object> map);

    //公海
    @POST("SupplyBuy/SupplyBuyingList")
    Observable<WarpData<WarpCircleItem>> SupplyBuyingList(@Body QueyCircleKeyWord keyWord);

    //私海
    @POST("SupplyBuy/SupplyBuyingByUserIDList")
    Observable<WarpData<WarpCircleItem>> SupplyBuyingByUserIDList(@Body QueryOtherCircle otherCircle);

    //查询我的供求
    @POST("SupplyBuy/MySupplyBuyingList")
    Observable<WarpData<WarpCircleItem>> MySupplyBuyingList(@Body QueryOtherCircle otherCircle);

    //更新版本
    @POST("Other/VersionValidate")
    Observable<VersionResponse> VersionValidate(@Body RequestVersion model);

    //设置或取消黑名单
    @POST("friend/setcanceltoblack")
    Observable<VerifyInfo> setCanceltoBlack(@Body CanceltoBlackRequst model);

    //修改备注信息
    @POST("friend/updatememoname")
    Observable<VerifyInfo> EditMark(@Body EditMark editMark);

    //免打扰
    @POST("User/SetIsDisturb")
    Observable<VerifyInfo> setIsDisturb(@Body Map<String, Object> map);

    //消息提醒
    @POST("User/SetIsMsgRemind")
    Observable<VerifyInfo> setismsgremind(@Body Map<String, Object> map);

    //获取免打扰状态
    @POST("User/GetIsDisturb")
    Observable<WarpData<Object>> getIsDisturb();

    //删除好友
    @POST("friend/delfriend")
    Observable<VerifyInfo> DelFriend(@Body DelFriend delId);

    //设置免打扰
    @POST("other/setdisturb")
    Observable<VerifyInfo> Setdisturb(@Body DisturbInfo disturbInfo);

    //获取某人朋友详细信息
    @POST("friend/getfrienddetail")
    Observable<UserDetailDb> getfrienddetail(@Body WarpUserId warpUserId);

    //获取某个朋友公司信息
    @POST("friend/getcompanyinfo")
    Observable<CompanyInfo> getcompanyinfo(@Body WarpUserId warpUserId);

    //请求朋友列表
    @POST("friend/getfriendlist")
    Call<FriendRelust> getfriend(@Body ReadFriend last);

    //请求朋友列表
    @POST("friend/getfriendlist")
    Observable<FriendRelust> getfriendNew(@Body ReadFriend last);

    //搜索用户
    @POST("Friend/UserSearch")
    Observable<WarpData<List<SearchUser>>> UserSearch(@Body Map<String, Object> map);

   /**
    * Unlike most calls here, the reply is converted directly into Financeinfo without the WarpData
    * envelope, and the POST carries no parameters.
    */
   @POST("finance/getfinanceinfo")
    Observable<Financeinfo> getfinanceinfo();

    //向对方发送添加好友的请求
    @POST("friend/addfriendrequest")
    Observable<AddfriendRequestRelust> addFriendRequest(@Body AddfriendRequestInfo info);
    /**
     * Posts the same AddfriendRequestInfo type as addFriendRequest above but to a different path,
     * and reads a RequestPassAddFriend wrapped in WarpData instead of a bare
     * AddfriendRequestRelust.
     */
    @POST("friend/addfriend")
    Observable<WarpData<RequestPassAddFriend>>  addfriend(@Body AddfriendRequestInfo info);
  //获取财务记录
   @POST("finance/getfinancelog")
    Observable<FinancelogWarp> getfinancelog(@Body HashMap body);

    //上传文件
    @Multipart
    @POST("upload/image")
    Observable<UploadImageRelust> uploadImage(@Part MultipartBody.Part part);

    //上传文件
    @Multipart
    @POST("upload/outherImage")
    Observable<WarpData<UploadImageOutherRelust>> outherImage(@Part MultipartBody.Part part);

    //上传背景图
    @Multipart
    @POST("upload/HeadBackgroundImage")
    Observable<WarpData<UploadImageOutherRelust>> headBackImg(@Part MultipartBody.Part part);

    //自定义头像
    @POST("user/customhead")
    Observable<VerifyInfo> CustomHead(@Body HashMap body);

    /**
     * Because the map is typed Map<String, String>, every value, numbers included, goes out as a
     * string; the result is read as a CheckUserBody inside WarpData.
     */
    @POST("user/CheckUserPwd")
    Observable<WarpData<CheckUserBody>> CheckUser(@Body Map<String, String> map);

    /**
     * A POST with no parameters whose reply is read directly as StockUser, with no WarpData
     * wrapper.
     */
    @POST("hqyun/isstockuser")
    Observable<StockUser> getIsStockUser();

    /**
     * Shares the nested request type stockUserListBean.stockBeanSvae with getBottomHouserk below,
     * so one filled request object can be posted to either path; the two differ in reply type,
     * this one enveloped in WarpData.
     */
    @POST("stock/getshortstockpagelist")
    Observable<WarpData<ButtomSheetInventoryBean>> getBottomInventory(@Body stockUserListBean.stockBeanSvae stockUserListBean);

    /**
     * Same request type as getBottomInventory, but the reply converts straight into
     * stockUserListBean, the outer class of that request type, with no envelope.
     */
    @POST("hqyun/getstocklist")
    Observable<stockUserListBean> getBottomHouserk(@Body stockUserListBean.stockBeanSvae stockUserListBean);

    //投诉反馈
    @POST("other/addfeedback")
    Observable<WarpData<String>> addfeedback(@Body Map<String, String> model);

    // 获取首页广告
    @POST("Other/GetHomeASInfo")
    Observable<WarpData<List<Advertisement>>> GetHomeASInfo();

    // 获取主题图片
    @POST("Topic/GetTopicInfoItemByPosition")
    Observable<WarpData<TopicInfoItem>> GetTopicInfoItemByPosition(@Body Map topicInfoItemBean);

    // 获取主题详情
    @POST("Topic/GetTopicInfoDetail")
    Observable<WarpData<TopicInfoDetail>> GetTopicInfoDetail(@Body Map map);

    /**
     * Map<String, Long> keeps every body value numeric, which suits time or id values that could
     * exceed the int range; the reply is a list of LastReadMsg inside WarpData.
     */
    @POST("Msg/GetSyncMsgLastReadTimeList")
    Observable<WarpData<List<LastReadMsg>>> getSyncMsgLastReadTimeList(@Body Map<String, Long> map);

    /**
     * The uid and sid go in the query string rather than a body; the int is written as its decimal
     * text, and a null sid leaves the sid parameter out of the URL entirely.
     */
    @GET("BuyerPurchase/GetUserBuyerPurchaseStatisticsInfo")
    Observable<WarpData<UserBuyerBean>> GetUserBuyerPurchaseNotViewCount(@Query("uid") int uid, @Query("sid") String sid);

    /**
     * Takes the same body and returns the same List<LastReadMsg> type as
     * getSyncMsgLastReadTimeList above, so the two are interchangeable for callers except for the
     * path they hit.
     */
    @POST("msg/GetMsgLastReadTimeList")
    Observable<WarpData<List<LastReadMsg>>> getMsgLastReadTimeList(@Body Map<String, Long> map);

    /**
     * Reads the reply as a bare OffNotifyRelust; getUserOffNotify below posts the same
     * OffNotifyRequest type to another path and wraps the same result type in WarpData.
     */
    @POST("msg/getoffnotify")
    Observable<OffNotifyRelust> getOffNotify(@Body OffNotifyRequest code);

    /**
     * Posts a MsgConfirmRequest and reads back a VerifyInfo, the reply type shared with several
     * other status-changing calls in this interface.
     */
    @POST("msg/msgconfirm")
    Observable<VerifyInfo> msgConfirm(@Body MsgConfirmRequest confirmRequest);

    /**
     * Returns a Retrofit Call rather than an Observable, so nothing is sent until the caller runs
     * execute, which blocks the current thread, or enqueue, which answers on a callback; a Call
     * runs only once and must be cloned to repeat it.
     */
    @POST("msg/GetUserOffNotify")
    Call<WarpData<OffNotifyRelust>> getUserOffNotify(@Body OffNotifyRequest code);

    /**
     * The leading slash makes Retrofit resolve this from the host root, discarding any path in the
     * base URL: with a base URL ending in /v1/ and path "X", the request goes to /api/Job/X, not
     * /v1/api/Job/X. The path argument is URL-encoded, so a slash inside it is sent encoded rather
     * than as a new segment.
     */
    @POST("/api/Job/{path}")
    Observable<WarpData<WarpJobInfo>> getJobList(@Path("path") String path, @Body Map<String, Object> map);

    /*增加退出登陆*/
    @POST("user/loginout")
    Observable<VerifyInfo> LoginOut(@Query("sid") String sid, @Query("uid") String uid, @Body LoginOutRequest loginOutRequest);

    // 这是搜索
    @POST("Finder/HqewSearch")
    Observable<WarpData<WarpHqewSearch>> hqewSearch(@Body BodyHqewSearch body);

    // 获取热门职业类型
    @GET("Job/GetHotJobsArr")
    Observable<WarpData<List<String>>> GetHotJobsArr();

    // 获取我的简历信息
    @GET("Job/GetMyResumeInfo")
    Observable<WarpData<ResumeInfo>> GetMyResumeInfo();

    // 更新简历信息
    @POST("Job/UpdateResumeInfo")
    Observable<WarpData<String>> UpdateResumeInfo(@Body ResumeInfo body);

    /**
     * The payload inside WarpData is typed only as Object, so callers receive whatever generic
     * structure the converter produces for it.
     */
    @POST("stock/batchuploadimages")
    Observable<WarpData<Object>>  getPostPhotonview(@Body inventoryPhoto body);

    /**
     * Both ends are nested types of Beanstockinsidepagelist: upDataStock goes out as the body and
     * inventoryUpload comes back inside WarpData.
     */
    @POST("stock/getstockinsidepagelist")
    Observable<WarpData<Beanstockinsidepagelist.inventoryUpload>> GETstockinsidepagelist(@Body Beanstockinsidepagelist.upDataStock inventoryPhoto);
    /**
     * The reply is read as BeanjobList, whose nested sendResumeobject type is also the body that
     * getInvterview below posts.
     */
    @POST("job/getmyreceiveresumepagelist")
    Observable<WarpData<BeanjobList>> GETJoblist(@Body Map<String, Object> map);
    /**
     * A GET with no parameters; the count comes back as a Long inside WarpData.
     */
    @GET("job/getmyreceiveresumecount")
    Observable<WarpData<Long>> getGetmyreceiveres();
    /**
     * The reply payload is typed Object, so only the WarpData envelope is given a concrete shape
     * by this declaration.
     */
    @POST("job/sendjobnotice")
    Observable<WarpData<Object>> getInvterview(@Body BeanjobList.sendResumeobject postjoblist);
    /**
     * The request body type is nested inside ResumeViewAdapter, so changing that nested class
     * changes what this call sends; the Integer reply sits inside WarpData.
     */
    @POST("job/batchdelapplyjob")
    Observable<WarpData<Integer>> setRemoveResume(@Body ResumeViewAdapter.ResumeBaenID resumeIds);
    /**
     * A POST with no parameters whose WarpData carries a BeanStocktype.
     */
    @POST("stock/getuserstocktype")
    Observable<WarpData<BeanStocktype>> getHeaderTab();

    /**
     * An absolute path like getJobList, so any path in the base URL is ignored; the Map<String,
     * Object> body lets the caller mix value types.
     */
    @POST("/api/Job/GetCompanyInfo")
    Observable<WarpData<JobCompanyInfo>> getJobCompanyInfo(@Body Map<String, Object> map);

    /**
     * Also rooted at /api/Job, but written out in full instead of going through getJobList's
     * {path} placeholder, and decoded into JobDetailInfo.
     */
    @POST("/api/Job/GetJobDetail")
    Observable<WarpData<JobDetailInfo>> getJobDetai(@Body Map<String, Object> map);

    @FormUrlEncoded
    @POST("Topic/GetTopicPresentInfo")
    Observable<WarpData<TopicPresentInfo>> getTopicPresentInfo(@FieldMap Map<String, String> fieldsMap);

    /**
     * Reads an Integer flag inside WarpData; getGetWhiteListData below reads from another path and
     * without the envelope.
     */
    @POST("other/fhtisshow")
    Observable<WarpData<Integer>> getGetWhiteListBoolean();

    /**
     * The reply converts directly into BeanWhiteList with no WarpData wrapper.
     */
    @POST("hqyun/getdashboarddata")
    Observable<BeanWhiteList> getGetWhiteListData();

    /**
     * The WarpData payload is typed Object, so any check on it works against whatever generic
     * value the converter produced.
     */
    @POST("bidding/isbiddingbyuserid")
    Observable<WarpData<Object>> getGetbiddingCenterBoolean();

    /**
     * A POST with no parameters; the result arrives as a Beanbidding inside WarpData.
     */
    @POST("bidding/getuseryestodaybiddinginfo")
    Observable<WarpData<Beanbidding>> getGetbiddingCenterData();

    /**
     * The id is sent in the query string under the exact name ResumeID; as a primitive int it
     * cannot be null, so the parameter is present on every call.
     */
    @GET("job/getresumedetail")
    Observable<WarpData<BeanJobDetails>> getGetjobDetails(@Query("ResumeID") int resumeID);

    /**
     * The body is a database entity, SendInquiryDb, handed to the converter as is; SendQuote below
     * does the same with SendQuoteDb.
     */
    @POST("InquiryQuote/SendInquiry")
    Observable<VerifyInfo> SendInquiry(@Body SendInquiryDb send);

    /**
     * Counterpart of SendInquiry for quotes; both read the reply as VerifyInfo.
     */
    @POST("InquiryQuote/SendQuote")
    Observable<VerifyInfo> SendQuote(@Body SendQuoteDb send);

    /**
     * Shares its path and request type with getQuoteList below; only the item type of
     * InquiryQuoteWarp differs, so the same reply is read here as InquiryItem entries.
     */
    @POST("InquiryQuote/GetQuoteList")
    Observable<InquiryQuoteWarp<InquiryItem>> getQuoteCompleteList(@Body RequestInquiryList body);

    /**
     * Same request as getQuoteCompleteList with items read as QuoteItem; Retrofit builds each
     * declaration separately, so changing one leaves the other untouched.
     */
    @POST("InquiryQuote/GetQuoteList")
    Observable<InquiryQuoteWarp<QuoteItem>> getQuoteList(@Body RequestInquiryList body);

    /**
     * Uses the same RequestInquiryList body as the quote calls and reads InquiryItem entries, the
     * element type getQuoteCompleteList also uses.
     */
    @POST("InquiryQuote/GetInquiryList")
    Observable<InquiryQuoteWarp<InquiryItem>> getInquiryList(@Body RequestInquiryList body);

    /**
     * A Map<String, Object> body lets the caller mix value types; the payload inside WarpData is
     * typed only as Object.
     */
    @POST("supplyBuy/addbuyingevaluate")
    Observable<WarpData<Object>> addbuyingevaluate(@Body Map<String, Object> body);

    /**
     * A raw HashMap body, with the reply read directly as PayOrderRelust without WarpData.
     */
    @POST("finance/apppay")
    Observable<PayOrderRelust> appPay(@Body HashMap body);

    // 修改用户信息
    @POST("user/EditUserInfo")
    Observable<VerifyInfo> EditUserInfo(@Body HashMap map);

    /**
     * An absolute /api/Job path with no body or parameters, returning the JobInfo list inside
     * WarpData.
     */
    @POST("/api/Job/GetHotJobList")
    Observable<WarpData<List<JobInfo>>> getHotJobList();

    // 申请职位
    @POST("Job/SendApplyJob")
    Observable<WarpData<String>> SendApplyJob(@Body Map<String, Object> map);

    /**
     * With a Map<String, String> body every field goes out as a string; GoodsAssociation entries
     * come back as a list inside WarpData.
     */
    @POST("Finder/GetHqewAssociateKeywordList")
    Observable<WarpData<List<GoodsAssociation>>> getHqewAssociateKeywordList(@Body Map<String, String> map);

    // 文章
    @POST("Article/ArticlePage")
    Observable<WarpData<QiaQiaHelpData>> getArticlePage(@Body Map<String, Object> map);

    //记录点击事件
    @POST("other/addeventclicklog")
    Observable<WarpData<Object>> getAccumulativeButtom(@Body Map<String, Object> map);

    /**
     * A GET with no parameters, reading a QiaQiaMsgCount inside WarpData.
     */
    @GET("Article/GetUnreadCount")
    Observable<WarpData<QiaQiaMsgCount>> getGetUnreadCount();

    /**
     * A GET with no parameters; the reply payload is a single Integer inside WarpData.
     */
    @GET("SupplyBuy/GetUserTodayAddTimes")
    Observable<WarpData<Integer>> GetUserTodayAddTimes();

    //增加企业通讯录
    @POST("UserTag/SetAddressBook")
    Observable<WarpData<Object>> setAddressBook(@Body List<PhoneDto> map);

    // 绑定token
    @POST("user/BindToken")
    Observable<WarpData<String>> BindToken(@Body Map<String, String> map);

    // 获取云报价列表
    @POST("Finder/GetCloudQuoteListPage")
    Observable<WarpData<PageWarpData<CloudQuoteInfo>>> GetCloudQuoteListPage(@Body SearchKeyWord searchKeyWord);

    // 发现首页热门搜索
    @POST("Finder/GetHotSearchListPage")
    Observable<WarpData<PageWarpData<HotSearchItemInfo>>> GetHotSearchListPage(@Body SearchKeyWord searchKeyWord);

    // 获取我的搜索记录
    @POST("Finder/GetUserSearchRecordList")
    Observable<WarpData<List<UserSearchRecordInfo>>> GetUserSearchRecordList();

    // 删除搜搜记录
    @POST("Finder/DeleteUserSearchRecord")
    Observable<WarpData<String>> DeleteUserSearchRecord();

    // 获取联想型号列表
    @POST("Finder/GetAssociateModelList")
    Observable<WarpData<List<AssociateModeInfo>>> GetAssociateModelList(@Body SearchKeyWord searchKeyWord);

    // 获取新的热门搜索
    @POST("Finder/GetNewHqewHotSearchList")
    Observable<WarpData<List<FindGoodsHotSearch>>> getNewHqewHotSearchList();

    /////////////////////////////////////////////////////////////
    // 购买关键词第二版接口 start
    //
    // 获取时间
    @POST("Bidding/GetNowTime")
    Observable<WarpData<Long>> GetNowTime();

    // 获取正在竞价的关键词
    @POST("Bidding/GetBiddingKeywordPageList")
    Observable<WarpData<PageWarpData<BiddingKeywordInfo>>> GetBiddingKeywordPageList(@Body RequestBiddingKeywordPageList requestBiddingKeywordPageList);

    // 获取今日已经竞价明细列表
    @POST("Bidding/GetTodayBiddingKeywordPageList")
    Observable<WarpData<PageWarpData<BiddingItemInfo>>> GetTodayBiddingKeywordPageList(@Body Map requestGetTodayBiddingKeyword);

    // 获取今天统计信息
    @POST("Bidding/GetTodayBiddingStatistics")
    Observable<WarpData<BiddingInfo>> GetTodayBiddingStatistics();

    // 获取关键词分组
    @POST("Bidding/GetGroupInfoList")
    Observable<AdaptableGroupData<AdaptableGroupDataBean>> getManageGroupList();

    // 修改关键词分组
    @POST("Bidding/EditGroupInfo")
    Observable<ModifyGroupData<ModifyGroupDataBean>> ModifyGroup(@Body RequestModifyGroup requestModifyGroup);

    // 增加关键词分组
    @POST("Bidding/AddGroupInfo")
    Observable<AddGroupData<AddGroupDataBean>> AddGroup(@Body RequestAddGroup requestAddGroup);

    // 删除关键词分组
    @POST("Bidding/DeleteGroupInfo")
    Observable<DeleteGroupDataBean> DeleteGroup(@Body RequestDeleteGroup requestDeleteGroup);

    // 关键词竞价
    @POST("Bidding/KeywordBidding")
    Observable<WarpData<KeywordBujiaInfo>> KeywordBidding(@Body RequestKeywordBidding requestKeywordBidding);

    // 关键词竞价2
    @POST("Bidding/KeywordBidding")
    Observable<WarpDataKeywordBujiaInfo> KeywordBidding2(@Body RequestKeywordBidding requestKeywordBidding);

    // 关键词竞价记录
    @POST("Bidding/GetOnBidding")
    Observable<WarpData<OnBiddingInfo>> GetOnBidding(@Body Map<String, Integer> requestGetOnBidding);

    // 获取关键词上限信息
    @POST("Bidding/GetICKeywordInfo")
    Observable<WarpData<GetICKeywordInfo>> GetICKeywordInfo(@Body Map<String, Integer> requestGetICKeywordInfo);

    // 编辑关键词
    @POST("Bidding/EditICKeyword")
    Observable<WarpData<Boolean>> EditICKeyword(@Body GetICKeywordInfo requestEditICKeyword);

    // 尾款补价
    @POST("Bidding/KeywordBujia")
    Observable<WarpData<KeywordBujiaInfo>> KeywordBujia(@Body RequestBujia requestBujia);

    // 删除关键词列表
    @POST("Bidding/BatchDeleteBiddingKeyword")
    Observable<WarpData<Integer>> BatchDeleteBiddingKeyword(@Body RequestBatchDeleteBiddingKeyword requestBatchDeleteBiddingKeyword);

    // 批量设置分组
    @POST("Bidding/BatchSetKeywordGroup")
    Observable<WarpData<Boolean>> BatchSetKeywordGroup(@Body RequestBatchSetKeywordGroup requestBatchSetKeywordGroup);

    // 批量设置竞价
    @POST("Bidding/BatchSetOnBidding")
    Observable<WarpData<String>> BatchSetOnBidding(@Body RequestBatchSetOnBidding requestBatchSetOnBidding);

    // 批量设置策略
    @POST("Bidding/BatchSetStrategy")
    Observable<WarpData<String>> BatchSetStrategy(@Body RequestBatchSetStrategy requestBatchSetStrategy);

    // 获取策略
    @POST("Bidding/GetStrategy")
    Observable<WarpData<GetStrategyInfo>> GetStrategy(@Body Map<String, Integer> requestGetStrategy);

    // 设置置顶
    @POST("Bidding/SetKeywordTop")
    Observable<WarpData<Boolean>> SetKeywordTop(@Body Map<String, Object> requestSetKeywordTop);

    // 批量买关键词
    @POST("Bidding/BatchKeywordBidding")
    Observable<BatchKeywordBiddingRelust> BatchKeywordBidding(@Body RequestBatchKeywordBidding requestBatchKeywordBidding);

    // 根据固话查询关键词
    @POST("Bidding/GetShowKeywordPageList")
    Observable<BiddingDisplayData<BiddingDisplayDataModel<BiddingDisplayDataModelBean>>> getDisplayData(@Body RequestBiddingDisplayList requestBiddingDisplayList);

    // 关键词分组编辑的时候
    @POST("Bidding/GetBiddingKeywordGroupList")
    Observable<KeywordsGroupData<KeywordsGroupDataBean>> getBiddingKeywordGroupList();

    // 添加关键词修改的时候
    @POST("Bidding/AddICKeyword")
    Observable<AddKeywordsData<AddKeywordsDataBean>> AddKeywords(@Body RequestAddKeywords requestAddKeywords);

    // 设置竞价电话显示状态
    @POST("Bidding/SetBiddingMobileStatus")
    Observable<VerifyTelphoneDisplayPwdDataBean> VerifyTelphoneDisplayPwd(@Body RequestVerifyTelphoneDisplayPwd requestVerifyTelphoneDisplayPwd);

    // 获取默认联系电话
    @POST("Bidding/GetBiddingMobileStatus")
    Observable<GetBiddingMobileStatusBean> getBiddingMobileStatus();

    // 设置应答模式
    @POST("Bidding/SetKeywordShowStatus")
    Observable<SetKeywordsStatusBean> SetKeywordShowStatus(@Body RequestSetKeywordeStatus requestSetKeywordeStatus);

    // 获取每日未竞价详情列表
    @POST("Bidding/GetBiddingDailyDetailList")
    Observable<GetBiddingDailyDetailStateListDataModel<GetBiddingDailyDetailStateListData<GetBiddingDailyDetailStateListDataBean>>> GetBiddingDailyDetailData(@Body RequestGetBiddingDailyDetailList requestGetBiddingDailyDetailList);

    // 获取每日未竞价详情状态
    @POST("Bidding/GetBiddingDailyDetailStat")
    Observable<GetBiddingDailyDetailStateData<GetBiddingDailyDetailStateDataBean>> GetBiddingDailyDetailStat(@Body RequestGetBiddingDailyDetailState requestGetBiddingDailyDetailState);

    // 获取用户竞价服务状态
    @POST("service/Getuserbiddingservicelist")
    Observable<WarpData<Boolean>> Getuserbiddingservicelist();
    /////////////////////////////////////////////////////////////
    // 购买关键词第二版接口 end
    //
}

/*
 * Static launchers for the app's screens. Each method builds an explicit Intent for one target
 * class and puts its arguments under the key constants declared here or under literal keys. It
 * then starts the screen with startActivity, or with startActivityForResult when the caller needs
 * a reply. The key constants are the only link between a launcher and its receiver, so a key's
 * name and the getter type must match on both sides. The HomeActivity launchers also write the
 * static isAutoLogin flag before starting, and that flag is the class's only mutable field.
 * Methods that cast the passed Context to Activity, or that call finish or
 * overridePendingTransition, need an Activity caller.
 */
package com.bravalix.qiaqia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.BeanjobList;
import com.bravalix.qiaqia.bean.Beanstockinsidepagelist;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.bean.CloudQuoteInfo;
import com.bravalix.qiaqia.bean.JobCompanyInfo;
import com.bravalix.qiaqia.bean.JobInfo;
import com.bravalix.qiaqia.bean.SearchLoadMoreInfo;
import com.bravalix.qiaqia.bean.ShareSendInquiry;
import com.bravalix.qiaqia.bean.SharedData;
import com.bravalix.qiaqia.db.RecvInquiryDb;
import com.bravalix.qiaqia.ui.activity.AboutActivity;
import com.bravalix.qiaqia.ui.activity.AdActivity;
import com.bravalix.qiaqia.ui.activity.AdActivityNew;
import com.bravalix.qiaqia.ui.activity.AddFriendVerifyActivity;
import com.bravalix.qiaqia.ui.activity.AddKeywordsActivity;
import com.bravalix.qiaqia.ui.activity.AddUserManagerActivity;
import com.bravalix.qiaqia.ui.activity.AdvanceChargeActivity;
import com.bravalix.qiaqia.ui.activity.BatchBidActivity;
import com.bravalix.qiaqia.ui.activity.BidPriceFormActivity;
import com.bravalix.qiaqia.ui.activity.BiddingReportFormsActivity;
import com.bravalix.qiaqia.ui.activity.BiddingReportFormsActivity1;
import com.bravalix.qiaqia.ui.activity.BiddingReportFormsActivity2;
import com.bravalix.qiaqia.ui.activity.BindMobileActivity;
import com.bravalix.qiaqia.ui.activity.CalendarPickerActivity1;
import com.bravalix.qiaqia.ui.activity.ChatActivity;
import com.bravalix.qiaqia.ui.activity.ChatSettingActivity;
import com.bravalix.qiaqia.ui.activity.ChooseUserHeadActivity;
import com.bravalix.qiaqia.ui.activity.CloudProductDetailActivity;
import com.bravalix.qiaqia.ui.activity.CloudQuoteListActivity;
import com.bravalix.qiaqia.ui.activity.CompanyActivity;
import com.bravalix.qiaqia.ui.activity.EditAddressActivity;
import com.bravalix.qiaqia.ui.activity.EditCityActivity;
import com.bravalix.qiaqia.ui.activity.EditCompanyActivity;
import com.bravalix.qiaqia.ui.activity.EditKeyWordActivity;
import com.bravalix.qiaqia.ui.activity.EditNameActivity;
import com.bravalix.qiaqia.ui.activity.EditPhoneListActivity;
import com.bravalix.qiaqia.ui.activity.EditResumeInfoActivity;
import com.bravalix.qiaqia.ui.activity.ErpQuoteActivity;
import com.bravalix.qiaqia.ui.activity.FinanceLogActivity;
import com.bravalix.qiaqia.ui.activity.FindGoodsActivity;
import com.bravalix.qiaqia.ui.activity.FindGoodsHomeActivity;
import com.bravalix.qiaqia.ui.activity.FriendActivity;
import com.bravalix.qiaqia.ui.activity.FriendDetailActivity;
import com.bravalix.qiaqia.ui.activity.GoodsFilterActivity;
import com.bravalix.qiaqia.ui.activity.GroupSettingActivity;
import com.bravalix.qiaqia.ui.activity.HomeActivity;
import com.bravalix.qiaqia.ui.activity.InquiryActivity;
import com.bravalix.qiaqia.ui.activity.InventoryDrawingUploadActivity;
import com.bravalix.qiaqia.ui.activity.InventoryUploadActivity;
import com.bravalix.qiaqia.ui.activity.JobCompanyDetailActivity;
import com.bravalix.qiaqia.ui.activity.JobDetailActivity;
import com.bravalix.qiaqia.ui.activity.JobSearchActivity;
import com.bravalix.qiaqia.ui.activity.LoginActivity;
import com.bravalix.qiaqia.ui.activity.LootActivity;
import com.bravalix.qiaqia.ui.activity.ManageGroupActivity;
import com.bravalix.qiaqia.ui.activity.MyReleaseActivity;
import com.bravalix.qiaqia.ui.activity.NotifySettingWebViewActivity;
import com.bravalix.qiaqia.ui.activity.PayActivity;
import com.bravalix.qiaqia.ui.activity.PhoneEditSingleActivity;
import com.bravalix.qiaqia.ui.activity.PhoneLoginActivity;
import com.bravalix.qiaqia.ui.activity.PictureSpecificationActivity;
import com.bravalix.qiaqia.ui.activity.PublishActivity;
import com.bravalix.qiaqia.ui.activity.QiaQiaHelperActivity;
import com.bravalix.qiaqia.ui.activity.QiaQiaReleaseImgActivity;
import com.bravalix.qiaqia.ui.activity.QiaqiaOfficialMessageShowActivity;
import com.bravalix.qiaqia.ui.activity.QuoteActivity;
import com.bravalix.qiaqia.ui.activity.ReMarkActivity;
import com.bravalix.qiaqia.ui.activity.ReceiveResumeActivity;
import com.bravalix.qiaqia.ui.activity.RegisterActivity;
import com.bravalix.qiaqia.ui.activity.ResumeInfoActivity;
import com.bravalix.qiaqia.ui.activity.RobRankSettingActivity;
import com.bravalix.qiaqia.ui.activity.SearchActivity;
import com.bravalix.qiaqia.ui.activity.SearchChildActivity;
import com.bravalix.qiaqia.ui.activity.SelectWrokActivity;
import com.bravalix.qiaqia.ui.activity.SendInquiryActivity;
import com.bravalix.qiaqia.ui.activity.SendInterviewActivity;
import com.bravalix.qiaqia.ui.activity.SendQuoteActivity;
import com.bravalix.qiaqia.ui.activity.SettingActivity;
import com.bravalix.qiaqia.ui.activity.SplashActivity;
import com.bravalix.qiaqia.ui.activity.StrategySettingActivity;
import com.bravalix.qiaqia.ui.activity.TakeBioActivity;
import com.bravalix.qiaqia.ui.activity.TakePhotoActivity;
import com.bravalix.qiaqia.ui.activity.TelphoneDisplayActivity;
import com.bravalix.qiaqia.ui.activity.UserCenterDetailActivity;
import com.bravalix.qiaqia.ui.activity.UserCompanyActivity;
import com.bravalix.qiaqia.ui.activity.UserFeedbackActivity;
import com.bravalix.qiaqia.ui.activity.UserManagerActivity;
import com.bravalix.qiaqia.ui.activity.VideoPreviewActivity;
import com.bravalix.qiaqia.ui.activity.WantBuyActivity;
import com.bravalix.qiaqia.ui.activity.WebViewActivity;
import com.bravalix.qiaqia.ui.activity.WorkWantedActivity;
import com.bravalix.qiaqia.ui.activity.XieYiWebView;
import com.bravalix.qiaqia.web.SuperWebX5Activity;
import com.bravalix.qiaqia.wxapi.AliPayActivity;
import com.bravalix.qiaqia.wxapi.WXPayEntryActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.SinglePictureExternalPreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and the class keeps no per-instance state. Several keys carry different
 * value types depending on the launcher. A receiving screen must read a key with the getter that
 * matches the type its own launcher put, or it gets null or a default instead of the value.
 */
public class ActivityUtils {
    /**
     * DATA is reused with many value types. It holds a Serializable in
     * startHomeActivityHasStartPage and a String in the payment, find-goods and cloud-quote
     * launchers. It holds an ArrayList written as Serializable in the keyword setting launchers
     * and a parcelable list in startBatchBidActivity. Each receiver must read it with the getter
     * for its own type.
     */
    public final static String URL = "URL";
    public final static String TITLE = "TITLE";
    public final static String DATA = "DATA";

    public final static String AUTO_LOGIN = "AUTO_LOGIN";

    /**
     * These are the values for the type argument of startEditNameActivity, which sends it under
     * EDIT_TYPE. Its doc gives 0 for nickname and 1 for name.
     */
    public static final int EDIT_LINK_MAN = 1;
    public static final int EDIT_NICK_NAME = 0;
    public static final String EDIT_TYPE = "EDIT_TYPE";
    public static final String FRIEND_DETAIL = "FRIEND_DETAIL";
    public static final String FRIEND_ID = "FRIEND_ID";
    public static final String FRIEND_STATUS = "FRIEND_STATUS";
    public static final String INQUIRY_DATA = "INQUIRY_DATA";
    public static final String INQUIRY_PRICE = "INQUIRY_PRICE";
    public static final String IS_CIRCLE_PAY = "IS_CIRCLE_PAY";
    public static final String QUOTE_DATA = "QUOTE_DATA";
    public static final String RELEASE_FROM = "RELEASE_FROM";
    public static final String RELEASE_TYPE = "RELEASE_TYPE";
    /**
     * Request codes come back to the launching activity's onActivityResult.
     * startSendInquiryActivityForRelust uses REQUEST_SEND_INQUIRY, 300. REQUEST_SEND_QUOTE, 301,
     * is shared by the plain and the ERP quote launchers, so that code alone does not tell which
     * screen answered.
     */
    public static final int REQUEST_EDIT_MEMO_NAME = 303;
    public static final int REQUEST_FRIEND_DETAIL = 100;
    public static final int REQUEST_SEND_INQUIRY = 300;
    public static final int REQUEST_SEND_QUOTE = 301;
    public static final String SEARCHWORD = "SEARCHWORD";
    public static final String SEARCH_COUNT = "SEARCH_COUNT";
    public static final String SEARCH_MORE_INFO = "SEARCH_LOAD_MORE_INFO";
    public static final String SELECT_PHONE_INDEX = "SELECT_PHONE_INDEX";
    public static final String TARGET_ID = "TARGET_ID";
    public static final String WORK_TYPES = "WORK_TYPES";

    /**
     * In this class only the HomeActivity launchers write this flag. startHomeActivity and
     * restartHomeActivity set it false; startHomeActivityAutuLogin and
     * startHomeActivityHasStartPage set it true. It is written before startActivity, so anything
     * that reads it while the new screen starts sees the new value. Nothing here resets it after
     * the launch.
     */
    public static boolean isAutoLogin;

    /**
     * 启动聊天界面
     *
     * @param context
     * @param status
     */
    public static void startChatActivity(Context context, ChatStatus status) {
        // The ChatStatus goes under FRIEND_STATUS, the same key startChatFriednDetailActivity
        // uses. The chat screen and the friend detail screen therefore read the status object
        // under one key name.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(FRIEND_STATUS, status);
        context.startActivity(intent);
    }


    /**
     * 启动启动界面
     *
     * @param context
     */
    public static void startSplashActivity(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    /**
     * 重复登录
     */
    public static void startReLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // Clearing the task makes the login screen the root, so Back cannot return to the screens
        // that were open. setFlags replaces any flags already on the intent instead of adding to
        // them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 启动详情界面
     *
     * @param context
     * @param status
     */
    public static void startChatFriednDetailActivity(Context context, ChatStatus status) {
        Intent intent = new Intent(context, FriendDetailActivity.class);
        intent.putExtra(FRIEND_STATUS, status);
        context.startActivity(intent);
    }


    /**
     * 启动到用户反馈界面
     *
     * @param context
     */
    public static void startUserFeedBackActivity(Context context) {
        Intent intent = new Intent(context, UserFeedbackActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到用户管理
     *
     * @param context
     */
    public static void startUserManagerActivity(Context context) {
        Intent intent = new Intent(context, UserManagerActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到添加好友验证
     *
     * @param context
     */
    public static void startAddFriendVerifyActivity(Context context) {
        Intent intent = new Intent(context, AddFriendVerifyActivity.class);
        context.startActivity(intent);
    }


    /**
     * 启动到登录界面
     *
     * @param context
     */
    public static void startLoginActivity(Context context) {
        // Unlike startReLogin, this sets no flags and leaves the caller running, so login opens on
        // top of the current stack.
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动主界面
     *
     * @param context
     */
    public static void restartHomeActivity(Context context) {
        // Besides clearing the auto-login flag, this adds FLAG_ACTIVITY_CLEAR_TOP. If a
        // HomeActivity is already in the task, every activity above it is finished, rather than a
        // further instance being pushed on top of them.
        isAutoLogin = false;
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * No flags are set here, so the usual stacking applies, subject to whatever launch mode
     * HomeActivity declares.
     */
    public static void startHomeActivity(Context context) {
        isAutoLogin = false;
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }


    public static void startHomeActivityAutuLogin(Context context) {
        // This is the same start as startHomeActivity, but it marks the launch as automatic login
        // and swaps in a fade transition.
        isAutoLogin = true;
        Intent intent = new Intent(context, HomeActivity.class);
        // The context must be an Activity. The cast runs before startActivity, so a non-Activity
        // context throws ClassCastException and nothing is launched. By then isAutoLogin has
        // already been set to true.
        Activity activity = (Activity) context;
        context.startActivity(intent);
        // overridePendingTransition must follow startActivity directly to replace the default
        // animation for this launch.
        activity.overridePendingTransition(R.anim.activity_alpha_in,
                R.anim.activity_alpha_out);
    }

    public static void startHomeActivityHasStartPage(Context context, Serializable data) {
        // Like the auto-login launcher, this sets the flag to true and forwards the Serializable
        // under DATA. It keeps the default animation and needs no Activity context.
        isAutoLogin = true;
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(DATA, data);
        context.startActivity(intent);
    }

    /**
     * 启动到手机注册/登录界面
     *
     * @param context
     */
    public static void startPhoneActivity(Context context) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到询价
     *
     * @param context
     */
    public static void startInquiryActivity(Context context) {
        Intent intent = new Intent(context, InquiryActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到询价工作
     *
     * @param context
     */
    public static void startWorkInquiryActivity(Context context) {
        Intent intent = new Intent(context, InquiryActivity.class);
        // The literal key INQUIRY set to true is the only difference from startInquiryActivity.
        // startWorkQuoteActivity sets the same key on QuoteActivity.
        intent.putExtra("INQUIRY", true);
        context.startActivity(intent);
    }

    /**
     * 启动到公司界面
     *
     * @param context
     * @param targetId
     */
    public static void startCompanyActivity(Context context, int targetId) {
        Intent intent = new Intent(context, CompanyActivity.class);
        // The company target goes as an int under TARGET_ID, so the receiver reads it with an int
        // getter.
        intent.putExtra(TARGET_ID, targetId);
        context.startActivity(intent);
    }


    /**
     * 启动设置界面
     *
     * @param context
     */
    public static void startSettingActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动关于界面
     *
     * @param context
     */
    public static void startAboutActivity(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到聊天设置界面
     */
    public static void startChatSettingActivity(Context context, int friendTargetId) {
        Intent intent = new Intent(context, ChatSettingActivity.class);
        // The friend id is an int under FRIEND_ID. startInventoryUploadActivity,
        // startUploadActivity and startTakeActivity put other types under this same key.
        intent.putExtra(FRIEND_ID, friendTargetId);
        context.startActivity(intent);
    }

    /**
     * 启动到选择工作界面
     *
     * @param context
     * @param isWork
     */
    public static void startSelectWrokActivity(Context context, boolean isWork) {
        Intent intent = new Intent(context, SelectWrokActivity.class);
        // isWork travels under the literal key bois, which appears only here.
        intent.putExtra("bois", isWork);
        context.startActivity(intent);
    }

    /**
     * 启动到广告界面
     */
    public static void startAdActivity(Context context) {
        // The context must be an Activity, because the start call casts it and throws
        // ClassCastException otherwise. The cast adds nothing else, since Context already has
        // startActivity.
        Intent intent = new Intent(context, AdActivity.class);
        ((Activity) context).startActivity(intent);
    }

    public static void startAdActivityNew() {
        // This takes no context argument and launches from the application context, so it can be
        // called where no Activity is at hand.
        Intent intent = new Intent(App.getApplictionContext(), AdActivityNew.class);
        // The application context is not an Activity. Starting an activity from it without
        // FLAG_ACTIVITY_NEW_TASK makes startActivity throw, so this flag is required here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getApplictionContext().startActivity(intent);
    }

    /**
     * 调用图片预览
     *
     * @param context
     * @param path
     */
    public static void startPhotoView(Context context, String path) {
        // The single path goes under previewSelectList as a String. startPhotoViewList uses the
        // same key name for a list of LocalMedia on a different screen, so the two receivers read
        // that key with different types.
        Intent intent = new Intent(context, SinglePictureExternalPreviewActivity.class);
        intent.putExtra("previewSelectList", path);
        // Both single-image overloads send the same fixed directory_path value. Both also cast the
        // context for the fade transition after the launch, so a non-Activity context still starts
        // the preview before the cast throws.
        intent.putExtra("directory_path", "/PictureSelector/CameraImage/");
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
    }

    /**
     * 调用本地图片预览
     *
     * @param context
     * @param id
     */
    public static void startPhotoView(Context context, int id) {
        // This overload shows a bundled resource: the id goes under resourceId and no
        // previewSelectList value is sent.
        Intent intent = new Intent(context, SinglePictureExternalPreviewActivity.class);
        intent.putExtra("directory_path", "/PictureSelector/CameraImage/");
        intent.putExtra("resourceId", id);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
    }

    /**
     * 调用图片预览 list
     *
     * @param context
     * @param list
     * @param index
     */
    public static void startPhotoViewList(Context context, List<String> list, int index) {
        // The list must not be null. Null or empty entries are dropped, and the index is shifted
        // back by the number of entries dropped before it.
        List<LocalMedia> picList = new ArrayList<>();
        // Example: list a, empty, b, null, c with index 2. At i 1 the empty entry lies before the
        // index, so position drops to 1. The null at i 3 lies after it and changes nothing.
        // picList holds a, b, c, and position 1 still selects b.
        int position = index;
        for (int i = 0; i < list.size(); i++) {
            String url = list.get(i);
            // An index that lands on an empty entry is not lowered for that entry, so the next
            // kept entry is shown: a, empty, b with index 1 gives position 1, which is b. Position
            // is passed unclamped, so a, empty with index 1 gives position 1 over a one-item list.
            if (!TextUtils.isEmpty(url)) {
                picList.add(new LocalMedia(url, 0L, 1, ""));
            } else if (i < index) {
                position--;
            }
        }
        Intent intent = new Intent(context, PictureExternalPreviewActivity.class);
        intent.putExtra("position", position);//图片 位置
        // The cast picks the Serializable overload of putExtra. ArrayList implements Serializable,
        // so the whole list is written as one serialized value, and every LocalMedia in it must be
        // serializable when the intent is parceled.
        intent.putExtra("previewSelectList", (Serializable) picList);//图片地址集合
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
    }

    /**
     * 启动到用户详情
     *
     * @param context
     * @param isboolean
     */
    public static void startUserCenterDetailActivity(Context context, boolean isboolean) {
        Intent intent = new Intent(context, UserCenterDetailActivity.class);
        intent.putExtra("ISboolean", isboolean);
        context.startActivity(intent);
    }


    /**
     * 跳转到其他用户的 发布【圈子里】
     *
     * @param context
     * @param info
     */
    public static void startCircleOtherPublish(Context context, CircleItemInfo info) {
        Intent intent = new Intent(context, MyReleaseActivity.class);
        intent.putExtra(DATA, info);
        // RELEASE_FROM tells MyReleaseActivity whose posts it was opened for. This launcher sends
        // 2 for another user's posts and startCircleMyPublish sends 1 for the user's own; the same
        // CircleItemInfo key is used in both.
        intent.putExtra(RELEASE_FROM, 2);
        context.startActivity(intent);
    }

    /**
     * 跳转到自己用户的 发布【个人中心】
     *
     * @param context
     * @param info
     */
    public static void startCircleMyPublish(Context context, CircleItemInfo info) {
        Intent intent = new Intent(context, MyReleaseActivity.class);
        intent.putExtra(DATA, info);
        intent.putExtra(RELEASE_FROM, 1);
        context.startActivity(intent);
    }

    /**
     * 启动发布界面
     *
     * @param activity
     * @param type     发布类型（询价或者报价）
     */
    public static void startPublishCircle(Activity activity, int type) {
        // The UmenEventUtils call comes before the intent is built, so it runs even when the
        // launch fails. Request code 0 is also used by startPublishCircleEdit, startWxPay,
        // startAlipay and startQiaImgReleaseActivity. A caller that starts several of these must
        // tell the results apart by which one it started.
        UmenEventUtils.eventCirclePublishClick();
        Intent intent = new Intent(activity, PublishActivity.class);
        intent.putExtra(RELEASE_TYPE, type);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * 启动修改发布
     *
     * @param activity
     * @param info
     */
    public static void startPublishCircleEdit(Activity activity, CircleItemInfo info) {
        UmenEventUtils.eventCirclePublishEditClick();
        Intent intent = new Intent(activity, PublishActivity.class);
        // The edit launch sends the existing CircleItemInfo under DATA and no RELEASE_TYPE, while
        // a new publish sends RELEASE_TYPE and no DATA. The two intents to PublishActivity differ
        // only in which of these keys is present.
        intent.putExtra(DATA, info);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * 启动到修改昵称界面
     *
     * @param context
     * @param type    0是昵称1是姓名
     */
    public static void startEditNameActivity(Context context, int type) {
        Intent intent = new Intent(context, EditNameActivity.class);
        intent.putExtra(EDIT_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * The caller chooses the request code, so its onActivityResult must compare against the value
     * it passed here.
     */
    public static void startRemarkActivityForReust(Activity activity, int friendId, int request_edit_remark) {
        Intent intent = new Intent(activity, ReMarkActivity.class);
        intent.putExtra(FRIEND_ID, friendId);
        activity.startActivityForResult(intent, request_edit_remark);
    }

    /**
     * 启动询价界面
     *
     * @param context
     * @param inquiry
     */
    public static void startSendInquiryActivity(Context context, ShareSendInquiry inquiry) {
        Intent intent = new Intent(context, SendInquiryActivity.class);
        // The ShareSendInquiry goes under the generic DATA key, not INQUIRY_DATA, which the quote
        // launchers use for RecvInquiryDb.
        intent.putExtra(DATA, inquiry);
        context.startActivity(intent);
    }

    public static void startSendInquiryActivityForRelust(Activity activity, int friendId) {
        Intent intent = new Intent(activity, SendInquiryActivity.class);
        // The result variant sends only the friend id under FRIEND_ID, with no ShareSendInquiry.
        // It replies with REQUEST_SEND_INQUIRY.
        intent.putExtra(FRIEND_ID, friendId);
        activity.startActivityForResult(intent, REQUEST_SEND_INQUIRY);
    }

    public static void startSendQuoteActivityForRelust(Activity activity, RecvInquiryDb inquiry) {
        Intent intent = new Intent(activity, SendQuoteActivity.class);
        // The inquiry is a RecvInquiryDb under INQUIRY_DATA. The overload below adds
        // INQUIRY_PRICE, so when this overload is used that key is absent and a String getter
        // returns null. Both overloads reply under REQUEST_SEND_QUOTE.
        intent.putExtra(INQUIRY_DATA, inquiry);
        activity.startActivityForResult(intent, REQUEST_SEND_QUOTE);
    }

    public static void startSendQuoteActivityForRelust(Activity activity, RecvInquiryDb inquiry, String inquiryPriceString) {
        Intent intent = new Intent(activity, SendQuoteActivity.class);
        intent.putExtra(INQUIRY_DATA, inquiry);
        intent.putExtra(INQUIRY_PRICE, inquiryPriceString);
        activity.startActivityForResult(intent, REQUEST_SEND_QUOTE);
    }

    public static void startSendQuoteActivity(Context context, RecvInquiryDb inquiry) {
        // This sends the same extras as the first result variant but uses startActivity, so no
        // result reaches the caller.
        Intent intent = new Intent(context, SendQuoteActivity.class);
        intent.putExtra(INQUIRY_DATA, inquiry);
        context.startActivity(intent);
    }

    //    Erp报价
    public static void startSendQuoteErpActivityForRelust(Activity activity, RecvInquiryDb inquiry) {
        // The ERP pair mirrors the SendQuoteActivity pair key for key and reuses
        // REQUEST_SEND_QUOTE. A caller that starts both kinds cannot tell which screen replied
        // from the request code.
        Intent intent = new Intent(activity, ErpQuoteActivity.class);
        intent.putExtra(INQUIRY_DATA, inquiry);
        activity.startActivityForResult(intent, REQUEST_SEND_QUOTE);
    }

    public static void startSendQuoteErpActivityForRelust(Activity activity, RecvInquiryDb inquiry, String inquiryPriceString) {
        Intent intent = new Intent(activity, ErpQuoteActivity.class);
        intent.putExtra(INQUIRY_DATA, inquiry);
        intent.putExtra(INQUIRY_PRICE, inquiryPriceString);
        activity.startActivityForResult(intent, REQUEST_SEND_QUOTE);
    }

    /**
     * 启动到搜索
     *
     * @param context
     */
    public static void startSearchActivity(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到搜索
     *
     * @param context
     */
    public static void startSearchActivity2(Context context, int type) {
        Intent intent = new Intent(context, SearchActivity.class);
        // This differs from startSearchActivity only by adding an int under the literal key type.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 启动搜索更多界面
     *
     * @param context
     * @param info
     */
    public static void startSearchChildActivity(Context context, SearchLoadMoreInfo info) {
        Intent intent = new Intent(context, SearchChildActivity.class);
        // The constant's name differs from its value, SEARCH_LOAD_MORE_INFO, so the receiver must
        // read it through the constant and not by a string built from the constant's name.
        intent.putExtra(SEARCH_MORE_INFO, info);
        context.startActivity(intent);
    }

    /**
     * 启动到报价
     *
     * @param context
     */
    public static void startQuoteActivity(Context context) {
        Intent intent = new Intent(context, QuoteActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到报价工作
     *
     * @param context
     */
    public static void startWorkQuoteActivity(Context context) {
        Intent intent = new Intent(context, QuoteActivity.class);
        intent.putExtra("INQUIRY", true);
        context.startActivity(intent);
    }

    /**
     * 启动到求职
     *
     * @param context
     */
    public static void startWorkWantedActivity(Context context) {
        Intent intent = new Intent(context, WorkWantedActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到编辑电话列表
     *
     * @param context
     */
    public static void startEditPhoneListActivity(Context context) {
        Intent intent = new Intent(context, EditPhoneListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到详细设置电话
     *
     * @param context
     * @param index
     */
    public static void startPhoneEditSingleActivity(Context context, int index) {
        Intent intent = new Intent(context, PhoneEditSingleActivity.class);
        // The index is sent as an int under SELECT_PHONE_INDEX, and no range check is done here.
        intent.putExtra(SELECT_PHONE_INDEX, index);
        context.startActivity(intent);
    }

    /**
     * 启动到绑定手机号的界面
     *
     * @param context
     */
    public static void startBindMobileActivity(Context context) {
        Intent intent = new Intent(context, BindMobileActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到用户公司界面
     *
     * @param context
     */
    public static void startUserCompanyActivity(Context context) {
        Intent intent = new Intent(context, UserCompanyActivity.class);
        context.startActivity(intent);
    }

    public static final String USERT_DETAIL_ADDRESS = "USERT_DETAIL_ADDRESS";

    /**
     * 启动到编辑地址 页面
     *
     * @param context
     */
    public static void startEditAddressActivity(Context context, String address) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        // The address string and, below, the company string each travel under a key declared right
        // beside their own launcher, and each is passed unchecked, so null is sent as is.
        intent.putExtra(USERT_DETAIL_ADDRESS, address);
        context.startActivity(intent);
    }

    public static final String USERT_COMPANY = "USERT_COMPANY";

    /**
     * 启动到编辑公司 页面
     *
     * @param context
     */
    public static void startEditCompanyActivity(Context context, String editCompany) {
        Intent intent = new Intent(context, EditCompanyActivity.class);
        intent.putExtra(USERT_COMPANY, editCompany);
        context.startActivity(intent);
    }

    public static final String EDIT_CITYS = "EDIT_CITYS";

    /**
     * 启动到修改city的 页面
     *
     * @param context
     * @param cities  JsonArray格式
     */
    public static void startEditCityActivity(Context context, String cities) {
        Intent intent = new Intent(context, EditCityActivity.class);
        // The cities string is forwarded as is under EDIT_CITYS, so any JSON parsing or validation
        // happens on the receiving side.
        intent.putExtra(EDIT_CITYS, cities);
        context.startActivity(intent);
    }

    /**
     * 启动到支付方式的界面
     *
     * @param context
     */
    public static void startPayActivity(Context context) {
        Intent intent = new Intent(context, PayActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到圈主订阅充值
     *
     * @param context
     */
    public static void startAdvanceChargeActivity(Context context) {
        Intent intent = new Intent(context, AdvanceChargeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到微信的支付界面
     *
     * @param context
     * @param data
     */
    public static void startWxPay(Context context, String data) {
        Intent intent = new Intent(context, WXPayEntryActivity.class);
        // The context is cast to Activity so startActivityForResult can be called with code 0. The
        // payment string goes under DATA.
        intent.putExtra(DATA, data);
        ((Activity) context).startActivityForResult(intent, 0);
    }

    /**
     * 启动到支付宝的支付界面
     *
     * @param context
     * @param data
     */
    public static void startAlipay(Context context, String data) {
        Intent intent = new Intent(context, AliPayActivity.class);
        // This mirrors startWxPay with AliPayActivity. Both payment launchers use code 0, so their
        // results arrive with the same request code.
        intent.putExtra(DATA, data);
        ((Activity) context).startActivityForResult(intent, 0);
    }

    /**
     * 启动到财务记录界面
     *
     * @param context
     */
    public static void startFinanceLogActivity(Context context) {
        Intent intent = new Intent(context, FinanceLogActivity.class);
        context.startActivity(intent);
    }

    public static void startWebViewActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    /**
     * 启动到关键词设置规则界面
     *
     * @param context
     */
    public static void startStrategySettingActivity(Context context, ArrayList<BiddingKeywordInfo> list) {
        Intent intent = new Intent(context, StrategySettingActivity.class);
        // The ArrayList is written through the Serializable overload of putExtra, as in the
        // rob-rank and group launchers. startBatchBidActivity writes the same list type as a
        // parcelable list. Receivers therefore need getSerializableExtra here and
        // getParcelableArrayListExtra there.
        intent.putExtra(DATA, list);
        context.startActivity(intent);
    }

    public static void startRobRankSettingActivity(Context context, ArrayList<BiddingKeywordInfo> list) {
        Intent intent = new Intent(context, RobRankSettingActivity.class);
        intent.putExtra(DATA, list);
        context.startActivity(intent);
    }

    public static void startGroupSettingActivity(Context context, ArrayList<BiddingKeywordInfo> list) {
        Intent intent = new Intent(context, GroupSettingActivity.class);
        intent.putExtra(DATA, list);
        context.startActivity(intent);
    }

    /**
     * 启动到电话显示
     *
     * @param context
     */
    public static void startTelphoneDisplayActivity(Context context) {
        Intent intent = new Intent(context, TelphoneDisplayActivity.class);
        context.startActivity(intent);
    }

    public static void startManageGroupActivity(Context context) {
        Intent intent = new Intent(context, ManageGroupActivity.class);
        context.startActivity(intent);
    }

    public static void startAddKeywordsActivity(Context context) {
        Intent intent = new Intent(context, AddKeywordsActivity.class);
        context.startActivity(intent);
    }

    public static void startBiddingReport(Context context) {
        Intent intent = new Intent(context, BiddingReportFormsActivity.class);
        context.startActivity(intent);
    }

    public static void startCalendarPicker(Context context) {
        Intent intent = new Intent(context, CalendarPickerActivity1.class);
        context.startActivity(intent);
    }

    /**
     * 启动到编辑关键词
     *
     * @param context
     * @param info
     */
    public static void startEditKeyWordActivity(Context context, BiddingKeywordInfo info) {
        Intent intent = new Intent(context, EditKeyWordActivity.class);
        intent.putExtra(DATA, info);
        context.startActivity(intent);
    }

    public static void startBiddingReportFormsActivity2(Context context) {
        Intent intent = new Intent(context, BiddingReportFormsActivity2.class);
        context.startActivity(intent);

    }

    public static void startBiddingReportFormsActivity1(Context context) {
        Intent intent = new Intent(context, BiddingReportFormsActivity1.class);
        context.startActivity(intent);
    }

    public static void startFriendActivity(Context context) {
            Intent intent=new Intent(context, FriendActivity.class);
        context.startActivity(intent);
    }
    public static void startFriendActivityShared(Context context,SharedData info) {
        Intent intent = new Intent(context, FriendActivity.class);
        // This opens the same screen as startFriendActivity, which sends no extras, and adds the
        // SharedData under DATA.
        intent.putExtra(DATA, info);
        context.startActivity(intent);
    }

    public static void startCloudQuoteListActivity(Context context, String name) {
        Intent intent = new Intent(context, CloudQuoteListActivity.class);
        // Here DATA carries the name as a plain String.
        intent.putExtra(DATA, name);
        context.startActivity(intent);
    }

    public static void startAddUserManagerActivity(Context context) {
        Intent intent = new Intent(context, AddUserManagerActivity.class);
        context.startActivity(intent);
    }

    public static void startRegisterActivity(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    public static void startRegisterAgreement(Context context) {
        // This opens XieYiWebView with no extras, the same intent that startProductActivity
        // builds.
        Intent intent = new Intent(context, XieYiWebView.class);
        context.startActivity(intent);
    }

    public static void startFindGoodsActivity(Activity activity, String categoryId) {
        Intent intent = new Intent(activity, FindGoodsActivity.class);
        // categoryId travels under DATA as a String.
        intent.putExtra(DATA, categoryId);
        activity.startActivity(intent);
        // Passing 0 for both animation ids right after the start turns off the enter and exit
        // animations for this switch. This is why the method takes an Activity rather than a
        // Context.
        activity.overridePendingTransition(0, 0);
    }

    public static void startGoodsFilterActivity(Context context) {
        Intent intent = new Intent(context, GoodsFilterActivity.class);
        context.startActivity(intent);
    }


    public static void startCloudProductDetailActivity(Context context, CloudQuoteInfo info) {
        // The CloudQuoteInfo goes under DATA.
        Intent intent = new Intent(context, CloudProductDetailActivity.class);
        intent.putExtra(DATA, info);
        context.startActivity(intent);
    }

    /**
     * 启动到竞价报表
     *
     * @param context
     */
    public static void startBidpriceFormActivity(Context context) {
        Intent intent = new Intent(context, BidPriceFormActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到批量出价
     *
     * @param context
     */
    public static void startBatchBidActivity(Context context, ArrayList<BiddingKeywordInfo> list) {
        Intent intent = new Intent(context, BatchBidActivity.class);
        // putParcelableArrayListExtra only accepts lists of Parcelable, so BiddingKeywordInfo is
        // Parcelable. The receiver must read DATA with getParcelableArrayListExtra.
        intent.putParcelableArrayListExtra(DATA, list);
        context.startActivity(intent);
    }

    public static void startNotifySettingActivity(Context context) {
        Intent intent = new Intent(context, NotifySettingWebViewActivity.class);
        context.startActivity(intent);
    }

    public static void startSuperWebView(Context context, String url) {
        Intent intent = new Intent(context, SuperWebX5Activity.class);
        // Only URL is sent, with no TITLE, unlike startWebViewActivity.
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    //==========job=================

    /**
     * 启动到公司详情
     *
     * @param context
     * @param data
     */
    public static void startJobCompanyDetailActivity(Context context, JobCompanyInfo data, JobInfo jobInfo) {
        Intent intent = new Intent(context, JobCompanyDetailActivity.class);
        intent.putExtra(DATA, data);
        // The job travels under the literal key JOB_INFO, next to the company data under DATA.
        // Either may be null; nothing here checks them.
        intent.putExtra("JOB_INFO", jobInfo);
        context.startActivity(intent);
    }

    /**
     * 启动到职位详情
     *
     * @param context
     * @param data
     */
    public static void startJobDetailActivity(Context context, JobInfo data) {
        Intent intent = new Intent(context, JobDetailActivity.class);
        intent.putExtra(DATA, data);
        context.startActivity(intent);
    }

    /**
     * 启动到职位搜索界面
     *
     * @param context
     * @param data
     */
    public static void startJobSearchActivity(Context context, String data) {
        Intent intent = new Intent(context, JobSearchActivity.class);
        // The search word goes under SEARCHWORD, which no other launcher in this class uses.
        intent.putExtra(SEARCHWORD, data);
        context.startActivity(intent);
    }

    /**
     * 启动到找货首页
     *
     * @param context
     */
    public static void startFindGoodsHomeActivity(Context context) {
        Intent intent = new Intent(context, FindGoodsHomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到qia qia 助手
     *
     * @param context
     */
    public static void startQiaQiaHelperActivity(Context context) {
        // As in startPublishCircle, the UmenEventUtils call runs before the intent is built.
        UmenEventUtils.eventQiaHelperClick();
        Intent intent = new Intent(context, QiaQiaHelperActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到抢报价界面
     *
     * @param context
     */
    public static void startLootActivity(Context context) {
        Intent intent = new Intent(context, LootActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到图片上传
     *
     * @param activity
     */
    public static void startQiaImgReleaseActivity(Activity activity) {
        Intent intent = new Intent(activity, QiaQiaReleaseImgActivity.class);
        // Request code 0 is shared with the publish and payment launchers.
        activity.startActivityForResult(intent, 0);
    }

    /**
     * 启动到简历列表
     *
     * @param context
     */
    public static void startResumeInfoActivity(Context context) {
        Intent intent = new Intent(context, ResumeInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * These keys are shared by several launchers with different value types. EDIT_RESUMEINFO_TYPE
     * is an int in startEditResumeInfoActivity and in takeResumeActivity. EDIT_RESUMEINFO_DATA is
     * a String in startEditResumeInfoActivity and a BeanjobList.ResultListBean in
     * sendResumeActivity.
     */
    public static final String EDIT_RESUMEINFO_TYPE = "EDIT_RESUMEINFO_TYPE";
    public static final String EDIT_RESUMEINFO_DATA = "EDIT_RESUMEINFO_DATA";

    /**
     * 启动到简历编辑
     *
     * @param activity
     * @param requestCode
     * @param type
     */
    public static void startEditResumeInfoActivity(Activity activity, int requestCode, int type, String data) {
        // The caller supplies the request code and gets it back in its own onActivityResult.
        Intent intent = new Intent(activity, EditResumeInfoActivity.class);
        intent.putExtra(EDIT_RESUMEINFO_TYPE, type);
        intent.putExtra(EDIT_RESUMEINFO_DATA, data);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 启动到预览页面（本地简历）+cos地址
     *
     * @param context
     * @param data
     */
    public static void startPreviewActivity(Context context, String data, String name) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra(DATA, data);
        // The name argument travels under URL and data goes under DATA. The fade transition casts
        // the context after startActivity, so a non-Activity context starts the preview and then
        // throws ClassCastException.
        intent.putExtra(URL, name);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_alpha_in,
                R.anim.activity_alpha_out);
    }

    /**
     * 启动到我的求购
     *
     * @param context
     */
    public static void startWantBuyActivity(Activity context) {
        Intent intent = new Intent(context, WantBuyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到修改头像界面
     *
     * @param context
     */
    public static void startChooseHeadActivity(Activity context) {
        Intent intent = new Intent(context, ChooseUserHeadActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动到官方展示
     *
     * @param context
     */
    public static void startOfficialShowActivity(Activity context) {
        Intent intent = new Intent(context, QiaqiaOfficialMessageShowActivity.class);
        context.startActivity(intent);
    }

    /**
     * This builds the same intent as startRegisterAgreement.
     */
    public static void startProductActivity(Context context) {
        Intent intent = new Intent(context, XieYiWebView.class);
        context.startActivity(intent);
    }
    public static void startResumeActivity(Activity context) {
        Intent intent = new Intent(context, ReceiveResumeActivity.class);
        context.startActivity(intent);
    }

    public static void sendResumeActivity(Context context, BeanjobList.ResultListBean records) {
        Intent intent = new Intent(context, SendInterviewActivity.class);
        // The record object goes under EDIT_RESUMEINFO_DATA, the key that carries a String in
        // startEditResumeInfoActivity.
        intent.putExtra(EDIT_RESUMEINFO_DATA, records);
        context.startActivity(intent);
    }


    public static void takeResumeActivity(Context context,int i) {
        Intent intent = new Intent(context, TakeBioActivity.class);
        // The int goes under EDIT_RESUMEINFO_TYPE.
        intent.putExtra(EDIT_RESUMEINFO_TYPE,i);
        context.startActivity(intent);
    }
    public static void startInventoryDrawingUploadActivity(Context context) {
        Intent intent = new Intent(context, InventoryDrawingUploadActivity.class);
        context.startActivity(intent);
    }


    //真实的上传
    public static void startInventoryUploadActivity(Context context, int[] ids,Beanstockinsidepagelist.inventoryUpload.ResultListBean info) {
        Intent intent = new Intent(context, InventoryUploadActivity.class);
        // FRIEND_ID carries an int array here, not a friend id, so the receiver needs
        // getIntArrayExtra. The record goes under the literal key BEAM.
        intent.putExtra(FRIEND_ID,ids);
        intent.putExtra("BEAM",info);

        context.startActivity(intent);
    }

    //main外的上传
    public static void startUploadActivity(Context context, int[] ids) {
        // This uses the same target and id array as startInventoryUploadActivity but sends no
        // BEAM, so that key is absent. The caller is then finished. The cast to Activity comes
        // after the launch, so a non-Activity context starts the screen and then throws.
        Intent intent = new Intent(context, InventoryUploadActivity.class);
        intent.putExtra(FRIEND_ID,ids);
        context.startActivity(intent);
        ((Activity)context).finish();
    }

    public static void startTakeActivity(Context context, Beanstockinsidepagelist.inventoryUpload.ResultListBean result) {
        Intent intent =new Intent(context, TakePhotoActivity.class);
        // FRIEND_ID holds the ResultListBean here, the third value type this key carries in this
        // class.
        intent.putExtra(FRIEND_ID,result);
        context.startActivity(intent);
    }

    public static void startPictureSpecActivity(Context context) {
        Intent intent =new Intent(context, PictureSpecificationActivity.class);
        context.startActivity(intent);
    }
}

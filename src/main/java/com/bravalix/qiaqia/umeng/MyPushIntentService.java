/*
 * Receives Umeng push messages and turns them into system notifications. onMessage parses the JSON
 * in the "body" extra with Gson, picks a destination screen from extra.push_type, and posts a
 * notification through showNotification with a PendingIntent built by one of the helper methods.
 * Notifications are posted only while HomeActivity.LOGIN_FLAG equals 1. Messages lacking a body or
 * an extra are forwarded raw to MyNotificationService. Two helpers also write a marker into
 * PushFactory's static slot at the moment they build their intent.
 */
package com.bravalix.qiaqia.umeng;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.gson.Gson;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.bean.CustomPushInfo;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.AdvanceChargeActivity;
import com.bravalix.qiaqia.ui.activity.HomeActivity;
import com.bravalix.qiaqia.ui.activity.MyReleaseActivity;
import com.bravalix.qiaqia.ui.activity.OtherPublishActivity;
import com.umeng.message.UmengMessageService;

/**
 * 友盟推送到达后的处理Service
 */
public class MyPushIntentService extends UmengMessageService {
    private static final String TAG = MyPushIntentService.class
            .getCanonicalName();

    @Override
    public void onMessage(Context context, Intent intent) {
        // Every failure below, such as malformed JSON or a null custom payload, is caught at the
        // end and only printed, so that message produces no notification.
        try {

            String msgStr = intent.getStringExtra("body");
            // Gson returns null for a null string, so a missing "body" extra leads to the
            // forwarding branch and not to an exception.
            UmengBody umengBody = new Gson().fromJson(msgStr, UmengBody.class);

            // Both checks are needed because push_type is read from the extra; if either is null,
            // the raw string is forwarded instead.
            if (umengBody != null && umengBody.getExtra() != null) {
                // Matching uses the enum constant's name, so a push_type of "Bidding" matches and
                // "bidding" does not. A ChatWin push posts nothing.
                if (PushType.ChatWin.toString().equals(umengBody.getExtra().getPush_type())) {
                    //聊天

                } else if (PushType.SupplyBuying.toString().equals(umengBody.getExtra().getPush_type())) {
                    //供求通知
                    if (HomeActivity.LOGIN_FLAG == 1) {

                        //我的发布
                        showNotification(umengBody.getBody(), getMyPublishPendingIntent(this));
                    }
                } else if (PushType.SupplyBuyingPublish.toString().equals(umengBody.getExtra().getPush_type())) {
                    //供求通知 自定义属性
                    if (HomeActivity.LOGIN_FLAG == 1) {
                        // custom is a second JSON string nested inside extra. If it is absent,
                        // customPushInfo is null, getUserID throws, and the catch below ends
                        // handling.
                        CustomPushInfo customPushInfo = new Gson().fromJson(umengBody.getExtra().getCustom(), CustomPushInfo.class);

                        showNotification(umengBody.getBody(), getOtherPublishPendingIntent(this, customPushInfo.getUserID()));

                    }
                } else if (PushType.Bidding.toString().equals(umengBody.getExtra().getPush_type())) {
                    //竞价通知
                    if (HomeActivity.LOGIN_FLAG == 1) {
                        showNotification(umengBody.getBody(), getHomeActivityIntent(this));
                    }
                } else if (PushType.Recharge.toString().equals(umengBody.getExtra().getPush_type())) {
                    //预充值通知
                    if (HomeActivity.LOGIN_FLAG == 1) {
                        showNotification(umengBody.getBody(), getRechargeActivityIntent(this));

                    }
                } else {
                    // Any other push_type falls through here, including OpenUrl and
                    // BiddingReports, and opens HomeActivity with no extra data.
                    if (HomeActivity.LOGIN_FLAG == 1) {
                        showNotification(umengBody.getBody(), getDefaultPendingIntent(this));
                    }
                }
            } else {
                // The unparsed string is passed on unchanged under the "UmengMsg" key.
                Intent sIntent = new Intent();
                sIntent.setClass(context, MyNotificationService.class);
                sIntent.putExtra("UmengMsg", msgStr);
                context.startService(sIntent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建通知
     *
     * @param pushBody
     */
    private void showNotification(UmengBody.BodyBean pushBody, PendingIntent pendingIntent) {
        // The current time narrowed to int keeps only its low 32 bits. The id hardly matters,
        // because cancelAll removes every earlier notification from this app, so at most one of
        // these notifications stays visible.
        int notifyId = (int) System.currentTimeMillis();
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentTitle(pushBody.getTitle())
            .setContentText(pushBody.getText())
            .setTicker(pushBody.getText())
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_launcher).setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true);
        // From API 26 a notification must name a registered channel. The id set on the builder
        // must equal the channel id created below, and registering the same id again on every call
        // does not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置渠道ID
            builder.setChannelId("PUSH_MSG");

            //如果是在8.0以上，需要提供渠道信息
            String channelId = "PUSH_MSG";
            String channelName = "运营消息";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            //配置渠道的基本信息
            channel.setBypassDnd(true);
            channel.canBypassDnd();
            // Secret visibility keeps this channel's notifications off the lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.shouldShowLights();
            channel.enableLights(true);
            channel.canShowBadge();
            channel.enableVibration(true);
            channel.setDescription("资讯、活动、推广、促销");
            nm.createNotificationChannel(channel);
        }
        //获取构建好的通知
        Notification n = builder.getNotification();
        // 设置点击通知后的跳转
        n.contentIntent = pendingIntent;
        // The id is the notifyId from the start of this method, so a new notification never
        // replaces an earlier one by id; the earlier one is removed only through cancelAll.
        nm.notify(notifyId, n);
    }

    /**
     * 通知跳转进入HomeActivity实现方法
     *
     * @param context
     * @return
     */
    public PendingIntent getHomeActivityIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HomeActivity.class);
        // The marker is stored when the notification is built, not when it is tapped, so a later
        // Bidding or Recharge push replaces it before the user taps.
        PushFactory.setPushData(new PushMap(PushType.Bidding.toString(), null));
        // A time-based request code makes each PendingIntent distinct, so it does not match one
        // created earlier for the same activity.
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 通知跳转进入预充值界面
     *
     * @param context
     * @return
     */
    public PendingIntent getRechargeActivityIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AdvanceChargeActivity.class);
        // Stores the Recharge marker, which replaces any marker already held.
        PushFactory.setPushData(new PushMap(PushType.Recharge.toString(), null));
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 通知跳转进入某人发布界面(除自己)Active
     *
     * @param context
     * @param userid
     * @return
     */
    public PendingIntent getOtherPublishPendingIntent(Context context, int userid) {
        Intent intent = new Intent();
        intent.setClass(context, OtherPublishActivity.class);
        // Only the user ID is set; the target activity receives it wrapped in a CircleItemInfo
        // under the "DATA" key.
        CircleItemInfo circleItemInfo = new CircleItemInfo();
        circleItemInfo.setUserID(userid);
        intent.putExtra("DATA", circleItemInfo);
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 通知跳转进入自己发布界面Active
     *
     * @param context
     * @return
     */
    public PendingIntent getMyPublishPendingIntent(Context context) {
        Intent intent = new Intent();
        // The extra value 1 and the fixed company name go to MyReleaseActivity along with the
        // current user's ID from UserManager, which is read when the notification is built.
        intent.putExtra("RELEASE_FROM", 1);
        intent.setClass(context, MyReleaseActivity.class);
        CircleItemInfo circleItemInfo = new CircleItemInfo();
        circleItemInfo.setUserID(UserManager.getUser().getUserID());
        circleItemInfo.setCompanyName("我的发布");
        intent.putExtra("DATA", circleItemInfo);
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 默认情况下跳转开启HomeActivity
     *
     * @param context
     * @return
     */
    public PendingIntent getDefaultPendingIntent(Context context) {
        // Unlike getHomeActivityIntent, this writes no PushFactory marker, so any marker left by
        // an earlier push stays in place.
        Intent intent = new Intent();
        intent.setClass(context, HomeActivity.class);
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, Intent.FLAG_ACTIVITY_NEW_TASK);

    }
}

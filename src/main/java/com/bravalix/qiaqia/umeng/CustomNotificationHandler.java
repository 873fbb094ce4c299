/*
 * Umeng notification click handler whose every override just calls the
 * UmengNotificationClickHandler base method with the same arguments. Opening URLs, activities or
 * the app, dismissing, auto-updating and custom actions therefore behave exactly as in the base
 * class, and the handler holds no state of its own.
 */
package com.bravalix.qiaqia.umeng;

import android.content.Context;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/**
 * Umeng消息点击处理类（自定义）
 */
public class CustomNotificationHandler extends UmengNotificationClickHandler {
    public CustomNotificationHandler() {
    }


    @Override
    public void handleMessage(final Context context, final UMessage uMessage) {
        super.handleMessage(context, uMessage);
    }

    public void dismissNotification(Context context, UMessage msg) {
        super.dismissNotification(context, msg);
    }

    public void autoUpdate(Context context, UMessage msg) {
        super.autoUpdate(context, msg);
    }

    public void openUrl(Context context, UMessage uMessage) {
        super.openUrl(context, uMessage);
    }

    public void openActivity(Context context, UMessage uMessage) {
        super.openActivity(context, uMessage);

    }

    public void launchApp(Context context, UMessage uMessage) {
        super.launchApp(context, uMessage);
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
        super.dealWithCustomAction(context, msg);
    }
}

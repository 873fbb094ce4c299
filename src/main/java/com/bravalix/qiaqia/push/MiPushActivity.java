package com.bravalix.qiaqia.push;

import android.content.Intent;

import com.google.gson.Gson;
import com.bravalix.qiaqia.bean.CustomPushInfo;
import com.bravalix.qiaqia.bean.StartPageInfo;
import com.bravalix.qiaqia.umeng.PushType;
import com.bravalix.qiaqia.umeng.UmengBody;
import com.bravalix.qiaqia.umeng.offline.BiddingMessageImp;
import com.bravalix.qiaqia.umeng.offline.DefalutOffLineMessageImp;
import com.bravalix.qiaqia.umeng.offline.IOffLineMessage;
import com.bravalix.qiaqia.umeng.offline.RechargeMessageImp;
import com.bravalix.qiaqia.umeng.offline.SupplyBuyingPublishOffLineMessageImp;
import com.umeng.message.UmengNotifyClickActivity;

import org.android.agoo.common.AgooConstants;

/**
 * Opens the app for a push tapped in the system tray while the app was not running (the vendor
 * channels deliver the click here, the message JSON under AgooConstants.MESSAGE_BODY). A push
 * about a user's new posts leaves that user as startPageInfo, opened once the app is logged in;
 * the first offline handler that takes the message starts the app.
 */
public class MiPushActivity extends UmengNotifyClickActivity {
    public static StartPageInfo<?> startPageInfo;

    private static final IOffLineMessage[] OFF_LINE_MESSAGES = {new SupplyBuyingPublishOffLineMessageImp(),
            new BiddingMessageImp(), new RechargeMessageImp(), new DefalutOffLineMessageImp()};

    /**
     * Called by the push SDK on a worker thread.
     */
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        UmengBody body = null;
        try {
            body = new Gson().fromJson(intent.getStringExtra(AgooConstants.MESSAGE_BODY), UmengBody.class);
            if (body != null && body.getExtra() != null
                    && PushType.SupplyBuyingPublish.toString().equals(body.getExtra().getPush_type())) {
                CustomPushInfo customPushInfo = new Gson().fromJson(body.getExtra().getCustom(), CustomPushInfo.class);
                startPageInfo = new StartPageInfo<>(StartPageInfo.START_OTHER_PUBLISH, customPushInfo.getUserID());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final UmengBody message = body;
        runOnUiThread(() -> {
            for (IOffLineMessage offLineMessage : OFF_LINE_MESSAGES) {
                if (offLineMessage.dipatchMessage(MiPushActivity.this, message)) {
                    break;
                }
            }
            finish();
        });
    }
}

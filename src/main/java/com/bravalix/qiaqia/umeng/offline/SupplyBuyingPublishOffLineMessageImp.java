/*
 * Handles offline pushes typed "SupplyBuyingPublish" by leading to another user's publish page.
 * When HomeActivity.LOGIN_FLAG is 1, it opens that page at once, using the user ID held in
 * MiPushActivity.startPageInfo, and then clears it. Otherwise it parses the body's custom JSON
 * into a CustomPushInfo, leaves a START_OTHER_PUBLISH StartPageInfo in that static field for later
 * pickup and opens WelcomeActivity. Any exception falls back to a plain WelcomeActivity start.
 */
package com.bravalix.qiaqia.umeng.offline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.bean.CustomPushInfo;
import com.bravalix.qiaqia.bean.StartPageInfo;
import com.bravalix.qiaqia.push.MiPushActivity;
import com.bravalix.qiaqia.ui.activity.HomeActivity;
import com.bravalix.qiaqia.ui.activity.WelcomeActivity;
import com.bravalix.qiaqia.umeng.UmengBody;
import com.bravalix.qiaqia.utils.ActivityUtils;

public class SupplyBuyingPublishOffLineMessageImp implements IOffLineMessage {

    @Override
    public boolean dipatchMessage(Context context, UmengBody body) {
        if (body != null && body.getExtra() != null && "SupplyBuyingPublish".equals(body.getExtra().getPush_type())) {
            startWelComeActivityHasData(context, body);
            return true;
        }
        return false;
    }

    private void startWelComeActivityHasData(Context context, UmengBody body) {
        try {
            if (HomeActivity.LOGIN_FLAG == 1) {
                CircleItemInfo itemInfo = new CircleItemInfo();
                // The cast expects startPageInfo to be set already with an Integer payload; a null
                // field or another payload type throws, and the catch block below takes over.
                itemInfo.setUserID((Integer) MiPushActivity.startPageInfo.getData());
                ActivityUtils.startCircleOtherPublish(context, itemInfo);
                // Cleared after use, so a later read finds no pending start page.
                MiPushActivity.startPageInfo = null;
            } else {
                Intent intent = new Intent(context, WelcomeActivity.class);
                // Null custom JSON or a missing user ID ends up in the catch block, not in a
                // partly built start page.
                CustomPushInfo customPushInfo = new Gson().fromJson(body.getExtra().getCustom(), CustomPushInfo.class);
                MiPushActivity.startPageInfo = new StartPageInfo<>(StartPageInfo.START_OTHER_PUBLISH, customPushInfo.getUserID());
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the user still lands on WelcomeActivity, and context must be an
            // Activity for the transition.
            context.startActivity(new Intent(context, WelcomeActivity.class));
            ((Activity) context).overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
        }
    }
}

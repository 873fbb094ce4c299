/*
 * Handles an offline push whose extra push type equals PushType.Bidding. It stores a PushMap of
 * that type through PushFactory.setPushData, opens WelcomeActivity with a fade transition and
 * returns true. A null body, a null extra or any other type returns false without side effects.
 */
package com.bravalix.qiaqia.umeng.offline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.ui.activity.WelcomeActivity;
import com.bravalix.qiaqia.umeng.PushFactory;
import com.bravalix.qiaqia.umeng.PushMap;
import com.bravalix.qiaqia.umeng.PushType;
import com.bravalix.qiaqia.umeng.UmengBody;

public class BiddingMessageImp implements  IOffLineMessage{
    @Override
    public boolean dipatchMessage(Context context, UmengBody body) {
        boolean isDispatch = false;
        if (body != null && body.getExtra() != null) {
            String type = body.getExtra().getPush_type();
            if (PushType.Bidding.toString().equals(type)) {
                PushMap map = new PushMap(PushType.Bidding.toString(), null);
                PushFactory.setPushData(map);
                // Context must be an Activity, since the next line casts it to apply the fade
                // transition.
                context.startActivity(new Intent(context, WelcomeActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
                isDispatch = true;
            }
        }
        return isDispatch;
    }
}

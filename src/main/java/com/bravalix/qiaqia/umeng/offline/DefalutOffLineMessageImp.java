/*
 * Fallback offline handler that ignores the body, opens WelcomeActivity from the given context and
 * always reports the message as handled.
 */
package com.bravalix.qiaqia.umeng.offline;

import android.content.Context;
import android.content.Intent;

import com.bravalix.qiaqia.ui.activity.WelcomeActivity;
import com.bravalix.qiaqia.umeng.UmengBody;

public class DefalutOffLineMessageImp implements IOffLineMessage {
    @Override
    public boolean dipatchMessage(Context context, UmengBody body) {
        startWelComeActivity(context);
        return true;
    }

    private void startWelComeActivity(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }
}

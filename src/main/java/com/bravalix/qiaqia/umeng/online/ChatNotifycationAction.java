/*
 * Online notification action that matches the push type "ChatWin", so the base doAction claims
 * those messages.
 */
package com.bravalix.qiaqia.umeng.online;

import android.content.Context;
import android.content.Intent;

import com.bravalix.qiaqia.umeng.UmengBody;

public class ChatNotifycationAction extends BaseNotifycation {
    @Override
    public void dispatch(Context context, Intent intent, UmengBody body) {

    }

    @Override
    public String getMessageType() {
        return "ChatWin";
    }
}

/*
 * Sends app-wide state broadcasts: a logout intent through LocalBroadcastManager, which stays
 * inside the process, and socket state intents through Context.sendBroadcast.
 */
package com.bravalix.qiaqia.imsdk.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public class HQNotificationManager {
    private HQNotificationManager() {}

    public static void notifyLoginOut(Context context) {
        Intent intent = new Intent("ACTION_EXIT");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void notifySocketConnected(Context context) {
        // Receivers must register for this exact action string and read the boolean extra
        // isConnect, true here and false in the disconnect variant.
        Intent i = new Intent("android.intent.action.SOCKET_CHANAGE");
        i.putExtra("isConnect", true);
        context.sendBroadcast(i);
    }

    public static void notifySocketDisConnected(Context context) {
        Intent i = new Intent("android.intent.action.SOCKET_CHANAGE");
        i.putExtra("isConnect", false);
        context.sendBroadcast(i);
    }
}

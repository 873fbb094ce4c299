/*
 * onHandleIntent runs once per intent on the service's worker thread. It parses the JSON into
 * UmengBody, stops when there is no body, makes sure the push channel exists on Android 8.0 and
 * later, and posts a notification whose title, text and ticker come from that body. The same
 * time-based number serves as the notification id and as the PendingIntent request code.
 */
package com.bravalix.qiaqia.umeng;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.constants.NotifyConstant;
import com.bravalix.qiaqia.ui.activity.WelcomeActivity;
import com.google.gson.Gson;

/**
 * Shows a push message that carries no app-specific extra (MyPushIntentService hands it over as
 * the raw JSON in the "UmengMsg" extra) as a notification on the PUSH_MSG channel. A tap opens
 * the app from WelcomeActivity.
 */
public class MyNotificationService extends IntentService {

    /**
     * IntentService needs this no-argument constructor; the name labels its worker thread.
     */
    public MyNotificationService() {
        super("MyNotificationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Gson returns null for a null string, which the check below catches; malformed JSON
        // throws instead.
        UmengBody umengBody = new Gson().fromJson(intent.getStringExtra("UmengMsg"), UmengBody.class);
        if (umengBody == null || umengBody.getBody() == null) {
            return;
        }
        UmengBody.BodyBean body = umengBody.getBody();
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0; creating one that already exists leaves the user's
        // settings for it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NotifyConstant.CHANNEL_ID_PUSH,
                    NotifyConstant.CHANNEL_NAME_PUSH, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(NotifyConstant.CHANNEL_DESC_PUSH);
            nm.createNotificationChannel(channel);
        }
        // The cast keeps the low 32 bits of the time, so the id can be negative. Messages in
        // different milliseconds get separate notifications and separate PendingIntents; two in
        // the same millisecond share an id, and the later one replaces the earlier.
        int id = (int) System.currentTimeMillis();
        // A new-task flag is needed to start an activity from a service context.
        Intent open = new Intent(this, WelcomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, open, PendingIntent.FLAG_UPDATE_CURRENT);
        // Auto-cancel removes the notification once it is tapped.
        nm.notify(id, new NotificationCompat.Builder(this, NotifyConstant.CHANNEL_ID_PUSH)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(body.getTitle())
                .setContentText(body.getText())
                .setTicker(body.getText())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }
}

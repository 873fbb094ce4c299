/*
 * Posts app notifications and opens a companion app. initNotify shows a notification whose tap
 * opens the given activity, built through a channel from Android 8.0 and through
 * NotificationCompat before that. takeAPP uses checkPackInfo to choose between starting a fixed
 * activity of another app and opening a download page in the browser when that app is missing.
 */
package com.bravalix.qiaqia.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.bravalix.qiaqia.R;

/**
 * 简历相关的通知
 */
public class ResumeNotice {
    /**
     * Set again on every initNotify call and used only there.
     */
    private static NotificationManager notificationManager;

    public static void initNotify(Context c, String title, String des, Class className) {
        notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        final String CHANNEL_ID = "CURRICULUM_VITAE";
        final String CHANNEL_NAME = "简历通知";
        // Channels exist only from API 26; creating a channel whose id already exists does not add
        // a second one, so repeated calls are fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent pendingIntent = PendingIntent.getActivity(c, 0,
                    new Intent(c, className), 0);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationChannel.setDescription("与简历相关的消息使用的通知类别");
            notificationManager.createNotificationChannel(notificationChannel);
            // The title passed in replaces the fixed title set first, because the builder keeps
            // the last value; auto-cancel removes the notice once it is tapped.
            Notification notification = new Notification.Builder(c, CHANNEL_ID)
                    .setContentTitle("简历通知")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(c.getResources(),
                            R.mipmap.ic_launcher))
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(title)
                    .setContentText(des)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .build();
            // Both branches use id 1, so each new notice replaces the previous one instead of
            // stacking.
            notificationManager.notify(1, notification);
        } else {
            // Before API 26, vibration and light are set on each notice: the pattern waits 100 ms,
            // vibrates 200, pauses 300 and so on, and the red light blinks 1000 ms on and 1000
            // off.
            Notification builder = new NotificationCompat.Builder(c)
                    // 设置小Icon
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(c.getResources(),
                            R.mipmap.ic_launcher))
                    .setContentTitle(title)
                    .setContentText(des)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(c, 0, new Intent(c, className), 0))
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setLights(Color.RED, 1000, 1000)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND)
                    .build();
            notificationManager.notify(1, builder);
        }
    }

    /**
     * Returns true only when the package manager knows the name; a NameNotFoundException leaves
     * packageInfo null and gives false.
     */
    private static boolean checkPackInfo(String packName, Context c) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = c.getPackageManager().getPackageInfo(packName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static void takeAPP(Context c) {
        if (checkPackInfo("com.bravalix.cloud", c)) {
            Intent intent = new Intent();
            // An explicit component opens that exact activity instead of resolving through an
            // intent filter.
            intent.setComponent(new ComponentName("com.bravalix.cloud", "com.bravalix.cloud.ui.activity.WelcomActivity"));
            c.startActivity(intent);
        } else {//手机未安装此app
            Uri uri = Uri.parse("https://download.example/Special/DownloadApp");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            c.startActivity(intent);
        }
    }
}

/*
 * Runs on IntentService's worker thread, one intent at a time. It streams the HTTP body straight
 * into the APK file and updates a single notification (NOTIFY_ID) as the percent changes. When
 * done it cancels that notification and starts FileUtils' view intent for the file. On an
 * IOException it deletes the partial file and replaces the progress notice with a failure notice.
 */
package com.bravalix.qiaqia.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.imsdk.config.ClientConfig;
import com.bravalix.qiaqia.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the update APK from the "service.intent.download_url" extra into the app's download
 * directory (the same file WelcomeActivity uses), shows the progress in a notification titled
 * with "service.intent.version_name" and opens the installer when done.
 */
public class DownloadIntentService extends IntentService {

    private static final String CHANNEL_ID = "download";
    private static final int NOTIFY_ID = 0x5a11;

    public DownloadIntentService() {
        super("DownloadIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("service.intent.download_url");
        // The name comes from ClientConfig.VERSION, so every download started by this build writes
        // the same file and overwrites any earlier copy.
        File apk = new File(FileUtils.getSdCache(this), "qiaqia" + ClientConfig.VERSION + ".apk");
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on. Creating a channel with an existing id does not
        // add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(intent.getStringExtra("service.intent.version_name"))
                .setOnlyAlertOnce(true);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                // A non-2xx status is turned into an IOException so the same catch deletes the
                // file and shows the failure.
                throw new IOException("HTTP " + response.code());
            }
            // OkHttp reports -1 when the response has no Content-Length.
            long total = response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int shown = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // The notification is rebuilt only when the whole percent changes, so there
                    // are at most 101 updates.
                    if (percent != shown) {
                        shown = percent;
                        // When the total is unknown the bar is indeterminate and the text stays at
                        // "0%".
                        nm.notify(NOTIFY_ID, builder.setProgress(100, percent, total <= 0).setContentText(percent + "%").build());
                    }
                }
            }
            // The progress notice is removed before the installer opens.
            nm.cancel(NOTIFY_ID);
            startActivity(FileUtils.getViewIntent(this, apk));
        } catch (IOException e) {
            apk.delete();
            // setProgress(0, 0, false) removes the bar, and the same id replaces the progress
            // notice with the failure text.
            nm.notify(NOTIFY_ID, builder.setProgress(0, 0, false).setContentText("下载失败").build());
        }
    }
}

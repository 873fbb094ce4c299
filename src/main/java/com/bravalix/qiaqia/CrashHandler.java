package com.bravalix.qiaqia;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.bravalix.qiaqia.ui.activity.WelcomeActivity;

/**
 * Recovery after the system killed the process: activities it recreates from the saved stack
 * would run without the state the app builds at start-up (login, IM connection, database user).
 * TitleBaseActivity sees that through App.isKill and has the app start over from WelcomeActivity.
 */
public class CrashHandler {

    private CrashHandler() {
    }

    /**
     * Removes every task of the app, with the recreated activities in them.
     */
    public static void killApp() {
        ActivityManager am = (ActivityManager) App.getApplictionContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.finishAndRemoveTask();
        }
    }

    /**
     * Starts WelcomeActivity in a new, cleared task and finishes activity.
     */
    public static void protectApp(Activity activity) {
        Intent intent = new Intent(activity, WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}

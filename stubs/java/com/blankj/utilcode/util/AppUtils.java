// Stand-in for utilcode (com.blankj:utilcode, support-library flavour): version name, relaunch and
// the foreground/background listeners, written from this app's callers.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class AppUtils {
    private AppUtils() {
    }

    /** versionName of this package from the package manager, "" when unknown. */
    public static String getAppVersionName() {
        Application app = Utils.getApp();
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Starts the launcher activity in a fresh task; with isKillProcess the current process ends. */
    public static void relaunchApp(boolean isKillProcess) {
        Application app = Utils.getApp();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
        if (isKillProcess) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    public static void registerAppStatusChangedListener(Utils.OnAppStatusChangedListener listener) {
        Utils.getApp();
        if (!Utils.STATUS_LISTENERS.contains(listener)) {
            Utils.STATUS_LISTENERS.add(listener);
        }
    }

    public static void unregisterAppStatusChangedListener(Utils.OnAppStatusChangedListener listener) {
        Utils.STATUS_LISTENERS.remove(listener);
    }
}

// Stand-in for utilcode (com.blankj:utilcode, support-library flavour): holds the Application and
// tracks the activities (order, foreground/background) for ActivityUtils and AppUtils, written from
// this app's callers.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    static final List<OnAppStatusChangedListener> STATUS_LISTENERS = new ArrayList<>();
    private static int sStartedCount;

    private Utils() {
    }

    /** Keeps the application and starts following its activities; the App calls it in onCreate. */
    public static void init(Application app) {
        if (app == null || sApp == app) {
            return;
        }
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /** The application given to init, else the one of the running process. */
    public static Application getApp() {
        if (sApp == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                // When the reflective lookup gives null, init ignores it and null is returned
                // here. The library throws a NullPointerException in that case.
                init((Application) app);
            } catch (Exception e) {
                throw new IllegalStateException("Utils.init(Application) was not called", e);
            }
        }
        return sApp;
    }

    private static void setTop(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.addLast(activity);
    }

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            setTop(activity);
            if (sStartedCount++ == 0 && !activity.isChangingConfigurations()) {
                for (OnAppStatusChangedListener l : new ArrayList<>(STATUS_LISTENERS)) {
                    l.onForeground(activity);
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--sStartedCount <= 0) {
                sStartedCount = 0;
                if (!activity.isChangingConfigurations()) {
                    for (OnAppStatusChangedListener l : new ArrayList<>(STATUS_LISTENERS)) {
                        l.onBackground(activity);
                    }
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
        }
    };

    /** Told when the app's first activity starts and when its last one stops. */
    public interface OnAppStatusChangedListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }
}

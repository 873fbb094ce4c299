/*
 * Opens the ad screen when the app comes back to the foreground after at least difTime in the
 * background. onBackground stores the time in a static field, and onForeground compares the
 * current time with it. The ad is skipped before any background event, while whenBackgroundTime is
 * still 0, and when AdActivityNew is already on top. It also needs AdManager to report an ad.
 * Nothing happens until registerAppStatus attaches the shared INSTANCE.
 */
package com.bravalix.qiaqia.callback;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.ui.activity.AdActivityNew;
import com.bravalix.qiaqia.utils.AdManager;

public class AppStatusListener implements Utils.OnAppStatusChangedListener {
    private static long whenBackgroundTime;
    private static boolean isRregist = false;

    public static AppStatusListener INSTANCE = new AppStatusListener();

    public static void registerAppStatus() {
        // The flag makes later calls no-ops, so the listener is attached at most once per process.
        if (!isRregist) {
            isRregist = true;
            AppUtils.unregisterAppStatusChangedListener(INSTANCE);
            AppUtils.registerAppStatusChangedListener(INSTANCE);
        }
    }

    @Override
    public void onForeground(Activity activity) {
        if (System.currentTimeMillis() - whenBackgroundTime >= difTime
                && whenBackgroundTime != 0
                && ActivityUtils.getTopActivity().getClass() != AdActivityNew.class) {
            if (AdManager.getAdHelpder().hasAd(App.getApplictionContext()))
                com.bravalix.qiaqia.utils.ActivityUtils.startAdActivityNew();
        }
    }

    @Override
    public void onBackground(Activity activity) {
        whenBackgroundTime = System.currentTimeMillis();
    }

    /**
     * 20 * 60 * 1000 = 1,200,000 ms, so the app must stay in the background for 20 minutes before
     * the ad can show.
     */
    private static final long difTime = 20 * 60 * 1000;
}

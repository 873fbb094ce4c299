// Stand-in for utilcode (com.blankj:utilcode, support-library flavour): the top activity, written
// from this app's callers.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The activity most recently created, started or resumed that is not destroyed; null if none. */
    public static Activity getTopActivity() {
        Utils.getApp();
        return Utils.ACTIVITIES.isEmpty() ? null : Utils.ACTIVITIES.getLast();
    }
}

// Stand-in for utilcode (com.blankj:utilcode, support-library flavour): the app's data folder,
// written from this app's callers.
package com.blankj.utilcode.util;

public final class PathUtils {
    private PathUtils() {
    }

    /** /data/data/&lt;package&gt; (the application's dataDir). */
    public static String getInternalAppDataPath() {
        return Utils.getApp().getApplicationInfo().dataDir;
    }
}

// Stand-in for utilcode (com.blankj:utilcode, support-library flavour): logcat lines tagged with the
// calling class, written from this app's callers.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    private static void log(int priority, Object... contents) {
        String tag = new Throwable().getStackTrace()[2].getClassName();
        tag = tag.substring(tag.lastIndexOf('.') + 1);
        int inner = tag.indexOf('$');
        if (inner > 0) {
            tag = tag.substring(0, inner);
        }
        StringBuilder msg = new StringBuilder();
        if (contents != null) {
            for (Object content : contents) {
                msg.append(msg.length() == 0 ? "" : " ").append(content);
            }
        }
        // This stub writes one plain line. The library also prints a bordered header naming the
        // thread and the calling method.
        Log.println(priority, tag, msg.toString());
    }
}

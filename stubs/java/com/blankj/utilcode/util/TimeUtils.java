// Stand-in for utilcode (com.blankj:utilcode, support-library flavour): date formats, the current
// time as text and time spans, written from this app's callers.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** A format for the pattern, new on each call, so no instance is shared between threads. */
    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }

    /**
     * (time - now) / unit, both read through format, so "now" is cut to the format's precision. An
     * unreadable time counts as -1 ms.
     */
    public static long getTimeSpanByNow(String time, DateFormat format, int unit) {
        return (millis(time, format) - millis(getNowString(format), format)) / unit;
    }

    private static long millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}

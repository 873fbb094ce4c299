/*
 * Tells the ROM from Build.MANUFACTURER, compared without regard to case, while EMUI detection
 * goes to EMUIUtils.
 */
package com.bravalix.qiaqia.utils.systemutils;

import android.os.Build;

/**
 * Which vendor ROM the device runs, from the build's manufacturer (EMUI from its own property).
 */
public class RomUtils {

    private RomUtils() {
    }

    public static boolean isEmui() {
        return EMUIUtils.isEMUI();
    }

    public static boolean isMiui() {
        return is("xiaomi");
    }

    public static boolean isOppo() {
        return is("oppo");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isSamsung() {
        return is("samsung");
    }

    public static boolean isSmartisan() {
        return is("smartisan");
    }

    public static boolean isLeshi() {
        // Either of two manufacturer names counts.
        return is("letv") || is("leeco");
    }

    private static boolean is(String manufacturer) {
        // The literal is the receiver, so a null MANUFACTURER gives false rather than an
        // exception.
        return manufacturer.equalsIgnoreCase(Build.MANUFACTURER);
    }
}

package com.bravalix.qiaqia.utils.systemutils;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Flyme os detection.
 */

public class FlymeUtils {

    /**
     * whether is Flyme os or not.
     */

    public static boolean isFlyme() {
        // The test is whether Build has a hasSmartBar method. Any lookup exception means not
        // Flyme.
        try {
            // Look up Build.hasSmartBar()
            final Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (final Exception e) {
            return false;
        }
    }

}

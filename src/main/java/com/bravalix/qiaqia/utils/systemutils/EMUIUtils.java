/*
 * Reports the device as EMUI when the build property holding the EMUI API level is present; a
 * missing property or an IOException gives false.
 */
package com.bravalix.qiaqia.utils.systemutils;

import java.io.IOException;

public class EMUIUtils {
    private static final String KEY_EMUI_VERSION_CODE = "ro.build.hw_emui_api_level";

    public static boolean isEMUI() {
        try {
            if (BuildProperties.newInstance().getProperty(KEY_EMUI_VERSION_CODE, null) != null) {
                return true;
            }
        } catch (IOException e) {
        }
        return false;
    }

}

/*
 * Holds process-wide client identification values: a fixed platform name, the app version name,
 * and two mutable static fields.
 */
package com.bravalix.qiaqia.imsdk.config;

import com.blankj.utilcode.util.AppUtils;

public class ClientConfig {

    public static final String CLIENT_TYPE = "Android";

    /**
     * Read once, when the class is first loaded, and never refreshed afterwards.
     */
    public static final String VERSION = AppUtils.getAppVersionName();
    public static String ComeFrom = "3";  //3 Android app
    public static String ClientType = CLIENT_TYPE;

}

package com.bravalix.qiaqia.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.bravalix.qiaqia.App;

/**
 * 设备信息: 登录和注册时上报
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Needs READ_PHONE_STATE; without it, or without telephony, this returns "".
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The ANDROID_ID of this device and app signing key, "" when there is none.
     */
    @SuppressLint("HardwareIds")
    public static String getDevicesId() {
        String id = Settings.Secure.getString(App.getApplictionContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本号, 如 "9"
     */
    public static String getSystemLevel() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemName() {
        return "Android";
    }
}

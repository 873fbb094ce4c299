// Stand-in for utilcode (com.blankj:utilcode, support-library flavour): key/value settings over the
// "spUtils" SharedPreferences file, written from this app's callers.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {
    private static SPUtils sDefault;
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /** Kept while the application's file stays the same (each test run brings a new one). */
    public static synchronized SPUtils getInstance() {
        SharedPreferences sp = Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
        if (sDefault == null || sDefault.sp != sp) {
            sDefault = new SPUtils(sp);
        }
        return sDefault;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** The stored string, "" when absent. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /** The stored int, -1 when absent. */
    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /** The stored long, -1 when absent. */
    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}

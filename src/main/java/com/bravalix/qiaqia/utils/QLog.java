package com.bravalix.qiaqia.utils;

import android.util.Log;

import com.bravalix.qiaqia.constants.Constant;

/**
 * 日志工具: 对 android.util.Log 的简单包装
 */
public class QLog {

    public static final String TAG = Constant.LOG_TAG;

    private QLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

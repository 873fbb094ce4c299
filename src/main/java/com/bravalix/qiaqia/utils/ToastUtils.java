/*
 * Shows centred short toasts through one shared static Toast. initToast must store the context
 * first. Each call after that either creates the toast or changes the text of the existing one, so
 * new messages replace old ones instead of queueing.
 */
package com.bravalix.qiaqia.utils;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * toast 简单例子
 */
public class ToastUtils {
    private static Toast toast;
    private static Context mContext;

    public static void initToast(Application application) {
        mContext = application;
    }

    public static void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToastGravity(String msg) {
        if (toast == null) {
            toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}

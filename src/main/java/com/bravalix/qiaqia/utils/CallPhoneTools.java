package com.bravalix.qiaqia.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 拨打电话、打开QQ, 以及号码格式校验
 */
public class CallPhoneTools {

    private CallPhoneTools() {
    }

    /**
     * Asks for CALL_PHONE and then calls the number; without the permission only a toast shows.
     */
    public static void startCallPhone(final Activity activity, final String phone) {
        new RxPermissions(activity).request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
                } else {
                    ToastUtils.showToast("您拒绝了拨打电话权限");
                }
            }
        });
    }

    /**
     * Opens a QQ chat with the given number; a toast tells when QQ is not installed.
     */
    public static void startQQ(Context context, String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtils.showToast("请先安装QQ");
            return;
        }
        context.startActivity(intent);
    }

    /**
     * 手机号: 11 digits starting with 13 to 19, e.g. "13800138000".
     */
    public static boolean isPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 固定电话: optional area code 0xx or 0xxx with an optional "-", then 7 or 8 digits, then an
     * optional "-" extension, e.g. "0755-83012345" or "83012345-801".
     */
    public static boolean isFixedPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    }
}

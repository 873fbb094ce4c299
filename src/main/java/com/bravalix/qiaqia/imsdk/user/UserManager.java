/*
 * Keeps the signed-in user in a static field and handles logout. loginOutApp tears the session
 * down in order: it shuts the IM client down, exits the customer helper, resets the stored
 * last-login ID to 0, clears the user, cancels the app's notifications and opens the re-login
 * screen.
 */
package com.bravalix.qiaqia.imsdk.user;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.QLog;
import com.bravalix.qiaqia.utils.SPUtil;

public class UserManager {

    // 当前用户信息
    private static HistoryUserInfoDb user;

    /**
     * Logs when no user is set but still returns null, so callers must check.
     */
    public static HistoryUserInfoDb getUser() {
        if (user == null) {
            QLog.d("QIAQIA", "getUser: is null");
        }
        return user;
    }

    private static final String LAST_USER_ID = "LAST_USER_ID";

    private UserManager() {
    }

    public static void setUser(HistoryUserInfoDb user) {
        UserManager.user = user;
    }

    /**
     * Expects a current user: with none set, getUser returns null and the first call here throws
     * NullPointerException before logout runs.
     */
    public static void loginOut(Activity activity) {
        final String sessionID = getUser().getSessionID();
        String userId = "" + getUser().getUserID();
        loginOutApp(activity);
    }

    public static void loginOutApp(Activity activity) {
        IMClient.INSTANCE().shutdownClient();
        CustomerHelper.INSTANCE().exit();
        setLastLoginUserId(activity, 0);
        setUser(null);

        NotificationManager notificationManager = (NotificationManager) activity.
                getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();

        ActivityUtils.startReLogin(activity);
    }

    public static int getLastLoginUserId(Context context) {
        return (int) SPUtil.get(context, LAST_USER_ID, 0);
    }

    public static void setLastLoginUserId(Context context, int userId) {
        SPUtil.put(context, LAST_USER_ID, userId);
    }

}

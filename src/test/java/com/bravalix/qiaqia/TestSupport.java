package com.bravalix.qiaqia;

import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.db.SQHelper;
import com.bravalix.qiaqia.imsdk.user.UserManager;

import org.robolectric.RuntimeEnvironment;

/** What the tests share: a user logged in the way LoginActivity.onSucess stores one. */
public class TestSupport {

    public static HistoryUserInfoDb logIn(int userId, String userName) {
        HistoryUserInfoDb user = new HistoryUserInfoDb();
        user.setUserID(userId);
        user.setUserName(userName);
        user.setNickName(userName);
        user.setSessionID("session-" + userId);
        user.setPassWord("secret");
        user.setLastLoginTime(System.currentTimeMillis());
        UserManager.setUser(user);
        UserManager.setLastLoginUserId(RuntimeEnvironment.getApplication(), userId);
        CustomerHelper.INSTANCE().initUser(userId);
        SQHelper.INSTACE().saveAndUpdateHistoryUserInfo(user);
        return user;
    }
}

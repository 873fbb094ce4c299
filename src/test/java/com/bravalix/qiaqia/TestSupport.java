package com.bravalix.qiaqia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.db.SQHelper;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: a user logged in the way LoginActivity.onSucess stores one, and the
 * download service bound the way a device binds it.
 */
public class TestSupport {

    /**
     * Robolectric binds no service by itself: FileDownloader's download service (its own process
     * on a device) is created here and handed to whoever binds it, as the system would.
     */
    public static void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Service service = DeviceSteps.service(FileDownloadService.SeparateProcessService.class).get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
    }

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

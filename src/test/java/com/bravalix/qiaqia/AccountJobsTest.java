/*
 * Drives the app's update, registration, login and logout flows screen by screen with ScreenWalker
 * under Robolectric. Each test runs against a Backend started for it alone. Each test adds
 * accounts or a newest version to the backend's state, walks the screens by view id and checks the
 * screen reached, the screens opened, toasts, the last logged-in user id and the saved account
 * history. startBackend and stopBackend reset process-wide statics, so each test behaves like a
 * fresh launch.
 */
package com.bravalix.qiaqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.State;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.db.SQHelper;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.LoginActivity;
import com.bravalix.qiaqia.ui.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/** The account jobs through the app's screens, against the stand-in backend on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * screens() gives the simple names of the activities started, in order, and current() gives
     * the one in front.
     */
    private final ScreenWalker walker = new ScreenWalker(System.out);
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the backend choose; port() and imPort() report what it got.
        backend = Backend.start(0);
        // Host, HTTP port and IM port joined by colons, stored before any screen starts so the app
        // talks to this test's backend.
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "127.0.0.1:" + backend.port() + ":" + backend.imPort());
        UserManager.setUser(null);  // each test is a new process: no user in memory
    }

    @After
    public void stopBackend() {
        // Closes the IM connection before the backend it points at goes away.
        IMClient.INSTANCE().shutdownClient();
        App.isKill = true;  // statics outlive the test: the next one starts as a new process
        // Null when a test has already stopped the backend itself.
        if (backend != null) {
            backend.stop();
        }
    }

    private void walk(String... steps) {
        for (String step : steps) {
            walker.step(step);
        }
    }

    private void firstStart() {
        walker.start(WelcomeActivity.class);
        walker.settle();
        // The first-launch path: btn_pos, three pages forward in view_pager, then iv_start.
        walk("btn_pos", "next:view_pager", "next:view_pager", "next:view_pager", "iv_start");
    }

    /** The login screen of a running app (WelcomeActivity has cleared App.isKill). */
    private void startAtLogin() {
        App.isKill = false;
        walker.start(LoginActivity.class);
        walker.settle();
    }

    private void logIn(String name, String password) {
        // A "type:id=value" step enters text into that view, and a bare id clicks it; an empty
        // value leaves the field empty.
        walk("type:edit_login_user=" + name, "type:edit_login_pass=" + password, "bt_login");
    }

    /** Home, after putting off the avatar prompt an account without one gets on its first login here. */
    private void home() {
        if (screen().equals("ChooseUserHeadActivity")) {
            walker.step("cancel_tv");
        }
        assertEquals("HomeActivity", screen());
    }

    private String screen() {
        return walker.current().getClass().getSimpleName();
    }

    private boolean shows(String text) {
        // contains matches whole texts only, not substrings.
        return ScreenWalker.texts(walker.current().getWindow().getDecorView()).contains(text);
    }

    private int lastUserId() {
        return UserManager.getLastLoginUserId(RuntimeEnvironment.getApplication());
    }

    private State.User user(String name, String password, String phone) {
        // Changes to the backend's accounts are made while holding the lock on its state object.
        synchronized (backend.state) {
            return backend.state.addUser(name, password, phone);
        }
    }

    @Test
    public void aNewerOptionalVersionCanBePutOff() {
        // false makes the version optional, so the update screen lets the user put it off.
        backend.setNewestVersion("1.1.0", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        walker.start(WelcomeActivity.class);
        walker.settle();
        walker.step("btn_pos");
        assertEquals("UpdateActivity", screen());
        assertTrue(shows("发现新版本 1.1.0"));
        walker.step("btn_neg");
        // Putting off the update goes on through SplashActivity, the normal start.
        assertEquals(Arrays.asList("WelcomeActivity", "UpdateActivity", "SplashActivity"), walker.screens());
    }

    @Test
    public void aForcedUpdateDownloadsAndGoesNoFurther() {
        backend.setNewestVersion("1.1.0", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Lets the download started by the forced update run inside the test.
        TestSupport.bindDownloadService();
        walker.start(WelcomeActivity.class);
        walker.settle();
        walk("btn_pos", "btn_pos");
        // Only two screens were ever started, and the app is back on WelcomeActivity, so nothing
        // past the update screen opened.
        assertEquals(Arrays.asList("WelcomeActivity", "UpdateActivity"), walker.screens());
        assertEquals("WelcomeActivity", screen());
        // The stand-in's package is not signed like the app: refused where a person sees it.
        assertTrue(walker.find("down_view").isShown());
        assertTrue(shows("下载失败,请关闭重试"));
    }

    @Test
    public void registerANewAccount() {
        firstStart();
        // tv_verify asks the backend for a code; the next step reads that code back from the
        // backend for the same phone.
        walk("tv_register", "type:et_phone=13800000001", "tv_verify");
        walk("type:et_code=" + backend.lastCode("13800000001"), "type:et_user_name=alice1",
                "type:et_pass_word=secret1", "bt_login_phone");
        assertEquals("ChooseUserHeadActivity", screen());  // a new account is asked for an avatar once
        walk("cancel_tv", "ll_my");
        assertEquals("HomeActivity", screen());
        assertTrue(shows("alice1"));
        int id = backend.state.userByName("alice1").UserID;
        assertEquals(id, lastUserId());
        // Registration saves the account, password included, in the local history under its user
        // id.
        assertEquals("secret1", SQHelper.INSTACE().selectHistoryUserByUserId(id).getPassWord());
    }

    @Test
    public void logInWithASavedAccountPickedFromTheList() {
        State.User bob = user("bob001", "secret2", "13800000002");
        user("carol1", "secret3", "13800000003");
        for (String name : new String[] {"bob001", "carol1"}) {  // saved by earlier logins, carol1 last
            HistoryUserInfoDb saved = new HistoryUserInfoDb();
            saved.setUserID(backend.state.userByName(name).UserID);
            saved.setUserName(name);
            saved.setPassWord(name.equals("bob001") ? "secret2" : "secret3");
            // Adding the user id keeps the two login times distinct even when both fall in the
            // same millisecond.
            saved.setLastLoginTime(System.currentTimeMillis() + saved.getUserID());
            SQHelper.INSTACE().saveAndUpdateHistoryUserInfo(saved);
        }
        startAtLogin();
        // The login screen fills in the most recently used saved account.
        assertTrue(shows("carol1"));
        // Opens the history list and picks its second entry.
        walk("iv_arrow", "item:rv_history_login=1");
        assertTrue(shows("bob001"));
        walker.step("bt_login");
        home();
        assertEquals(bob.UserID, lastUserId());
        // The app holds the very session the backend issued for this login.
        assertEquals(bob.SessionID, UserManager.getUser().getSessionID());
    }

    @Test
    public void logInWithAnSmsCode() {
        State.User dave = user("dave01", "secret4", "13800000004");
        startAtLogin();
        walk("tv_phone_login", "type:et_phone=13800000004", "tv_verify");
        walk("type:et_code=" + backend.lastCode("13800000004"), "bt_login_phone");
        home();
        assertEquals(dave.UserID, lastUserId());
        HistoryUserInfoDb saved = SQHelper.INSTACE().selectHistoryUserByUserId(dave.UserID);
        // A login by SMS code saves no password, only the ticket the backend issued.
        assertEquals("", saved.getPassWord());
        assertEquals(dave.Ticket, saved.getTicket());
    }

    @Test
    public void startingAgainLogsInByItself() {
        State.User erin = user("erin01", "secret5", "13800000005");
        firstStart();
        logIn("erin01", "secret5");
        home();
        String firstSession = erin.SessionID;
        UserManager.setUser(null);  // the app starts again in a new process
        // Counts the screens so far, so the check below looks only at the relaunch.
        int before = walker.screens().size();
        walker.start(WelcomeActivity.class);
        walker.settle();
        assertEquals(Arrays.asList("WelcomeActivity", "HomeActivity"), walker.screens().subList(before, walker.screens().size()));
        // The session changed, so the relaunch logged in again with the saved account instead of
        // reusing the old session.
        assertNotEquals(firstSession, erin.SessionID);
        assertEquals(erin.SessionID, UserManager.getUser().getSessionID());
    }

    @Test
    public void logOutFromSettings() {
        State.User fred = user("fred01", "secret6", "13800000006");
        startAtLogin();
        logIn("fred01", "secret6");
        home();
        walk("ll_my", "center_user_setting", "sign_out");
        assertEquals("LoginActivity", screen());
        // After logout the login screen still shows the account's name.
        assertTrue(shows("fred01"));
        // 0 means no last logged-in user is kept.
        assertEquals(0, lastUserId());
        // The backend cleared the session, which shows the logout request reached it.
        assertNull(fred.SessionID);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        user("gina01", "secret7", "13800000007");
        startAtLogin();
        logIn("gina01", "wrong77");
        // The message shown is the one the server returned for the failed login.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("LoginActivity"), walker.screens());
        assertEquals(0, lastUserId());
    }

    @Test
    public void emptyNamePasswordOrCodeIsRefusedBeforeAnyRequest() {
        AtomicInteger requests = new AtomicInteger();
        // Counts every hit on the login and registration routes; the count must stay 0.
        backend.route("user/login", c -> requests.incrementAndGet());
        backend.route("user/Reg", c -> requests.incrementAndGet());
        startAtLogin();
        logIn("", "secret8");
        assertEquals("用户名不能为空!", ShadowToast.getTextOfLatestToast());
        logIn("hank01", "");
        assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast());
        // tv_verify is never pressed and et_code stays empty, so registration lacks a code.
        walk("tv_register", "type:et_phone=13800000008", "type:et_user_name=hank01",
                "type:et_pass_word=secret8", "bt_login_phone");
        assertEquals("请输入正确的验证码!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests.get());
        // The failed attempts opened no screen beyond registration.
        assertEquals(Arrays.asList("LoginActivity", "RegisterActivity"), walker.screens());
    }

    @Test
    public void loggingOutWithNoServerReachableKeepsTheUserLoggedIn() {
        State.User ivan = user("ivan01", "secret9", "13800000009");
        startAtLogin();
        logIn("ivan01", "secret9");
        home();
        walk("ll_my", "center_user_setting");
        // Clearing the field also keeps stopBackend from stopping it a second time.
        backend.stop();
        backend = null;
        walker.step("sign_out");
        assertEquals("网络异常,无法退出", ShadowToast.getTextOfLatestToast());
        assertEquals("SettingActivity", screen());
        // The settings screen stays open, and the last user id below is unchanged.
        assertFalse(walker.current().isFinishing());
        assertEquals(ivan.UserID, lastUserId());
    }
}

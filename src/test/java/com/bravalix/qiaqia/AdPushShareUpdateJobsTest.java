/*
 * Drives the app under Robolectric through ScreenWalker against a backend started for each test,
 * covering the start-up advert, push notifications, share links and the update download. Setup
 * points the app's server setting at that backend's HTTP and IM ports. It also marks the agreement
 * and guide pages as already seen, so a start at WelcomeActivity goes on to login or home.
 * Everything the walker prints goes into a buffer that tests search for [opens] lines. Teardown
 * prints that buffer and resets the IM connection, the static flags and the push map, so each test
 * begins like a fresh process.
 */
package com.bravalix.qiaqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.FilesApi;
import com.bravalix.qiaqia.backend.State;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.callback.AppStatusListener;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.imsdk.config.ClientConfig;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.push.MiPushActivity;
import com.bravalix.qiaqia.ui.activity.HomeActivity;
import com.bravalix.qiaqia.ui.activity.LoginActivity;
import com.bravalix.qiaqia.ui.activity.WelcomeActivity;
import com.bravalix.qiaqia.umeng.PushFactory;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.AdManager;
import com.bravalix.qiaqia.utils.FileUtils;
import com.bravalix.qiaqia.utils.SPUtil;

import org.android.agoo.common.AgooConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Start-up advert, push messages, share links and the update download, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AdPushShareUpdateJobsTest {

    /**
     * Collects the walker's output, including the [opens] lines that record intents sent outside
     * the app; stopBackend echoes it to standard output.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final ScreenWalker walker = new ScreenWalker(new PrintStream(printed, true));
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        // The server setting is one string of host, HTTP port and IM port, built from the ports
        // the running backend reports.
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "127.0.0.1:" + backend.port() + ":" + backend.imPort());
        // Clears any user that an earlier test left in the static UserManager.
        UserManager.setUser(null);
        // The app has been used before: agreement given, guide pages seen.
        SPUtils.getInstance().put("FIST_AGREE_TIP", true);
        SPUtil.put(app, WelcomeActivity.isFirst, false);
        SPUtil.put(app, "qia_qia_first_choose_head", true);  // the avatar prompt was put off before
    }

    @After
    public void stopBackend() {
        // Printed in teardown so a failed test still shows the screens it walked through.
        System.out.print(printed);
        // The IM client is a singleton; without this, the next test could reuse this test's
        // connection to a backend that is already stopped.
        IMClient.INSTANCE().shutdownClient();
        // Statics outlive the test: the next one starts as a new process.
        App.isKill = true;
        HomeActivity.LOGIN_FLAG = 0;
        ActivityUtils.isAutoLogin = false;
        PushFactory.cleanPushMap();
        // Stopped last, after the app has been disconnected from it.
        backend.stop();
    }

    /** A user who logged in before: the app logs in by itself when it starts. */
    private State.User savedUser(String name) {
        State.User u;
        // Backend state is shared with the backend's request handling, so it is changed only under
        // its lock.
        synchronized (backend.state) {
            u = backend.state.addUser(name, "secret", "139" + name.hashCode() % 100000000);
        }
        // Stores the login as a previous run would have left it; the in-memory user is then
        // cleared so the start must read the stored one.
        TestSupport.logIn(u.UserID, name);
        UserManager.setUser(null);
        return u;
    }

    private void startApp() {
        walker.start(WelcomeActivity.class);
        walker.settle();
    }

    private String screen() {
        return walker.current().getClass().getSimpleName();
    }

    private boolean shows(String text) {
        return ScreenWalker.texts(walker.current().getWindow().getDecorView()).contains(text);
    }

    private List<String> lastScreens(int n) {
        List<String> screens = walker.screens();
        // Throws if fewer than n screens have been recorded, because the start index becomes
        // negative.
        return screens.subList(screens.size() - n, screens.size());
    }

    private void openLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // resolveActivity finds the screen the manifest registers for the link's scheme and path,
        // and setComponent makes the intent explicit so the walker can start it.
        walker.start(intent.setComponent(intent.resolveActivity(app.getPackageManager())));
        walker.settle();
    }

    @Test
    public void anAdvertFetchedAfterLoginShowsOnTheNextStart() {
        FilesApi.addAd(backend, "https://www.example.com/sale");
        savedUser("amy001");
        startApp();
        assertEquals(Arrays.asList("WelcomeActivity", "HomeActivity"), walker.screens());
        // Forgets the in-memory user so the second start logs in from storage, as a new process
        // would; the advert fetched during the first run stays cached.
        UserManager.setUser(null);
        startApp();
        assertEquals("AdActivity", screen());
        walker.step("iv_ad");
        // Tapping the advert image sends its link in a VIEW intent, which the walker prints as an
        // [opens] line.
        assertTrue(printed.toString().contains("[opens] android.intent.action.VIEW https://www.example.com/sale"));
        // The countdown text skips the rest of the advert and goes on to HomeActivity.
        walker.step("tv_count_time");
        assertEquals(Arrays.asList("WelcomeActivity", "AdActivity", "HomeActivity"), lastScreens(3));
    }

    @Test
    public void anAdvertShowsThreeTimesAnHourAndAfterTwentyMinutesAway() throws Exception {
        FilesApi.addAd(backend, "https://www.example.com/sale");
        AdManager ads = AdManager.getAdHelpder();
        ads.initAd(app);
        File cache = FileUtils.getCacheFile(app, "AD_CACHE_V2.0");
        // Waits at most 50 rounds of 100 ms, about five seconds, for initAd's download to write
        // the cache file; idling the main looper runs posted UI work, while the sleep gives
        // background threads time.
        for (int i = 0; i < 50 && !cache.exists(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        // Each call counts one showing: the first three in an hour pass and the fourth is refused.
        assertTrue(ads.hasAd(app));
        assertTrue(ads.hasAd(app));
        assertTrue(ads.hasAd(app));
        assertFalse(ads.hasAd(app));
        ads.setAdLastShowTime(System.currentTimeMillis() - 61 * 60 * 1000);  // an hour on

        // With isKill false, LoginActivity can start directly instead of the process being treated
        // as newly recreated.
        App.isKill = false;
        walker.start(LoginActivity.class);
        walker.settle();
        AppStatusListener.INSTANCE.onBackground(walker.current());
        AppStatusListener.INSTANCE.onForeground(walker.current());  // back at once: no advert
        walker.settle();
        assertEquals("LoginActivity", screen());
        AppStatusListener.INSTANCE.onBackground(walker.current());
        // whenBackgroundTime is a private static field, hence setLong on null; dating it 21
        // minutes back makes the next foreground count as a long absence.
        Field background = AppStatusListener.class.getDeclaredField("whenBackgroundTime");
        background.setAccessible(true);
        background.setLong(null, System.currentTimeMillis() - 21 * 60 * 1000);  // 21 minutes away
        AppStatusListener.INSTANCE.onForeground(walker.current());
        walker.settle();
        // The screen shown on return to the foreground is AdActivityNew, not the AdActivity used
        // at a cold start.
        assertEquals("AdActivityNew", screen());
    }

    @Test
    public void aPushWhileLoggedInPostsItsNotificationWhichOpensItsScreen() {
        State.User u = savedUser("ben001");
        startApp();
        assertEquals("HomeActivity", screen());
        assertTrue(App.DeviceToken.length() > 0);
        // The backend's copy of the device token shows the app bound its push token to the user
        // during login.
        assertEquals(App.DeviceToken, u.DeviceToken);  // bound to the user after login
        // DeviceSteps.posted holds the last notification the app posted, and its text carries the
        // push's type.
        DeviceSteps.step(walker, "push:Recharge");
        assertEquals("Recharge 消息", DeviceSteps.posted.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification opens the screen for the Recharge type.
        DeviceSteps.step(walker, "notification");
        assertEquals("AdvanceChargeActivity", screen());
    }

    @Test
    public void aPushWhileLoggedOutPostsNothingButAPlainMessageIsShown() {
        App.isKill = false;
        walker.start(LoginActivity.class);
        walker.settle();
        DeviceSteps.step(walker, "push:Bidding");
        // A Bidding push needs a logged-in user, so no notification is posted at all.
        assertNull(DeviceSteps.posted);
        DeviceSteps.step(walker, "push:");  // no extra: shown whoever is logged in
        assertEquals("运营 消息", DeviceSteps.posted.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aVendorChannelTapStartsTheAppAndOpensItsScreenAfterLogin() {
        savedUser("cat001");
        // The message body is put in the extra a vendor push channel fills when its notification
        // is tapped.
        walker.start(new Intent(app, MiPushActivity.class).putExtra(AgooConstants.MESSAGE_BODY, DeviceSteps.message("Recharge")));
        walker.settle();
        // The tap screen hands over to WelcomeActivity, the stored login reaches HomeActivity, and
        // only then does the pushed screen open.
        assertEquals(Arrays.asList("MiPushActivity", "WelcomeActivity", "HomeActivity", "AdvanceChargeActivity"), walker.screens());
    }

    @Test
    public void aChatLinkOpensTheChatWithThatUser() {
        State.User peer;
        synchronized (backend.state) {
            peer = backend.state.addUser("eve001", "secret", "13900000003");
        }
        savedUser("dan001");
        openLink("qiaqia://share/chat?qiaqiaNo=" + peer.UserID);
        assertEquals(Arrays.asList("ShareOpenActivity", "WelcomeActivity", "HomeActivity", "ChatActivity"), walker.screens());
        // ChatActivity receives the peer as a ChatStatus parcel under FRIEND_STATUS.
        ChatStatus status = walker.current().getIntent().getParcelableExtra(ActivityUtils.FRIEND_STATUS);
        assertEquals(peer.UserID, status.getFriendUserid());
    }

    @Test
    public void aChatLinkWhileLoggedInOpensTheChatFromTheSameSession() {
        State.User peer;
        synchronized (backend.state) {
            peer = backend.state.addUser("ivy001", "secret", "13900000004");
        }
        State.User me = savedUser("joe001");
        PrintStream out = System.out;
        // Backend log lines go into the same buffer as the walker's, so they can be counted below.
        System.setOut(new PrintStream(printed, true));  // the [backend] lines with the screens
        try {
            startApp();
            // A link step delivers the link while the app is already running and logged in.
            DeviceSteps.step(walker, "link:qiaqia://share/chat?qiaqiaNo=" + peer.UserID);
        } finally {
            System.setOut(out);
        }
        assertEquals(Arrays.asList("ShareOpenActivity", "WelcomeActivity", "HomeActivity", "ChatActivity"), lastScreens(4));
        assertEquals(1, me.sessions.size());  // the start's user/login only
        // Splitting on the phrase gives one more piece than it has occurrences, so two pieces
        // means a single IM login.
        assertEquals(2, printed.toString().split("IM joe001 online").length);  // one IM connection
        assertFalse(printed.toString().contains("209020"));
    }

    @Test
    public void aLinkWithoutAUserOrOfAnotherKindOnlyOpensTheApp() {
        savedUser("fay001");
        // Number 0 names no user, so the link stops at HomeActivity; answerPrice is a kind of link
        // that opens no screen of its own.
        openLink("qiaqia://share/chat?qiaqiaNo=0");
        assertEquals(Arrays.asList("ShareOpenActivity", "WelcomeActivity", "HomeActivity"), walker.screens());
        openLink("qiaqia://share/answerPrice?qiaqiaNo=0");
        // The second link adds three more screens, so only the last three are compared.
        assertEquals(Arrays.asList("ShareOpenActivity", "WelcomeActivity", "HomeActivity"), lastScreens(3));
    }

    @Test
    public void anInquiryLinkWhileLoggedOutLogsInFirstThenFillsTheInquiry() {
        State.User peer;
        synchronized (backend.state) {
            backend.state.addUser("gus001", "secret", "13900000001");
            peer = backend.state.addUser("hal001", "secret", "13900000002");
        }
        openLink("qiaqia://share/inquiry?qiaqiaNo=" + peer.UserID + "&PModel=LM358&PQuantity=100");
        // With no stored login, the link first lands on LoginActivity and keeps the inquiry until
        // the login completes.
        assertEquals("LoginActivity", screen());
        walker.step("type:edit_login_user=gus001");
        walker.step("type:edit_login_pass=secret");
        walker.step("bt_login");
        // The avatar prompt may appear after a login; dismissing it lets the app continue to the
        // linked screen.
        if (screen().equals("ChooseUserHeadActivity")) {
            walker.step("cancel_tv");
        }
        assertEquals("SendInquiryActivity", screen());
        // PModel and PQuantity from the link fill the model and quantity fields.
        assertTrue(shows("LM358"));
        assertTrue(shows("100"));
    }

    @Test
    public void anUpdateDownloadsToTheEndAndAPackageNotSignedLikeTheAppIsRefused() {
        backend.setNewestVersion("1.1.0", false);
        // Storage permissions are granted because the package is written to the SD cache.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        TestSupport.bindDownloadService();
        startApp();
        // The backend reports version 1.1.0, which is newer than the app, so the start shows
        // UpdateActivity before anything else.
        assertEquals("UpdateActivity", screen());
        walker.step("btn_pos");
        assertEquals("WelcomeActivity", screen());
        File apk = new File(FileUtils.getSdCache(app), "qiaqia" + ClientConfig.VERSION + ".apk");
        // Equal lengths show that the whole file served for the update was downloaded.
        assertEquals(new File("target/resources.ap_").length(), apk.length());
        // The download finishes, but because the package is not signed like the app, the screen
        // shows the failure text instead of starting an install.
        assertTrue(shows("下载失败,请关闭重试"));
        assertFalse(printed.toString().contains("[opens] android.intent.action.VIEW"));  // no installer
    }
}

/*
 * Drives the profile features of the app under Robolectric: saved accounts and switching between
 * them, binding a phone with a code, editing the personal profile, and editing company details.
 * Each test starts a local Backend for HTTP requests. In place of the Backend's IM port, a plain
 * ServerSocket accepts every connection and appends the bytes sent to it to imBytes, so a test can
 * see which session the IM client logged in with. Users are added under the state's lock; a test
 * then logs in through the screens, walks them with ScreenWalker, and checks the screens, the
 * toasts and the user and profile stored on the Backend.
 */
package com.bravalix.qiaqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.State;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/** The profile jobs (saved accounts, binding a phone, my profile, my company) through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private final ScreenWalker walker = new ScreenWalker(System.out);
    private Backend backend;
    /**
     * Takes the app's IM connections; its port replaces the Backend's IM port in the saved server
     * address.
     */
    private ServerSocket im;
    /** Every byte the app sent to the IM port, as ISO-8859-1 text (msgpack strings stay readable). */
    private final StringBuffer imBytes = new StringBuffer();

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        // Port 0 lets the system choose a free port; the backlog is 50, and the socket is bound to
        // the loopback address only.
        im = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        // Accepts connections until im.close() in stopBackend makes accept() throw, which ends the
        // loop.
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = im.accept();
                    // One reader per connection, so a client that reconnects is recorded too;
                    // bytes are appended as they arrive.
                    Thread read = new Thread(() -> {
                        try (InputStream in = socket.getInputStream()) {
                            byte[] buffer = new byte[4096];
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                // ISO-8859-1 maps each byte to one char, so decoding never fails
                                // and a session ID sent as text can be found with indexOf.
                                imBytes.append(new String(buffer, 0, n, StandardCharsets.ISO_8859_1));
                            }
                        } catch (Exception e) {
                            // the app closed it
                        }
                    });
                    // Daemon threads do not keep the JVM running once the tests end.
                    read.setDaemon(true);
                    read.start();
                }
            } catch (Exception e) {
                // closed after the test
            }
        });
        accept.setDaemon(true);
        accept.start();
        // HTTP goes to the Backend and IM goes to the recording socket.
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "127.0.0.1:" + backend.port() + ":" + im.getLocalPort());
        UserManager.setUser(null);
    }

    @After
    public void stopBackend() throws Exception {
        IMClient.INSTANCE().shutdownClient();
        App.isKill = true;
        backend.stop();
        // Closing the socket ends the accept thread's loop.
        im.close();
    }

    private void walk(String... steps) {
        for (String step : steps) {
            walker.step(step);
        }
    }

    private String screen() {
        return walker.current().getClass().getSimpleName();
    }

    private boolean shows(String text) {
        return ScreenWalker.texts(walker.current().getWindow().getDecorView()).contains(text);
    }

    private State.User user(String name, String password, String phone) {
        // Users are added under the state's monitor, as the tests do for every direct write to it.
        synchronized (backend.state) {
            return backend.state.addUser(name, password, phone);
        }
    }

    /** Logs in at the login screen and puts off the avatar prompt: the home screen. */
    private void logIn(String name, String password) {
        App.isKill = false;
        walker.start(LoginActivity.class);
        walker.settle();
        walk("type:edit_login_user=" + name, "type:edit_login_pass=" + password, "bt_login");
        if (screen().equals("ChooseUserHeadActivity")) {
            walker.step("cancel_tv");
        }
        assertEquals("HomeActivity", screen());
    }

    @Test
    public void addASavedAccountWithItsPasswordAndSwitchToIt() throws Exception {
        State.User alice = user("alice1", "secret1", "13800000001");
        State.User bob = user("bob001", "secret2", "13800000002");
        logIn("alice1", "secret1");
        // The saved-account list opens from the settings and shows alice, who is logged in.
        walk("ll_my", "center_user_setting", "user_manager");
        assertTrue(shows("alice1"));
        // Row 1, below alice's row, opens the add-account form; a wrong password is refused and
        // the form stays open.
        walk("item:recyclerview=1", "type:et_phone=bob001", "type:et_pass_word=wrong22", "bt_login_phone");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("AddUserManagerActivity", screen());
        walk("type:et_pass_word=secret2", "bt_login_phone");
        assertEquals("UserManagerActivity", screen());
        assertTrue(shows("bob001"));
        // Tapping bob's row asks to switch accounts, and btn_pos confirms.
        walk("item:recyclerview=1", "btn_pos");
        assertEquals("HomeActivity", screen());
        // Switching ended alice's session on the Backend; the app now keeps bob as its last login,
        // with his new session.
        assertNull(alice.SessionID);
        assertEquals(bob.UserID, UserManager.getLastLoginUserId(RuntimeEnvironment.getApplication()));
        assertEquals(bob.SessionID, UserManager.getUser().getSessionID());
        // The IM client connects in the background, so this waits up to 50 × 100 ms = 5 s for
        // bob's session ID to appear in the recorded bytes.
        for (int i = 0; i < 50 && imBytes.indexOf(bob.SessionID) < 0; i++) {
            Thread.sleep(100);
        }
        assertTrue("the IM logs in as bob", imBytes.indexOf(bob.SessionID) >= 0);
    }

    @Test
    public void bindANewPhoneWithTheCodeSentToIt() {
        State.User carol = user("carol1", "secret3", "13800000003");
        logIn("carol1", "secret3");
        walk("ll_my", "center_user_portrait", "center_user_mobile", "type:et_phone=13900000003", "tv_verify");
        // The Backend keeps the last code it sent to each phone.
        String code = backend.lastCode("13900000003");
        // Types a code that differs from the real one: 000001 when the real code is 000000, else
        // 000000.
        walk("type:et_code=" + (code.equals("000000") ? "000001" : "000000"), "bt_submit_edit");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("BindMobileActivity", screen());
        walk("type:et_code=" + code, "bt_submit_edit");
        assertEquals("UserCenterDetailActivity", screen());
        assertTrue(shows("13900000003"));
        // The new number is saved on the Backend's user as well as shown on screen.
        assertEquals("13900000003", carol.MobilePhone);
    }

    @Test
    public void editMyProfileAndSeeItOnMeAndTheDetailScreen() {
        State.User dave = user("dave01", "secret4", "13800000004");
        synchronized (backend.state) {
            // dave starts with two numbers joined by a comma, the form the profile keeps its phone
            // list in.
            backend.state.profile(dave).Phone = "86-755-83012345,86-755-83012399";
        }
        logIn("dave01", "secret4");
        // Row 3 of the work list is stored as PersonWorkNatureID 4 and shown as 工程师; phone_list
        // row 1 edits the second number.
        walk("ll_my", "center_user_portrait", "center_user_nick", "type:et_edit_name=Dave", "bt_submit_edit",
                "center_user_name", "type:et_edit_name=Li Da", "bt_submit_edit", "center_user_job", "item:recyclerview=3",
                "center_user_tele", "item:phone_list=1", "type:et_edit_phone2=83012346", "bt_submit_edit");
        assertEquals("EditPhoneListActivity", screen());
        assertTrue(shows("86-755-83012346"));
        // The avatar is the first picture in the photo chooser, confirmed with sure_btn.
        walk("back", "user_detail_change_portrait", "choose_photo", "item:recycle=0", "sure_btn");
        assertEquals("UserCenterDetailActivity", screen());
        for (String text : new String[] {"Dave", "Li Da", "工程师", "86-755-83012345"}) {
            assertTrue(text, shows(text));
        }
        State.Profile profile = backend.state.profile(dave);
        assertEquals("Dave", dave.NickName);
        assertEquals("Li Da", profile.LinkMan);
        assertEquals(4, profile.PersonWorkNatureID);
        assertEquals("86-755-83012345,86-755-83012346", profile.Phone);
        // With its scheme and host stripped, the avatar URL must be a key in the Backend's
        // uploads, so the picture itself was uploaded.
        assertTrue(dave.CustomHead, backend.state.uploads.containsKey(dave.CustomHead.replaceFirst("http://[^/]*/", "")));
        // The background comes from a picture file in the project's resources, which ScreenWalker
        // hands back as the picker's result.
        walk("back", "center_top_bg", "tv_photo", "pick:src/main/res/mipmap-xhdpi/bg_top.png");
        assertTrue(shows("Dave"));
        assertTrue(!shows("点击更换背景"));
        assertTrue(dave.HeadBackgroundImg, dave.HeadBackgroundImg.contains("/upload/" + dave.UserID + "/"));
        synchronized (backend.state) {
            // Ends dave's session on the Backend while the app still holds it, so the next edit is
            // refused as an expired login.
            backend.state.endSession(dave, dave.SessionID);
        }
        walk("center_user_portrait", "center_user_nick", "type:et_edit_name=Davy", "bt_submit_edit");
        assertEquals("a refused name stays on the form", "EditNameActivity", screen());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The nickname stored on the device keeps its old value after the refusal.
        assertEquals("Dave", CustomerHelper.INSTANCE().getUserDetail().getNickname());
    }

    @Test
    public void editMyCompanyIntroductionAddressAndRegion() {
        State.User erin = user("erin01", "secret5", "13800000005");
        logIn("erin01", "secret5");
        walk("ll_my", "center_user_portrait", "company_msg", "company_detail_brief",
                "type:edit_company_brief=Passive parts", "company_brief_submit",
                "company_detail_address", "type:et_edit_name=1 Main Road", "bt_submit_edit",
                "company_where_area", "tv_edit_name", "btnSubmit", "bt_submit_edit");
        assertEquals("UserCompanyActivity", screen());
        for (String text : new String[] {"Passive parts", "1 Main Road", "北京市东城区"}) {
            assertTrue(text, shows(text));
        }
        State.Profile profile = backend.state.profile(erin);
        assertEquals("Passive parts", profile.Introduction);
        assertEquals("1 Main Road", profile.Address);
        assertEquals("东城区", profile.Area);
    }

    @Test
    public void emptyOrMalformedEntriesAreRefusedBeforeAnyRequest() {
        user("fred01", "secret6", "13800000006");
        AtomicInteger requests = new AtomicInteger();
        // Counts requests to the two endpoints these forms would send to; the test expects none.
        backend.route("user/EditUserInfo", c -> requests.incrementAndGet());
        backend.route("user/CheckMobileAuthCodeAndBinding", c -> requests.incrementAndGet());
        logIn("fred01", "secret6");
        // A nickname of spaces only is refused.
        walk("ll_my", "center_user_portrait", "center_user_nick", "type:et_edit_name=  ", "bt_submit_edit");
        assertEquals("请输入正确昵称", ShadowToast.getTextOfLatestToast());
        // A ten-digit number, one digit shorter than the numbers these users have, is refused
        // before the code is checked.
        walk("back", "center_user_mobile", "type:et_phone=1390000000", "type:et_code=123456", "bt_submit_edit");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Submitting the region form with nothing chosen is refused, and the form stays open.
        walk("back", "company_msg", "company_where_area", "bt_submit_edit");
        assertEquals("请先选择", ShadowToast.getTextOfLatestToast());
        assertEquals("EditCityActivity", screen());
        assertEquals(0, requests.get());
    }
}

/*
 * Drives a logged-in buyer through the goods-search screens with a ScreenWalker, against a Backend
 * started on a local port. It checks which screens open, what text they show, what leaves the app
 * and what gets stored. logIn points the app's saved server address at that backend, registers the
 * buyer with a session and logs in before each test. stopBackend undoes this afterwards. Each test
 * starts from home, through home or openFindGoods, and feeds the walker named steps in order, so
 * every assertion depends on the screen the steps before it left open.
 */
package com.bravalix.qiaqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.State;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.utils.SPUtil;
import com.bravalix.qiaqia.db.GoodsSearchHelper;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.HomeActivity;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tencent.smtt.sdk.CookieManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Finding goods (jobs 32 and 33) through the app's screens, against the stand-in backend on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class FindGoodsJobsTest {

    /**
     * Keeps every byte the walker prints, so tests can search the walk for intents that open no
     * screen, such as the DIAL and CALL lines.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private ScreenWalker walker;
    private Backend backend;
    private State.User me;

    @Before
    public void logIn() throws Exception {
        // The walk is printed, and kept for what leaves the app (the dialer).
        walker = new ScreenWalker(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                // Each byte goes to both the log and standard output. The stream flushes on its
                // own and writes UTF-8, so log.toString("UTF-8") decodes the Chinese step texts.
                log.write(b);
                System.out.write(b);
            }
        }, true, "UTF-8"));
        // Port 0 is passed, and the ports in use are read back through port() and imPort() rather
        // than assumed.
        backend = Backend.start(0);
        // The address is stored as host:port:imPort, the same three-part form FirstStartTest
        // writes.
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "127.0.0.1:" + backend.port() + ":" + backend.imPort());
        SPUtil.put(RuntimeEnvironment.getApplication(), "qia_qia_first_choose_head", true);  // the avatar prompt was put off before
        // The user and its session are added while holding backend.state's monitor, so they don't
        // interleave with other code that locks the same state.
        synchronized (backend.state) {
            me = backend.state.addUser("buyer1", "secret1", "13800000011");
            me.sessions.add("session-" + me.UserID);  // the session TestSupport.logIn stores
        }
        // Cleared before logging in, and set back to true in stopBackend once the IM client is
        // shut down.
        App.isKill = false;
        TestSupport.logIn(me.UserID, "buyer1");
    }

    @After
    public void stopBackend() {
        // The order is: the IM client is shut down and the user cleared before the backend stops.
        IMClient.INSTANCE().shutdownClient();
        UserManager.setUser(null);
        App.isKill = true;
        backend.stop();
    }

    /**
     * Steps run one by one in the given order, each on whatever screen the step before it left.
     */
    private void walk(String... steps) {
        for (String step : steps) {
            walker.step(step);
        }
    }

    /**
     * The simple class name of the walker's current activity, which is the form every screen
     * assertion compares.
     */
    private String screen() {
        return walker.current().getClass().getSimpleName();
    }

    /**
     * Looks text up in what ScreenWalker.texts collects from the current window's decor view.
     */
    private boolean shows(String text) {
        return ScreenWalker.texts(walker.current().getWindow().getDecorView()).contains(text);
    }

    /** Home, after putting off the avatar prompt an account without one gets. */
    private void home() {
        walker.start(HomeActivity.class);
        // settle runs first, so the screen checked is the one the start finally lands on.
        walker.settle();
        if (screen().equals("ChooseUserHeadActivity")) {
            walker.step("cancel_tv");
        }
    }

    private void openFindGoods() {
        home();
        // Opens the search screen from home's activity with an empty keyword. It then asserts that
        // the screen really is FindGoodsActivity before the test goes on.
        ActivityUtils.startFindGoodsActivity(walker.current(), "");
        walker.settle();
        assertEquals("FindGoodsActivity", screen());
    }

    @Test
    public void theMarketTabLoadsTheMarketPageAndItsLinksOpenTheirScreens() throws Exception {
        // Both permissions are granted up front so no permission prompt interrupts the walk.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        home();
        walker.step("ll_find_goods");
        assertTrue(shows("[web page https://m.parts-market.example/homepage/index]"));
        // The market page gets the logged-in user's id through a cookie on its domain.
        assertTrue(CookieManager.getInstance().getCookie(".parts-market.example").contains("hqimUserID=" + me.UserID));

        walker.step("link:webview=qiaqia://m.qiaqia/chat?qiaqiaNo=0");  // no user: nothing opens
        assertEquals("HomeActivity", screen());
        walker.step("link:webview=qiaqia://m.qiaqia/chat?qiaqiaNo=90001");
        assertEquals("ChatActivity", screen());
        // The chat's FRIEND_STATUS extra carries the number from the link as the friend's user id.
        assertEquals(90001, ((ChatStatus) walker.current().getIntent().getParcelableExtra(ActivityUtils.FRIEND_STATUS)).getFriendUserid());
        walker.step("back");

        // The inquiry opens over the chat with that user, filled from the link.
        walker.step("link:webview=qiaqia://m.qiaqia/inquiry?qiaqiaNo=90002&PModel=NE555P&PQuantity=300");
        assertEquals("SendInquiryActivity", screen());
        assertTrue(shows("NE555P") && shows("300"));
        // Two backs: the first leaves the inquiry screen, the second the chat under it, which
        // returns to home.
        walk("back", "back");
        walker.step("link:webview=qiaqia://m.qiaqia/answerPrice?qiaqiaNo=90002&ICInquiryQuoteID=7&PModel=LM358P&PPackage=DIP8");
        assertEquals("SendQuoteActivity", screen());
        assertTrue(shows("LM358P") && shows("DIP8"));
        walk("back", "back");

        // A tel link opens no screen. It shows up only in the walk's log, as a DIAL intent.
        walker.step("link:webview=tel:02163000002");
        assertTrue(log.toString("UTF-8").contains("[opens] android.intent.action.DIAL tel:02163000002"));
        walker.step("link:webview=https://m.parts-market.example/detail/5");
        assertEquals("SuperWebX5Activity", screen());
        assertTrue(shows("[web page https://m.parts-market.example/detail/5]"));
        // screens() lists each screen opened, in order. ChatActivity appears once more under the
        // inquiry screen and once more under the quote screen, and the tel link adds no entry.
        assertEquals(Arrays.asList("HomeActivity", "ChatActivity", "ChatActivity", "SendInquiryActivity",
                "ChatActivity", "SendQuoteActivity", "SuperWebX5Activity"), walker.screens());
    }

    @Test
    public void searchFilterAndContactASupplierByItsCloudQuote() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        openFindGoods();
        // The keyword is typed, and then the search action is fired on the same field.
        walk("type:et_search=lm358", "search:et_search");
        assertTrue(shows("LM358P   YZ") && shows("上海市华芯科技有限公司   CYT   BCPS   ISCP"));
        walk("text:库存类型", "text:现货");  // in stock: only the Shenzhen seller's LM358DR
        assertTrue(shows("LM358DR   XH"));
        assertFalse(shows("LM358P   YZ"));
        walk("text:筛选", "tv_bizq", "text:生产商", "bt_confirm");  // the Shenzhen seller trades, it does not make
        // With the in-stock filter and the maker filter both applied, no hit is left.
        assertTrue(shows("暂无数据"));

        walk("text:云报价", "text:LM358P");
        assertEquals("CloudProductDetailActivity", screen());
        assertTrue(shows("10+,    ￥1.20"));
        // Picking a number sends a CALL intent, which Android allows only with the CALL_PHONE
        // permission granted at the start.
        walk("bt_call_phone", "text:电话:0755-83000001");
        assertTrue(log.toString("UTF-8").contains("[opens] android.intent.action.CALL tel:0755-83000001"));
        walker.step("bt_call_qiaqia");
        assertEquals("ChatActivity", screen());
        // Contacting by chat must store exactly one sent card: a price-selection message to user
        // 90001 for LM358P in DIP8.
        List<String> cards = new ArrayList<>();
        for (SendTextImageDb sent : SQLite.select().from(SendTextImageDb.class).queryList()) {
            cards.add(sent.getMsgType() + " " + sent.getToUserID() + " " + sent.getModel() + " " + sent.getPackage());
        }
        assertEquals(Arrays.asList("Send_Caht_Select_Price_Msg 90001 LM358P DIP8"), cards);
    }

    @Test
    public void aShortKeywordIsNotSearchedNoHitShowsTheEmptyPageAndTheHistoryCanBeDeleted() {
        openFindGoods();
        walk("type:et_search=N", "search:et_search");
        assertEquals("请输入至少2个字符", ShadowToast.getTextOfLatestToast());
        assertFalse(shows("暂无数据"));  // not searched: no answer, not even an empty one

        // BC547 has no hit, so the empty page ("no data yet") shows in both the search list and
        // the cloud-quote tab.
        walk("type:et_search=BC547", "search:et_search");
        assertTrue(shows("暂无数据"));
        walker.step("text:仓库");  // the warehouses come from the hits: none
        assertEquals("暂无仓库选项!", ShadowToast.getTextOfLatestToast());
        walk("text:云报价");
        assertTrue(shows("暂无数据"));

        // NE555P is searched as well, then the field is cleared. Clearing brings back the search
        // history, which lists both keywords.
        walk("type:et_search=NE555P", "search:et_search", "type:et_search=");
        assertTrue(shows("历史搜索") && shows("BC547") && shows("NE555P"));
        walker.step("iv_delete");
        assertFalse(shows("历史搜索"));
        // Deleting empties the stored history for this user as well as the shown list.
        assertFalse(GoodsSearchHelper.helper.hasHistory(me.UserID));
    }
}

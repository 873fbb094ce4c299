/*
 * Exercises keyword bidding, keyword groups, the phone-display setting, bid reports and wallet
 * recharges through the app's screens, against a backend started for each test. The IM port points
 * at a port nobody listens on, so chat plays no part. Tests build their starting state by writing
 * keywords, wallets and groups straight into the backend's state under its lock. They then walk
 * the screens and check the toasts, the shown texts and the state the backend ends with. Wallets
 * are pairs of available and frozen money, and a bid moves its price from the first to the second.
 */
package com.bravalix.qiaqia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.State;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.AddKeywordsActivity;
import com.bravalix.qiaqia.ui.activity.AdvanceChargeActivity;
import com.bravalix.qiaqia.ui.activity.LoginActivity;
import com.bravalix.qiaqia.ui.activity.LootActivity;
import com.bravalix.qiaqia.ui.activity.ManageGroupActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/** Keyword bidding, its settings and reports, and the wallet, through the app's screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BiddingJobsTest {

    /**
     * Prints straight to standard output; these tests assert on screens, toasts and backend state,
     * not on printed text.
     */
    private final ScreenWalker walker = new ScreenWalker(System.out);
    private Backend backend;
    private State.User alice;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        // AppRun.freePort returns a port nobody listens on, so the IM client's connection is
        // refused at once.
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "127.0.0.1:" + backend.port() + ":" + AppRun.freePort());
        UserManager.setUser(null);
        alice = user("alice1", "13800000001");
        // The shadow reads its backend from a static field, so it is reset each test; only a test
        // that lists ShadowPayTask in @Config uses it.
        ShadowPayTask.backend = backend;
    }

    @After
    public void stopBackend() {
        IMClient.INSTANCE().shutdownClient();
        // Resets the flag startAt clears, so the next test begins as a new process.
        App.isKill = true;
        backend.stop();
    }

    private void walk(String... steps) {
        for (String step : steps) {
            walker.step(step);
        }
    }

    private State.User user(String name, String phone) {
        synchronized (backend.state) {
            return backend.state.addUser(name, "secret1", phone);
        }
    }

    /** alice logged in (her session known to the backend), the app running at screen. */
    private void startAt(Class<? extends Activity> screen) {
        alice.sessions.add("session-" + alice.UserID);
        TestSupport.logIn(alice.UserID, alice.UserName);
        // Clearing isKill lets the given screen start directly instead of the process counting as
        // newly recreated.
        App.isKill = false;
        walker.start(screen);
        walker.settle();
    }

    /** A keyword of u, with a bid of price made today when price > 0 (the rank it reached kept). */
    private State.Keyword keyword(State.User u, String text, double price) {
        synchronized (backend.state) {
            State.Keyword k = new State.Keyword();
            // Ids come from the state's counter, which is advanced here just as the backend's own
            // inserts advance it.
            k.BiddingID = backend.state.nextKeywordId++;
            k.UserID = u.UserID;
            k.BiddingKeyword = text;
            backend.state.keywords.put(k.BiddingID, k);
            if (price > 0) {
                k.MyPrice = price;
                k.bidDate = LocalDate.now().toString();
                k.bidTime = System.nanoTime();
                k.bidRank = 1;
                // The rank is 1 plus the number of other bids made today on the same text at an
                // equal or higher price; for example, bob's 2.0 puts a 1.8 bid at rank 2. Unbid
                // keywords have price 0, so the price check rejects them before their date is
                // read.
                for (State.Keyword other : backend.state.keywords.values()) {
                    if (other != k && other.MyPrice >= price && other.bidDate.equals(k.bidDate) && other.BiddingKeyword.equals(text)) {
                        k.bidRank++;
                    }
                }
            }
            return k;
        }
    }

    /** The money test code puts in a wallet: {available, frozen}. */
    private void fund(State.User u, double available) {
        synchronized (backend.state) {
            // Resets frozen money to 0 and replaces any earlier wallet.
            backend.state.wallets.put(u.UserID, new double[] {available, 0});
        }
    }

    private double[] wallet(State.User u) {
        synchronized (backend.state) {
            double[] w = backend.state.wallets.get(u.UserID);
            // Returns a copy so later changes don't alter a value already taken; a user without a
            // wallet reads as {0, 0}.
            return w == null ? new double[2] : w.clone();
        }
    }

    private String screen() {
        return walker.current().getClass().getSimpleName();
    }

    private boolean shows(String text) {
        return ScreenWalker.texts(walker.current().getWindow().getDecorView()).contains(text);
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void bidFromMeIsPaidFromTheWalletAndARankLostIsBoughtBack() {
        keyword(user("bob001", "13800000002"), "LM358", 2.0);
        State.Keyword mine = keyword(alice, "LM358", 0);
        fund(alice, 10);
        // Without a session, alice must log in through the login screen, which also lets it
        // remember her pay password later.
        alice.SessionID = null;
        App.isKill = false;
        walker.start(LoginActivity.class);
        walker.settle();
        walk("type:edit_login_user=alice1", "type:edit_login_pass=secret1", "bt_login");
        if (screen().equals("ChooseUserHeadActivity")) {
            walker.step("cancel_tv");
        }
        // The bidding screen opens from the user tab.
        walk("ll_my", "center_user_jinjia");
        assertEquals("LootActivity", screen());
        assertTrue(shows("未出价"));
        walk("bt_right_button", "type:edt_input_price=1.5", "type:edt_input_password=secret1", "btn_input_confirm");
        // Bob's 2.0 stays above her 1.5, so she is second; the 1.5 moves from available to frozen:
        // 10 - 1.5 = 8.5.
        assertEquals("出价成功,当前第2名", toast());
        assertTrue(shows("已出价"));
        assertArrayEquals(new double[] {8.5, 1.5}, wallet(alice), 0.001);
        assertEquals("secret1", UserManager.getUser().getPayPassWord());  // remembered

        keyword(user("carol1", "13800000003"), "LM358", 1.8);  // carol takes alice's rank 2
        // Reloads the list so it shows that carol's 1.8 pushed alice down to third.
        walker.step("tv_search");
        assertTrue(shows("可补价"));
        assertTrue(shows("补价"));
        walk("bt_right_button", "btn_input_confirm");  // the remembered password is filled in
        assertEquals("补价成功,当前第2名", toast());
        // The buy-back bids 1.9, 0.1 above carol's 1.8; the extra 0.4 moves to frozen: 8.5 - 0.4 =
        // 8.1 and 1.5 + 0.4 = 1.9.
        assertEquals(1.9, mine.MyPrice, 0.001);
        assertArrayEquals(new double[] {8.1, 1.9}, wallet(alice), 0.001);
    }

    @Test
    public void aWrongPayPasswordOrNoBalanceIsRefusedAndAnUnpaidRechargeLeavesTheBalance() {
        State.Keyword k = keyword(alice, "NE555", 0);
        startAt(LootActivity.class);
        walk("bt_right_button", "type:edt_input_price=0.3", "type:edt_input_password=secret1", "btn_input_confirm");
        assertEquals("出价不能低于起拍价", toast());  // refused by the dialog, which stays
        // The dialog is still open, so the price and password are typed again without reopening
        // it.
        walk("type:edt_input_price=1", "type:edt_input_password=wrong1", "btn_input_confirm");
        assertEquals("支付密码错误", toast());
        // With the right password, a bid of 1 exceeds alice's wallet, which was never funded and
        // reads as {0, 0}.
        walk("bt_right_button", "type:edt_input_price=1", "type:edt_input_password=secret1", "btn_input_confirm");
        assertTrue(ScreenWalker.texts(walker.dialog().getWindow().getDecorView()).contains("余额不足,请充值"));
        assertEquals(0, k.MyPrice, 0);

        // Goes from the dialog to the recharge screen and picks the first amount, which the order
        // records as 50.
        walk("btn_pos", "bt_play", "tv_pay_button1", "zhifubao_layout", "bt_pay");
        assertEquals("支付失败", toast());  // the billing stand-in never pays
        assertEquals("AdvanceChargeActivity", screen());
        assertTrue(shows("0.0"));
        assertArrayEquals(new double[2], wallet(alice), 0);
        // The failed payment still leaves one unpaid order at the backend.
        JsonObject order = backend.state.orders.values().iterator().next();
        assertEquals(50, order.get("Amount").getAsDouble(), 0);
        assertFalse(order.get("Paid").getAsBoolean());
    }

    @Test
    @Config(shadows = ShadowPayTask.class)
    public void aPaidRechargeGrowsTheBalanceAndIsRecorded() {
        startAt(AdvanceChargeActivity.class);
        // The second amount is 100; with ShadowPayTask in place, the payment succeeds and the
        // wallet grows by that amount.
        walk("bt_play", "tv_pay_button2", "zhifubao_layout", "bt_pay");
        assertEquals("支付成功", toast());
        assertEquals("AdvanceChargeActivity", screen());
        assertTrue(shows("100.0"));
        assertArrayEquals(new double[] {100, 0}, wallet(alice), 0);
        // The title-bar action opens the finance log, which lists the recharge.
        walker.step("tv_right_title");
        assertEquals("FinanceLogActivity", screen());
        assertTrue(shows("支付宝充值"));
        assertTrue(shows("+100.0"));
    }

    @Test
    public void addAKeywordPutItInANewGroupAndShowMyPhone() {
        startAt(LootActivity.class);
        walk("iv_more", "ll_pop_bidding_more_add", "type:edt_add_keywords=LM324", "type:edt_add_keywords_number=50",
                "tv_add_keywords_confirm");
        assertEquals("新增关键字成功", toast());
        // Creates the group 常用 in the group manager; no keyword is in it yet.
        walk("iv_more", "ll_pop_bidding_more_manage", "content", "btn_adaptable_group", "type:edt_add_group=常用", "tv_add_group_positive");
        assertTrue(shows("常用"));
        // Back on the bidding list, the keyword is ticked and moved to list item 1, the new group.
        walk("back", "tv_search", "iv_show_main", "cb_bidding", "tv_group_setting", "item:listview=1", "bt_password_confirm");
        assertEquals("设置分组成功", toast());
        // Only one keyword and one group exist, so the first value of each map is the one the
        // screens created.
        State.Keyword k = backend.state.keywords.values().iterator().next();
        assertEquals("LM324", k.BiddingKeyword);
        assertEquals(backend.state.groups.values().iterator().next().get("GroupID").getAsInt(), k.GroupID);

        // Turning on phone display asks for the login password, and the wrong one is refused.
        walk("iv_more", "ll_pop_bidding_more_set", "sb_telphone_display_set", "type:edt_sit_telphone_display_pwd=wrong1",
                "btn_sit_telphone_display_confirm");
        assertEquals("密码错误", toast());
        walk("sb_telphone_display_set", "type:edt_sit_telphone_display_pwd=secret1", "btn_sit_telphone_display_confirm");
        assertEquals("已开启显示电话", toast());
        // The setting is saved on alice's backend record as status 1.
        assertEquals(1, alice.BiddingMobileStatus);
        assertEquals("LootActivity", screen());
    }

    @Test
    public void theGroupFilterOfBothTabsListsTheKeywordsOfTheGroupChosen() {
        keyword(alice, "LM358", 0);
        State.Keyword grouped = keyword(alice, "TL431", 0);
        synchronized (backend.state) {
            JsonObject g = new JsonObject();
            // The same new id is given to both the keyword and the group record.
            g.addProperty("GroupID", grouped.GroupID = backend.state.nextGroupId++);
            g.addProperty("UserID", alice.UserID);
            g.addProperty("GroupName", "运放");
            backend.state.groups.put(grouped.GroupID, g);
        }
        startAt(LootActivity.class);
        // Item 1 of the group list is the 运放 group, so only TL431 remains.
        walk("tv_all_group", "item:lv_pop_bidding_all_group=1");
        assertTrue(shows("TL431"));
        assertFalse(shows("LM358"));
        // The other tab has its own group filter, which must give the same result.
        walk("btn_display", "tv_all_group", "item:lv_pop_bidding_all_group=1");
        assertTrue(shows("TL431"));
        assertFalse(shows("LM358"));
    }

    @Test
    public void anEmptyKeywordOrGroupNameIsRefusedBeforeAnyRequest() {
        AtomicInteger requests = new AtomicInteger();
        // Both routes only count calls, so any request the screens send shows up in the count.
        backend.route("Bidding/AddICKeyword", c -> requests.incrementAndGet());
        backend.route("Bidding/AddGroupInfo", c -> requests.incrementAndGet());
        startAt(AddKeywordsActivity.class);
        walk("type:edt_add_keywords_number=10", "tv_add_keywords_confirm");
        assertEquals("关键字不能为空", toast());
        walker.start(ManageGroupActivity.class);
        walker.settle();
        // A name of spaces only is treated as empty.
        walk("content", "btn_adaptable_group", "type:edt_add_group=  ", "tv_add_group_positive");
        assertEquals("分组信息不能为空", toast());
        assertEquals(0, requests.get());
    }

    @Test
    public void todaysReportCountsTheBidsAndYesterdaysIsSettled() {
        keyword(user("bob001", "13800000002"), "LM358", 2.0);
        keyword(alice, "LM358", 1.5);
        State.Keyword old = keyword(alice, "TL431", 0.8);
        old.bidDate = LocalDate.now().minusDays(1).toString();  // a bid of yesterday, not settled yet
        synchronized (backend.state) {
            // Frozen holds both bids: 1.5 today plus 0.8 yesterday, 2.3 in all.
            backend.state.wallets.put(alice.UserID, new double[] {5, 2.3});
        }
        startAt(LootActivity.class);
        walk("iv_more", "ll_pop_bidding_more_bid_price");
        assertEquals("BidPriceFormActivity", screen());
        assertTrue(shows("已上榜:1"));
        assertTrue(shows("1.5"));  // today's frozen money: yesterday's 0.8 has been paid
        // Opening the report settles yesterday's 0.8 out of frozen money, leaving today's 1.5,
        // while the available 5 stays unchanged.
        assertArrayEquals(new double[] {5, 1.5}, wallet(alice), 0.001);
        assertTrue(shows("LM358"));

        walker.step("ll_bidding_report");
        assertEquals(Arrays.asList("LootActivity", "BidPriceFormActivity", "BiddingReportFormsActivity1"), walker.screens());
        assertTrue(shows("竞价成功:1"));
        // The report for yesterday shows one successful bid and what it cost.
        assertTrue(shows("0.8"));  // what yesterday's bid cost
    }
}

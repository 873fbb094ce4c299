package com.bravalix.qiaqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.State;
import com.bravalix.qiaqia.bean.SharedData;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.db.RecvInquiryDb;
import com.bravalix.qiaqia.db.RecvQuoteDb;
import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.bravalix.qiaqia.db.SendInquiryDb;
import com.bravalix.qiaqia.db.SendQuoteDb;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.LoginActivity;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Contact cards, inquiries and quotes in chat, their lists, chat settings: alice in the app, bob played by the backend. */
@RunWith(RobolectricTestRunner.class)
public class CardsInquiryJobsTest {

    private final ScreenWalker walker = new ScreenWalker(System.out);
    private Backend backend;
    private State.User alice;
    private State.User bob;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "127.0.0.1:" + backend.port() + ":" + backend.imPort());
        UserManager.setUser(null);
        synchronized (backend.state) {
            alice = backend.state.addUser("alice1", "secret1", "13800000000");
            bob = backend.state.addUser("bobby1", "secret2", "13900000000");
        }
    }

    @After
    public void stopBackend() {
        walker.close();
        IMClient.INSTANCE().shutdownClient();
        App.isKill = true;
        backend.stop();
    }

    private void walk(String... steps) {
        for (String step : steps) {
            walker.step(step);
        }
    }

    /** alice logs in, bob says hi, alice opens their chat from the list. */
    private void aliceOpensTheChatWithBob() throws Exception {
        App.isKill = false;
        walker.start(LoginActivity.class);
        walker.settle();
        walk("type:edit_login_user=alice1", "type:edit_login_pass=secret1", "bt_login");
        if (screen().equals("ChooseUserHeadActivity")) {
            walker.step("cancel_tv");
        }
        backend.peer("bobby1").text("alice1", "hi");
        await("bob's text", () -> CustomerHelper.INSTANCE().selectFriendDb(bob.UserID).getHistoryMsgDb().getNoReadCount() == 1);
        walker.settle();
        walk("item:history_msg_list=1");
        assertEquals("ChatActivity", screen());
    }

    private String screen() {
        return walker.current().getClass().getSimpleName();
    }

    private List<String> texts() {
        return ScreenWalker.texts(walker.current().getWindow().getDecorView());
    }

    /** Waits up to 5 s for what the other side does to reach the app. */
    private void await(String what, BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (!done.getAsBoolean()) {
            fail(what);
        }
    }

    private int inquiriesKept() {
        synchronized (backend.state) {
            return backend.state.inquiries.size();
        }
    }

    @Test
    public void anInquiryGoesOutFromTheChatAndBobsQuoteAnswersIt() throws Exception {
        aliceOpensTheChatWithBob();
        walk("emotion_add", "iv_message_price", "type:inquiry_model=LM", "type:inquiry_count=100", "tele_submit");
        assertEquals("SendInquiryActivity", screen());
        walk("type:inquiry_model=LM358", "type:inquiry_count=", "tele_submit");
        assertEquals("SendInquiryActivity", screen());
        assertEquals("refused before any request", 0, inquiriesKept());
        walk("type:inquiry_count=100", "type:inquiry_brand=TI", "tele_submit");
        assertEquals("ChatActivity", screen());
        await("own copy synced", () -> SQLite.select().from(SendInquiryDb.class).queryList().stream().anyMatch(s -> s.getTableKey() != null));
        assertEquals(1, SQLite.select().from(SendInquiryDb.class).queryList().size());
        walker.settle();
        assertTrue(texts().toString(), texts().contains("LM358"));
        backend.peer("bobby1").text("alice1", "checking stock");
        await("bob's second text", () -> SQLite.select().from(RecvTextImageDb.class).queryList().size() == 2);
        backend.peer("bobby1").quote("alice1", "0.85");
        await("bob's quote", () -> SQLite.select().from(RecvQuoteDb.class).queryList().size() == 1);
        walker.settle();
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.contains("0.85")));
        walk("back", "item:history_msg_list=1");
        List<?> items = ((MultiTypeAdapter) ((RecyclerView) walker.find("chat_msg_list")).getAdapter()).getItems();
        assertTrue("the quote comes after the text before it: " + items, items.get(items.size() - 1) instanceof RecvQuoteDb);
        walk("back", "ll_my", "center_user_inquiry");
        assertTrue("answered: not pending", texts().contains("待处理") && !texts().contains("LM358"));
        walk("tv_right_title");
        assertTrue(texts().toString(), texts().contains("已处理") && texts().contains("LM358") && texts().contains("¥0.85"));
    }

    @Test
    public void bobsInquiryIsQuotedFromItsBubble() throws Exception {
        aliceOpensTheChatWithBob();
        backend.peer("bobby1").inquiry("alice1", "NE555P", "300");
        await("bob's inquiry", () -> SQLite.select().from(RecvInquiryDb.class).queryList().size() == 1);
        walker.settle();
        walk("type:et_inquiry_price=1.20", "type:et_inquiry_price_mark=in stock", "tv_submit");
        await("alice's quote synced", () -> SQLite.select().from(SendQuoteDb.class).queryList().stream().anyMatch(s -> s.getTableKey() != null));
        walker.settle();
        assertEquals("the quote's remark shown once: " + texts(), 1, texts().stream().filter("in stock"::equals).count());
        synchronized (backend.state) {
            JsonObject q = backend.state.inquiries.get(0);
            assertEquals(1, q.get("QStatus").getAsInt());
            assertEquals("1.20", q.get("QPrice").getAsString());
        }
    }

    @Test
    public void aSecondInquiryDoesNotShowThePriceTypedForTheFirst() throws Exception {
        aliceOpensTheChatWithBob();
        backend.peer("bobby1").inquiry("alice1", "LM317T", "100");
        await("bob's inquiry", () -> SQLite.select().from(RecvInquiryDb.class).queryList().size() == 1);
        walker.settle();
        walk("type:et_inquiry_price=0.42");
        backend.peer("bobby1").inquiry("alice1", "NE5532P", "200");
        await("bob's second inquiry", () -> SQLite.select().from(RecvInquiryDb.class).queryList().size() == 2);
        walker.settle();
        List<String> shown = texts();
        assertFalse(shown.toString(), shown.subList(shown.indexOf("NE5532P"), shown.size()).contains("0.42"));
    }

    @Test
    public void theInquiryListsShowWhatWasAskedAndAnswered() throws Exception {
        aliceOpensTheChatWithBob();
        backend.peer("bobby1").inquiry("alice1", "STM32F103C8T6", "50");
        await("bob's inquiry", () -> SQLite.select().from(RecvInquiryDb.class).queryList().size() == 1);
        walk("back", "ll_my", "center_user_inquiry");
        assertEquals("InquiryActivity", screen());
        assertEquals("none sent", "加载完毕,没有更多数据了!", ShadowToast.getTextOfLatestToast());
        walk("back", "center_user_offer");
        assertEquals("QuoteActivity", screen());
        assertTrue(texts().toString(), texts().contains("STM32F103C8T6"));
        walk("item:xrecycle_view=0", "type:inquiry_quote_price=", "tele_submit");
        assertEquals("SendQuoteActivity", screen());
        walk("type:inquiry_quote_price=0", "tele_submit");
        assertEquals("SendQuoteActivity", screen());
        assertEquals("请输入正确的报价金额!", ShadowToast.getTextOfLatestToast());
        walk("type:inquiry_quote_price=3.5", "tele_submit");
        assertEquals("QuoteActivity", screen());
        walk("tv_right_title");
        assertTrue(texts().toString(), texts().contains("已处理") && texts().stream().anyMatch(t -> t.contains("3.50")));
        synchronized (backend.state) {
            assertEquals("3.500", backend.state.inquiries.get(0).get("QPrice").getAsString());
        }
    }

    @Test
    public void chatSettingsMuteBobClearTheHistoryReportAndSearch() throws Exception {
        aliceOpensTheChatWithBob();
        walk("iv_right_img");
        assertEquals("ChatSettingActivity", screen());
        walk("ui_button");
        assertEquals(1, CustomerHelper.INSTANCE().selectFriendDb(bob.UserID).getDisturb());
        synchronized (backend.state) {
            assertTrue(backend.state.muted.get(alice.UserID).contains(bob.UserID));
        }
        walk("rl_select_chat", "type:et_search=hi", "search:et_search", "text:bobby1");
        assertEquals("ChatSearchActivity", screen());
        assertTrue(texts().toString(), texts().contains("hi"));
        walk("back", "back", "rl_report");
        assertEquals("https://im.chatapp.example/report?sid=" + UserManager.getUser().getSessionID() + "&uid=" + alice.UserID
                + "&touid=" + bob.UserID + "&tonick=bobby1&t=3", walker.outside().getDataString());
        walk("rl_clean_msg", "tv_clean_msg", "btn_pos");
        assertEquals(0, SQLite.select().from(RecvTextImageDb.class).queryList().size());
        walk("back", "back");
        backend.peer("bobby1").text("alice1", "muted");
        await("bob's text", () -> CustomerHelper.INSTANCE().selectFriendDb(bob.UserID).getHistoryMsgDb().getNoReadCount() == 1);
        walker.settle();
        assertTrue(texts().toString(), texts().contains("muted"));
        assertEquals("a muted friend counts for no notice", 0, App.getCount());
    }

    @Test
    public void aContactCardGoesToAFriendAndAReceivedOneOpensItsUser() throws Exception {
        State.User carol;
        synchronized (backend.state) {
            carol = backend.state.addUser("carol1", "secret3", "13700000000");
            carol.CompanyName = "Carol Parts";
        }
        aliceOpensTheChatWithBob();
        // alice's friend list (friend/getfriendlist is another issue's): carol, stored as the list stores friends
        FriendDb friend = new FriendDb();
        friend.setFriendUserID(carol.UserID);
        friend.setNickname("carol1");
        CustomerHelper.INSTANCE().insertFriend(Collections.singletonList(friend));
        backend.peer("carol1");
        walk("iv_right_img", "ll_icon");
        assertEquals("FriendDetailActivity", screen());
        // its menu (推荐给朋友) shows for a friend: the server's IsFirend comes with the friend jobs
        ActivityUtils.startFriendActivityShared(walker.current(), new SharedData(SharedData.MODEL_SHARED_FRIEND, "", bob.UserID));
        walker.settle();
        assertEquals("FriendActivity", screen());
        walk("text:carol1", "btn_pos");
        await("card relayed to carol", () -> {
            synchronized (backend.state) {
                State.Message m = backend.state.messages.get(backend.state.messages.size() - 1);
                return m.cmd == 303600 && m.to == carol.UserID && m.body.get("UserID").getAsInt() == bob.UserID && m.delivered;
            }
        });
        backend.peer("bobby1").card("alice1", "carol1");
        await("carol's card", () -> SQLite.select().from(RecvTextImageDb.class).queryList().stream()
                .anyMatch(r -> "Send_Chat_Shared_Friend_Msg".equals(r.getMsgType()) && r.getUserID() == carol.UserID));
        walk("back", "back", "back");
        walker.settle();
        assertEquals("ChatActivity", screen());
        assertTrue(texts().toString(), texts().contains("Carol Parts"));
        walk("item:chat_msg_list=1");
        assertEquals("FriendDetailActivity", screen());
        assertTrue(texts().toString(), texts().contains("carol1"));
    }
}

package com.bravalix.qiaqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.State;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.RecvInquiryDb;
import com.bravalix.qiaqia.db.RecvQuoteDb;
import com.bravalix.qiaqia.db.SendInquiryDb;
import com.bravalix.qiaqia.db.SendQuoteDb;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.LoginActivity;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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
        backend.peer("bobby1").quote("alice1", "0.85");
        await("bob's quote", () -> SQLite.select().from(RecvQuoteDb.class).queryList().size() == 1);
        walker.settle();
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.contains("0.85")));
    }

    @Test
    public void bobsInquiryIsQuotedFromItsBubble() throws Exception {
        aliceOpensTheChatWithBob();
        backend.peer("bobby1").inquiry("alice1", "NE555P", "300");
        await("bob's inquiry", () -> SQLite.select().from(RecvInquiryDb.class).queryList().size() == 1);
        walker.settle();
        walk("type:et_inquiry_price=1.20", "type:et_inquiry_price_mark=in stock", "tv_submit");
        await("alice's quote synced", () -> SQLite.select().from(SendQuoteDb.class).queryList().stream().anyMatch(s -> s.getTableKey() != null));
        synchronized (backend.state) {
            JsonObject q = backend.state.inquiries.get(0);
            assertEquals(1, q.get("QStatus").getAsInt());
            assertEquals("1.20", q.get("QPrice").getAsString());
        }
    }
}

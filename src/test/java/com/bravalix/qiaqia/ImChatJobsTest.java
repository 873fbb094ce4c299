/*
 * Drives the app's chat end to end under Robolectric. A Backend with an IM server is seeded with
 * alice and bob, and alice logs in through the screens with a ScreenWalker. bob acts through
 * backend peers that text, read, withdraw and send files. Results are read from the screens, from
 * the app's DBFlow tables (sent, received and conversation rows) and from the backend State.
 * Arrivals across threads are waited for with await, which idles the main looper; callers then
 * settle the walker themselves. The last tests call the message store and the frame decoder
 * directly, without screens.
 */
package com.bravalix.qiaqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.ImServer;
import com.bravalix.qiaqia.backend.State;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.HistoryMsgDb;
import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.bravalix.qiaqia.db.SQHelper;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.netty.handle.ByteToMessageAdapter;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.receivers.SocketNetReceiver;
import com.bravalix.qiaqia.ui.activity.LoginActivity;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.CorruptedFrameException;

/** Chat over the IM stand-in: alice uses the app, bob is played by the backend. */
@RunWith(RobolectricTestRunner.class)
public class ImChatJobsTest {

    private final ScreenWalker walker = new ScreenWalker(System.out);
    private Backend backend;
    private State.User alice;
    private State.User bob;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        // The saved server address joins the host, the port and the IM port with colons, and is
        // set before any screen starts.
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "127.0.0.1:" + backend.port() + ":" + backend.imPort());
        UserManager.setUser(null);
        // the camera, the pickers and the upload ask for these, as if the person had allowed them
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Users are added under the state's lock, as most reads of backend.state here are.
        synchronized (backend.state) {
            alice = backend.state.addUser("alice1", "secret1", "13800000000");
            bob = backend.state.addUser("bobby1", "secret2", "13900000000");
        }
    }

    @After
    public void stopBackend() {
        // Screens close first, then the IM client, App.isKill goes back to true, and the backend
        // stops last.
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

    /** alice logs in on the login screen and the app's IM connects. */
    private void aliceLogsIn() {
        // App.isKill is cleared first, undoing teardown's true. The ChooseUserHeadActivity detour
        // is cancelled, and the last check needs the backend's IM to see alice online.
        App.isKill = false;
        walker.start(LoginActivity.class);
        walker.settle();
        walk("type:edit_login_user=alice1", "type:edit_login_pass=secret1", "bt_login");
        if (screen().equals("ChooseUserHeadActivity")) {
            walker.step("cancel_tv");
        }
        assertEquals("HomeActivity", screen());
        assertTrue(backend.im().isOnline(alice.UserID));
    }

    /** alice logs in, bob says hi, alice opens their chat from the list. */
    private void aliceOpensTheChatWithBob() throws Exception {
        aliceLogsIn();
        bob().text("alice1", "hi");
        // bob's text must be counted once in alice's conversation before the list is used; row 1
        // of history_msg_list is then bob's conversation.
        await("bob's text", () -> conversationWithBob().getNoReadCount() == 1);
        walker.settle();
        walk("item:history_msg_list=1");
        assertEquals("ChatActivity", screen());
    }

    /** The newest message the backend keeps, once it has it. */
    private State.Message lastKept(int count) {
        // Waits until exactly count messages are kept, then returns the one at count - 1. For
        // example, lastKept(2) after bob's hi is alice's send; if more arrive before the check,
        // the wait fails.
        await("message " + count + " kept", () -> {
            synchronized (backend.state) {
                return backend.state.messages.size() == count;
            }
        });
        return backend.state.messages.get(count - 1);
    }

    private ImServer.Peer bob() throws Exception {
        return backend.peer("bobby1");
    }

    private String screen() {
        return walker.current().getClass().getSimpleName();
    }

    private List<String> texts() {
        return ScreenWalker.texts(walker.current().getWindow().getDecorView());
    }

    /**
     * bob's conversation, reached through his local friend row, which must exist.
     */
    private HistoryMsgDb conversationWithBob() {
        return CustomerHelper.INSTANCE().selectFriendDb(bob.UserID).getHistoryMsgDb();
    }

    /**
     * Last row the query returns, so at least one sent row must exist or get(-1) throws. The send
     * states checked are 1 for sent, 2 for a refused upload or a down IM, and 3 for a refusal by
     * the ack.
     */
    private SendTextImageDb lastSent() {
        List<SendTextImageDb> sent = SQLite.select().from(SendTextImageDb.class).queryList();
        return sent.get(sent.size() - 1);
    }

    /** Waits up to 5 s for what the other side does to reach the app. */
    private void await(String what, java.util.function.BooleanSupplier done) {
        // Each round idles the main looper so posted work runs. No settle follows, so callers
        // settle when they need the screen.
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

    /**
     * bob reads and texts while alice is offline. The key "bobId:aliceId" holds bob's read time
     * for alice. After login the text shows with one unread, the local last read time equals
     * bob's, and the backend marks the message delivered.
     */
    @Test
    public void textsSentWhileOfflineArriveOnConnectWithThePeersReadTimes() throws Exception {
        bob().read("alice1");
        bob().text("alice1", "are you there");
        await("bob's read time", () -> {
            synchronized (backend.state) {
                return backend.state.readTimes.containsKey(bob.UserID + ":" + alice.UserID) && backend.state.messages.size() == 1;
            }
        });
        long bobRead = backend.state.readTimes.get(bob.UserID + ":" + alice.UserID);
        aliceLogsIn();
        walker.settle();
        assertTrue(texts().toString(), texts().contains("are you there"));
        assertEquals(1, conversationWithBob().getNoReadCount());
        assertEquals(bobRead, SQHelper.INSTACE().getFriendLastReadTime(alice.UserID, bob.UserID));
        synchronized (backend.state) {
            assertTrue("confirmed by msg/msgconfirm", backend.state.messages.get(0).delivered);
        }
    }

    /**
     * Two texts 20 ms apart make "two" the newest preview. "2" appears twice and App.getCount is
     * 2. Opening and leaving the chat resets the count to 0 and removes both badges. Swiping row 1
     * deletes the conversation and every received row.
     */
    @Test
    public void theListCountsUnreadUntilTheChatIsOpenedAndAConversationCanBeDeleted() throws Exception {
        aliceLogsIn();
        bob().text("alice1", "one");
        Thread.sleep(20);  // a later time: the list shows the newest
        bob().text("alice1", "two");
        await("two unread", () -> conversationWithBob().getNoReadCount() == 2);
        walker.settle();
        List<String> home = texts();
        assertTrue(home.toString(), home.contains("bobby1") && home.contains("two"));
        assertEquals("row count and tab count", 2, home.stream().filter("2"::equals).count());
        assertEquals(2, App.getCount());
        walk("item:history_msg_list=1");
        assertEquals("ChatActivity", screen());
        walk("back");
        assertEquals(0, conversationWithBob().getNoReadCount());
        assertFalse(texts().contains("2"));
        walk("swipe:history_msg_list=1");
        assertFalse(texts().contains("bobby1"));
        assertEquals(0, SQLite.select().from(RecvTextImageDb.class).queryList().size());
    }

    /**
     * Opening the chat records alice's read time for bob. The first emoji is typed and then
     * replaced by "hi bob", which is sent with state 1 and kept for bob. bob's read shows the read
     * mark, and his link shows show_safety. Text left typed on leaving shows on the list and is
     * restored on reopening.
     */
    @Test
    public void aChatSendsReceivesKeepsItsDraftAndShowsReadReceipts() throws Exception {
        aliceLogsIn();
        bob().text("alice1", "hello alice");
        await("bob's text", () -> conversationWithBob().getNoReadCount() == 1);
        walker.settle();
        walk("item:history_msg_list=1");
        synchronized (backend.state) {
            assertTrue("alice read it", backend.state.readTimes.containsKey(alice.UserID + ":" + bob.UserID));
        }
        walk("emotion_button", "item:Emoji_GridView=0");
        // The emoji text is only checked to be non-empty, not compared to a value.
        String emoji = ((android.widget.EditText) walker.find("edit_text")).getText().toString();
        assertFalse(emoji.isEmpty());
        walk("type:edit_text=hi bob", "emotion_send");
        assertEquals(1, lastSent().getSendState());
        synchronized (backend.state) {
            State.Message m = backend.state.messages.get(backend.state.messages.size() - 1);
            assertEquals("hi bob", m.body.get("Content").getAsString());
            assertEquals(bob.UserID, m.to);
        }
        // sent seconds after bob's text, so the row shows no time of its own
        RecyclerView list = (RecyclerView) walker.find("chat_msg_list");
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_chat_time).getVisibility());
        bob().read("alice1");
        walker.settle();
        assertTrue(texts().contains("已读"));
        bob().text("alice1", "in the open chat");
        walker.settle();
        assertTrue(texts().contains("in the open chat"));
        bob().text("alice1", "http://www.hqew.net/p");
        walker.settle();
        // The newest row, at item count minus one, is bob's link.
        View link = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        assertEquals("a look-alike host is warned of", View.VISIBLE, link.findViewById(R.id.show_safety).getVisibility());
        walk("type:edit_text=half typed", "back");
        assertTrue(texts().toString(), texts().contains("half typed"));
        walk("item:history_msg_list=1");
        assertEquals("half typed", ((android.widget.EditText) walker.find("edit_text")).getText().toString());
    }

    /**
     * A second alice1 login through a peer brings up a dialog asking to log in again, and its
     * positive button leads to LoginActivity.
     */
    @Test
    public void loggedInElsewhereEndsTheConnectionAndLeadsToLogin() throws Exception {
        aliceLogsIn();
        backend.peer("alice1");
        walker.settle();
        assertNotNull(walker.dialog());
        assertTrue(ScreenWalker.texts(walker.dialog().getWindow().getDecorView()).contains("请重新登录"));
        walk("btn_pos");
        assertEquals("LoginActivity", screen());
    }

    // ---- the rules these rest on

    @Test
    public void picturesGoBothWaysAndOpenFullScreen() throws Exception {
        // alice's picture is message 2 after bob's hi; the part of its URL from "upload/" on must
        // be a key in the backend uploads. bob's image is message 3 and chat row 2, after rows 0
        // (hi) and 1 (alice's picture); its tv_receive_image opens the full-screen preview.
        aliceOpensTheChatWithBob();
        walk("emotion_add", "iv_message_photo", "pick:photo.png");
        assertEquals(1, lastSent().getSendState());
        String url = lastKept(2).body.get("Content").getAsString();
        assertEquals("Send_Caht_Img_Msg", lastKept(2).body.get("MsgType").getAsString());
        synchronized (backend.state) {
            assertTrue("the upload is kept", backend.state.uploads.containsKey(url.substring(url.indexOf("upload/"))));
        }
        bob().send("image", "alice1", "sunset.png");
        lastKept(3);
        walker.settle();
        walk("item:chat_msg_list=2/tv_receive_image");
        assertEquals("SinglePictureExternalPreviewActivity", screen());
    }

    @Test
    public void filesGoThroughTheBucketAndAreDownloaded() throws Exception {
        // Only the camera is denied; the storage grants from setup stay.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);  // a file needs no camera
        aliceOpensTheChatWithBob();
        walk("emotion_add", "iv_message_file", "pick:notes.txt");
        // alice's notes.txt is stored under "/qiaqia-file/" plus its FileAddress with its exact
        // content, and FileUpState becomes 1.
        State.Message sent = lastKept(2);
        synchronized (backend.state) {
            assertEquals("a file made for the run: notes.txt\n",
                    new String(backend.state.files.get("/qiaqia-file/" + sent.body.get("FileAddress").getAsString()), "UTF-8"));
        }
        assertEquals(1, lastSent().getFileUpState());
        bob().send("file", "alice1", "price.txt");
        lastKept(3);
        walker.settle();
        walk("item:chat_msg_list=2/recv_file_layout");
        // bob's price.txt is received row 1, after bob's hi at row 0; tapping it in chat row 2
        // writes the file to the local path read here.
        RecvTextImageDb recv = SQLite.select().from(RecvTextImageDb.class).queryList().get(1);
        assertEquals("a file from bobby1: price.txt\n", new String(java.nio.file.Files.readAllBytes(new java.io.File(recv.getFileLocalPath()).toPath()), "UTF-8"));
    }

    @Test
    public void aMessageIsWithdrawnWithinTwoMinutesDeletedCopiedAndNotForwardedWhenCancelled() throws Exception {
        // bob's withdraw sets WithdrawFlag "2" and shows in the chat and on the list. alice's
        // messages are then chat rows 1 (oops) and 2 (keep me). tv_item4 withdraws, tv_item1
        // copies, tv_item3 opens the friend picker for forwarding, and tv_item2 deletes.
        aliceOpensTheChatWithBob();
        bob().withdraw("alice1");
        await("bob's withdraw", () -> "2".equals(conversationWithBob().getWithdrawFlag()));
        walker.settle();
        assertTrue("the open chat", texts().contains("对方撤回了一条消息"));
        walk("back");
        assertTrue("the Messages row", texts().contains("对方撤回了一条消息"));
        walk("item:history_msg_list=1", "type:edit_text=oops", "emotion_send", "item:chat_msg_list=1/tv_send_content", "tv_item4");
        assertTrue(texts().contains("你撤回了一条消息"));
        assertEquals("2", lastKept(2).body.get("WithdrawFlag").getAsString());
        walk("type:edit_text=keep me", "emotion_send", "item:chat_msg_list=2/tv_send_content", "tv_item1");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) walker.current().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("keep me", clipboard.getText().toString());
        walk("item:chat_msg_list=2/tv_send_content", "tv_item3");
        assertEquals("FriendActivity", screen());
        walk("back");
        // Three kept messages: hi, the withdrawn oops and keep me; the cancelled forward added
        // none.
        assertEquals("a cancelled forward sends nothing", 3, backend.state.messages.size());
        SendTextImageDb old = lastSent();
        // 3 * 60 * 1000 = 180000 ms back, past the 120000 ms of two minutes; the row must be
        // updated in its table for the chat to read the new time.
        old.setTime(String.valueOf(System.currentTimeMillis() - 3 * 60 * 1000));
        old.update();
        walk("back", "item:history_msg_list=1", "item:chat_msg_list=0/tv_send_content");  // now the oldest
        assertFalse("no withdraw after two minutes", walker.find("tv_item4").isShown());
        walk("tv_item2");
        assertFalse(texts().contains("keep me"));
    }

    @Test
    public void theListReadsAnOwnWithdrawAsOwn() throws Exception {
        aliceOpensTheChatWithBob();
        walk("type:edit_text=oops", "emotion_send", "item:chat_msg_list=1/tv_send_content", "tv_item4", "back");
        assertTrue(texts().toString(), texts().contains("你撤回了一条消息"));
    }

    @Test
    public void offlineTextsReadOnAnotherPhoneCountAsRead() throws Exception {
        bob().text("alice1", "seen elsewhere");
        lastKept(1);
        backend.peer("alice1").read("bobby1");
        await("alice's own read time", () -> {
            synchronized (backend.state) {
                return backend.state.readTimes.containsKey(alice.UserID + ":" + bob.UserID);
            }
        });
        aliceLogsIn();
        walker.settle();
        assertTrue(texts().toString(), texts().contains("seen elsewhere"));
        assertEquals(0, conversationWithBob().getNoReadCount());
        assertEquals(0, App.getCount());
    }

    @Test
    public void aPictureWhoseUploadIsRefusedStaysFailed() throws Exception {
        aliceOpensTheChatWithBob();
        synchronized (backend.state) {
            alice.sessions.clear();  // the server has ended alice's session
        }
        walk("emotion_add", "iv_message_photo", "pick:photo.png");
        assertEquals(2, lastSent().getSendState());
    }

    @Test
    public void aSendFailsWhenTheImIsDownOrTheAckRefusesIt() throws Exception {
        aliceOpensTheChatWithBob();
        synchronized (backend.state) {
            bob.blacklist.add(alice.UserID);
        }
        walk("type:edit_text=blocked", "emotion_send");
        assertEquals("refused by the ack", 3, lastSent().getSendState());
        backend.im().stop();
        await("the app sees the IM down", () -> !SocketNetReceiver.isConnect());
        walk("type:edit_text=nobody there", "emotion_send");
        assertEquals("IM down", 2, lastSent().getSendState());
    }

    @Test
    public void theMessageStoreCountsUnreadKeepsEachTableKeyOnceAndDeletesAConversation() {
        TestSupport.logIn(1001, "tester");
        CustomerHelper store = CustomerHelper.INSTANCE();
        store.insertRecvTextImageDb(received("k1", "a"), false);
        store.insertRecvTextImageDb(received("k1", "a again"), false);
        store.insertRecvTextImageDb(received("k2", "b"), false);
        HistoryMsgDb history = store.selectFriendDb(2002).getHistoryMsgDb();
        assertEquals(2, history.getNoReadCount());
        assertEquals("b", history.getNoReadContent());
        assertEquals("the sender is named as the message names it", "bob", store.selectFriendDb(2002).getShowName());
        store.updateResetMeessageCount(2002, () -> { });
        assertEquals(0, store.selectFriendDb(2002).getHistoryMsgDb().getNoReadCount());
        store.deleteFriendHistoryMsg(2002);
        assertEquals(0, SQLite.select().from(RecvTextImageDb.class).queryList().size());
        assertFalse(store.selectFriendDb(2002).getHistoryMsgDb().isNoDelete());
    }

    /**
     * A received text from 2002 to 1001 with ids as strings. The guid follows the table key, so
     * equal keys give equal guids too.
     */
    private static RecvTextImageDb received(String tableKey, String content) {
        RecvTextImageDb recv = new RecvTextImageDb();
        recv.setTableKey(tableKey);
        recv.setMsgGuid("guid-" + tableKey);
        recv.setFromUserID("2002");
        recv.setToUserID("1001");
        recv.setFShowName("bob");
        recv.setMsgType("Send_Chat_Text_Msg");
        recv.setContent(content);
        recv.setTime(String.valueOf(System.currentTimeMillis()));
        return recv;
    }

    @Test
    public void theFrameDecoderRefusesANegativeLength() {
        EmbeddedChannel channel = new EmbeddedChannel(new ByteToMessageAdapter());
        try {
            channel.writeInbound(Unpooled.buffer().writeIntLE(303000).writeIntLE(-1));
            fail("a negative length is refused");
        } catch (CorruptedFrameException expected) {
        }
    }
}

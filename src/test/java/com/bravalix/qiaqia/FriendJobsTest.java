/*
 * Drives the app's friend features end to end under Robolectric. Each test starts a Backend and
 * seeds users in its shared State. alice logs in through the real screens with a ScreenWalker,
 * while bob and carol act through backend peers. Results are checked three ways: what the screens
 * show (texts, toasts, dialogs), the app's local friend rows through CustomerHelper, and the
 * backend State, read under its lock. The app answers on other threads, so checks poll with await,
 * which runs the main looper between tries. Setup must run before aliceLogsIn, and teardown closes
 * the screens, then the IM client, then the backend.
 */
package com.bravalix.qiaqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.ImServer;
import com.bravalix.qiaqia.backend.State;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.HomeActivity;
import com.bravalix.qiaqia.ui.activity.LoginActivity;
import com.bravalix.qiaqia.ui.fragment.UserCenterFragment;
import com.bravalix.qiaqia.utils.SPUtil;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Friends over the stand-in: alice uses the app, bob is played by the backend. */
@RunWith(RobolectricTestRunner.class)
public class FriendJobsTest {

    /**
     * One walker per test instance; it prints its steps to standard output and is closed in
     * teardown.
     */
    private final ScreenWalker walker = new ScreenWalker(System.out);
    private Backend backend;
    private State.User alice;
    private State.User bob;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        // Saves the server address as the host, the backend's port and its IM port joined by
        // colons, before any screen starts, so the login talks to this backend.
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "127.0.0.1:" + backend.port() + ":" + backend.imPort());
        // Clears the current user so each test begins without one.
        UserManager.setUser(null);
        // Users are added under the state's lock, as every read or change of backend.state in
        // these tests is. bob gets a company name so the search by company and the company page
        // have something to find.
        synchronized (backend.state) {
            alice = backend.state.addUser("alice1", "secret1", "13800000000");
            bob = backend.state.addUser("bobby1", "secret2", "13900000000");
            bob.CompanyName = "华强电子";
        }
    }

    @After
    public void stopBackend() {
        // Teardown runs in reverse order of use: screens close, the IM client shuts down,
        // App.isKill is set back to true, and only then does the backend stop.
        walker.close();
        IMClient.INSTANCE().shutdownClient();
        App.isKill = true;
        backend.stop();
    }

    /**
     * Hands each step string to the walker in order; steps are view ids or prefixed forms such as
     * type:id=text, ime:id and item:list=n.
     */
    private void walk(String... steps) {
        for (String step : steps) {
            walker.step(step);
        }
    }

    /**
     * App.isKill is cleared first, undoing the true that teardown leaves. After the login button a
     * ChooseUserHeadActivity may appear; it is dismissed with cancel_tv so every test starts from
     * HomeActivity, which the assert requires.
     */
    private void aliceLogsIn() {
        App.isKill = false;
        walker.start(LoginActivity.class);
        walker.settle();
        walk("type:edit_login_user=alice1", "type:edit_login_pass=secret1", "bt_login");
        if (screen().equals("ChooseUserHeadActivity")) {
            walker.step("cancel_tv");
        }
        assertEquals("HomeActivity", screen());
    }

    /**
     * Simple class name of the walker's current activity, compared against names such as
     * "HomeActivity".
     */
    private String screen() {
        return walker.current().getClass().getSimpleName();
    }

    /**
     * All texts found under the current window's decor view, used for contains checks.
     */
    private List<String> texts() {
        return ScreenWalker.texts(walker.current().getWindow().getDecorView());
    }

    /**
     * bob's row in the app's local friend table; it can be null before the contacts are fetched,
     * which is why one wait checks for null first.
     */
    private FriendDb bobRow() {
        return CustomerHelper.INSTANCE().selectFriendDb(bob.UserID);
    }

    /**
     * Polls done up to 100 times, idling the main looper and sleeping 50 ms each round, so about 5
     * s at most. If done is still false after the last check, the test fails with what; otherwise
     * the walker settles so the screen reflects the change.
     */
    private void await(String what, BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set; the loop still goes on to its next check.
                Thread.currentThread().interrupt();
            }
        }
        if (!done.getAsBoolean()) {
            fail(what);
        }
        walker.settle();
    }

    /** The users and friends the server keeps: alice's friends are these, since now. */
    private void friendsOfAlice(State.User... users) {
        // Adds the pair in both directions, owner to friend and back, so each side counts the
        // other as a friend.
        synchronized (backend.state) {
            for (State.User u : users) {
                backend.state.friends.add(new State.Friend(alice.UserID, u.UserID));
                backend.state.friends.add(new State.Friend(u.UserID, alice.UserID));
            }
        }
    }

    /**
     * The clipboard holds "bobby1" before login, but with the search switch still off the home
     * screen opens no dialog. A blank query of two spaces shows no toast, "nobody" gets the
     * no-match toast, and the company fragment finds bob. After ui_search turns the switch on and
     * the app starts again, the dialog names the copied user, and its search leads to
     * SearchActivity listing bob as a contact.
     */
    @Test
    public void searchFindsUsersByNameOrCompanyFriendsLocallyAndTheCopiedNameWhenSwitchedOn() throws Exception {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("copied", "bobby1"));
        friendsOfAlice(bob);
        aliceLogsIn();
        assertNull("switch off: no clipboard dialog", walker.dialog());
        walk("iv_right_img", "tv_right_title", "type:et_search=  ", "ime:et_search");
        assertEquals("an empty search is not sent", 0, ShadowToast.shownToastCount());
        walk("type:et_search=nobody", "ime:et_search");
        assertEquals("未找到匹配商友", ShadowToast.getTextOfLatestToast());
        assertFalse(texts().contains("bobby1"));
        walk("type:et_search=华强", "ime:et_search");
        assertTrue("by company", texts().contains("bobby1"));
        walk("rl_find_goods");
        assertEquals("FindGoodsHomeActivity", screen());
        walk("back", "rl_find_jobs");
        assertEquals("JobSearchActivity", screen());
        // Leaves the found-user page, then searches the local contacts from ll_search, where bob
        // comes from the database rather than the server.
        walk("back", "cancel_tv", "back", "ll_search", "type:et_search=bob", "ime:et_search");
        assertTrue("the friend, from the database", texts().containsAll(Arrays.asList("联系人", "bobby1")));
        walk("cancel_tv", "ll_my", "ui_search");
        assertTrue((Boolean) SPUtil.get(walker.current(), UserCenterFragment.SEARCH, false));
        walker.close();  // the app goes to the background and comes back
        // The IM client is shut down as in teardown before HomeActivity starts again.
        IMClient.INSTANCE().shutdownClient();
        walker.start(HomeActivity.class);
        walker.settle();
        assertTrue(ScreenWalker.texts(walker.dialog().getWindow().getDecorView()).contains("bobby1"));
        walk("tv_chat_search");
        assertEquals("SearchActivity", screen());
        assertTrue(texts().containsAll(Arrays.asList("联系人", "bobby1")));
    }

    /**
     * 101 friends need two pages of a hundred: 100 and then 1, so the wait below needs all 101
     * stored locally.
     */
    @Test
    public void contactsArePagedByAHundredAndThenFetchedFromTheLastChange() throws Exception {
        // Names run from user1000 to user1100 and phones are "1370000" plus the same number, e.g.
        // "13700001000" for i = 0, so each user is distinct.
        State.User[] many = new State.User[101];
        synchronized (backend.state) {
            for (int i = 0; i < many.length; i++) {
                many[i] = backend.state.addUser("user" + (1000 + i), "pw", "1370000" + (1000 + i));
            }
        }
        friendsOfAlice(many);
        aliceLogsIn();
        walk("iv_right_img");
        await("both pages stored", () -> CustomerHelper.INSTANCE().selectFriends().size() == 101);
        // The time of the last friend fetch is kept to show later that the next fetch moved it
        // forward.
        long last = CustomerHelper.INSTANCE().selectLastGetFriendTime();
        assertTrue(last > 0);
        walk("ll_search", "type:et_search=user", "ime:et_search");
        assertEquals("a header, three and more", 5, ((RecyclerView) walker.find("rl_search_list")).getAdapter().getItemCount());
        // Row 4 follows the header and three friends and opens SearchChildActivity with all 101
        // matches.
        walk("item:rl_search_list=4");
        assertEquals("SearchChildActivity", screen());
        assertEquals(101, ((RecyclerView) walker.find("rl_search_list")).getAdapter().getItemCount());
        walk("cancel_tv", "cancel_tv", "back");
        // A few milliseconds pass before bob is befriended, so his change is later than the stored
        // last fetch time that the next fetch starts from.
        Thread.sleep(5);
        friendsOfAlice(bob);
        walk("iv_right_img");
        await("bob added from the change after the last", () -> bobRow().isFriend());
        assertTrue(CustomerHelper.INSTANCE().selectLastGetFriendTime() > last);
        // The entry right after the search entry must be the new-friends entry.
        assertEquals("新的商友", texts().get(texts().indexOf("搜索") + 1));
        assertTrue(texts().toString(), texts().contains("bobby1"));
    }

    /**
     * bob accepts alice's request and alice's row becomes a friend named bobby1. Then carol's
     * request is stored as one new-friend notice and shown as a count of 1. Accepting it on
     * AddFriendVerifyActivity makes both backend friend rows and carol's local row a friend, and
     * carol is notified.
     */
    @Test
    public void aFoundUserAcceptsAliceAndAliceAcceptsARequestFromNewFriends() throws Exception {
        aliceLogsIn();
        // Calling peer for bob before the request puts his side online, so the request can be
        // acknowledged as delivered.
        backend.peer("bobby1");
        walk("iv_right_img", "tv_right_title", "type:et_search=bob", "ime:et_search", "item:rl_search_list=0");
        assertEquals("FriendDetailActivity", screen());
        walk("bt_addfriend");
        assertTrue(texts().contains("等待通过验证"));
        await("bob's app acknowledged the request", () -> delivered("Add_Friend_Request", bob));
        backend.peer("bobby1").accept("alice1");
        await("alice's app learns bob accepted", () -> bobRow().isFriend());
        assertEquals("bobby1", bobRow().getShowName());
        assertTrue(delivered("Add_Friend_ToUser_Notice", alice));

        State.User carol;
        synchronized (backend.state) {
            carol = backend.state.addUser("carol1", "secret3", "13700000000");
        }
        walk("back", "back", "back");
        backend.peer("carol1").request("alice1");
        await("carol's request reaches alice", () -> CustomerHelper.INSTANCE().selectAddNewFriendNotifyCount() == 1);
        walk("iv_right_img");
        assertEquals("the new-friend count", "1", texts().get(texts().indexOf("新的商友") + 1));
        walk("item:rv_contacts=0");
        assertEquals("AddFriendVerifyActivity", screen());
        assertTrue("the requester's name, from the detail fetched", texts().contains("carol1"));
        walk("bt_send_msg");
        assertTrue(texts().contains("已添加"));
        synchronized (backend.state) {
            // Counts rows with carol on either side: one per direction, so 2.
            assertEquals("both sides", 2, backend.state.friends.stream().filter(f -> f.owner == carol.UserID || f.friend == carol.UserID).count());
        }
        assertTrue(CustomerHelper.INSTANCE().selectFriendDb(carol.UserID).isFriend());
        await("carol is told", () -> delivered("Add_Friend_ToUser_Notice", carol));
        walk("back");
        // Once seen, no "1" badge remains.
        assertFalse("seen", texts().contains("1"));
        assertTrue("the list redrawn", texts().contains("carol1"));
    }

    /**
     * A blank remark of one space is refused with a toast, while "Bob HQ" is saved locally and
     * shown. While blacklisted, bob's text is refused. Removing him from the blacklist and then
     * deleting him with the confirm button btn_pos returns to FriendActivity and empties the
     * backend friend list.
     */
    @Test
    public void aFriendGetsARemarkAndTheCompanyIsShownIsBlacklistedAndBackThenDeleted() throws Exception {
        friendsOfAlice(bob);
        aliceLogsIn();
        // Row 1 of rv_contacts opens bob's detail page here.
        walk("iv_right_img", "item:rv_contacts=1");
        assertEquals("FriendDetailActivity", screen());
        walk("setting_remark_layout", "type:et_mark_name= ", "tv_submit");
        assertEquals("请输入备注名", ShadowToast.getTextOfLatestToast());
        walk("type:et_mark_name=Bob HQ", "tv_submit");
        assertEquals("FriendDetailActivity", screen());
        assertTrue(texts().contains("Bob HQ"));
        assertEquals("Bob HQ", bobRow().getMemoName());
        walk("company_msg");
        assertTrue(texts().contains("华强电子"));
        walk("back", "join_black_layout");
        assertTrue(texts().contains("移除黑名单"));
        backend.peer("bobby1").text("alice1", "still there?");
        // The wait needs both alice's blacklist entry and a delivered Join_Black notice to bob.
        await("refused", () -> {
            synchronized (backend.state) {
                return alice.blacklist.contains(bob.UserID) && delivered("Join_Black", bob);
            }
        });
        // The 300 ms sleep gives any kept message time to appear before messages is checked empty.
        Thread.sleep(300);
        synchronized (backend.state) {
            assertTrue("bob's text refused", backend.state.messages.isEmpty());
        }
        walk("join_black_layout");
        assertTrue(texts().contains("添加黑名单"));
        synchronized (backend.state) {
            assertFalse(alice.blacklist.contains(bob.UserID));
        }
        walk("del_friend_layout", "btn_pos");
        assertEquals("FriendActivity", screen());
        assertFalse("the list redrawn", texts().contains("Bob HQ"));
        assertFalse(bobRow().isFriend());
        await("bob is told", () -> delivered("Del_Friend", bob));
        synchronized (backend.state) {
            assertTrue(backend.state.friends.isEmpty());
        }
    }

    /**
     * bob's own side, not alice's screens, blacklists and then deletes alice through two backend
     * calls sharing one body: FriendUserID is alice and ToGroupCode is 1. alice's local row must
     * first show bob as blacklisting, then as no friend.
     */
    @Test
    public void aFriendWhoBlacklistsAndDeletesAliceIsMarkedOnHerSide() throws Exception {
        friendsOfAlice(bob);
        aliceLogsIn();
        walk("iv_right_img");
        // Null is checked before isFriend, since the row exists only once the contacts are
        // fetched.
        await("bob stored", () -> bobRow() != null && bobRow().isFriend());
        JsonObject body = new JsonObject();
        body.addProperty("FriendUserID", alice.UserID);
        body.addProperty("ToGroupCode", 1);
        ImServer.Peer bobsApp = backend.peer("bobby1");
        bobsApp.call("friend/setcanceltoblack", body);
        await("bob marked as blacklisting", () -> bobRow().getUserDetail().isBlack());
        bobsApp.call("friend/delfriend", body);
        await("bob no longer a friend", () -> !bobRow().isFriend());
    }

    /**
     * True if any notice to the given user has been delivered and carries the given MsgType. The
     * scan holds the state lock; waits that call it while already holding that lock just re-enter
     * it, since synchronized is reentrant.
     */
    private boolean delivered(String msgType, State.User to) {
        synchronized (backend.state) {
            for (State.Message m : backend.state.notices) {
                if (m.to == to.UserID && m.delivered && m.body.get("MsgType").getAsString().equals(msgType)) {
                    return true;
                }
            }
            return false;
        }
    }
}

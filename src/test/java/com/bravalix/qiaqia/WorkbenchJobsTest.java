package com.bravalix.qiaqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.State;
import com.bravalix.qiaqia.backend.WorkbenchApi;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.AboutActivity;
import com.bravalix.qiaqia.ui.activity.InventoryDianActivity;
import com.bravalix.qiaqia.ui.activity.LoginActivity;
import com.bravalix.qiaqia.ui.activity.WelcomeActivity;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.SPUtil;
import com.bravalix.qiaqia.widget.CustomListView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Workbench, stock pictures and lookup, helper articles, notification switches, feedback, about,
 * customer service and the environment switch, through the app's screens against the stand-in
 * backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchJobsTest {

    /**
     * One day in milliseconds, 24 * 3600 * 1000 = 86,400,000, used to date records to yesterday;
     * the L suffix keeps the last multiplication in long.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    /**
     * JUnit makes a new instance per test, so each test gets its own walker, which logs its steps
     * to System.out.
     */
    private final ScreenWalker walker = new ScreenWalker(System.out);
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // The backend is started with port 0, and the port it listens on is read back through
        // port() for the address below.
        backend = Backend.start(0);
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "127.0.0.1:" + backend.port() + ":" + AppRun.freePort());
        // Starts each test with no user in UserManager, so a user exists only once logInAs or the
        // welcome flow logs one in.
        UserManager.setUser(null);
    }

    @After
    public void stopBackend() {
        // Runs after every test, even a failing one, so the IM client, the kill flag and the
        // backend do not carry over into the next test.
        IMClient.INSTANCE().shutdownClient();
        App.isKill = true;
        backend.stop();
    }

    /**
     * Each step string goes to walker.step in order; forms such as "type:id=text", "next:id",
     * "taps:id=n", "long:id", "item:id=index" and "more:id" are read by ScreenWalker.
     */
    private void walk(String... steps) {
        for (String step : steps) {
            walker.step(step);
        }
    }

    /**
     * Every user gets the password "secret1", the one logInAs types; writes to backend.state hold
     * its monitor, as every state change in this class does.
     */
    private State.User user(String name, String phone) {
        synchronized (backend.state) {
            return backend.state.addUser(name, "secret1", phone);
        }
    }

    /** The login screen of a running app, then home as name. */
    private void logInAs(String name) {
        // App.isKill is set true in stopBackend, so it is reset before the first screen of each
        // login starts.
        App.isKill = false;
        walker.start(LoginActivity.class);
        walker.settle();
        walk("type:edit_login_user=" + name, "type:edit_login_pass=secret1", "bt_login");
        // A login can land on ChooseUserHeadActivity first; cancel_tv leaves it so the check below
        // finds HomeActivity.
        if (screen().equals("ChooseUserHeadActivity")) {
            walker.step("cancel_tv");
        }
        assertEquals("HomeActivity", screen());
    }

    /**
     * The current activity's simple class name, which the assertions compare with plain strings
     * such as "HomeActivity".
     */
    private String screen() {
        return walker.current().getClass().getSimpleName();
    }

    private String text(String id) {
        return ((TextView) walker.find(id)).getText().toString();
    }

    /**
     * Matches one whole text among those collected from the window's views; switch states are
     * checked as texts like "[ui_button off]".
     */
    private boolean shows(String text) {
        return ScreenWalker.texts(walker.current().getWindow().getDecorView()).contains(text);
    }

    /**
     * Pairs are read as key then value, so record("Pay", "3.5") gives {"Pay":"3.5"}; an odd count
     * throws at pairs[i + 1]. Every value is a string, so numeric fields are added afterwards with
     * addProperty.
     */
    private static JsonObject record(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    /**
     * Every row gets quantity 500 and the same maker, package and dates; type and published vary
     * per test. The same object is stored in the state and returned, so a test can read fields the
     * backend writes later, such as ImgUrl1.
     */
    private JsonObject stockRow(State.User owner, int id, String model, int type, int published) {
        JsonObject row = record("PModel", model, "PProductor", "ST", "PPackage", "LQFP48", "PProductDate", "2024",
                "UpdateDate", "2026-12-01T10:00:00");
        row.addProperty("StockICInsideID", id);
        row.addProperty("UserID", owner.UserID);
        row.addProperty("PQuantity", 500);
        row.addProperty("ProductExtType", type);
        row.addProperty("IsPublished", published);
        synchronized (backend.state) {
            backend.state.stock.add(row);
        }
        return row;
    }

    /** A paying account: only test code makes one. */
    private State.User payingUser(String name, String phone) {
        // IsFee is set on the object already stored in the state, so the backend sees the account
        // as paying.
        State.User u = user(name, phone);
        u.IsFee = 1;
        return u;
    }

    @Test
    public void theWorkbenchShowsTheDashboardAndOpensTheContractPage() {
        State.User kate = payingUser("kate01", "13800000011");
        // The flags are set on the stored user after creation, so the backend reports them once
        // kate logs in.
        kate.IsBiding = true;
        kate.IsEContranct = 1;
        State.User lucy = user("lucy01", "13800000012");
        long now = System.currentTimeMillis();
        synchronized (backend.state) {
            // Two shows dated now and one a day back give 2 today and 1 yesterday, shown as "2个",
            // "1个" and a rise of "1↑"; all three share one visitor, giving "1人".
            for (long time : new long[] {now, now, now - DAY}) {
                JsonObject show = record("PModel", "STM32F103");
                show.addProperty("OwnerID", kate.UserID);
                show.addProperty("VisitorID", lucy.UserID);
                show.addProperty("Time", time);
                backend.state.stockShows.add(show);
            }
            // Two bids of 3.5, one won and one not, give 2 taken, 1 succeeded, 1 out and a total
            // shown as "3.50".
            for (boolean won : new boolean[] {true, false}) {
                JsonObject bid = record("Pay", "3.5");
                bid.addProperty("UserID", kate.UserID);
                bid.addProperty("Success", won);
                bid.addProperty("Time", now - DAY);
                backend.state.bids.add(bid);
            }
        }
        logInAs("kate01");
        walker.step("ll_select_work");
        assertEquals("2个", text("work_number_today"));
        assertEquals("1个", text("work_number_yesterday"));
        assertEquals("1↑", text("work_number_Days"));
        assertEquals("1人", text("work_visitor_today"));
        assertEquals("2", text("work_take_number"));
        assertEquals("1", text("work_succeed_number"));
        assertEquals("1", text("work_out_number"));
        assertEquals("3.50", text("work_sum_number"));
        // Each pair is a workbench entry id and the screen it opens; "back" returns to the
        // workbench before the next entry is tapped.
        String[][] entries = {{"wrok_bidding", "LootActivity"}, {"wrok_recharge", "AdvanceChargeActivity"},
                {"work_Inquiry", "InquiryActivity"}, {"wrok_quote", "QuoteActivity"},
                {"work_resume", "ReceiveResumeActivity"}, {"work_job", "WorkWantedActivity"}};
        for (String[] entry : entries) {
            walker.step(entry[0]);
            assertEquals(entry[1], screen());
            walker.step("back");
        }
        walker.step("work_contract");
        assertEquals("WebViewActivity", screen());
        assertEquals(Constant.H5.WEBPAGE_CONTRACT_MANAGE, walker.current().getIntent().getStringExtra(ActivityUtils.URL));
    }

    @Test
    public void aFailedDashboardFlagRequestClosesTheLoadingDialog() {
        payingUser("nina01", "13800000014");
        // Making the dashboard flag request fail checks that the failure path also dismisses the
        // loading dialog.
        backend.route("other/fhtisshow", c -> {
            throw new IllegalStateException("the server fails");
        });
        logInAs("nina01");
        walker.step("ll_select_work");
        assertNull("no loading dialog left", walker.dialog());
    }

    @Test
    public void aPictureIsUploadedForAStockRowAndAnEmptyOneIsRefused() throws Exception {
        State.User mike = payingUser("mike01", "13800000013");
        // Row 501 has type 0 and row 502 type 1; the two rows give an adapter count of 2, and the
        // hot row is the one that receives the picture.
        stockRow(mike, 501, "LM358", 0, 1);
        JsonObject hot = stockRow(mike, 502, "STM32F103C8T6", 1, 1);
        logInAs("mike01");
        walk("ll_select_work", "work_image");
        assertEquals("InventoryDrawingUploadActivity", screen());
        assertTrue(walker.find("IsHot").isShown());
        assertFalse(walker.find("IsBrand").isShown());
        ListView rows = ((CustomListView) walker.find("custom_list")).getListView();
        assertEquals(2, rows.getAdapter().getCount());
        // The newest row first: the hot one was stocked last.
        rows.getChildAt(0).findViewById(R.id.imageView).performClick();
        walker.settle();
        assertEquals("InventoryUploadActivity", screen());
        walker.step("textButto");
        assertEquals("PictureSpecificationActivity", screen());
        walker.step("back");

        // A zero-byte file is refused with the upload-failure toast and leaves the picture count
        // unchanged.
        File empty = picture("empty.jpg", 0);
        addPicture(empty);
        assertEquals("图片上传失败!", ShadowToast.getTextOfLatestToast());
        // A 2048-byte file is accepted and the counter reads "1/5"; after submit the hot row's
        // ImgUrl1 ends with the file name and the stored upload holds all 2048 bytes.
        addPicture(picture("chip.jpg", 2048));
        assertEquals("1/5", text("title_number"));
        walker.step("bt_submit");
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("InventoryDrawingUploadActivity", screen());
        assertTrue(hot.get("ImgUrl1").getAsString().endsWith("_chip.jpg"));
        assertEquals(2048, backend.state.uploads.values().iterator().next().length);
    }

    private File picture(String name, int size) throws Exception {
        // The file sits in the app's cache directory and holds size zero bytes, so size 0 makes an
        // empty file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** The add tile, "from the album", and the picker answering with file. */
    private void addPicture(File file) {
        RecyclerView tiles = (RecyclerView) walker.find("recycle_images");
        // The add tile is the last adapter position, so it moves one place along with each picture
        // added.
        RecyclerView.ViewHolder add = tiles.findViewHolderForAdapterPosition(tiles.getAdapter().getItemCount() - 1);
        add.itemView.findViewById(R.id.iv_image).performClick();
        walker.settle();
        walker.step("tv_photo");
        // The picker's answer is delivered straight to the current screen as RESULT_OK with the
        // file's Uri as data, and settle lets the screen handle it.
        shadowOf(walker.current()).callOnActivityResult(188, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        walker.settle();
    }

    @Test
    public void stockLookupListsOthersStockAndCountsForTheirDashboard() {
        State.User nina = user("nina01", "13800000014");
        // Row 601 is published (1) and row 602 is not (2); only 601 may appear in owen's lookup.
        stockRow(nina, 601, "STM32F103C8T6", 1, 1);
        stockRow(nina, 602, "STM32F407VGT6", 0, 2);  // not published: nobody finds it
        State.User owen = user("owen01", "13800000015");
        stockRow(owen, 603, "STM32G030F6P6", 0, 1);
        logInAs("owen01");
        // The lookup screen is started directly, so the kill flag is cleared again before it
        // starts.
        App.isKill = false;
        // No screen of the app opens it: as its intent would, with the model to look up.
        walker.start(new Intent(RuntimeEnvironment.getApplication(), InventoryDianActivity.class).putExtra("inventory", "stm32"));
        walker.settle();
        assertTrue(shows("STM32F103C8T6"));
        assertTrue(shows("500"));
        assertFalse(shows("STM32F407VGT6"));
        assertFalse(shows("STM32G030F6P6"));  // not his own
        // The lookup leaves exactly one stock show, owned by nina, which is what her dashboard
        // counts.
        assertEquals(1, backend.state.stockShows.size());
        assertEquals(nina.UserID, backend.state.stockShows.get(0).get("OwnerID").getAsInt());
        // Fewer than two letters are not searched.
        int requests = backend.state.stockShows.size();
        walk("type:sos=s", "but_seng");
        assertEquals("搜索长度必须大于2位", ShadowToast.getTextOfLatestToast());
        assertFalse(shows("STM32F103C8T6"));
        assertEquals(requests, backend.state.stockShows.size());
        // The cloud housekeeper lists his own stock only.
        walker.start(new Intent(RuntimeEnvironment.getApplication(), InventoryDianActivity.class)
                .putExtra("inventory", "stm32").putExtra("Ishousekeeper", true));
        walker.settle();
        assertTrue(shows("STM32G030F6P6"));
        assertFalse(shows("STM32F103C8T6"));
    }

    @Test
    public void helperArticlesAreCountedUntilReadAndOpenAsWebPages() {
        user("paul01", "13800000016");
        // Twelve articles are added; the newest, "第12期", heads the home list with its unread count
        // shown.
        for (int i = 1; i <= 12; i++) {
            WorkbenchApi.addArticle(backend, "第" + i + "期", "摘要" + i);
        }
        logInAs("paul01");
        RecyclerView list = (RecyclerView) walker.find("history_msg_list");
        View helper = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("第12期", ((TextView) helper.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(helper.findViewById(R.id.tv_count).isShown());
        walker.step("item:history_msg_list=0");
        assertEquals("QiaQiaHelperActivity", screen());
        ListView rows = ((CustomListView) walker.find("custom_list")).getListView();
        assertEquals(10, rows.getAdapter().getCount());  // the first page of twelve
        rows.getChildAt(0).findViewById(R.id.title_icon).performClick();
        walker.settle();
        assertEquals("WebViewActivity", screen());
        assertTrue(walker.current().getIntent().getStringExtra(ActivityUtils.URL).endsWith("/article/article12"));
        walker.step("back");
        // The first pull-up loads the remaining two, giving 12; the second finds nothing and shows
        // the no-more-data toast with the count unchanged.
        walker.step("more:refreshLayout");
        assertEquals(12, rows.getAdapter().getCount());
        walker.step("more:refreshLayout");
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(12, rows.getAdapter().getCount());
        walker.step("back");
        assertEquals("HomeActivity", screen());
        helper = ((RecyclerView) walker.find("history_msg_list")).findViewHolderForAdapterPosition(0).itemView;
        // Having opened the helper list, the unread count on the home row is hidden.
        assertFalse(helper.findViewById(R.id.tv_count).isShown());
    }

    @Test
    public void notificationSwitchesAreKeptAcrossARestart() {
        State.User rose = user("rose01", "13800000017");
        walker.start(WelcomeActivity.class);
        walker.settle();
        // The welcome dialog, three pages and the start button lead to the login screen, which is
        // then filled in.
        walk("btn_pos", "next:view_pager", "next:view_pager", "next:view_pager", "iv_start",
                "type:edit_login_user=rose01", "type:edit_login_pass=secret1", "bt_login", "cancel_tv");
        walk("ll_my", "ui_button");
        assertEquals("关闭成功", ShadowToast.getTextOfLatestToast());
        // The backend's user object is checked directly, so the switch must have reached the
        // server.
        assertEquals(0, rose.IsMsgRemind);
        // The overlay reminder goes through the system's permission screen, and is on once it is allowed.
        walker.step("message_button");
        // Overlays are allowed while the system permission screen is open; returning with "back"
        // is what makes the app store the reminder preference as true.
        ShadowSettings.setCanDrawOverlays(true);
        walker.step("back");
        assertTrue((Boolean) SPUtil.get(walker.current(), "qia_qia_message_tip", false));
        // Clearing the user and starting WelcomeActivity again checks that both switch states are
        // restored after a restart.
        UserManager.setUser(null);
        walker.start(WelcomeActivity.class);
        walker.settle();
        walker.step("ll_my");
        assertTrue(shows("[ui_button off]"));
        assertTrue(shows("[message_button on]"));
        // Switching it back on waits for the person to confirm the tutorial's setting.
        walk("ui_button", "btn_pos");
        assertEquals(1, rose.IsMsgRemind);
        walker.step("setting_message_tv");
        assertEquals("QiaqiaOfficialMessageShowActivity", screen());
        walker.step("back");
        walker.step("center_user_notify");
        assertEquals("NotifySettingWebViewActivity", screen());
    }

    @Test
    public void feedbackAboutAndCustomerService() {
        State.User sam = user("sam001", "13800000018");
        // The newest version is 1.1.0 with false as the second argument; the about screen then
        // shows "v1.1.0" with an enabled update button.
        backend.setNewestVersion("1.1.0", false);
        // Granting CALL_PHONE lets the contact entry send ACTION_CALL, which walker.outside()
        // returns as the intent that left the app.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        logInAs("sam001");
        walk("ll_my", "center_user_setting", "setting_feedback", "bt_submit");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Content of spaces only passes the empty check but is refused, and the feedback screen
        // stays open.
        walk("type:et_content=   ", "bt_submit");
        assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
        assertEquals("UserFeedbackActivity", screen());
        walk("type:et_content=搜索太慢", "bt_submit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("SettingActivity", screen());
        // Exactly one feedback record exists, carrying sam's id, so neither refused submission
        // reached the backend.
        assertEquals(1, backend.state.feedback.size());
        assertEquals(sam.UserID, backend.state.feedback.get(0).get("UserID").getAsInt());
        walker.step("setting_about");
        assertEquals("v1.1.0", text("up_version"));
        assertTrue(walker.find("up_btn").isEnabled());
        assertFalse(walker.find("hint").isShown());
        walk("back", "setting_contact");
        assertEquals(Intent.ACTION_CALL, walker.outside().getAction());
        assertEquals("tel:0755-83012345", walker.outside().getDataString());
    }

    @Test
    public void sevenQuickTapsAndAHoldSwitchToTheTestEnvironment() throws Exception {
        walker.start(WelcomeActivity.class);
        walker.settle();
        walk("btn_pos", "next:view_pager", "next:view_pager", "next:view_pager", "iv_start");
        // Six taps before the hold open no dialog; seven taps and a hold open the environment
        // list, where item 1 and button1 confirm it.
        walk("taps:view_change=6", "long:view_change");
        assertNull(walker.dialog());
        walk("taps:view_change=7", "long:view_change", "item:select_dialog_listview=1", "button1");
        assertEquals(Constant.ServerBaseUrl.ENVIRONMENT_TYPE_CC, SPUtils.getInstance().getInt(Constant.SPKey.SP_ENVIRONMENT_TYPE, -1));
        // The screen before the current one in the walker's history is WelcomeActivity, the screen
        // the switch started from.
        assertEquals("WelcomeActivity", walker.screens().get(walker.screens().size() - 2));
        walker.start(AboutActivity.class);
        walker.settle();
        // The hint on the about screen is shown here and hidden in the feedback test, where the
        // environment was not switched.
        assertTrue(walker.find("hint").isShown());
        // Without the server setting the app asks the test environment's server.
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "");
        // The private static api() is invoked by reflection so that it sets baseUrl, which is then
        // read the same way.
        Method api = HttpPost.class.getDeclaredMethod("api");
        api.setAccessible(true);
        api.invoke(null);
        Field baseUrl = HttpPost.class.getDeclaredField("baseUrl");
        baseUrl.setAccessible(true);
        assertEquals(Constant.ServerBaseUrl.BASE_URL_CC, baseUrl.get(null));
    }
}

package com.bravalix.qiaqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.State;
import com.bravalix.qiaqia.backend.SupplyBuyApi;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.LoginActivity;
import com.bravalix.qiaqia.umeng.MyPushIntentService;
import com.bravalix.qiaqia.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 洽洽圈 against the stand-in backend: alice uses the app, bob is played by the backend. */
@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest {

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

    private void aliceLogsIn() {
        App.isKill = false;
        walker.start(LoginActivity.class);
        walker.settle();
        walk("type:edit_login_user=alice1", "type:edit_login_pass=secret1", "bt_login");
        if (screen().equals("ChooseUserHeadActivity")) {
            walker.step("cancel_tv");
        }
    }

    /** alice logs in and opens the 洽洽圈 tab. */
    private void aliceOpensTheCircle() {
        aliceLogsIn();
        walk("ll_qiaqiaquan");
    }

    private String screen() {
        return walker.current().getClass().getSimpleName();
    }

    private List<String> texts() {
        return ScreenWalker.texts(walker.current().getWindow().getDecorView());
    }

    private boolean shown(String id) {
        return walker.find(id).isShown();
    }

    private void publish(String model) {
        walk("iv_show_main", "qia_qia_kucun_layout", "type:tv_circle_model=" + model, "type:tv_circle_quantity=20",
                "type:tv_circle_tell=13800000000", "bt_submit");
    }

    private int posts() {
        synchronized (backend.state) {
            return backend.state.posts.size();
        }
    }

    @Test
    public void theCircleListsSearchesAndShowsPicturesAndTheNewPostDot() throws Exception {
        backend.peer("bobby1").post(1, "STM32F103", 500);
        JsonObject picturePost = new JsonObject();
        picturePost.addProperty("Type", 2);
        picturePost.addProperty("Model", "LM358");
        picturePost.addProperty("Quantity", 1000);
        picturePost.addProperty("Picture1", "http://127.0.0.1:" + backend.port() + "/upload/lm358.jpg");
        backend.peer("bobby1").call("SupplyBuy/AddSupplyBuying", picturePost);
        aliceLogsIn();
        assertTrue("bob's posts are new to alice", shown("tv_circle_count"));
        walk("ll_qiaqiaquan");
        assertFalse(walker.find("tv_circle_count").isShown());
        assertTrue(texts().toString(), texts().contains("LM358"));
        walk("picture1");
        assertEquals("PictureExternalPreviewActivity", screen());
        walk("back", "next:vp_data");
        assertTrue(texts().toString(), texts().contains("STM32F103"));
        walk("type:et_search=zzz", "ll_search");
        assertTrue(texts().toString(), texts().contains("数据空空的哦"));
    }

    @Test
    public void theWantToBuyListOpensItsPagesAndItsDotGoesOnceSeen() {
        SupplyBuyApi.addPurchase(backend, "bobby1", "求购电容 0402", 100, 500);
        aliceOpensTheCircle();
        assertTrue(shown("want_buy_red"));
        walk("want_buy_layout");
        assertTrue(texts().toString(), texts().contains("求购电容 0402") && texts().contains("100-500元"));
        walk("item:rv_want_buy=0");
        assertEquals("WebViewActivity", screen());
        assertEquals("https://m.shop.example/sddetail/1", walker.current().getIntent().getStringExtra("URL"));
        walk("back", "back", "ll_my", "ll_qiaqiaquan");
        assertFalse(walker.find("want_buy_red").isShown());
    }

    @Test
    public void aTextPostIsCheckedBeforeAnyRequestKeepsItsDraftAndIsPublished() {
        aliceOpensTheCircle();
        walk("iv_show_main", "qia_qia_kucun_layout", "bt_submit");
        assertEquals("请输入型号", ShadowToast.getTextOfLatestToast());
        walk("type:tv_circle_model=AD620", "type:tv_circle_quantity=0", "bt_submit");
        assertEquals("输入数量必须大于0", ShadowToast.getTextOfLatestToast());
        walk("type:tv_circle_quantity=20", "type:tv_circle_tell=12", "bt_submit");
        assertEquals("请输入正确的手机号,或者座机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, posts());
        walk("back", "iv_show_main", "qia_qia_buy_layout");
        assertFalse("the buy post has its own draft", texts().contains("AD620"));
        walk("back", "iv_show_main", "qia_qia_kucun_layout");
        assertTrue("the supply draft is back", texts().contains("AD620") && texts().contains("20"));
        walk("type:tv_circle_tell=13800000000", "bt_submit");
        assertEquals("HomeActivity", screen());
        assertTrue(texts().toString(), texts().contains("AD620"));
        synchronized (backend.state) {
            assertEquals(1, backend.state.posts.get(0).get("Type").getAsInt());
        }
    }

    @Test
    public void anImagePostNeedsItsText() {
        aliceOpensTheCircle();
        walk("iv_show_main", "qia_qia_img_layout", "bt_submit");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        walk("type:et_input=全新原装现货", "bt_submit");
        assertEquals("HomeActivity", screen());
        assertTrue(texts().toString(), texts().contains("全新原装现货"));
        synchronized (backend.state) {
            assertEquals(3, backend.state.posts.get(0).get("Type").getAsInt());
        }
    }

    @Test
    public void pastTheFreePostsOnlyAPaidPostIsPublished() {
        synchronized (backend.state) {
            for (int i = 0; i < 3; i++) {
                backend.state.postAdds.add(new long[]{alice.UserID, System.currentTimeMillis()});
            }
        }
        aliceOpensTheCircle();
        publish("AD620");
        assertTrue("pay to publish", ScreenWalker.texts(walker.dialog().getWindow().getDecorView()).contains("选择支付方式"));
        walk("iv_ali_pay");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("PublishActivity", screen());
        walk("bt_submit", "iv_wx_pay");
        assertEquals("WXPayEntryActivity", screen());
        assertEquals(0, posts());
        String order;
        synchronized (backend.state) {
            assertEquals(2, backend.state.unpaidPosts.size());
            order = backend.state.unpaidPosts.keySet().toArray(new String[0])[1];
        }
        // What only a test may do: the WeChat order is paid, and WeChat tells the app so.
        assertTrue(SupplyBuyApi.paid(backend, order));
        PayResp paid = new PayResp();
        paid.errCode = PayResp.ErrCode.ERR_OK;
        ((WXPayEntryActivity) walker.current()).onResp(paid);
        walker.settle();
        assertEquals("HomeActivity", screen());
        assertEquals(1, posts());
        assertTrue(texts().toString(), texts().contains("AD620"));
    }

    @Test
    public void myPostsAreDeletedAndAnotherUsersPostsOpenFromTheirAvatar() throws Exception {
        backend.peer("bobby1").post(2, "LM358", 1000);
        aliceOpensTheCircle();
        walk("head_layout");
        assertEquals("MyReleaseActivity", screen());
        assertTrue(texts().toString(), texts().contains("bobby1") && texts().contains("LM358"));
        assertFalse("not alice's to delete", texts().contains("删除"));
        walk("back");
        publish("AD620");
        walk("tv_right_title");
        assertTrue(texts().toString(), texts().contains("AD620") && !texts().contains("LM358"));
        walk("tv_show_delete", "btn_pos");
        assertTrue(texts().contains("还没有发布内容"));
        assertEquals(1, posts());
    }

    @Test
    public void aPushAboutAnotherUsersPostsOpensThemUnderTheirHeader() throws Exception {
        backend.peer("bobby1").post(2, "LM358", 1000);
        aliceLogsIn();
        PendingIntent push = new MyPushIntentService().getOtherPublishPendingIntent(RuntimeEnvironment.getApplication(), bob.UserID);
        walker.start(shadowOf(push).getSavedIntent());
        walker.settle();
        assertEquals("OtherPublishActivity", screen());
        assertTrue(texts().toString(), texts().contains("bobby1") && texts().contains("LM358"));
    }

    @Test
    public void thePublisherIsCalledSentThePostCardAndRated() throws Exception {
        backend.peer("bobby1").post(1, "STM32F103", 500);
        aliceOpensTheCircle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        walker.find("tv_phone").performClick();
        Intent call = shadowOf(walker.current()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000000", call.getDataString());
        walk("tv_qiaqia");
        assertEquals("ChatActivity", screen());
        assertTrue(texts().toString(), texts().contains("来自商友圈") && texts().contains("STM32F103"));
        synchronized (backend.state) {
            State.Message card = backend.state.messages.get(0);
            assertEquals(303700, card.cmd);
            assertEquals(bob.UserID, card.to);
            assertTrue("bob's app acknowledged it", card.delivered);
        }
        walk("back", "tv_bbs", "send_bbs_content");
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        walk("type:bbs_content_edit=有现货吗", "send_bbs_content");
        assertTrue(texts().toString(), texts().contains("有现货吗"));
        synchronized (backend.state) {
            assertEquals(alice.UserID, backend.state.evaluations.get(0).get("EnvaluateUserID").getAsInt());
        }
    }

    // ---- the rules these rest on

    @Test
    public void theBackendKeepsTheFreePostsAndOwnershipAndFiltersByTypeAndKeyword() throws Exception {
        for (int i = 0; i < 3; i++) {
            assertTrue(backend.peer("bobby1").post(i == 0 ? 2 : 1, "LM35" + i, 1).contains("\"Status\":0"));
        }
        assertTrue("past the free posts only a paid one", backend.peer("bobby1").post(1, "LM359", 1).contains("今日免费发布次数已用完"));
        JsonObject query = new JsonObject();
        query.addProperty("PageIndex", 1);
        query.addProperty("PageSize", 15);
        query.addProperty("Type", 1);
        query.addProperty("Keyword", "lm351");
        String page = backend.peer("alice1").call("SupplyBuy/SupplyBuyingList", query);
        assertTrue(page, page.contains("\"TotalCount\":1") && page.contains("LM351"));
        JsonObject delete = new JsonObject();
        delete.addProperty("ID", 1);
        assertTrue("not alice's post", backend.peer("alice1").call("SupplyBuy/DelSupplyBuying", delete).contains("\"Status\":1"));
        assertTrue(backend.peer("bobby1").call("SupplyBuy/DelSupplyBuying", delete).contains("\"Status\":0"));
        assertTrue("a deleted post still counts",
                backend.peer("bobby1").call("SupplyBuy/GetUserTodayAddTimes", new JsonObject()).contains("\"Data\":3"));
    }
}

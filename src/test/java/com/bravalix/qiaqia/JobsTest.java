/*
 * Drives the job features of the app end to end under Robolectric. Each test starts a local
 * Backend, points the app's saved server address at its HTTP and IM ports, seeds a recruiter and a
 * job seeker and two job posts, then walks the screens with ScreenWalker. It checks both what the
 * screens show and what Backend.state recorded. post() sets up users outside the screens by
 * sending requests to the Backend's /api/ routes under a fresh session, so a user can have a
 * resume or an application before logging in. logIn comes before any screen step: it starts
 * LoginActivity and leaves the walker on HomeActivity.
 */
package com.bravalix.qiaqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.JobApi;
import com.bravalix.qiaqia.backend.State;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.db.JobSearchHelper;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/** The job jobs (ads, resume, received resumes) through the app's screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Prints each step and the screen it leads to on standard output, so a failing test's log
     * shows the path it took.
     */
    private final ScreenWalker walker = new ScreenWalker(System.out);
    private Backend backend;
    private State.User hr;
    private State.User alice;

    @Before
    public void startBackend() throws Exception {
        // Started with 0 as its port; the ports it listens on are read back with port() and
        // imPort() below.
        backend = Backend.start(0);
        // The app reads its server from this preference as host:httpPort:imPort, so it is set
        // before any screen starts.
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "127.0.0.1:" + backend.port() + ":" + backend.imPort());
        // Clears any user left from an earlier test, so the login screen starts with no one signed
        // in.
        UserManager.setUser(null);
        // Users are added under the state's monitor, as post() does when it opens sessions.
        synchronized (backend.state) {
            hr = backend.state.addUser("hr0001", "secret0", "13900000000");
            alice = backend.state.addUser("alice1", "secret1", "13800000001");
        }
        // Gives hr's company an introduction, no pictures and one video on the Backend's own
        // /files/ path; the company screen check looks for that video entry.
        JobApi.describeCompany(backend, hr, "电子元器件分销商", Arrays.<String>asList(), Arrays.asList("http://127.0.0.1:" + backend.port() + "/files/a.mp4"));
        JobApi.postJob(backend, hr, "华强电子", "深圳市福田区", "销售代表", 6000, 1, 5, "销售电子元器件");
        // Posted last, so the newest-first job list shows it at row 0, and the apply test finds it
        // stored as JobID 2.
        JobApi.postJob(backend, hr, "华强电子", "深圳市福田区", "采购助理", 5000, 0, 2, "采购电子元器件");
    }

    @After
    public void stopBackend() {
        // The IM client the login opened is shut down and App.isKill set before the Backend stops;
        // logIn clears App.isKill again for the next login.
        IMClient.INSTANCE().shutdownClient();
        App.isKill = true;
        backend.stop();
    }

    private void walk(String... steps) {
        for (String step : steps) {
            walker.step(step);
        }
    }

    /** Logs in on the login screen and puts off the avatar prompt: the home screen. */
    private void logIn(String name, String password) {
        // Cleared before the login screen starts, since stopBackend sets it after each test.
        App.isKill = false;
        walker.start(LoginActivity.class);
        walker.settle();
        walk("type:edit_login_user=" + name, "type:edit_login_pass=" + password, "bt_login");
        // A user without an avatar can land on the avatar chooser first; cancel_tv skips it.
        if (screen().equals("ChooseUserHeadActivity")) {
            walker.step("cancel_tv");
        }
        assertEquals("HomeActivity", screen());
    }

    private String screen() {
        return walker.current().getClass().getSimpleName();
    }

    private List<String> texts() {
        return ScreenWalker.texts(walker.current().getWindow().getDecorView());
    }

    /** What the user sends the stand-in itself (as the app would), with a session of its own. */
    private String post(State.User user, String path, String json) throws Exception {
        synchronized (backend.state) {
            // Opens a new session for user on the Backend, so the request carries a current UserID
            // and SessionID without a login through the screens.
            backend.state.newSession(user, false);
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/api/" + path
                + "?uid=" + user.UserID + "&sid=" + user.SessionID).openConnection();
        // With output enabled, HttpURLConnection sends a POST with the JSON as its body.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole response body as one string; an empty
        // body would throw NoSuchElementException.
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    private void resumeAndApply(State.User user, String name, int jobId) throws Exception {
        // The resume is saved before applying, so the application comes from a user who has one.
        post(user, "Job/UpdateResumeInfo", "{\"Name\":\"" + name + "\",\"Gender\":1,\"Experience\":3,\"Birthday\":\"1990-05-01\",\"Mobile\":\"13800000001\"}");
        // A Status of 0 in the reply is taken as an accepted application; UserID names hr, the
        // recruiter who posted the job.
        assertTrue(post(user, "Job/SendApplyJob", "{\"JobID\":" + jobId + ",\"UserID\":" + hr.UserID + "}").contains("\"Status\":0"));
    }

    @Test
    public void browseAJobItsCompanyAndApply() throws Exception {
        // A resume with only a name is enough for send_request_tv to send alice's application.
        post(alice, "Job/UpdateResumeInfo", "{\"Name\":\"李四\"}");
        logIn("alice1", "secret1");
        walker.step("ll_select_position");
        assertTrue(texts().contains("采购助理"));  // the newest first
        // Row 0 is the job posted last in setup.
        walker.step("item:recycle=0");
        assertEquals("JobDetailActivity", screen());
        assertTrue(texts().containsAll(Arrays.asList("采购助理", "5K/月", "经验不限", "高中", "采购电子元器件", "立即联系(hr0001)")));
        walker.step("ll_complany");
        assertEquals("JobCompanyDetailActivity", screen());
        assertTrue(texts().containsAll(Arrays.asList("招聘职位(2)", "电子元器件分销商", "视频")));
        walker.step("fullscreen");
        assertEquals("VideoPreviewActivity", screen());
        // Two backs leave the video and company screens and return to the job detail screen, where
        // send_request_tv sends the resume.
        walk("back", "back", "send_request_tv");
        assertEquals("简历发送成功", ShadowToast.getTextOfLatestToast());
        // The stored application ties the job tapped (JobID 2, the second post) to alice.
        JsonObject application = backend.state.applications.get(0);
        assertEquals(2, application.get("JobID").getAsInt());
        assertEquals(alice.UserID, application.get("FromUserId").getAsInt());
    }

    @Test
    public void applyingWithoutAResumeStoresNoApplication() {
        logIn("alice1", "secret1");
        // alice has no resume here, so sending from the job detail screen stores nothing, and the
        // next step reaches edit_resume_tv.
        walk("ll_select_position", "item:recycle=0", "send_request_tv");
        assertTrue(backend.state.applications.isEmpty());
        walker.step("edit_resume_tv");
        assertEquals("ResumeInfoActivity", screen());
    }

    @Test
    public void searchKeepsItsHistoryAndShowsHotJobsWhenNothingMatches() {
        logIn("alice1", "secret1");
        walk("ll_search", "rl_find_jobs", "type:edit_search=销售", "ime:edit_search");  // Messages → search → jobs
        assertEquals("JobSearchActivity", screen());
        assertTrue(results().contains("销售代表"));
        assertFalse(results().contains("采购助理"));
        walk("type:edit_search=", "ime:edit_search");  // an empty search lists every job, and is not kept
        assertTrue(results().containsAll(Arrays.asList("销售代表", "采购助理")));
        walk("type:edit_search=电阻", "ime:edit_search");
        assertTrue(results().containsAll(Arrays.asList("没有找到相关职位,为您推荐热门职位", "采购助理")));
        // The history comes from the local JobSearchHelper store for the logged-in user, newest
        // keyword first: 销售 was searched before 电阻.
        assertEquals(Arrays.asList("电阻", "销售"), history());
    }

    /** The texts of the results list (it lies over the history and hot jobs). */
    private List<String> results() {
        return ScreenWalker.texts(walker.find("framelayout"));
    }

    private List<String> history() {
        List<String> words = new java.util.ArrayList<>();
        // Needs a logged-in user, since the history is looked up by the current user's ID.
        JobSearchHelper.helper.selectHistoryList(UserManager.getUser().getUserID()).forEach(h -> words.add(h.getKeyWord()));
        return words;
    }

    @Test
    public void editMyResumeAndSeeItAgain() {
        logIn("alice1", "secret1");
        // Each btnSubmit accepts the picker's preselected value; the final check expects the sex
        // picker's default to show as 女.
        walk("ll_select_position", "item:recycle=0", "edit_resume_tv", "name_layout", "type:content_ed=张三", "tv_right_title",
                "sex_layout", "btnSubmit", "year_layout", "btnSubmit", "email_layout", "type:content_ed=zhang", "tv_right_title");
        // The bad email is refused and the form stays, so the next step retypes the same field.
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        walk("type:content_ed=zhang@example.com", "tv_right_title", "type:user_work_tv=三年销售", "user_resume_info_save_tv");
        // Saving returns to the job detail screen that the resume editor was opened from.
        assertEquals("JobDetailActivity", screen());
        walker.step("edit_resume_tv");
        assertTrue(texts().containsAll(Arrays.asList("张三", "女", "zhang@example.com", "三年销售")));
    }

    @Test
    public void aRecruiterReadsAResumeInvitesAndDeletes() throws Exception {
        resumeAndApply(alice, "张三", 1);
        hr.IsFee = 1;  // a paying account: only test code makes one
        logIn("hr0001", "secret0");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // By the time login finishes, a notification counts the one application made before it.
        Notification notice = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("您有1招聘简历信息，点击查看！", shadowOf(notice).getContentText().toString());
        walk("ll_select_work", "work_resume");
        assertEquals("ReceiveResumeActivity", screen());
        assertTrue(texts().containsAll(Arrays.asList("张三", "销售代表", "发送面试通知")));
        walker.step("take_resume");
        assertEquals("TakeBioActivity", screen());
        assertTrue(texts().contains("张三"));
        // Back leaves the resume view; send_resume opens the invitation form, and but_ok submits
        // it empty.
        walk("back", "send_resume", "but_ok");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());  // the stand-in wants time and place
        // The refused form stored no notice.
        assertTrue(backend.state.jobNotices.isEmpty());
        walk("type:user_work_tv=明天上午10点，华强北路1号", "but_ok");
        assertEquals("ReceiveResumeActivity", screen());
        assertTrue(texts().contains("再次发送面试通知"));
        assertEquals("明天上午10点，华强北路1号", backend.state.jobNotices.get(0).get("Memo").getAsString());
        // remove asks for confirmation, and btn_pos confirms it; the Backend drops the application
        // along with the row.
        walk("remove", "btn_pos");
        assertEquals("刪除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(texts().contains("张三"));
        assertTrue(backend.state.applications.isEmpty());
    }
}

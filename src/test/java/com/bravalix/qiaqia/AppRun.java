package com.bravalix.qiaqia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.WorkbenchApi;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

/**
 * The README's start command, not a test of the suite (its name keeps it out of the default run):
 * <pre>mvn -q test -Dtest=AppRun -Dsteps=btn_pos,next:view_pager,next:view_pager,next:view_pager,iv_start</pre>
 * starts the stand-in backend on 127.0.0.1 (-Dnewest=1.1.0 [-Dforced=true] gives it a newer app
 * version, -Darticles=12 twelve helper articles), points the app's server setting at it, starts
 * the app at WelcomeActivity under Robolectric, follows each screen it opens and prints its class
 * and visible texts after each step (see ScreenWalker for the steps). Two more steps here: {@code code:view_id=phone} types the last
 * SMS code the backend sent to that phone (a person reads it from the [backend] log line), and
 * {@code restart} starts the app again at WelcomeActivity with what it has stored.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        if (System.getProperty("newest") != null) {
            backend.setNewestVersion(System.getProperty("newest"), Boolean.getBoolean("forced"));
        }
        // -Darticles=n: the helper has n articles, published before the app starts.
        for (int i = 1; i <= Integer.getInteger("articles", 0); i++) {
            WorkbenchApi.addArticle(backend, "洽洽助手第" + i + "期", "本期内容摘要 " + i);
        }
        // The permissions the update and the dialer ask for, as if the person had allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        TestSupport.bindDownloadService();
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "127.0.0.1:" + backend.port() + ":" + freePort());
    }

    /** A port nobody listens on: the IM client's connection is refused at once (no IM server yet). */
    static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void run() {
        ScreenWalker walker = new ScreenWalker(System.out);
        walker.start(WelcomeActivity.class);
        walker.settle();
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(",")) {
            step = step.trim();
            if (step.equals("restart")) {
                System.out.println("> restart");
                UserManager.setUser(null);  // a new process knows no user until it reads the stored one
                walker.start(WelcomeActivity.class);
                walker.settle();
            } else if (step.startsWith("code:")) {
                String[] field = step.substring(5).split("=", 2);
                walker.step("type:" + field[0] + "=" + backend.lastCode(field[1]));
            } else if (step.length() > 0) {
                walker.step(step);
            }
        }
    }
}

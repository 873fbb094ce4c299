package com.bravalix.qiaqia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.ImServer;
import com.bravalix.qiaqia.backend.SupplyBuyApi;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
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
 * version), points the app's server setting at it, starts the app at WelcomeActivity under
 * Robolectric, follows each screen it opens and prints its class and visible texts after each step
 * (see ScreenWalker for the steps). Two more steps here: {@code code:view_id=phone} types the last
 * SMS code the backend sent to that phone (a person reads it from the [backend] log line), and
 * {@code restart} starts the app again at WelcomeActivity with what it has stored. The backend
 * also plays other users' apps: {@code as:bob:text:alice=hello} (bob sends alice a text),
 * {@code as:bob:read:alice} (bob reads his chat with alice), {@code as:alice:online} (alice's app
 * on another phone logs in, so this one is logged in elsewhere), {@code as:bob:supply:LM358=500} and
 * {@code as:bob:buy:LM358=500} (bob publishes a supply or buy post), {@code as:bob:purchase:title}
 * (bob asks for a purchase on the marketplace: the want-to-buy list shows it).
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
        // The storage permission the update asks for and the calls, as if the person had allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        TestSupport.bindDownloadService();
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "127.0.0.1:" + backend.port() + ":" + backend.imPort());
    }

    /** A port nobody listens on: the IM client's connection is refused at once. */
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
    public void run() throws Exception {
        ScreenWalker walker = new ScreenWalker(System.out);
        walker.start(WelcomeActivity.class);
        walker.settle();
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(",")) {
            step = step.trim();
            if (step.equals("restart")) {
                System.out.println("> restart");
                UserManager.setUser(null);  // a new process knows no user until it reads the stored one
                IMClient.INSTANCE().shutdownClient();  // nor has it the old one's connection
                walker.start(WelcomeActivity.class);
                walker.settle();
            } else if (step.startsWith("as:")) {
                // as:bob:text:alice=hello, as:bob:read:alice, as:bob:online: what bob does in his app
                String[] act = step.substring(3).split(":", 3);
                System.out.println("> " + step);
                ImServer.Peer peer = backend.peer(act[0]);
                if (act[1].equals("text")) {
                    String[] text = act[2].split("=", 2);
                    peer.text(text[0], text[1]);
                } else if (act[1].equals("read")) {
                    peer.read(act[2]);
                } else if (act[1].equals("supply") || act[1].equals("buy")) {
                    String[] post = act[2].split("=", 2);
                    peer.post(act[1].equals("supply") ? 1 : 2, post[0], Integer.parseInt(post[1]));
                } else if (act[1].equals("purchase")) {
                    SupplyBuyApi.addPurchase(backend, act[0], act[2], 100, 500);
                }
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

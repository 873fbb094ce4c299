package com.bravalix.qiaqia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.FilesApi;
import com.bravalix.qiaqia.backend.ImServer;
import com.bravalix.qiaqia.backend.JobApi;
import com.bravalix.qiaqia.backend.State;
import com.bravalix.qiaqia.backend.WorkbenchApi;
import com.bravalix.qiaqia.backend.SupplyBuyApi;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.ui.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.Arrays;

/**
 * The README's start command, not a test of the suite (its name keeps it out of the default run):
 * <pre>mvn -q test -Dtest=AppRun -Dsteps=btn_pos,next:view_pager,next:view_pager,next:view_pager,iv_start</pre>
 * starts the stand-in backend on 127.0.0.1 (-Dnewest=1.1.0 [-Dforced=true] gives it a newer app
 * version; -Dphones=86-755-83012345 gives each account those company phones on file, -Darticles=12 twelve helper articles), points the
 * app's server setting at it, starts the app at WelcomeActivity under
 * Robolectric, follows each screen it opens and prints its class and visible texts after each step
 * (see ScreenWalker for the steps). Two more steps here: {@code code:view_id=phone} types the last
 * SMS code the backend sent to that phone (a person reads it from the [backend] log line), and
 * {@code restart} starts the app again at WelcomeActivity with what it has stored; {@code copy:text}
 * puts text on the clipboard, as copying it in another app does. The backend
 * also plays other users' apps: {@code as:bob:text:alice=hello} (bob sends alice a text),
 * {@code as:bob:image:alice=a.png} and {@code as:bob:file:alice=a.txt} (bob sends a picture or a
 * file he makes), {@code as:bob:read:alice} (bob reads his chat with alice), {@code as:bob:withdraw:alice} (bob takes
 * back his newest text to alice), {@code as:alice:online} (alice's app
 * on another phone logs in, so this one is logged in elsewhere). -Dad=link gives the backend an
 * advert opening link; DeviceSteps adds pushes, share links and waiting.
 * {@code open:XActivity=text} opens a screen that no screen of the app opens, the way
 * ActivityUtils.startXActivity(current screen, text) does.
 * {@code as:bob:supply:LM358=500} and {@code as:bob:buy:LM358=500} (bob publishes a supply or buy
 * post), {@code as:bob:purchase:title} (bob asks for a purchase on the marketplace: the want-to-buy
 * list shows it).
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
        backend.state.phonesOnFile = System.getProperty("phones", "");  // the company phones accounts have on file
        // The storage and camera permissions the update, the chat and a call ask for, as if the person had allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        // -Darticles=n: the helper has n articles, published before the app starts.
        for (int i = 1; i <= Integer.getInteger("articles", 0); i++) {
            WorkbenchApi.addArticle(backend, "洽洽助手第" + i + "期", "本期内容摘要 " + i);
        }
        TestSupport.bindDownloadService();
        if (System.getProperty("ad") != null) {
            FilesApi.addAd(backend, System.getProperty("ad"));
        }
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "127.0.0.1:" + backend.port() + ":" + backend.imPort());
        postJobs();
    }

    /** -Djobs=name,name...: a second person, company user hr0001, has described its company and posted these job ads. */
    private void postJobs() {
        if (System.getProperty("jobs") == null) {
            return;
        }
        State.User hr;
        synchronized (backend.state) {
            hr = backend.state.addUser("hr0001", "secret0", "13900000000");
        }
        JobApi.describeCompany(backend, hr, "华强电子，电子元器件分销商。", Arrays.<String>asList(),
                Arrays.asList("http://127.0.0.1:" + backend.port() + "/files/company.mp4"));
        for (String job : System.getProperty("jobs").split(",")) {
            JobApi.postJob(backend, hr, "华强电子", "深圳市福田区华强北路1号", job, 6000, 1, 5, job + "：负责电子元器件相关工作。");
        }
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
                // as:bob:text:alice=hello, as:bob:image:alice=a.png, as:bob:file:alice=a.txt,
                // as:bob:read:alice, as:bob:withdraw:alice, as:bob:request:alice, as:bob:accept:alice, as:bob:online: what bob does in his app
                String[] act = step.substring(3).split(":", 3);
                System.out.println("> " + step);
                ImServer.Peer peer = backend.peer(act[0]);
                if (act[1].equals("text")) {
                    String[] text = act[2].split("=", 2);
                    peer.text(text[0], text[1]);
                } else if (act[1].equals("read")) {
                    peer.read(act[2]);
                } else if (act[1].equals("withdraw")) {  // as:bob:withdraw:alice: his newest text to alice
                    peer.withdraw(act[2]);
                } else if (act[1].equals("card")) {  // as:bob:card:alice=carol: carol's contact card
                    String[] card = act[2].split("=", 2);
                    peer.card(card[0], card[1]);
                } else if (act[1].equals("inquiry")) {  // as:bob:inquiry:alice=LM358/100: model/quantity
                    String[] inquiry = act[2].split("[=/]", 3);
                    peer.inquiry(inquiry[0], inquiry[1], inquiry[2]);
                } else if (act[1].equals("quote")) {  // as:bob:quote:alice=0.85: on alice's newest inquiry to bob
                    String[] quote = act[2].split("=", 2);
                    peer.quote(quote[0], quote[1]);
                } else if (act[1].equals("image") || act[1].equals("file")) {
                    String[] file = act[2].split("=", 2);
                    peer.send(act[1], file[0], file[1]);
                } else if (act[1].equals("request")) {
                    peer.request(act[2]);
                } else if (act[1].equals("accept")) {
                    peer.accept(act[2]);
                } else if (act[1].equals("supply") || act[1].equals("buy")) {
                    String[] post = act[2].split("=", 2);
                    peer.post(act[1].equals("supply") ? 1 : 2, post[0], Integer.parseInt(post[1]));
                } else if (act[1].equals("purchase")) {
                    SupplyBuyApi.addPurchase(backend, act[0], act[2], 100, 500);
                }
                walker.settle();
            } else if (step.startsWith("copy:")) {
                // the person copies a text (a user name) in another app
                System.out.println("> " + step);
                ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("copied", step.substring(5)));
            } else if (step.startsWith("code:")) {
                String[] field = step.substring(5).split("=", 2);
                walker.step("type:" + field[0] + "=" + backend.lastCode(field[1]));
            } else if (DeviceSteps.handles(step)) {
                DeviceSteps.step(walker, step);
            } else if (step.startsWith("open:")) {
                System.out.println("> " + step);
                String[] open = step.substring(5).split("=", 2);
                for (Method start : ActivityUtils.class.getMethods()) {
                    if (start.getName().equals("start" + open[0]) && start.getParameterCount() == 2
                            && start.getParameterTypes()[1] == String.class) {
                        start.invoke(null, walker.current(), open.length > 1 ? open[1] : "");
                        break;
                    }
                }
                walker.settle();
            } else if (step.length() > 0) {
                walker.step(step);
            }
        }
    }
}

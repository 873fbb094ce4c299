/*
 * Runs the welcome flow with the saved server address pointing at a local port nothing listens on,
 * so any version check fails to connect. Accepting the agreement dialog leads through three guide
 * pages to login and records that the first start is over. Declining finishes the welcome screen
 * without opening another.
 */
package com.bravalix.qiaqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.ui.activity.WelcomeActivity;
import com.bravalix.qiaqia.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;

/** The first start: agreement, version check with no server reachable, guide pages, login. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    private final ScreenWalker walker = new ScreenWalker(System.out);

    @Before
    public void noServer() throws IOException {
        int closedPort;
        // A ServerSocket on port 0 takes a free port. Closing it when the try ends leaves that
        // port unbound, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "127.0.0.1:" + closedPort + ":" + closedPort);
    }

    @Test
    public void acceptingTheAgreementLeadsThroughTheGuidePagesToLogin() {
        walker.start(WelcomeActivity.class);
        walker.settle();
        assertTrue(walker.dialog() != null);
        walker.step("btn_pos");
        assertEquals("SplashActivity", walker.current().getClass().getSimpleName());
        // The start button is hidden on the first guide page. It is tapped after three page turns.
        assertFalse(walker.find("iv_start").isShown());
        walker.step("next:view_pager");
        walker.step("next:view_pager");
        walker.step("next:view_pager");
        walker.step("iv_start");
        assertEquals(Arrays.asList("WelcomeActivity", "SplashActivity", "LoginActivity"), walker.screens());
        // The default true comes back only when the flag was never saved, so false proves the
        // first start was recorded.
        assertEquals(false, SPUtil.get(RuntimeEnvironment.getApplication(), WelcomeActivity.isFirst, true));
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        walker.start(WelcomeActivity.class);
        walker.settle();
        walker.step("btn_neg");
        assertTrue(walker.current().isFinishing());
        assertEquals(Arrays.asList("WelcomeActivity"), walker.screens());
    }
}

package com.bravalix.qiaqia;

import com.bravalix.qiaqia.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command, not a test of the suite (its name keeps it out of the default run):
 * <pre>mvn -q test -Dtest=AppRun -Dsteps=btn_pos,next:view_pager,next:view_pager,next:view_pager,iv_start</pre>
 * starts the app at WelcomeActivity under Robolectric, follows each screen it opens and prints its
 * class and visible texts after each step (see ScreenWalker for the steps).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() {
        ScreenWalker walker = new ScreenWalker(System.out);
        walker.start(WelcomeActivity.class);
        walker.settle();
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(",")) {
            if (step.trim().length() > 0) {
                walker.step(step.trim());
            }
        }
    }
}

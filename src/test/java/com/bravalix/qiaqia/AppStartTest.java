/*
 * Checks under Robolectric that the manifest creates the App class, that App's static context is
 * that same object, and that a fresh process starts with isKill set. It also checks that the app's
 * R ids match those of the inflaterauto library, and that two literal ids still resolve to the
 * expected resources.
 */
package com.bravalix.qiaqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app is created from the manifest with the resources aapt compiled, and keeps the fixed ids. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsFromTheManifestWithItsResources() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof App);
        assertSame(application, App.getApplictionContext());
        assertTrue("a recreated process counts as killed until WelcomeActivity clears it", App.isKill);
        // The library's R and the app's R must hold the same values, or library code would look up
        // the wrong resources.
        assertEquals(com.velnonex.inflaterauto.R.string.app_name, R.string.app_name);
        assertEquals(com.velnonex.inflaterauto.R.id.auto_inflater, R.id.auto_inflater);
        // The literal ids fix the numbers aapt assigned, so any change in resource numbering fails
        // here.
        assertEquals("auto_inflater", application.getResources().getResourceEntryName(0x7f090062));
        assertEquals(application.getString(R.string.app_name), application.getString(0x7f0f001e));
    }
}

/*
 * Checks that the manifest's Application class is what Robolectric starts and that
 * MainApplication.getAppContext() returns that same application's context.
 */
package com.lanlavia.doccauhoi;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void manifestApplicationStartsAndKeepsItsContext() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertSame(app.getApplicationContext(), MainApplication.getAppContext());
    }
}

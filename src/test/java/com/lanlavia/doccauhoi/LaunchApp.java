/*
 * Resolves the launcher activity from the package manager, starts it through its whole lifecycle
 * and runs the paused main looper once, so work posted at start has happened. It then prints the
 * application class, the activity class, and every non-empty text on screen, found by a
 * depth-first walk of the decor view that skips hidden branches. Nothing is asserted: the test
 * fails only if startup throws.
 */
package com.lanlavia.doccauhoi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric (the host): the manifest's Application, then its launcher activity,
 * and prints what the screen shows. Run with the README's start command; surefire's patterns skip it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // The device's part: media files play for 1.5 s.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the activity is never
        // named here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is handed to the activity, so it starts as a launcher start would.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Activity shown: " + cls.getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE (INVISIBLE or GONE) hides its whole subtree, so the walk
        // stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews, such as unfilled labels or buttons with no text, are left out of the
        // output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

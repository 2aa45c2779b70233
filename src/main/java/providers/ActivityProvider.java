/*
 * Supplies a new ShareLauncher for its activity each time invoke runs, so keeping a single
 * instance is up to the caller, such as a lazy holder.
 */
package providers;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import sharing.ShareLauncher;

/** Makes, when first needed, the share dialog of a screen (kind 5: the menu's, kind 4: the game's). */
public final class ActivityProvider implements Function0<Object> {
    public final Activity activity;
    public final int kind;

    public ActivityProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ShareLauncher(activity);
    }
}

/*
 * Starts an endless scale pulse on a view.
 */
package effects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/** Draws the eye to a view with a pulse that repeats while it is shown. */
public final class ViewAnimator {
    private ViewAnimator() {}

    public static void animate(View view) {
        // Scales from 1 to 1.1 about the view's centre; with 500 ms and REVERSE, each
        // grow-and-shrink cycle takes 1000 ms and repeats until the view's animation is cleared or
        // replaced.
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(500);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
    }
}

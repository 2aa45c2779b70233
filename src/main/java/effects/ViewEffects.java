/*
 * Keeps at most one view running the focus animation. It remembers that view weakly, so the static
 * field does not keep a closed screen's views alive.
 */
package effects;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.lanlavia.doccauhoi.R;

import java.lang.ref.WeakReference;

/** Visual effects shared by the screens. */
public final class ViewEffects {
    private static WeakReference<View> highlighted = new WeakReference<>(null);

    private ViewEffects() {}

    /** Moves the repeating focus animation to the button to press next. */
    public static void highlight(View view) {
        View previous = highlighted.get();
        // Highlighting the same view again skips clearAnimation, and startAnimation then restarts
        // the animation on it.
        if (previous != null && previous != view) {
            previous.clearAnimation();
        }
        highlighted = new WeakReference<>(view);
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_focus_button));
    }
}

/*
 * A mutable state object that the rating dialog's listeners share; stars starts at 0 and is
 * written by RatingChangeListener.
 */
package rating;

import android.content.DialogInterface;

/** What the rating dialog's listeners share: the menu, the cancel action, the star bar and the stars given. */
public final class RatingState {
    public final Object context;
    /**
     * Null until set; ButtonClickListener with kind 7 calls it.
     */
    public DialogInterface.OnClickListener cancelListener;
    /** Carries the menu to the Apply button (a SignInResultCallback holding it). */
    public Object rateCallback;
    public Object ratingBar;
    public int stars;

    public RatingState(Object context) {
        this.context = context;
    }
}

/*
 * Updates the shared rating state on every star change and reacts once at least one star is
 * chosen.
 */
package rating;

import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.willy.ratingbar.BaseRatingBar;

/** Keeps the stars chosen in the rating dialog; once there are some, the hint goes and Apply is put in focus. */
public final class RatingChangeListener implements BaseRatingBar.OnRatingChangeListener {
    public final RatingState state;
    public final Button btnApply;
    public final Animation focusAnimation;
    public final TextView statement;

    /** kind and flags are the caller's selectors (26, 0); this listener has one behaviour. */
    public RatingChangeListener(RatingState state, Button btnApply, Animation focusAnimation, TextView statement, int kind, int flags) {
        this.state = state;
        this.btnApply = btnApply;
        this.focusAnimation = focusAnimation;
        this.statement = statement;
    }

    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates, so 3.5 stars stores 3 and 0.5 stores 0, which leaves the hint shown.
        state.stars = (int) rating;
        if (state.stars > 0) {
            statement.setVisibility(View.GONE);
            // Runs for every positive change, so each new choice restarts the focus animation on
            // Apply.
            btnApply.startAnimation(focusAnimation);
        }
    }
}

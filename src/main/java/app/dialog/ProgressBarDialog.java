/*
 * Grows four bars and their percent labels in 20 timed steps posted on handler, then shows
 * btnClose. animateBarsSimple is the two-bar case and feeds zeros to the last pair.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The ask-the-audience poll: four percentage labels over four bars that grow to their share, then
 * the close button appears. stepCount is the correct answer (1-4); delay is 0 for a four-way
 * split, or the one wrong answer a 50:50 left on screen.
 */
public final class ProgressBarDialog extends ConditionalKeyDialog {
    /** Bar height in dp at 100 percent. */
    public static final int FULL_BAR_DP = 120;
    /**
     * STEPS posts are STEP_MS apart, so the bars reach their full share 20 × 60 = 1200 ms after
     * animateBars is called.
     */
    public static final int STEPS = 20;
    public static final long STEP_MS = 60L;

    public int delay;
    public int stepCount;
    /**
     * Must be set before animateBars, which posts all 20 steps to it at once.
     */
    public Handler handler;
    public TextView label1, label2, label3, label4;
    public ImageView bar1, bar2, bar3, bar4;
    public View btnClose;

    public ProgressBarDialog(Context context) {
        super(context, 0);
    }

    /** The first label and bar get p1, the second p2, and so on. */
    public void animateBars(TextView l1, TextView l2, TextView l3, TextView l4,
                            ImageView b1, ImageView b2, ImageView b3, ImageView b4,
                            int p1, int p2, int p3, int p4) {
        // Labels, bars and percents are matched by index, so callers must pass them in the same
        // answer order.
        TextView[] labels = {l1, l2, l3, l4};
        ImageView[] bars = {b1, b2, b3, b4};
        int[] percents = {p1, p2, p3, p4};
        // Converted to pixels, so at density 2.0 a 100 percent bar is 240 px tall.
        float fullHeight = FULL_BAR_DP * getContext().getResources().getDisplayMetrics().density;
        for (int step = 1; step <= STEPS; step++) {
            final int s = step;
            handler.postDelayed(() -> {
                for (int i = 0; i < 4; i++) {
                    // Integer division: 45 percent at step 10 shows 450 / 20 = 22, and step 20
                    // reaches exactly 45.
                    int value = percents[i] * s / STEPS;
                    labels[i].setText(value + "%");
                    // At density 2.0 and 45 percent this is (int) (240 * 45 / 100) = 108 px,
                    // computed in float and then truncated.
                    bars[i].getLayoutParams().height = (int) (fullHeight * value / 100);
                    bars[i].requestLayout();
                }
                // The close button appears together with the final values, 1200 ms in.
                if (s == STEPS) {
                    btnClose.setVisibility(View.VISIBLE);
                }
            }, STEP_MS * step);
        }
    }

    /** The two-way split after a 50:50: the first two get main and other, the last two 0. */
    public void animateBarsSimple(TextView l1, TextView l2, TextView l3, TextView l4,
                                  ImageView b1, ImageView b2, ImageView b3, ImageView b4,
                                  int main, int other) {
        animateBars(l1, l2, l3, l4, b1, b2, b3, b4, main, other, 0, 0);
    }
}

// Stand-in for com.willy.ratingbar.BaseRatingBar (SimpleRatingBar, JitPack only): a row of five
// tappable stars that reports the chosen number of stars to its listener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar always has five whole stars here, and the XML attributes go only to
        // LinearLayout, so the library's star count, initial rating and step-size attributes are
        // ignored.
        for (int i = 1; i <= 5; i++) {
            final int stars = i;
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.btn_star_big_off);
            star.setOnClickListener(v -> rate(stars));
            addView(star);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void rate(int stars) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < stars ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
        if (listener != null) {
            listener.onRatingChange(this, stars, true);
        }
    }
}

/*
 * Lowers the whole layout's opacity to 0.6 while pressed and restores it on release, driven by the
 * framework's setPressed calls.
 */
package com.lanlavia.doccauhoi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout that dims while it is pressed. */
public class AlphaClickRelativeLayout extends RelativeLayout {
    public AlphaClickRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Release always sets alpha to 1, replacing any other alpha set on this layout.
        setAlpha(pressed ? 0.6f : 1f);
    }
}

/*
 * Wraps a string in a span that colours all of it with a resolved colour resource, using the
 * application context, so no view is needed.
 */
package app.text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.lanlavia.doccauhoi.MainApplication;

/** Text in one colour resource. */
public final class TextColorizer {
    private TextColorizer() {}

    public static CharSequence colorize(int colorRes, String text) {
        SpannableString span = new SpannableString(text);
        // Needs MainApplication.appContext to be set before the first call.
        int color = ContextCompat.getColor(MainApplication.appContext, colorRes);
        span.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}

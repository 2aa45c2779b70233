/*
 * Sets up a title-less, see-through dialog window in the constructor; callers then set their own
 * content.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The app's own dialog window for a custom content view: no title and a transparent background, so
 * only the content layout shows. kind is the caller's code (0 phone call, 1 rating, 2 settings).
 */
public class ConditionalKeyDialog extends AppCompatDialog {
    public ConditionalKeyDialog(Context context, int kind) {
        super(context);
        // Window features must be requested before any content is set, which this constructor
        // ensures.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Colour 0 is fully transparent, so no window frame is drawn behind the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}

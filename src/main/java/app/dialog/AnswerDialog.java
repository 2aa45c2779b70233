/*
 * A ConditionalKeyDialog made with kind 0, so it has no title and a see-through window.
 */
package app.dialog;

import android.content.Context;

/** The window of the on-site advice panel. */
public final class AnswerDialog extends ConditionalKeyDialog {
    public AnswerDialog(Context context) {
        super(context, 0);
    }
}

/*
 * Routes a button click in a dialog to the shared rating state's cancel action when kind is 7;
 * other kinds do nothing.
 */
package helpers;

import android.content.DialogInterface;
import android.view.View;

import app.dialog.ConditionalKeyDialog;
import rating.RatingState;

/** A plain button of an own dialog; kind 7 is the rating dialog's Cancel. */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final RatingState state;
    public final ConditionalKeyDialog dialog;

    public ButtonClickListener(int kind, RatingState state, ConditionalKeyDialog dialog) {
        this.kind = kind;
        this.state = state;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            // Reuses the DialogInterface cancel handler as if the dialog's negative button had
            // been pressed, so cancelListener must be set in state before the click.
            state.cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }
    }
}

/*
 * Holds an owner and a kind code; onClick closes the given dialog whatever the kind.
 */
package app.dialog;

import android.app.Dialog;

/**
 * A dialog action of owner. kind 3: the reminder dialog's cancel, which closes it unsaved.
 */
public final class IndexedCallback {
    public final Object owner;
    public final int kind;

    public IndexedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onClick(Dialog dialog) {
        // Only dismisses, so nothing chosen in the dialog is stored.
        dialog.dismiss();
    }
}

/*
 * Routes a reminder-dialog click to the holder's save or cancel action, or simply dismisses. The
 * holder's host and listener must be set before a save or cancel click.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Buttons of the reminder dialog. mode 0 saves (holder.host), mode 1 cancels (holder.listener),
 * mode 2 is the backdrop, which dismisses.
 */
public final class ReminderDialogButtonListener implements View.OnClickListener {
    public final ReminderDialogHolder holder;
    public final Dialog dialog;
    public final int mode;

    public ReminderDialogButtonListener(ReminderDialogHolder holder, Dialog dialog, int mode) {
        this.holder = holder;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Save hands over the holder itself, so the picked indices travel with it.
                holder.host.onClick(holder, dialog);
                break;
            case 1:
                holder.listener.onClick(dialog);
                break;
            // Any mode other than 0 and 1 lands here, not only 2.
            default:
                dialog.dismiss();
                break;
        }
    }
}

/*
 * Writes each spinner choice into the shared holder, so the save button stores the last picked
 * indices.
 */
package app.dialog;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lanlavia.doccauhoi.R;

import utils.RankFormatter;

/**
 * Keeps the reminder dialog's choice: the time spinner's index (and the expected-trigger text for
 * that time) or the repeat spinner's index.
 */
public final class ReminderSpinnerListener implements MaterialSpinner.OnItemSelectedListener<String> {
    public final ReminderDialogHolder holder;

    public ReminderSpinnerListener(ReminderDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
        // An identity test against hourSpinner; every other spinner, meaning the repeat one,
        // updates savedRepeat.
        if (view == holder.hourSpinner) {
            holder.savedTime = position;
            // The shown time is the picked item's own text, passed with reminderTriggerAtExpect to
            // RankFormatter.formatString.
            holder.messageView.setText(RankFormatter.formatString(R.string.reminderTriggerAtExpect, item));
        } else {
            holder.savedRepeat = position;
        }
    }
}

/*
 * Saves the reminder from the holder's picked indices, refreshes the settings screen and re-arms
 * the alarm, then closes the dialog.
 */
package app.dialog;

import android.app.Dialog;

import com.lanlavia.doccauhoi.R;

import app.core.PreferenceStore;
import app.gameover.SettingsFragment;
import callbacks.DataCallback;
import app.settings.GameSettings;
import utils.RankFormatter;

/**
 * The reminder dialog's save: stores the chosen time and repeat, shows them on the settings screen
 * and arms the daily notification for them.
 */
public final class WatchAdsCallback {
    public final SettingsFragment owner;

    public WatchAdsCallback(SettingsFragment owner) {
        this.owner = owner;
    }

    public void onClick(ReminderDialogHolder holder, Dialog dialog) {
        // Stored first because getReminderTriggerTime and handleBoot below read these keys back
        // through GameSettings; putInt takes the value before the key.
        PreferenceStore.getInstance().putInt(holder.savedTime, "KEY_REMINDER_TIME");
        PreferenceStore.getInstance().putInt(holder.savedRepeat, "KEY_REMINDER_REPEAT");
        owner.setReminderTime(holder.savedTime);
        owner.setReminderRepeat(holder.savedRepeat);
        // The text comes from the value just stored, for example the next 09:00 after now.
        owner.reminderTriggerAt.setText(RankFormatter.format(R.string.reminderTriggerAt, GameSettings.getReminderTriggerTime()));
        DataCallback.handleBoot(dialog.getContext());
        dialog.dismiss();
    }
}

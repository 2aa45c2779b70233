/*
 * Shared by the spinner listener, which writes the picked indices, and the button listener, which
 * reads them on save.
 */
package app.dialog;

import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * State of the reminder dialog: the chosen indices into remind_time_array and remind_repeat_array,
 * its save (host) and cancel (listener) actions, the expected-trigger text and the two spinners.
 */
public final class ReminderDialogHolder {
    /**
     * An index into remind_time_array; GameSettings falls back to 9 when it is out of range.
     */
    public int savedTime;
    public int savedRepeat;
    public IndexedCallback listener;
    public WatchAdsCallback host;
    public TextView messageView;
    public MaterialSpinner hourSpinner;
    public MaterialSpinner repeatSpinner;
}

/*
 * Reads settings from PreferenceStore with defaults and turns the reminder choice into alarm
 * values. getReminderTimeText picks the "HH:mm" string, getReminderInterval the repeat period, and
 * getReminderTriggerTime the next firing instant.
 */
package app.settings;

import android.content.res.Resources;

import com.lanlavia.doccauhoi.MainApplication;
import com.lanlavia.doccauhoi.R;

import app.core.PreferenceStore;

import java.util.Calendar;

/**
 * The stored game settings: the VIP level (KEY_ACCOUNT_TYPE 0 free, 1 silver, 2 gold), the menu
 * music switch and the daily reminder (indices into remind_time_array and remind_repeat_array).
 */
public final class GameSettings {

    /**
     * 86,400,000 ms, held as a long so (index + 1) * DAY_MILLIS cannot overflow int.
     */
    public static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static int getVipLevel() {
        // Nothing stored means 0, the free level.
        return PreferenceStore.getInstance().getInt(0, "KEY_ACCOUNT_TYPE");
    }

    public static boolean isBackgroundMusicEnabled() {
        return PreferenceStore.getInstance().getBoolean("KEY_ENABLE_BACKGROUND_MUSIC", true);
    }

    /** The chosen remind_time_array entry ("HH:mm"); an index outside the array falls back to 9. */
    public static String getReminderTimeText() {
        Resources res = MainApplication.getAppContext().getResources();
        String[] times = res.getStringArray(R.array.remind_time_array);
        int index = PreferenceStore.getInstance().getInt(9, "KEY_REMINDER_TIME");
        // The fallback of 9 needs remind_time_array to hold at least ten entries.
        if (index < 0 || index >= times.length) {
            index = 9;
        }
        return times[index];
    }

    /** The reminder repeats every (index + 1) days of remind_repeat_array; out of range is 0. */
    public static long getReminderInterval() {
        Resources res = MainApplication.getAppContext().getResources();
        int count = res.getStringArray(R.array.remind_repeat_array).length;
        int index = PreferenceStore.getInstance().getInt(0, "KEY_REMINDER_REPEAT");
        if (index < 0 || index >= count) {
            index = 0;
        }
        // Index 2, for example, gives 3 * 86,400,000 = 259,200,000 ms, so the reminder repeats
        // every three days.
        return (index + 1) * DAY_MILLIS;
    }

    /** The next time, after now, at the chosen reminder time of day, in epoch ms. */
    public static long getReminderTriggerTime() {
        // Needs "HH:mm"; text without a colon or with non-digits throws here or in parseInt.
        String[] hourMinute = getReminderTimeText().split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourMinute[0].trim()));
        calendar.set(Calendar.MINUTE, Integer.parseInt(hourMinute[1].trim()));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // If now is 10:30 and the reminder is "09:00", today's 09:00 has passed, so tomorrow's is
        // used, while "21:15" stays today. A time equal to now also moves on a day.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }
}

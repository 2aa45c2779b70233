/*
 * Builds a broadcast PendingIntent to NotificationPublisher and sets a repeating wake-up alarm
 * from GameSettings' trigger time and interval.
 */
package callbacks;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lanlavia.doccauhoi.receiver.NotificationPublisher;

import app.settings.GameSettings;

/**
 * Arms the daily tip notification from the reminder settings: a repeating alarm at the next
 * reminder time whose broadcast goes to NotificationPublisher with the reminder time as track id.
 * Run after boot (BootReceiver) and when the reminder is saved.
 */
public final class DataCallback {

    public static void handleBoot(Context context) {
        Intent intent = new Intent(context, NotificationPublisher.class);
        intent.putExtra("EXTRA_DAILY_NOTI_TRACKID", GameSettings.getReminderTimeText());
        // The same target class, request code 0 and intent are used each time, so the
        // PendingIntent matches the earlier one and FLAG_UPDATE_CURRENT refreshes its extra.
        // Setting it again replaces the old alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device; the interval is the chosen repeat
        // count times one day.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, GameSettings.getReminderTriggerTime(),
                GameSettings.getReminderInterval(), pendingIntent);
    }
}

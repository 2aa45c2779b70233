/*
 * Checks the daily tip reminder from boot to tap. BootReceiver arms a repeating alarm whose
 * PendingIntent targets NotificationPublisher with a track id. The publisher posts a tip
 * notification only when notifications are enabled, and the notification's tap intent opens
 * MainMenu, which logs that track id. The tests also check GameSettings' trigger time and repeat
 * interval for in-range and out-of-range setting indices. setUp gives the media shadow playable
 * media, because MainMenu plays music when opened, and sets the static PreferenceStore instance to
 * null.
 */
package com.lanlavia.doccauhoi.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanlavia.doccauhoi.activities.MainMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Calendar;

import app.core.PreferenceStore;
import app.settings.GameSettings;
import question.Question;
import quiz.QuizBank;

@RunWith(RobolectricTestRunner.class)
public class DailyTipNotificationTest {
    private Application app;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        PreferenceStore.instance = null;
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Calls onReceive directly with the track id "09:00". Returns the notification posted under id
     * 1000, or null when none was posted.
     */
    private Notification post(boolean enabled) {
        PreferenceStore.getInstance().putBoolean("KEY_CONFIG_NOTIFICATION", enabled);
        new NotificationPublisher().onReceive(app, new Intent(app, NotificationPublisher.class)
                .putExtra("EXTRA_DAILY_NOTI_TRACKID", "09:00"));
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1000);
    }

    /**
     * Time index 20 gives the track id "20:00", and repeat index 1 gives an interval of 2 ×
     * INTERVAL_DAY. The expected trigger is whatever getReminderTriggerTime() returns right after
     * boot.
     */
    @Test
    public void bootArmsARepeatingAlarmToThePublisherAtTheReminderTime() {
        PreferenceStore.getInstance().putInt(20, "KEY_REMINDER_TIME");
        PreferenceStore.getInstance().putInt(1, "KEY_REMINDER_REPEAT");
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(GameSettings.getReminderTriggerTime(), alarm.getTriggerAtMs());
        assertEquals(2 * AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The shadow keeps the Intent the PendingIntent was made from, so its target class and
        // extra can be read back.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationPublisher.class.getName(), fired.getComponent().getClassName());
        assertEquals("20:00", fired.getStringExtra("EXTRA_DAILY_NOTI_TRACKID"));
    }

    /**
     * Disabled posts nothing. Enabled posts on the DAILY_PROMOTE channel with a fixed title, and
     * the text must equal the summary of some question in QuizBank.
     */
    @Test
    public void publisherPostsARandomTipOnlyWhenEnabled() {
        assertNull(post(false));
        Notification shown = post(true);
        assertNotNull(shown);
        assertEquals("DAILY_PROMOTE", shown.getChannelId());
        assertEquals("Triệu Phú Mỗi Ngày - Học Nhiều Điều Hay", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        String text = shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        boolean isTip = false;
        for (Object tip : (java.util.List) QuizBank.instance.data) {
            isTip |= ((Question) tip).summary.equals(text);
        }
        assertTrue(isTip);
    }

    /**
     * The tap intent is run through a real MainMenu, whose start-up must log daily_noti_config_at
     * with the "09:00" track id the publisher was given.
     */
    @Test
    public void tappingTheTipOpensTheMenuWhichLogsTheTrackId() {
        Intent tap = shadowOf(post(true).contentIntent).getSavedIntent();
        assertEquals(MainMenu.class.getName(), tap.getComponent().getClassName());
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        boolean logged = false;
        for (Pair<String, android.os.Bundle> event : FirebaseAnalytics.getInstance(menu).events) {
            logged |= event.first.equals("daily_noti_config_at") && "09:00".equals(event.second.getString("value"));
        }
        assertTrue(logged);
    }

    /**
     * Hour indices 0, 9 and 23 give those hours, and out-of-range 99 falls back to 9. Each trigger
     * is on the hour, strictly after now and at most a day ahead. Repeat index 0 gives 1 day, 6
     * gives 7, and 99 falls back to 1.
     */
    @Test
    public void reminderTriggersAtTheNextChosenHourAndRepeatsEveryChosenDays() {
        int[] timeIndex = {0, 9, 23, 99};
        int[] hour = {0, 9, 23, 9};
        for (int i = 0; i < timeIndex.length; i++) {
            PreferenceStore.getInstance().putInt(timeIndex[i], "KEY_REMINDER_TIME");
            long now = System.currentTimeMillis();
            long trigger = GameSettings.getReminderTriggerTime();
            assertTrue(trigger > now && trigger <= now + AlarmManager.INTERVAL_DAY);
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(trigger);
            assertEquals(hour[i], at.get(Calendar.HOUR_OF_DAY));
            assertEquals(0, at.get(Calendar.MINUTE));
        }
        int[] repeatIndex = {0, 6, 99};
        long[] days = {1, 7, 1};
        for (int i = 0; i < repeatIndex.length; i++) {
            PreferenceStore.getInstance().putInt(repeatIndex[i], "KEY_REMINDER_REPEAT");
            assertEquals(days[i] * AlarmManager.INTERVAL_DAY, GameSettings.getReminderInterval());
        }
    }
}

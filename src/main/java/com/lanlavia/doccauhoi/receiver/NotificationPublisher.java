/*
 * Posts a notification showing a question picked at random from the shared QuizBank each time the
 * broadcast arrives, unless the notification setting is off. Tapping it opens MainMenu with the
 * tracking ID taken from the incoming intent. Any exception is printed and no notification is
 * posted.
 */
package com.lanlavia.doccauhoi.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lanlavia.doccauhoi.MainApplication;
import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.activities.MainMenu;

import java.util.ArrayList;
import java.util.Random;

import app.compat.PlatformCompat;

import app.core.PreferenceStore;

import quiz.QuizBank;

import question.Question;

public class NotificationPublisher extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // The setting defaults to true, so notifications are shown until the setting is turned
            // off.
            if (!PreferenceStore.getInstance().getBoolean("KEY_CONFIG_NOTIFICATION", true)) return;

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Creates the shared bank on first use; its data field is read as the list of
            // questions.
            if (QuizBank.instance == null) {
                QuizBank.instance = new QuizBank();
            }
            QuizBank warp = QuizBank.instance;
            ArrayList tips = (ArrayList) warp.data;
            // With 5 questions nextInt(5) gives an index from 0 to 4; with an empty list nextInt
            // throws and the catch below means nothing is posted.
            Question randomNote = (Question) tips.get(new Random().nextInt(tips.size()));
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "DAILY_PROMOTE");
            // Title, text and expanded text all have their length limited by the builder.
            builder.setContentTitle("Triệu Phú Mỗi Ngày - Học Nhiều Điều Hay");
            builder.setContentText(randomNote.summary);
            builder.setAutoCancel(true);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(randomNote.fullText());
            builder.setStyle(style);
            // The default notification sound, with the default stream and sonification /
            // notification audio attributes.
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            builder.setSmallIcon(R.drawable.ic_noti_white2);
            builder.setColor(ContextCompat.getColor(MainApplication.appContext, R.color.notification_color));
            Intent resultIntent = new Intent(context, MainMenu.class);
            String trackID = intent.getStringExtra("EXTRA_DAILY_NOTI_TRACKID");
            resultIntent.putExtra("EXTRA_DAILY_NOTI_TRACKID", trackID);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses the same pending intent and replaces
            // its extras, so the latest tracking ID is the one delivered.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PlatformCompat.noOp();
                // Channels exist only from Android O on, and the channel must exist before notify;
                // creating one with an existing ID doesn't reset the user's settings for it.
                notificationManager.createNotificationChannel(PlatformCompat.createDailyPromoteChannel());
            }
            Notification notify = builder.build();
            context.getApplicationContext();
            // Fixed ID 1000, so each new post replaces the previous notification instead of adding
            // another.
            notificationManager.notify(1000, notify);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

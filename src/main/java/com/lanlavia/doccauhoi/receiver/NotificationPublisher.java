package com.lanlavia.doccauhoi.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;

import compat.ColorLookup;

import com.lanlavia.doccauhoi.MainApplication;
import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.activities.MainMenu;

import hooks.NotificationHooks;

import java.util.ArrayList;
import java.util.Random;

import notif.AudioAttributesHelper;
import notif.ExpandedTextStyle;
import notif.NotificationBuilder;

import app.compat.PlatformCompat;

import app.core.PreferenceStore;

import quiz.QuizBank;

import tips.DailyTip;

public class NotificationPublisher extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // Notifications are on by default unless this preference is stored as false.
            if (!PreferenceStore.getInstance().getBoolean2("KEY_CONFIG_NOTIFICATION", true)) return;

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (QuizBank.instance == null) {
                QuizBank.instance = new QuizBank();
            }
            QuizBank warp = QuizBank.instance;
            ArrayList tips = (ArrayList) warp.data;
            // An empty tips list makes nextInt(0) throw IllegalArgumentException. The catch below
            // handles it, and no notification is posted.
            DailyTip randomNote = (DailyTip) tips.get(new Random().nextInt(tips.size()));
            NotificationBuilder builder = new NotificationBuilder(context, "DAILY_PROMOTE");
            Notification notification = builder.notification;
            // Title, text and expanded text all pass through limitText.
            builder.contentTitle = NotificationBuilder.limitText("Triệu Phú Mỗi Ngày - Học Nhiều Điều Hay");
            builder.contentText = NotificationBuilder.limitText(randomNote.summary);
            builder.markAutoCancel();
            builder.priority = 1;
            ExpandedTextStyle style = new ExpandedTextStyle();
            style.text = NotificationBuilder.limitText(randomNote.fullText());
            builder.setStyle(style);
            // Sound and audio routing are set directly on the builder's notification object before
            // build().
            notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            notification.audioStreamType = Notification.STREAM_DEFAULT;
            notification.audioAttributes = AudioAttributesHelper.build(
                    AudioAttributesHelper.setUsage(
                            AudioAttributesHelper.setContentType(
                                    AudioAttributesHelper.newBuilder(),
                                    AudioAttributes.CONTENT_TYPE_SONIFICATION
                            ), AudioAttributes.USAGE_NOTIFICATION
                    )
            );
            notification.icon = R.drawable.ic_noti_white2;
            builder.color = ColorLookup.getColor(MainApplication.appContext, R.color.notification_color);
            Intent resultIntent = new Intent(context, MainMenu.class);
            // The track id is forwarded to MainMenu unchanged, and it is null if the broadcast
            // lacked it.
            String trackID = intent.getStringExtra("EXTRA_DAILY_NOTI_TRACKID");
            resultIntent.putExtra("EXTRA_DAILY_NOTI_TRACKID", trackID);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent and replaces
            // its extras each time.
            builder.contentIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Notification channels exist only from API 26, where the channel must be registered
            // before notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PlatformCompat.noOp();
                notificationManager.createNotificationChannel(PlatformCompat.createDailyPromoteChannel());
            }
            Notification notify = builder.build();
            context.getApplicationContext();
            NotificationHooks.onBuilt(notify);
            // The fixed id 1000 makes each new tip replace the previous notification instead of
            // stacking.
            notificationManager.notify(1000, notify);
        } catch (Exception e) {
            // Any failure is logged, and nothing is posted.
            e.printStackTrace();
        }
    }
}

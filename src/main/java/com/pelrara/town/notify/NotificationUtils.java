/*
 * Posts a notification on channel "jdb" that opens SplashActivity when tapped. sendYmNotify first
 * makes sure the channel exists, then builds the tap intent, then posts under the next value of a
 * static counter, so each call adds a notification rather than replacing one.
 */
package com.pelrara.town.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.pelrara.town.R;
import com.pelrara.town.SplashActivity;

public class NotificationUtils {
    /**
     * Static, so it is shared by every instance init() returns; pre-incremented, so ids run 1, 2,
     * 3 within one process.
     */
    private static int id;

    public static NotificationUtils init() {
        return new NotificationUtils();
    }

    public void createNotificationChannel(Context context) {
        // Runs before every post; the platform keeps an existing channel with the same id instead
        // of failing.
        context.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("jdb", "通知", NotificationManager.IMPORTANCE_DEFAULT));
    }

    public void sendYmNotify(Context context, String text, String title) {
        createNotificationChannel(context);
        // Request code 0 and the same target mean all notifications share one PendingIntent, which
        // FLAG_UPDATE_CURRENT refreshes.
        PendingIntent intent = PendingIntent.getActivity(context, 0, getIntent(context, SplashActivity.class.getName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        context.getSystemService(NotificationManager.class).notify(++id, new Notification.Builder(context, "jdb")
                .setContentTitle(title).setContentText(text).setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true).setContentIntent(intent).build());
    }

    public static Intent getIntent(Context context, String className) {
        return new Intent().setClassName(context, className);
    }
}

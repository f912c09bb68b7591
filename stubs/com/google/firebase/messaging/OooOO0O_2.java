package com.google.firebase.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.ExecutorService;

/*
 * Stand-in for FCM's notification display (Firebase is not available here): OooO00o() posts the
 * message's display part (title and body) as a notification that opens the app with the
 * message's extras.
 */
public final class OooOO0O_2 {
    private static final String CHANNEL_ID = "fcm_fallback_notification_channel";

    private final Context context;
    private final o0OOO0o_2 params;
    private final ExecutorService executor;

    public OooOO0O_2(Context context, o0OOO0o_2 params, ExecutorService executor) {
        this.context = context;
        this.params = params;
        this.executor = executor;
    }

    public boolean OooO00o() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Miscellaneous",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent contentIntent = null;
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launch.putExtras(params.OooO00o);
            int flags = PendingIntent.FLAG_ONE_SHOT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), launch, flags);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(params.getString("title"))
                .setContentText(params.getString("body"))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        manager.notify("FCM-Notification", 0, builder.build());
        return true;
    }
}

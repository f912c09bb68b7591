package com.messaging.fcm.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.strings.StringTable;

/**
 * Holds the context the push notifications are posted with and makes their channel (the one
 * NotificationImageTask posts on) when the system has channels.
 */
public class UNotificationUtil {
    public final Context context;

    public UNotificationUtil(Context context) {
        this.context = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = StringTable.decodeString(704807699698657533L);
            NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                CharSequence name = this.context.getApplicationInfo().loadLabel(this.context.getPackageManager());
                manager.createNotificationChannel(new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH));
            }
        }
    }
}

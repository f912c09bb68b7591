package com.github.dranorix.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The festival notification's setup: the context it is posted with, its channel (made here when
 * the system has channels), the request code of its tap intent and its notification id (one id,
 * so a new festival notice replaces the last one).
 */
public class MiddleNotificationUtils {

    public final Context context;
    public final String channelId = "festival_notice";
    public final int requestCode = 256;
    public final int notificationId = 256;

    public MiddleNotificationUtils(Context context) {
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
                manager.createNotificationChannel(new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH));
            }
        }
    }
}

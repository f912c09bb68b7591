/*
 * Creates a low-importance notification channel on construction and keeps the given context in a
 * public field.
 */
package com.quarolor.fantasy.today.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import strings.StringDecryptor;

public class AppNotificationUtils {

    public Context appContext;

    // decoded at class load; the results are not kept
    static {
        StringDecryptor.decrypt(-14990765204871L);
        StringDecryptor.decrypt(-15093844419975L);
    }

    public AppNotificationUtils(Context context) {
        appContext = context;
        // Notification channels exist only from API 26. On older versions the constructor just
        // stores the context. Creating a channel whose ID already exists does not add a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = StringDecryptor.decrypt(-14342225143175L);
            String channelName = StringDecryptor.decrypt(-14445304358279L);
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager =
                    (NotificationManager) appContext.getSystemService(StringDecryptor.decrypt(-14531203704199L));
            notificationManager.createNotificationChannel(channel);
        }
    }


}

package com.quarolor.fantasy.today.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.quarolor.fantasy.today.statistics.events.beans.NewsAdapterBeans;
import com.quarolor.fantasy.today.ui.activity.news.NewsPageActivity;

import app.data.news.NewsCache;
import strings.StringDecryptor;

/**
 * The app's notifications: the constructor makes the channel (AppNotificationUtils) and
 * showNewsNotification() posts the first unread news item on it.
 */
public class NotificationUtil extends AppNotificationUtils {

    private static final int NEWS_NOTIFICATION_ID = 4101;

    public NotificationUtil(Context context) {
        super(context);
    }

    /**
     * Shows the first unread news item as a notification (and marks it read); a tap opens its
     * article page. Nothing is shown when no item is unread.
     */
    public void showNewsNotification() {
        NewsAdapterBeans news = NewsCache.takeUnreadNews();
        if (news == null) {
            return;
        }
        Intent intent = new Intent(appContext, NewsPageActivity.class);
        intent.putExtra("data", news);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, NEWS_NOTIFICATION_ID, intent, flags);
        // The channel the constructor made.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, StringDecryptor.decrypt(-14342225143175L))
                .setSmallIcon(appContext.getApplicationInfo().icon)
                .setContentTitle(news.getTitle())
                .setContentText(news.getSource())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(NEWS_NOTIFICATION_ID, builder.build());
        }
    }
}

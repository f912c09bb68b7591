package app.background;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.quarolor.fantasy.today.R;

/**
 * The ongoing notification that keeps the app's background services (alarms, player) in the
 * foreground. Every service posts it under id 1 on CHANNEL_ID.
 */
public final class ForegroundNotifier {

    public static final String CHANNEL_ID = "foreground_service";
    public static final int ICON_RES = R.drawable.ic_logo;
    public static final String TITLE = "Ringtones";
    public static final String CONTENT_TEXT = "Alarms are on";

    private static final int NOTIFICATION_ID = 1;

    private ForegroundNotifier() {
    }

    /** Makes the channel when needed and puts the service in the foreground with the notification. */
    public static void startForegroundNotification(Service service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, TITLE,
                        NotificationManager.IMPORTANCE_LOW));
            }
        }
        Notification notification = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setOngoing(true)
                .setSmallIcon(ICON_RES)
                .setContentTitle(TITLE)
                .setContentText(CONTENT_TEXT)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .build();
        try {
            service.startForeground(NOTIFICATION_ID, notification);
        } catch (RuntimeException e) {
            // Android 12+ refuses a foreground start from the background.
            e.printStackTrace();
        }
    }
}

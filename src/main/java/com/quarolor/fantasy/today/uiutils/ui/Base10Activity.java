package com.quarolor.fantasy.today.uiutils.ui;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.quarolor.fantasy.today.App;

import org.apache.commons.utils.KeyUtils;

import app.home2.HomeKeyListener;

/**
 * Base of the pop-up pages the app opens from the background. Android 10 (API 29) stops apps in
 * the background from starting activities, so these pages are started through {@link #helper}:
 * directly where the system allows it, otherwise through a full-screen notification. A pop-up
 * page closes itself on Home and Recent-apps.
 */
public class Base10Activity extends AppCompatActivity {

    public static final Helper helper = new Helper();

    private KeyUtils keyReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper.liveCount++;
        keyReceiver = new KeyUtils(this, new HomeKeyListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        helper.liveCount--;
        if (keyReceiver != null) {
            keyReceiver.unregisterReceiver();
            keyReceiver = null;
        }
    }

    /** Decides whether a pop-up may be shown and starts it the way the system version allows. */
    public static final class Helper {
        private static final String CHANNEL_ID = "base10_popup";
        private static final int NOTIFICATION_ID = 1010;

        /** Pop-up pages alive now. */
        int liveCount;

        private Context context() {
            return App.holder.context;
        }

        /** True when the app's notifications are on, so a full-screen notification can be posted. */
        public boolean shouldRequestNotifications() {
            return NotificationManagerCompat.from(context()).areNotificationsEnabled();
        }

        /** True when a pop-up can be started now: directly, or through a notification. */
        public boolean isEnabled() {
            return canStartDirectly(context()) || shouldRequestNotifications();
        }

        /** True when no pop-up page is showing, so a new one may be opened. */
        public boolean shouldShowNewPrompt() {
            return liveCount <= 0;
        }

        /** Starts the activity whose class name is given. */
        public void launch(Context context, String className) {
            Intent intent = new Intent();
            intent.setClassName(context, className);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(context, intent);
        }

        /**
         * Starts the activity: directly before Android 10 or with the overlay permission, else as
         * the full-screen intent of a high-priority notification.
         */
        public void startActivity(Context context, Intent intent) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (canStartDirectly(context)) {
                context.startActivity(intent);
                return;
            }
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pending = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, flags);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getApplicationInfo().loadLabel(context.getPackageManager()),
                        NotificationManager.IMPORTANCE_HIGH));
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setAutoCancel(true)
                    .setContentIntent(pending)
                    .setFullScreenIntent(pending, true);
            manager.notify(NOTIFICATION_ID, builder.build());
        }

        private static boolean canStartDirectly(Context context) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(context);
        }
    }
}

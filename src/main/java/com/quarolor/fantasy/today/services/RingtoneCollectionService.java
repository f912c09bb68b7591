package com.quarolor.fantasy.today.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * A started service that keeps the app's process up for its background work (alarms, scheduled
 * notifications, the wallpaper slideshow). startBackgroundServices() starts it; the system
 * restarts it after killing the process.
 */
public class RingtoneCollectionService extends Service {

    /** Starts the background service; a start the system refuses (app in background) is skipped. */
    public static void startBackgroundServices(Context context) {
        try {
            context.startService(new Intent(context, RingtoneCollectionService.class));
        } catch (IllegalStateException | SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

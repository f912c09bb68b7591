package com.quarolor.fantasy.today.services.change;

import android.app.Service;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the custom wallpaper slideshow of WallpaperScheduler: sets the next picture on the screens
 * of wallpaperType, then again after each interval. A start resets the timer and sets a picture
 * at once.
 */
public class ChangeService extends Service {

    public enum WALLPAPER_TYPE {
        HOME_SCREEN, LOCK_SCREEN, ALL
    }

    public static WALLPAPER_TYPE wallpaperType = WALLPAPER_TYPE.ALL;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Runnable changeTask = this::changeNow;
    private int generation;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(changeTask);
        generation++;
        changeNow();
        return START_STICKY;
    }

    private void changeNow() {
        final String path = WallpaperScheduler.getInstance().nextPath();
        final Action0 callback = WallpaperScheduler.getInstance().takeCallback();
        final WALLPAPER_TYPE type = wallpaperType;
        final int gen = generation;
        worker.execute(() -> {
            if (path != null) {
                try {
                    Bitmap bitmap = Glide.with(getApplicationContext()).asBitmap().load(path).submit().get();
                    int which;
                    if (type == WALLPAPER_TYPE.HOME_SCREEN) {
                        which = WallpaperManager.FLAG_SYSTEM;
                    } else if (type == WALLPAPER_TYPE.LOCK_SCREEN) {
                        which = WallpaperManager.FLAG_LOCK;
                    } else {
                        which = WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
                    }
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(bitmap, null, true, which);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            handler.post(() -> {
                if (callback != null) {
                    callback.call();
                }
                long interval = WallpaperScheduler.getInstance().getIntervalMillis();
                if (interval > 0 && gen == generation) {
                    handler.postDelayed(changeTask, interval);
                }
            });
        });
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(changeTask);
        generation++;
        worker.shutdownNow();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

package com.quarolor.fantasy.today.services.change;

import android.content.Context;
import android.content.Intent;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import java.util.ArrayList;
import java.util.List;

/**
 * The custom wallpaper slideshow: holds the chosen pictures and starts ChangeService, which sets
 * them one after another, every interval, on the screens of ChangeService.wallpaperType.
 */
public final class WallpaperScheduler {

    private static volatile WallpaperScheduler instance;

    private final List<String> wallpaperPaths = new ArrayList<>();
    private long intervalMillis;
    private int nextIndex;
    private Action0 pendingCallback;

    private WallpaperScheduler() {
    }

    public static WallpaperScheduler getInstance() {
        if (instance == null) {
            synchronized (WallpaperScheduler.class) {
                if (instance == null) {
                    instance = new WallpaperScheduler();
                }
            }
        }
        return instance;
    }

    /** Replaces the pictures of the slideshow (image URLs or file paths); it restarts at the first. */
    public synchronized void setWallpaperPaths(List<String> paths) {
        wallpaperPaths.clear();
        if (paths != null) {
            wallpaperPaths.addAll(paths);
        }
        nextIndex = 0;
    }

    /**
     * Starts (or restarts) the slideshow with the given interval in milliseconds. The first
     * picture is set at once; the callback runs on the main thread once it is set.
     */
    public void startRotation(long intervalMillis, Action0 callback) {
        synchronized (this) {
            this.intervalMillis = intervalMillis;
            this.pendingCallback = callback;
        }
        Context context = App.getContext();
        context.startService(new Intent(context, ChangeService.class));
    }

    synchronized long getIntervalMillis() {
        return intervalMillis;
    }

    /** The next picture of the slideshow, in a loop; null when there is none. */
    synchronized String nextPath() {
        if (wallpaperPaths.isEmpty()) {
            return null;
        }
        if (nextIndex >= wallpaperPaths.size()) {
            nextIndex = 0;
        }
        return wallpaperPaths.get(nextIndex++);
    }

    /** The callback of the last start, handed out once. */
    synchronized Action0 takeCallback() {
        Action0 callback = pendingCallback;
        pendingCallback = null;
        return callback;
    }
}

/*
 * Runnable that sets a bitmap as the lock screen wallpaper only, catching any Throwable, and posts
 * onSuccess or onFailure to the activity's UI thread.
 */
package app.background2;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;

import callback.WallpaperListener;

/**
 * 锁屏壁纸任务
 * Lock screen wallpaper task
 */
public final class LockWallpaperTask implements Runnable {

    public final Activity activity;
    public final Bitmap bitmap;
    public final WallpaperListener callback;

    public LockWallpaperTask(Activity activity, Bitmap bitmap, WallpaperListener callback) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final void run() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        try {
            // FLAG_LOCK leaves the home wallpaper unchanged. The null crop hint uses the whole
            // bitmap, and backup is allowed.
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            // The result is reported only while the activity is non-null and not destroyed;
            // otherwise the listener hears nothing.
            if (activity != null && !activity.isDestroyed()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        callback.onSuccess();
                    }
                });
            }
        } catch (Throwable e) {
            // Errors of every kind, not only IOException, end up here and are reported as
            // onFailure.
            if (activity != null && !activity.isDestroyed()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        callback.onFailure();
                    }
                });
            }
            e.printStackTrace();
        }
    }

}

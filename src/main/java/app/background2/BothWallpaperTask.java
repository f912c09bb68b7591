/*
 * Runnable that applies one bitmap as both the home and the lock screen wallpaper, then posts
 * onSuccess or onFailure to the activity's UI thread.
 */
package app.background2;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;

import callback.WallpaperListener;

public final class BothWallpaperTask implements Runnable {

    public final Activity activity;
    public final Bitmap bitmap;
    public final WallpaperListener callback;

    public BothWallpaperTask(Activity activity, Bitmap bitmap, WallpaperListener callback) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final void run() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        try {
            // The home wallpaper is set before the lock wallpaper. If the lock call throws, the
            // home wallpaper has already changed, yet onFailure is reported.
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            // Callbacks are dropped when the activity is null or destroyed, so the listener may
            // receive neither call.
            if (activity != null && !activity.isDestroyed()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        callback.onSuccess();
                    }
                });
            }
        } catch (Throwable e) {
            // Because Throwable is caught, an error from either setBitmap call ends in onFailure.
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

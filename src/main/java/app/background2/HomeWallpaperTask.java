/*
 * Runnable that sets a bitmap as the home screen wallpaper only, then reports the outcome by
 * posting onSuccess or onFailure to the activity's UI thread.
 */
package app.background2;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

import callback.WallpaperListener;

public final class HomeWallpaperTask implements Runnable {

    public final Activity activity;
    public final Bitmap bitmap;
    public final WallpaperListener callback;

    public HomeWallpaperTask(Activity activity, Bitmap bitmap, WallpaperListener callback) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final void run() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        try {
            // The null crop hint applies the whole bitmap, and true allows the wallpaper to be
            // backed up.
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            // Nothing is posted if the activity is null or destroyed, so the listener may hear
            // nothing.
            if (activity != null && !activity.isDestroyed()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        callback.onSuccess();
                    }
                });
            }
        } catch (IOException e) {
            // Only IOException is caught here. Any other exception leaves run uncaught, and
            // neither callback runs.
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

/*
 * Decides what a tap on the retry button does: a network fetch when the last wallpaper update is
 * at least 30 minutes old, otherwise a reload of the stored list.
 */
package app.wallpaper;

import android.view.View;

import com.quarolor.fantasy.today.statistics.utils.UserManager;

import java.util.concurrent.TimeUnit;

import app.background2.PrefsManager;

public final class RefreshClickListener implements View.OnClickListener {
    public final WallpaperFragment fragment;

    public RefreshClickListener(WallpaperFragment wallpaperFragment) {
        this.fragment = wallpaperFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Pro users and others keep separate timestamps; a missing key reads as 0, so the elapsed
        // time is huge and a fetch follows.
        long j = UserManager.getInstance().isProUser() ? PrefsManager.getInstance().getLong("KEY_UPDATE_WALLPAPER_TIME_BUY", 0L) : PrefsManager.getInstance().getLong("KEY_UPDATE_WALLPAPER_TIME", 0L);
        // Fetch again once 30 minutes have passed since the last update
        if (System.currentTimeMillis() - j >= TimeUnit.MINUTES.toMillis(30L)) {
            this.fragment.fetchWallpapers();
        } else {
            this.fragment.loadWallpapers();
        }
    }
}

/*
 * Handles clicks on the retry view. It rebuilds the grid from stored wallpapers if the last update
 * was less than 30 minutes ago, and starts a full reload otherwise.
 */
package wallpaper.list;

import android.view.View;

import com.quarolor.fantasy.today.statistics.utils.UserManager;

import java.util.concurrent.TimeUnit;

import app.background2.PrefsManager;

public final class RetryClickListener implements View.OnClickListener {
  public final WallpaperListFragment fragment;

  public RetryClickListener(WallpaperListFragment wallpaperListFragment) {
    this.fragment = wallpaperListFragment;
  }

  @Override
  public final void onClick(View view) {
    WallpaperListFragment wallpaperListFragment = this.fragment;
    int defaultPosition = WallpaperListFragment.defaultPosition;
    // Pro users are timed from a separate key. Example: an update 10 minutes ago gives true and
    // calls setupAdapter. A missing key reads as 0, which makes the elapsed time huge, so
    // loadWallPapers runs.
    boolean shouldRefresh =
        System.currentTimeMillis()
            - (UserManager.getInstance().isProUser()
            ? PrefsManager.getInstance().getLong("KEY_UPDATE_WALLPAPER_TIME_BUY", 0)
            : PrefsManager.getInstance().getLong("KEY_UPDATE_WALLPAPER_TIME", 0))
            < TimeUnit.MINUTES.toMillis(30);
    if (shouldRefresh) {
      wallpaperListFragment.setupAdapter();
    } else {
      wallpaperListFragment.loadWallPapers();
    }
  }
}

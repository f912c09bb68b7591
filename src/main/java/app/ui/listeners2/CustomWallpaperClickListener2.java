/*
 * Forwards clicks to the held CustomWallpaperActivity, so one instance can be set on several
 * views; a null activity makes onClick throw NullPointerException.
 */
package app.ui.listeners2;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CustomWallpaperActivity;

/**
 * Every click opens the change dialog, whichever view was clicked.
 */
public final class CustomWallpaperClickListener2 implements View.OnClickListener {
  public final CustomWallpaperActivity activity;

  @Override
  public final void onClick(View view) {
    activity.showChangeDialog();
  }

  public CustomWallpaperClickListener2(CustomWallpaperActivity activity) {
    this.activity = activity;
  }
}

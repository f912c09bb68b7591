/*
 * Routes one click callback to one of three actions chosen by kind, each acting on target cast to
 * the type that kind expects; a target of the wrong type throws ClassCastException on click.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CollectionActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.RingtoneUnlockDialog;
import com.quarolor.fantasy.today.ui.dialog.WeekdaySelectDialog;

import app.analytics.EventLogger;

public final class DispatchClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        WallpaperAdapter adapter = (WallpaperAdapter) target;
        EventLogger.logEventWithTwoParams("normal_page", "custom_wallpaper_page", "add", "collection", "click");
        Activity activity = adapter.activity;
        Intent intent = new Intent(adapter.activity, CollectionActivity.class);
        // Request code 255 is what the adapter's activity receives back in onActivityResult for
        // this launch.
        activity.startActivityForResult(intent, 255);
        return;
      }
      case 1: {
        RingtoneUnlockDialog dialog = (RingtoneUnlockDialog) target;
        RingtoneUnlockDialog.grantUnlock(dialog);
        return;
      }
      // Every kind other than 0 and 1 lands here, so kind 2 and kind -1 both toggle day 1.
      default: {
        WeekdaySelectDialog dialog = (WeekdaySelectDialog) target;
        // Toggle the day at index 1 and redraw the selection
        dialog.selected[1] ^= true;
        dialog.updateCheckIcons();
        return;
      }
    }
  }

  public DispatchClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
}

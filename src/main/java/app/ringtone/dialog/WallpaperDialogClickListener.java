/*
 * Click handler on the wallpaper dialog preview. It logs a click event, posts a PageChangeEvent
 * for the main wallpaper page on the default EventBus and dismisses the dialog without running
 * closeAction.
 */
package app.ringtone.dialog;

import android.view.View;

import com.quarolor.fantasy.today.event.PageChangeEvent;

import app.analytics.EventLogger;

import org.greenrobot.eventbus.EventBus;

public final class WallpaperDialogClickListener implements View.OnClickListener {
  public final WallpaperAdDialog dialog;

  public WallpaperDialogClickListener(WallpaperAdDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    EventLogger.logEvent("S_RACALL_WALLPAPER_CLICK");
    EventBus.getDefault().post(new PageChangeEvent("PAGE_MAIN_WALLPAPER"));
    dialog.dismiss();
  }
}

/*
 * Click handler that posts a PageChangeEvent for the main wallpaper page on the default EventBus
 * and then dismisses the RingPreviewDialog; no analytics event is logged.
 */
package app.ringtone.dialog;

import android.view.View;

import com.quarolor.fantasy.today.event.PageChangeEvent;

import org.greenrobot.eventbus.EventBus;

public final class WallpaperPageClickListener implements View.OnClickListener {
  public final RingPreviewDialog dialog;

  public WallpaperPageClickListener(RingPreviewDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    EventBus.getDefault().post(new PageChangeEvent("PAGE_MAIN_WALLPAPER"));
    dialog.dismiss();
  }
}

/*
 * Click handler for the wallpaper dialog's close button: it dismisses the dialog, then runs
 * closeAction if set, like back does.
 */
package app.ringtone.dialog;

import android.view.View;

public final class WallpaperCloseListener implements View.OnClickListener {
  public final WallpaperAdDialog dialog;

  public WallpaperCloseListener(WallpaperAdDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
    if (dialog.closeAction != null) {
      dialog.closeAction.call();
    }
  }
}

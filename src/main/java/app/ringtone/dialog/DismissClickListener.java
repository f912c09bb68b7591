/*
 * Click handler that only dismisses a RingPreviewDialog, without running its back action.
 */
package app.ringtone.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public final RingPreviewDialog dialog;

  public DismissClickListener(RingPreviewDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
  }
}

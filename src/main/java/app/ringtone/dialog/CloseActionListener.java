/*
 * Click handler that dismisses a RingListDialog and then runs its back action, skipping the action
 * when none is set.
 */
package app.ringtone.dialog;

import android.view.View;

public final class CloseActionListener implements View.OnClickListener {
  public final RingListDialog dialog;

  public CloseActionListener(RingListDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
    if (dialog.backAction != null) {
      dialog.backAction.call();
    }
  }
}

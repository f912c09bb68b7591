/*
 * Sets the dialog's radio1 opposite to whichever button reported the change, so after each change
 * the two differ.
 */
package app.ui.listeners2;

import android.widget.CompoundButton;

public final class RadioOneCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final TimeSelectDialog owner;

  public RadioOneCheckListener(TimeSelectDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    // Keep radio1 in the opposite state of the changed button
    if (z) {
      // setChecked on radio1 fires radio1's own listener only if its state actually changes.
      CompoundButton radio1 = owner.radio1;
      radio1.setChecked(false);
    } else {
      CompoundButton radio1 = owner.radio1;
      radio1.setChecked(true);
    }
  }
}

/*
 * Sets the dialog's radio2 opposite to whichever button reported the change, so after each change
 * the two differ.
 */
package app.ui.listeners2;

import android.widget.CompoundButton;

public final class RadioTwoCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final TimeSelectDialog owner;

  public RadioTwoCheckListener(TimeSelectDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    // Keep radio2 in the opposite state of the changed button
    if (z) {
      // setChecked on radio2 fires radio2's own listener only if its state actually changes.
      CompoundButton radio2 = owner.radio2;
      radio2.setChecked(false);
    } else {
      CompoundButton radio2 = owner.radio2;
      radio2.setChecked(true);
    }
  }
}

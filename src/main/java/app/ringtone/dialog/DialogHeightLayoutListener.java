/*
 * Matches a RingPreviewDialog's hint view height to its result view height plus 16dp. It runs
 * once, on the first global layout pass, when the result view has been measured.
 */
package app.ringtone.dialog;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.github.dranorix.utils.ScreenUtils;

public final class DialogHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final RingPreviewDialog dialog;
  public final Activity activity;

  public DialogHeightLayoutListener(RingPreviewDialog dialog, Activity activity) {
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public final void onGlobalLayout() {
    dialog.resultView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    ViewGroup.LayoutParams layoutParams = dialog.hintView.getLayoutParams();
    int height = dialog.resultView.getHeight();
    // With a result view 300px tall and 16dp equal to 48px at 3x density, the hint view becomes
    // 348px tall.
    layoutParams.height = height + ScreenUtils.dp2px(activity, 16.0F);
    dialog.hintView.setLayoutParams(layoutParams);
  }
}

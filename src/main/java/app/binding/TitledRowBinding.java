package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has the same shape as TitledRelativeBinding but is a distinct type. Its fields are fixed at
 * construction.
 */
public final class TitledRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so swapping them compiles without error.
   */
  public TitledRowBinding(@NonNull RelativeLayout newRootLayout, @NonNull View newDivider,
      @NonNull ConstraintLayout newContentLayout, @NonNull TextView newTitleText,
      @NonNull TextView newSubtitleText) {
    rootLayout = newRootLayout;
    divider = newDivider;
    contentLayout = newContentLayout;
    titleText = newTitleText;
    subtitleText = newSubtitleText;
  }

  /**
   * Returns the RelativeLayout root, not contentLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}

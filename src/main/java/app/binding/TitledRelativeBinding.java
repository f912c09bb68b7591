/*
 * Holds typed references to a RelativeLayout root, a divider, a ConstraintLayout content area and
 * two texts. They are set once through the constructor, which checks nothing. getRoot returns the
 * root that was passed in. The two TextView parameters share a type, so swapping them would still
 * compile.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitledRelativeBinding implements ViewBinding {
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

  public TitledRelativeBinding(@NonNull RelativeLayout newRootLayout, @NonNull View newDivider,
      @NonNull ConstraintLayout newContentLayout, @NonNull TextView newTitleText,
      @NonNull TextView newSubtitleText) {
    rootLayout = newRootLayout;
    divider = newDivider;
    contentLayout = newContentLayout;
    titleText = newTitleText;
    subtitleText = newSubtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}

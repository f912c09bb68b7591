package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout. Every field is final, so a binding never points at a
 * different view after it is constructed.
 */
public final class ImageLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public ImageLabelBinding(@NonNull ConstraintLayout newRootLayout_,
      @NonNull View newTopDivider, @NonNull View newBackground, @NonNull ImageView newIcon,
      @NonNull TextView newLabel) {
    rootLayout = newRootLayout_;
    topDivider = newTopDivider;
    background = newBackground;
    icon = newIcon;
    label = newLabel;
  }

  /**
   * Returns the same instance stored as rootLayout, which is the view a caller attaches to its
   * parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}

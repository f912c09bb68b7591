/*
 * Holds the same set of views as the profile card: a RelativeLayout root, an icon, four texts, two
 * ConstraintLayout panels and four labels. The constructor is the only way to build one; it stores
 * the views as given, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProfileListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * No null or type checks are done. The caller must pass views from one inflated tree, each in
   * its matching parameter, since the eight TextView parameters accept one another.
   */
  public ProfileListBinding(@NonNull RelativeLayout newRootLayout, @NonNull TextView newTitleText,
      @NonNull ImageView newIconImage, @NonNull TextView newSubtitleText,
      @NonNull TextView newDateText, @NonNull TextView newPriceText,
      @NonNull ConstraintLayout newLeftPanel, @NonNull ConstraintLayout newRightPanel,
      @NonNull TextView newLabelOne, @NonNull TextView newLabelTwo, @NonNull TextView newLabelThree,
      @NonNull TextView newLabelFour) {
    rootLayout = newRootLayout;
    titleText = newTitleText;
    iconImage = newIconImage;
    subtitleText = newSubtitleText;
    dateText = newDateText;
    priceText = newPriceText;
    leftPanel = newLeftPanel;
    rightPanel = newRightPanel;
    labelOne = newLabelOne;
    labelTwo = newLabelTwo;
    // Assignment order has no effect; each field is written exactly once from its own parameter.
    labelFour = newLabelFour;
    labelThree = newLabelThree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}

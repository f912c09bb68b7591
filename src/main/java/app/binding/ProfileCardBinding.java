package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one card. Each reference is fixed at construction and lives as long as
 * rootLayout.
 */
public final class ProfileCardBinding implements ViewBinding {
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
   * Eight parameters are TextView, so swapping two arguments still compiles and puts text in the
   * wrong view. Pass them in declared order.
   */
  public ProfileCardBinding(@NonNull RelativeLayout newRootLayout, @NonNull TextView newTitleText,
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
    labelThree = newLabelThree;
    labelFour = newLabelFour;
  }

  /**
   * Always returns rootLayout, typed as View for the ViewBinding contract.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}

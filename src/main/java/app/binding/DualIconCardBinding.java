package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds this card's views. Every reference is fixed at construction.
 */
public final class DualIconCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View firstBar;

  @NonNull
  public final View secondBar;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  /**
   * There are four View, four ConstraintLayout, three TextView and two ImageView parameters, so a
   * swap within a group compiles unnoticed. Argument order must match the declaration.
   */
  public DualIconCardBinding(@NonNull ConstraintLayout newRootLayout, @NonNull View newTopDivider,
      @NonNull View newBottomDivider, @NonNull ImageView newLeftIcon,
      @NonNull ImageView newRightIcon, @NonNull ConstraintLayout newLeftPanel,
      @NonNull ConstraintLayout newRightPanel, @NonNull TextView newTitleText,
      @NonNull ConstraintLayout newContentLayout, @NonNull View newFirstBar,
      @NonNull View newSecondBar, @NonNull TextView newCaptionText,
      @NonNull TextView newFooterText) {
    rootLayout = newRootLayout;
    topDivider = newTopDivider;
    bottomDivider = newBottomDivider;
    leftIcon = newLeftIcon;
    rightIcon = newRightIcon;
    leftPanel = newLeftPanel;
    rightPanel = newRightPanel;
    titleText = newTitleText;
    contentLayout = newContentLayout;
    firstBar = newFirstBar;
    secondBar = newSecondBar;
    captionText = newCaptionText;
    footerText = newFooterText;
  }

  /**
   * rootLayout, not contentLayout, is the root handed to callers.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}

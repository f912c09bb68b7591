/*
 * Wraps an already-inflated card layout in typed references to its twelve named children plus its
 * ConstraintLayout root. bind looks up the ids in a fixed order and keeps each view it finds. It
 * constructs the binding only once every view has been located. The fields are final and set once
 * in the constructor, and getRoot returns the view that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.fantasy.today.R;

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

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Binds the views of an inflated layout by id; a missing view throws with its id's name.
   */
  @NonNull
  public static DualIconCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup a single exit. Each step writes id before
    // searching, so after a break id names the first missing view. For example, if rightIcon and
    // footerText were both absent, the lookups stop at rightIcon and the message reports only that
    // id.
    missingId: {
      id = R.id.topDivider;
      // findChildViewById searches the views beneath rootView and yields null when none carries
      // the id. The declared local type fixes the expected class, so a view of another class would
      // throw ClassCastException at the assignment.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = R.id.leftPanel;
      ConstraintLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }
      id = R.id.rightPanel;
      ConstraintLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.firstBar;
      View firstBar = ViewBindings.findChildViewById(rootView, id);
      if (firstBar == null) {
        break missingId;
      }
      id = R.id.secondBar;
      View secondBar = ViewBindings.findChildViewById(rootView, id);
      if (secondBar == null) {
        break missingId;
      }
      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      // Reached only when all twelve lookups succeeded. The cast requires the passed root to be a
      // ConstraintLayout.
      return new DualIconCardBinding((ConstraintLayout) rootView, topDivider, bottomDivider,
          leftIcon, rightIcon, leftPanel, rightPanel, titleText, contentLayout, firstBar, secondBar,
          captionText, footerText);
    }
    // getResourceName turns the failing int id into its readable resource name, so the exception
    // message identifies the view in the layout. A missing view therefore ends bind with an
    // exception instead of a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the profile_card layout: a RelativeLayout root with an icon, title, subtitle, date and
 * price texts, two ConstraintLayout panels and four labels. inflate creates the tree detached and
 * looks up all eleven children in declaration order. It stops at the first missing one and
 * otherwise passes them all to the constructor. getRoot returns the root RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.fantasy.today.R;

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
   * Eight of the parameters are TextViews, so the compiler cannot catch swapped arguments among
   * them. inflate passes the views in the same order as the parameters.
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

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates profile_card with no parent and binds its views.
   */
  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, so the caller adds getRoot() to a container
    // itself.
    View rootView = inflater.inflate(R.layout.profile_card, null, false);
    int id;
    // Each step records id before searching, so on a break id names the first absent view. For
    // example, with dateText and labelTwo both missing, the message names only dateText.
    missingId: {
      id = R.id.titleText;
      // A null result means no view beneath the root carries the id. A view of a class other than
      // TextView would throw ClassCastException at this assignment.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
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
      id = R.id.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }
      id = R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }
      id = R.id.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }
      id = R.id.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }
      // Reached only when all eleven views were found. The cast requires the root element to be a
      // RelativeLayout.
      return new ProfileCardBinding((RelativeLayout) rootView, titleText, iconImage, subtitleText,
          dateText, priceText, leftPanel, rightPanel, labelOne, labelTwo, labelThree, labelFour);
    }
    // getResourceName maps the failed int id to its resource name, so the message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

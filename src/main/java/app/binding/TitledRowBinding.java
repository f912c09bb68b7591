/*
 * Binds the titled_row layout, a RelativeLayout root with a divider, a ConstraintLayout content
 * area, and title and subtitle texts. inflate builds the tree detached, finds the four children in
 * order, and constructs the binding only if each one exists. getRoot returns the root for the
 * caller to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.fantasy.today.R;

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

  public TitledRowBinding(@NonNull RelativeLayout newRootLayout, @NonNull View newDivider,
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

  /**
   * Inflates titled_row with no parent and binds its views.
   */
  @NonNull
  public static TitledRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree unattached, so the caller places
    // getRoot() in its own container.
    View rootView = inflater.inflate(R.layout.titled_row, null, false);
    int id;
    // A break leaves id on the first lookup that returned null. For example, a layout lacking
    // titleText fails there, after divider and contentLayout were found, and subtitleText is never
    // searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // The cast requires the layout's root element to be a RelativeLayout.
      return new TitledRowBinding((RelativeLayout) rootView, divider, contentLayout, titleText,
          subtitleText);
    }
    // The failing id's resource name becomes the exception text, so the message points at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the image_label layout, a ConstraintLayout root with a divider, a background view, an icon
 * and a text label. inflate creates the tree without a parent, resolves the four children in
 * order, and builds the binding only if all of them are found. getRoot returns the root for the
 * caller to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.fantasy.today.R;

public final class ImageLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topDivider;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies the lookup.
   */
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

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates image_label with no parent and binds its views.
   */
  @NonNull
  public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.image_label, null, false);
    int id;
    // A break from this block leaves id set to the lookup that returned null, and getResourceName
    // turns that id into the exception message.
    missingId: {
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // The cast requires the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new ImageLabelBinding((ConstraintLayout) rootView, topDivider, background, icon,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the animated_icon layout. inflate builds the view tree,
 * looks up the image and the Lottie animation view beneath the root, and hands all three to the
 * constructor. getRoot then returns the root ConstraintLayout for the caller to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolor.fantasy.today.R;

public final class AnimatedIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LottieAnimationView animationView;

  public AnimatedIconBinding(@NonNull ConstraintLayout newRootLayout,
      @NonNull ImageView newIconImage, @NonNull LottieAnimationView newAnimationView) {
    rootLayout = newRootLayout;
    iconImage = newIconImage;
    animationView = newAnimationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates animated_icon with no parent and binds its views.
   */
  @NonNull
  public static AnimatedIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new tree is not attached anywhere, so the
    // caller must add getRoot() to its own hierarchy.
    View rootView = inflater.inflate(R.layout.animated_icon, null, false);
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found. For example, if iconImage is absent, the animation view is never searched
    // for.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new AnimatedIconBinding((ConstraintLayout) rootView, iconImage, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

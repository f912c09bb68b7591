package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Pairs a plain ImageView with a LottieAnimationView. Both references are fixed at construction.
 */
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

  /**
   * Returns rootLayout as the view to attach.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}

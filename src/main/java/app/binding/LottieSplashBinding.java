/*
 * Holds the views of a splash layout with a RelativeLayout root, an inner ConstraintLayout, an
 * icon and a Lottie animation view, all supplied by the caller; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieSplashBinding implements ViewBinding {

    public final LottieAnimationView animation;

    public final ConstraintLayout contentLayout;

    public final ImageView icon;

    public final RelativeLayout root;

    /**
     * Stores the references as given with no null checks; the views must belong to the same
     * layout.
     */
    public LottieSplashBinding(RelativeLayout root, ConstraintLayout contentLayout, ImageView icon,
                                LottieAnimationView animation) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.animation = animation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}

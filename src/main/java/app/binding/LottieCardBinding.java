/*
 * Holds the views of a card layout: a ConstraintLayout root, an icon, a badge icon, a Lottie
 * animation view, and title, subtitle, price and action texts. Callers supply all of them; getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCardBinding implements ViewBinding {

    public final LottieAnimationView animation;

    public final ImageView badgeIcon;

    public final TextView actionText;

    public final ImageView icon;

    public final ConstraintLayout root;

    public final TextView priceText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Each reference is stored as passed with no null check or lookup, so all views must come from
     * one inflated card layout.
     */
    public LottieCardBinding(ConstraintLayout root, ImageView icon, TextView titleText,
                              LottieAnimationView animation, ImageView badgeIcon,
                              TextView subtitleText, TextView priceText, TextView actionText) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.animation = animation;
        this.badgeIcon = badgeIcon;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}

/*
 * Animator callbacks for the rating animation; only the end callback does work, returning the
 * dialog to an idle rating state.
 */
package com.quarolor.fantasy.today.view;

import android.animation.Animator;
import android.view.View;

import com.quarolor.fantasy.today.R;

public final class RateAnimatorListener implements Animator.AnimatorListener {
    public final RateV2Dialog dialog;

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // All five stars are emptied, including those the update listener filled, so no rating
        // appears chosen.
        dialog.star3.setImageResource(R.drawable.star_empty);
        dialog.star5.setImageResource(R.drawable.star_empty);
        dialog.star1.setImageResource(R.drawable.star_empty);
        dialog.star2.setImageResource(R.drawable.star_empty);
        dialog.star4.setImageResource(R.drawable.star_empty);
        dialog.mascot.clearAnimation();
        // The mascot is hidden, and the stars disabled by RateAnimateClickListener become
        // clickable again.
        dialog.mascot.setVisibility(View.GONE);
        dialog.star3.setEnabled(true);
        dialog.star5.setEnabled(true);
        dialog.star4.setEnabled(true);
        dialog.star2.setEnabled(true);
        dialog.star1.setEnabled(true);
    }

    /**
     * A cancel still leads to onAnimationEnd, which does the reset.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    public RateAnimatorListener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }
}

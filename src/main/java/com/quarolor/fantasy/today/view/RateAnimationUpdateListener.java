/*
 * Per-frame update that moves the mascot across the stars in step with the animated value and
 * fills the stars it has passed. Only four stars change here; star3 keeps its image.
 */
package com.quarolor.fantasy.today.view;

import android.animation.ValueAnimator;

import com.github.dranorix.utils.ScreenUtils;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.R;

public final class RateAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RateV2Dialog dialog;


    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float forwardX = (float) valueAnimator.getAnimatedValue();
        // The travel distance is four star widths; before layout the width is 0, so a 90 dp
        // fallback is used.
        float width = dialog.star1.getWidth() * 4.0f;
        if (width <= 0) {
            width = ScreenUtils.dp2px(App.holder.getContext(), 90.0f);
        }
        // For example, 60 px stars give 240 px, so a value of 0.5 moves the mascot 120 px.
        float mScroll = width * forwardX;

        dialog.mascot.setTranslationX(mScroll);

        // Thresholds 0.1, 0.3, 0.5 and 0.7 fill star5, star4, star2 and star1; below its threshold
        // a star is emptied again.
        if (forwardX >= 0.1f) {
            dialog.star5.setImageResource(R.drawable.star_full);
        } else {
            dialog.star5.setImageResource(R.drawable.star_empty);
        }
        if (forwardX >= 0.3f) {
            dialog.star4.setImageResource(R.drawable.star_full);
        } else {
            dialog.star4.setImageResource(R.drawable.star_empty);
        }
        if (forwardX >= 0.5f) {
            dialog.star2.setImageResource(R.drawable.star_full);
        } else {
            dialog.star2.setImageResource(R.drawable.star_empty);
        }
        if (forwardX >= 0.7f) {
            dialog.star1.setImageResource(R.drawable.star_full);
        } else {
            dialog.star1.setImageResource(R.drawable.star_empty);
        }
    }

    public RateAnimationUpdateListener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }
}

/*
 * Click handler on the rating dialog that hides the rating panel, locks the five stars and shows
 * the first-step panel. After a 400 ms delay it slides the mascot back and runs a value animation
 * whose update listener fills stars and whose end listener resets them.
 */
package com.quarolor.fantasy.today.view;

import android.animation.ValueAnimator;
import android.view.View;

import com.quarolor.fantasy.today.App;

public final class RateAnimateClickListener implements View.OnClickListener {
    public final RateV2Dialog dialog;


    @Override
    public final void onClick(View v) {
        if (dialog.ratingPanel != null) {
            dialog.ratingPanel.setVisibility(View.GONE);
        }

        if (dialog.panelStepOne != null) {
            // Disabled so taps cannot set a rating during the animation; RateAnimatorListener
            // re-enables them.
            dialog.star3.setEnabled(false);
            dialog.star5.setEnabled(false);
            dialog.star4.setEnabled(false);
            dialog.star2.setEnabled(false);
            dialog.star1.setEnabled(false);

            dialog.panelStepOne.setVisibility(View.VISIBLE);
            App.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //开始动画
                    dialog.mascot.animate().translationX(0);
                    //value是一个数值发生器
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    valueAnimator.setDuration(1200);
                    // One repeat means two 1200 ms passes from 0 to 1, about 2.4 s before
                    // onAnimationEnd runs.
                    valueAnimator.setRepeatCount(1);
                    //添加状态刷新的监听器
                    //监听数值发生器,实时获取数值变化
                    valueAnimator.addUpdateListener(new RateAnimationUpdateListener(dialog));
                    //添加状态监听
                    valueAnimator.addListener(new RateAnimatorListener(dialog));
                    //动画一起开始
                    valueAnimator.start();
                }
            }, 400);
        }
    }

    public RateAnimateClickListener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }
}

/*
 * Deferred UI action that shows one image view, hides three others and then simulates a click on a
 * fifth view. RingPlayClickListener uses it as the unlock dialog's dismiss action.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

public final class PlayButtonRevealAction implements Action0 {
    public final ImageView showView;
    public final ImageView hideViewOne;
    public final ImageView hideViewTwo;
    public final ImageView hideViewThree;
    public final ImageView clickTarget;

    public PlayButtonRevealAction(ImageView showView, ImageView hideViewOne, ImageView hideViewTwo, ImageView hideViewThree, ImageView clickTarget) {
        this.showView = showView;
        this.hideViewOne = hideViewOne;
        this.hideViewTwo = hideViewTwo;
        this.hideViewThree = hideViewThree;
        this.clickTarget = clickTarget;
    }

    @Override
    public void call() {
        showView.setVisibility(View.VISIBLE);
        hideViewOne.setVisibility(View.GONE);
        hideViewTwo.setVisibility(View.GONE);
        hideViewThree.setVisibility(View.GONE);
        // The click comes after the visibility changes, so those changes are already applied when
        // the click handler runs.
        clickTarget.performClick();
    }
}

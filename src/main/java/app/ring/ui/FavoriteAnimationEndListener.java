/*
 * Animator listener that posts a RingUpdateEvent for its ring on the default EventBus when the
 * animation ends, while start, cancel and repeat are ignored.
 */
package app.ring.ui;

import android.animation.Animator;

import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.greendao.Ring;

import org.greenrobot.eventbus.EventBus;

public final class FavoriteAnimationEndListener implements Animator.AnimatorListener {
    public final Ring ring;

    public FavoriteAnimationEndListener(Ring ring) {
        this.ring = ring;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // DownloadClickListener attaches this after a like, so the update is posted once the like
        // animation has run.
        EventBus.getDefault().post(new RingUpdateEvent(ring));
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}

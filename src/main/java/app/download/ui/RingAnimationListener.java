/*
 * Animation listener that posts a RingUpdateEvent carrying its ring on the default EventBus when
 * an animation ends; start, cancel and repeat do nothing.
 */
package app.download.ui;

import android.animation.Animator;

import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.greendao.Ring;

import org.greenrobot.eventbus.EventBus;

public final class RingAnimationListener implements Animator.AnimatorListener {

    public final Ring ring;

    public RingAnimationListener(Ring ring) {
        this.ring = ring;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after onAnimationCancel, so a cancelled animation
        // posts the event too.
        EventBus.getDefault().post(new RingUpdateEvent(ring));
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

/*
 * Announces a ring change when an animation finishes by posting a RingUpdateEvent for the held
 * ring on the default EventBus. Start, repeat and cancel do nothing.
 */
package app.ring.ui2;

import android.animation.Animator;

import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.greendao.Ring;

import org.greenrobot.eventbus.EventBus;

public final class RingUpdateAnimatorListener implements Animator.AnimatorListener {
    public final Ring ring;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    /**
     * Android also calls onAnimationEnd after cancel(), so a cancelled animation still posts the
     * event.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        EventBus.getDefault().post(new RingUpdateEvent(this.ring));
    }

    public RingUpdateAnimatorListener(Ring ring) {
        this.ring = ring;
    }
}

/*
 * Posts a RingUpdateEvent for its ring on the default EventBus when the like animation ends.
 * LikeClickListener attaches it so the update goes out after the animation rather than at the tap.
 */
package app.ring.adapter;

import android.animation.Animator;

import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.greendao.Ring;

import org.greenrobot.eventbus.EventBus;

public final class LikeAnimatorListener implements Animator.AnimatorListener {
   public final Ring ring;

   public LikeAnimatorListener(Ring ring) {
      this.ring = ring;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      EventBus.getDefault().post(new RingUpdateEvent(this.ring));
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}

/*
 * Toggles a ring's favourite state from its row. A plan value of 1 from
 * PlanConfigKt.pickPlayPlan() opens PlayActivity instead, with the sixth argument true and last
 * argument -1. Otherwise the current getIsFav() value picks the branch. Both branches call
 * RingRepository.toggleRingFav(ring), so each branch handles the state being left.
 */
package app.ring.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.concurrent.futures.OooO00o_2;

import app.analytics.EventLogger;
import app.background2.PlanConfigKt;
import app.background2.ToastUtils;
import app.dao.RingRepository;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

import org.greenrobot.eventbus.EventBus;

public final class LikeClickListener implements View.OnClickListener {
   public final RingListAdapter adapter;
   public final int position;
   public final Ring ring;
   public final LottieAnimationView likeAnimation;
   public final ImageView likeIcon;

   public LikeClickListener(RingListAdapter adapter, int position, Ring ring, LottieAnimationView likeAnimation, ImageView likeIcon) {
      this.adapter = adapter;
      this.position = position;
      this.ring = ring;
      this.likeAnimation = likeAnimation;
      this.likeIcon = likeIcon;
   }

   @Override
   public final void onClick(View view) {
      RingListAdapter adapter = this.adapter;
      int position = this.position;
      Ring ring = this.ring;
      LottieAnimationView likeAnimation = this.likeAnimation;
      ImageView likeIcon = this.likeIcon;
      if (PlanConfigKt.pickPlayPlan() == 1) {
         PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, false, true, -1);
      } else if (ring.getIsFav()) {
         likeAnimation.setVisibility(View.GONE);
         likeIcon.setVisibility(View.VISIBLE);
         RingRepository.toggleRingFav(ring);
         OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
      } else {
         likeIcon.setVisibility(View.GONE);
         likeAnimation.setVisibility(View.VISIBLE);
         likeAnimation.setSpeed(2.0F);
         likeAnimation.playAnimation();
         RingRepository.toggleRingFav(ring);
         EventLogger.logEvent("S_RINGTONE_LIKE");
         EventLogger.logEventWithParam(ring.getRingCategory(), "like", ring.getRingName());
         ToastUtils.showToast("Collection successful");
         // Clearing old listeners first keeps a reused animation view from holding several
         // LikeAnimatorListener instances, each of which would post its own ring's update when the
         // animation ends.
         likeAnimation.removeAllAnimatorListeners();
         likeAnimation.addAnimatorListener(new LikeAnimatorListener(ring));
      }

   }
}

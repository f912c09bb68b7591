/*
 * Handles a tap on a ring row's like control and picks one of three paths from the ring's liked
 * state and the play plan. A liked ring is unliked at once and may leave the liked page. An
 * unliked ring under play plan 1 opens PlayActivity instead of being liked. Otherwise the ring is
 * liked with an animation, analytics and a toast, and only one of the icon and the animation stays
 * visible.
 */
package app.ring.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.concurrent.futures.OooO00o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

import java.util.Objects;

import app.analytics.EventLogger;
import app.background2.PlanConfigKt;
import app.background2.RingtoneConfig;
import app.background2.ToastUtils;
import app.dao.RingRepository;

import org.greenrobot.eventbus.EventBus;

public final class LikeClickListener implements View.OnClickListener {
   public final Ring ring;
   public final LottieAnimationView likeAnimation;
   public final ImageView likeIcon;
   public final BaseViewHolder holder;
   public final int position;
   public final RingListAdapter adapter;

   public LikeClickListener(RingListAdapter adapter, Ring ring, LottieAnimationView likeAnimation, ImageView likeIcon, BaseViewHolder holder, int position) {
      this.adapter = adapter;
      this.ring = ring;
      this.likeAnimation = likeAnimation;
      this.likeIcon = likeIcon;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      RingListAdapter adapter = this.adapter;
      Ring ring = this.ring;
      LottieAnimationView likeAnimation = this.likeAnimation;
      ImageView likeIcon = this.likeIcon;
      RecyclerView.ViewHolder holder = this.holder;
      int position = this.position;
      Objects.requireNonNull(adapter);
      // getIsFav is read before toggleRingFav, so this branch always unlikes.
      if (ring.getIsFav()) {
         likeAnimation.setVisibility(View.GONE);
         likeIcon.setVisibility(View.VISIBLE);
         RingRepository.toggleRingFav(ring);
         // On the liked page an unliked ring leaves the list
         if (adapter.query.equals("likedPage")) {
            EventBus bus = EventBus.getDefault();
            ring.getRingId().longValue();
            bus.post(new RingtoneConfig());
            adapter.remove(holder.getLayoutPosition());
         }

         // This runs after any removal, and only on the unlike path.
         OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
      } else if (PlanConfigKt.pickPlayPlan() == 1) {
         PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, false, true, -1);
      } else {
         likeIcon.setVisibility(View.GONE);
         likeAnimation.setVisibility(View.VISIBLE);
         likeAnimation.setSpeed(2.0F);
         likeAnimation.playAnimation();
         RingRepository.toggleRingFav(ring);
         EventLogger.logEvent("S_RINGTONE_LIKE");
         EventLogger.logEventWithParam(ring.getRingCategory(), "like", ring.getRingName());
         ToastUtils.showToast("Collection successful");
         // Clearing first leaves just one listener, for this ring, even after repeated taps on the
         // same view.
         likeAnimation.removeAllAnimatorListeners();
         likeAnimation.addAnimatorListener(new RingUpdateAnimatorListener(ring));
      }

   }
}

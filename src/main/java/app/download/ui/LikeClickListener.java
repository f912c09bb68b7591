/*
 * Handles a tap on a ring's heart control. Under play plan 1 it opens PlayActivity on the
 * adapter's data at this row. Otherwise it flips the ring's favourite flag and swaps the heart
 * animation and icon, logging a like or posting a change event. On the liked page, unliking also
 * removes the row and posts FavoriteRemovedEvent.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.concurrent.futures.OooO00o_2;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

import java.util.Objects;

import app.analytics.EventLogger;
import app.background2.FavoriteRemovedEvent;
import app.background2.PlanConfigKt;
import app.background2.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import app.dao.RingRepository;

public final class LikeClickListener implements View.OnClickListener {
    public final RingListAdapter owner;
    public final int position;
    public final Ring ring;
    public final LottieAnimationView heartAnimation;
    public final ImageView heartIcon;
    public final BaseViewHolder holder;

    @Override
    public final void onClick(View view) {
        RingListAdapter ringListAdapter = this.owner;
        int i = this.position;
        Ring ring = this.ring;
        LottieAnimationView lottieAnimationView = this.heartAnimation;
        ImageView imageView = this.heartIcon;
        BaseViewHolder baseViewHolder = this.holder;
        Objects.requireNonNull(ringListAdapter);
        if (PlanConfigKt.pickPlayPlan() == 1) {
            // Passes true as the sixth argument, where PlayClickListener passes false for the same
            // launch call.
            PlayActivity.launch(ringListAdapter.activity, ringListAdapter.getData(), ringListAdapter.playingRing, i, false, true, -1);
        } else if (ring.getIsFav()) {
            lottieAnimationView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            RingRepository.toggleRingFav(ring);
            // pageName must be non-null, because equals is called on it.
            if (ringListAdapter.pageName.equals("likedPage")) {
                EventBus eventBus = EventBus.getDefault();
                ring.getRingId().longValue();
                eventBus.post(new FavoriteRemovedEvent());
                // The row index comes from the holder's current layout position rather than the
                // stored position, because earlier removals shift rows after the listener was
                // bound.
                ringListAdapter.removeAt(baseViewHolder.getLayoutPosition());
            }
            OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
        } else {
            imageView.setVisibility(View.GONE);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setSpeed(2.0f);
            lottieAnimationView.playAnimation();
            RingRepository.toggleRingFav(ring);
            EventLogger.logEvent("S_RINGTONE_LIKE");
            EventLogger.logEventWithParam(ring.getRingCategory(), "like", ring.getRingName());
            ToastUtils.showToast("Collection successful");
            // Earlier animator listeners are removed first, so repeated likes on a recycled view
            // do not stack them. Exactly one RingAnimationListener for this ring stays attached.
            lottieAnimationView.removeAllAnimatorListeners();
            lottieAnimationView.addAnimatorListener(new RingAnimationListener(ring));
        }
    }

    public LikeClickListener(RingListAdapter owner, int position, Ring ring, LottieAnimationView heartAnimation, ImageView heartIcon, BaseViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.ring = ring;
        this.heartAnimation = heartAnimation;
        this.heartIcon = heartIcon;
        this.holder = holder;
    }
}

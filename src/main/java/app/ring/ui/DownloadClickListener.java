/*
 * Handles a tap on a row's heart. Outside play plan 1 it flips the ring's favourite flag through
 * RingRepository and swaps the row between the unliked icon and the like animation. On liking it
 * also logs analytics, shows a toast and posts a RingUpdateEvent once the animation ends.
 */
package app.ring.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.concurrent.futures.OooO00o_2;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

import app.analytics.EventLogger;
import app.background2.PlanConfigKt;
import app.background2.ToastUtils;
import app.dao.RingRepository;
import org.greenrobot.eventbus.EventBus;

/**
 * Heart control on a row. Under play plan 1 it opens PlayActivity with favour (the sixth argument)
 * true instead of toggling the favourite.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final RingListAdapter adapter;
    public final Ring ring;
    public final LottieAnimationView likeAnimation;
    public final ImageView unlikedIcon;
    public final int position;

    public DownloadClickListener(RingListAdapter adapter, int position, Ring ring, LottieAnimationView likeAnimation, ImageView unlikedIcon) {
        this.adapter = adapter;
        this.position = position;
        this.ring = ring;
        this.likeAnimation = likeAnimation;
        this.unlikedIcon = unlikedIcon;
    }

    @Override
    public void onClick(View v) {
        // Plan 1 only opens PlayActivity, and the favourite flag and both icons keep their current
        // state.
        if (PlanConfigKt.pickPlayPlan() == 1) {
            PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, false, true, -1);
        } else if (ring.getIsFav()) {
            likeAnimation.setVisibility(View.GONE);
            unlikedIcon.setVisibility(View.VISIBLE);
            RingRepository.toggleRingFav(ring);
            OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
        } else {
            unlikedIcon.setVisibility(View.GONE);
            likeAnimation.setVisibility(View.VISIBLE);
            likeAnimation.setSpeed(2f);
            likeAnimation.playAnimation();
            RingRepository.toggleRingFav(ring);
            EventLogger.logEvent("S_RINGTONE_LIKE");
            EventLogger.logEventWithParam(ring.getRingCategory(), "like", ring.getRingName());
            ToastUtils.showToast("Collection successful");
            // Older listeners are removed so repeated likes on the same view leave one listener,
            // and the update event is posted only after the 2x-speed animation finishes.
            likeAnimation.removeAllAnimatorListeners();
            likeAnimation.addAnimatorListener(new FavoriteAnimationEndListener(ring));
        }
    }
}

/*
 * One adapter serves four unrelated callback interfaces by holding a single untyped target and
 * casting it to whatever type the invoked callback needs. The AdColony reward callback forwards
 * the reward to the callback of the RewardedAdcolony loader's current request. call() runs the
 * target as a MiddleAction0. invoke passes the target, as a player state, and the given listener
 * to SimpleBasePlayer.OooOOO0. onExpandFailed passes the target to AdFeedbackActivity.OooO00o.
 * Each method casts target, so only the callback matching the constructor's object can run; the
 * others throw ClassCastException.
 */
package ad.rewarded;

import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.github.dranorix.utils.action.MiddleAction0;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedAdcolony;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;
import ads.model.info.BaseAdLoader2;
import adcache.AdRequestCallback;
import app.strings.StringLookup;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class RewardListener implements AdColonyRewardListener, Action0, ListenerSet.Event,
        MRAIDView.OnExpandCreativeFailListener {

    /**
     * Set once by the constructor; its runtime type decides which of the callbacks can run without
     * a cast failure.
     */
    public final Object target;

    public RewardListener(Object rewardedAdcolony) {
        this.target = rewardedAdcolony;
    }

    @Override
    public void onReward(AdColonyReward reward) {
        BaseAdLoader2 baseAdLoader2 = (RewardedAdcolony) target;
        StringLookup.lookup(-154279405939941L);
        AdPlatform state = AdState.holder.get().platform;
        if (state != null) {
            state.isDebug();
        }
        // When the current request has no callback registered, the reward is not forwarded
        // anywhere.
        AdRequestCallback requestCallback = baseAdLoader2.getRequest().callback;
        if (requestCallback != null) {
            baseAdLoader2.getAdsStatus();
            baseAdLoader2.getPage();
            baseAdLoader2.getAdid();
            requestCallback.onUserRewarded();
        }
    }

    @Override
    public void call() {
        MiddleAction0 action = (MiddleAction0) target;
        action.call();
    }

    @Override
    public void invoke(Object listener) {
        SimpleBasePlayer.OooOOO0((SimpleBasePlayer.State) target, (Player.Listener) listener);
    }

    @Override
    public void onExpandFailed() {
        AdFeedbackActivity.OooO00o((AdFeedbackActivity) target);
    }
}

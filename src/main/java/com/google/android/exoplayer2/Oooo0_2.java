package com.google.android.exoplayer2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.quarolor.fantasy.today.adplatform.custom.rewarded.CloseRewardedActivity;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedAdmob;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import adcache.AdLog;
import adcache.AdRequestCallback;

/**
 * One of several small callbacks, selected by {@link #kind}, on {@link #target}.
 */
public final class Oooo0_2 implements OnUserEarnedRewardListener, Action0 {
    public final Object target;
    public final int kind;

    public Oooo0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 2: an AdMob rewarded ad earned its reward; the request's callback grants it unless the
     * user already chose to give the reward up.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        RewardedAdmob admob = (RewardedAdmob) this.target;
        AdLog.log("RewardedAdmob: reward " + rewardItem.getAmount());
        if (!CloseRewardedActivity.DelayedTaskScheduler.getCloseHandled()) {
            AdRequestCallback callback = admob.getRequest().callback;
            if (callback != null) {
                callback.onUserRewarded();
            }
        }
    }

    /**
     * Kind 4: runs the wrapped action.
     */
    @Override
    public final void call() {
        switch (this.kind) {
            case 4:
                ((Action0) this.target).call();
                return;
            default:
                throw new IllegalStateException("Oooo0_2: no action " + this.kind);
        }
    }
}

package app.background;

import android.app.Activity;
import android.text.TextUtils;

import com.quarolor.fantasy.today.adplatform.banner.BannerUnity;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedRenlaRix;
import com.renlarix.sdk.RenlaRix;
import com.unity3d.ads.UnityAds;

import ad.rewarded.RenlaRixInitListener;
import adcache.AdLog;
import ads.banner.callback.BannerUnityListener;
import ads.banner.callback.UnityBannerInitListener;
import ads.core.state.AdPlatform;
import ads.core.state.AdState;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                loadBannerUnity((BannerUnity) this.target);
                return;
            case 4:
                loadRewardedRenlaRix((RewardedRenlaRix) this.target);
                return;
            default:
                throw new IllegalStateException("DispatchRunnable: no task " + this.kind);
        }
    }

    /**
     * Initialises Unity Ads; the init listener then creates and loads the banner view.
     */
    private static void loadBannerUnity(BannerUnity unity) {
        AdPlatform platform = AdState.holder.get().platform;
        if (TextUtils.isEmpty(unity.getAdid()) || platform == null) {
            AdLog.log("BannerUnity: no adid or platform");
            unity.getLoader().loadNextAd(unity.getRequest());
            return;
        }
        UnityAds.initialize(unity.getActivity().getApplicationContext(), "", platform.isAdDebug(),
                new UnityBannerInitListener(unity, new BannerUnityListener(unity)));
    }

    /**
     * Loads a RenlaRix rewarded ad (loadAd starts the load timeout), initialising the SDK first
     * when it has not been.
     */
    private static void loadRewardedRenlaRix(RewardedRenlaRix rewarded) {
        AdPlatform platform = AdState.holder.get().platform;
        if (TextUtils.isEmpty(rewarded.getAdid()) || platform == null) {
            AdLog.log("RewardedRenlaRix: no adid or platform");
            rewarded.getLoader().loadNextAd(rewarded.getRequest());
            return;
        }
        if (AdState.debugEnabled) {
            rewarded.loadAd();
        } else {
            Activity activity = rewarded.getActivity();
            RenlaRix.init(activity, platform.getRenlaRixAppKey(), new RenlaRixInitListener(rewarded));
        }
    }
}

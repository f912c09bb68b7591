package app.ads.loader;

import android.text.TextUtils;

import com.quarolor.fantasy.today.adplatform.full.FullUnity;
import com.unity3d.ads.UnityAds;

import adcache.AdLog;
import ads.core.state.AdPlatform;
import ads.core.state.AdState;
import ads.interstitial.UnityInitListener;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class AdLoadRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public AdLoadRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                loadFullUnity((FullUnity) this.target);
                return;
            default:
                throw new IllegalStateException("AdLoadRunnable: no task " + this.kind);
        }
    }

    /**
     * Initialises Unity Ads; the init listener starts the timeout and loads the interstitial.
     */
    private static void loadFullUnity(FullUnity unity) {
        AdPlatform platform = AdState.holder.get().platform;
        if (TextUtils.isEmpty(unity.getAdid()) || platform == null) {
            AdLog.log("FullUnity: no adid or platform");
            unity.getLoader().loadNextAd(unity.getRequest());
            return;
        }
        UnityAds.initialize(unity.getActivity().getApplicationContext(), "", platform.isAdDebug(),
                new UnityInitListener(unity));
    }
}

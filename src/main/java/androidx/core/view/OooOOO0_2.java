package androidx.core.view;

import android.text.TextUtils;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.adplatform.open.OpenMax;
import com.renlarix.sdk.InitCallbacks;

import java.util.Date;

import ad.splash.AdRevenueListener;
import ad.splash.MaxOpenCallback;
import adcache.AdLog;
import adcache.AdRequestCallback;
import app.ad.AdLoadRequest;
import app.ad.FullAdManager;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class OooOOO0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public OooOOO0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                loadOpenMax((OpenMax) this.target);
                return;
            case 5:
                endPlayAdWait((PlayActivity) this.target);
                return;
            default:
                throw new IllegalStateException("OooOOO0_2: no task " + this.kind);
        }
    }

    /**
     * Two seconds after the enter-play ad was requested the wait is over: the request is marked
     * so that a later load shows at once, and an ad already loaded is shown now.
     */
    private static void endPlayAdWait(PlayActivity activity) {
        AdLoadRequest request = activity.interstitialAd;
        if (request == null) {
            return;
        }
        request.cancelled = true;
        if (request.ad != null) {
            FullAdManager.resumeFullAd(activity, request);
        }
    }

    /**
     * Loads an AppLovin MAX app-open ad. A cached ad of the same unit younger than maxCacheTime
     * and still ready is handed over instead of loading again.
     */
    private static void loadOpenMax(OpenMax max) {
        if (TextUtils.isEmpty(max.getAdid())) {
            AdLog.log("OpenMax: empty adid");
            max.getLoader().loadNextAd(max.getRequest());
            return;
        }
        Object entry = OpenMax.Companion.getCache().get(max.getAdid());
        if (entry instanceof OpenMax) {
            OpenMax cached = (OpenMax) entry;
            MaxAppOpenAd cachedAd = cached.getMaxOpenAd();
            if (System.currentTimeMillis() - cached.getLoadTime() < cached.getMaxCacheTime()
                    && cachedAd != null && cachedAd.isReady()) {
                cached.setActivity(max.getActivity());
                cached.setPage(max.getPage());
                cached.setAdsStatus(max.getAdsStatus());
                cached.setLoader(max.getLoader());
                cached.setRequest(max.getRequest());
                AdLog.log("OpenMax: cached since " + new Date(cached.getLoadTime()));
                AdRequestCallback callback = max.getRequest().callback;
                if (callback != null) {
                    callback.onAdLoaded(cached, null);
                }
                return;
            }
            OpenMax.Companion.getCache().remove(max.getAdid());
        }
        try {
            AppLovinSdk.initializeSdk(max.getActivity(), InitCallbacks.initInstance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MaxAppOpenAd openAd = new MaxAppOpenAd(max.getAdid(), max.getActivity());
        openAd.setListener(new MaxOpenCallback(max));
        openAd.setRevenueListener(new AdRevenueListener(max));
        max.setMaxOpenAd(openAd);
        openAd.loadAd();
    }
}

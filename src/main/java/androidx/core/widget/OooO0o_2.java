package androidx.core.widget;

import android.app.Application;
import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedAdcolony;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;

import java.util.Date;

import ad.rewarded.RewardedAdcolonyListener;
import adcache.AdLog;
import adcache.AdRequestCallback;
import app.ad.AdLoadRequest;
import app.ad.FullAdManager;
import app.ad.AdSettings;
import app.ad.RewardedAdHelper;
import com.quarolor.fantasy.today.utils.sponsor.RewardAdMeta;
import ads.core.state.AdPlatform;
import ads.core.state.AdState;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class OooO0o_2 implements Runnable {
    public final int kind;
    public final Object target;

    public OooO0o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                loadRewardedAdcolony((RewardedAdcolony) this.target);
                return;
            case 4:
                endPreviewAdWait((PreviewActivity) this.target);
                return;
            case 5:
                endPreviewRewardWait((PreviewActivity) this.target);
                return;
            default:
                throw new IllegalStateException("OooO0o_2: no task " + this.kind);
        }
    }

    /**
     * Two seconds after the enter-wallpaper ad was requested the wait is over: the request is
     * marked so that a later load shows at once, and an ad already loaded is shown now.
     */
    private static void endPreviewAdWait(PreviewActivity activity) {
        AdLoadRequest request = activity.adLoader;
        if (request == null) {
            return;
        }
        request.cancelled = true;
        if (request.ad != null) {
            FullAdManager.resumeFullAd(activity, request);
        }
    }

    /**
     * Two seconds after the set-wallpaper reward was requested the ad may show: a loaded ad is
     * shown now, and while none has loaded and the request has not given up, the check runs again
     * after the retry interval.
     */
    private static void endPreviewRewardWait(PreviewActivity activity) {
        RewardAdMeta rewardAdMeta = activity.rewardAdMeta;
        rewardAdMeta.canShow = true;
        if (rewardAdMeta.rewardedAd != null) {
            RewardedAdHelper.tryShow(activity, rewardAdMeta);
        } else if (!rewardAdMeta.noAd) {
            activity.handler.postDelayed(new OooO0o_2(activity, 5), Math.max(100L, AdSettings.getIntervalAt(1) * 1000L - 2000L));
        }
    }

    /**
     * Requests an AdColony rewarded interstitial. A cached fill of the same zone, under 30 minutes
     * old and not expired, is handed over instead.
     */
    private static void loadRewardedAdcolony(RewardedAdcolony adcolony) {
        AdPlatform platform = AdState.holder.get().platform;
        if (TextUtils.isEmpty(adcolony.getAdid()) || platform == null) {
            AdLog.log("RewardedAdcolony: no adid or platform");
            adcolony.getLoader().loadNextAd(adcolony.getRequest());
            return;
        }
        try {
            Application application = platform.getApplication();
            AdColony.configure(application, platform.getAdcolonyAppId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Object entry = RewardedAdcolony.Companion.getCache().get(adcolony.getAdid());
        if (entry instanceof RewardedAdcolony) {
            RewardedAdcolony cached = (RewardedAdcolony) entry;
            AdColonyInterstitial interstitial = cached.getAdColonyInterstitial();
            if (System.currentTimeMillis() - cached.getLoadTime() < 1800000L
                    && interstitial != null && !interstitial.isExpired()) {
                cached.setActivity(adcolony.getActivity());
                cached.setPage(adcolony.getPage());
                cached.setAdsStatus(adcolony.getAdsStatus());
                cached.setLoader(adcolony.getLoader());
                cached.setRequest(adcolony.getRequest());
                AdLog.log("RewardedAdcolony: cached since " + new Date(cached.getLoadTime()));
                AdRequestCallback callback = adcolony.getRequest().callback;
                if (callback != null) {
                    callback.onAdLoaded(cached, null);
                }
                return;
            }
            RewardedAdcolony.Companion.getCache().remove(adcolony.getAdid());
        }
        adcolony.startTimer();
        try {
            AdColony.requestInterstitial(adcolony.getAdid(), new RewardedAdcolonyListener(adcolony));
        } catch (Exception e) {
            e.printStackTrace();
            adcolony.getLoader().loadNextAd(adcolony.getRequest());
        }
    }
}

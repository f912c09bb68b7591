/*
 * Runs one of four actions, chosen by an integer kind fixed at construction, each casting the
 * stored target to the type that kind expects. Kind 0 cancels a notification for an NActivity.
 * Kind 1 loads or reuses an AppLovin MAX interstitial for a FullMax. Kind 2 passes a Unity token
 * listener to a static method of UnityAdsImplementation. Any other kind calls
 * handleBackClickability on a rewarded MRAID activity. If the target does not match the kind, run
 * fails with a ClassCastException.
 */
package app.runner;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.applovin.exoplayer2.e.f.OooO00o_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.github.dranorix.route.browser.ListenerAdapter;
import com.messaging.fcm.ui.NActivity;
import com.quarolor.fantasy.today.adplatform.full.FullMax;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import java.util.Date;
import java.util.LinkedHashMap;

import net.pubnative.lite.sdk.rewarded.activity.MraidRewardedActivity;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;

import ads.interstitial.FullMaxListener;

import adcache.AdRequestCallback;

import app.strings.StringLookup;

import kotlin.jvm.internal.Intrinsics;
public final class AdActionRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Context ctx = (NActivity) target;
                int i = NActivity.DEFAULT_CODE;
                ((NotificationManager) ctx.getSystemService("notification")).cancel("message", 131072);
                return;
            }
            case 1: {
                FullMax fullMax = (FullMax) target;
                LinkedHashMap map = FullMax.cache;
                Intrinsics.checkNotNullParameter(fullMax, StringLookup.decode(-223389724699877L));
                // With no ad unit id nothing is loaded here, and the request passes straight to
                // the loader's next ad.
                if (TextUtils.isEmpty(fullMax.getAdid())) {
                    StringLookup.decode(-223342480059621L);
                    AdPlatform adPlatform = AdState.holder.get().platform;
                    if (adPlatform != null) {
                        adPlatform.isDebug();
                    }
                    fullMax.getLoader().loadNextAd(fullMax.getRequest());
                    return;
                }
                try {
                    // The mediation provider is set and the SDK initialised before any ad object
                    // is built; a failure is printed and loading continues.
                    AppLovinSdk.getInstance(fullMax.getActivity()).setMediationProvider(StringLookup.decode(-223299530386661L));
                    AppLovinSdk.initializeSdk(fullMax.getActivity(), OooO00o_2.OooOO0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The static cache is keyed by ad unit id, so an earlier FullMax with the same id
                // may be reused.
                FullMax cached = (FullMax) FullMax.cache.get(fullMax.getAdid());
                if (cached != null) {
                    // Reuse a cached ad loaded less than 30 minutes ago if it is ready to show
                    if (System.currentTimeMillis() - cached.getLoadTime() < 1800000L) {
                        // 1800000 ms is 30 minutes: an ad loaded 1,799,999 ms ago can be reused,
                        // while one loaded 1,800,000 ms ago is evicted below.
                        MaxInterstitialAd cachedAd = cached.maxFullAd;
                        if (cachedAd != null && cachedAd.isReady()) {
                            // The cached ad takes over the current activity, page, status, loader
                            // and request, so its later callbacks reach the new caller.
                            cached.setActivity(fullMax.getActivity());
                            cached.setPage(fullMax.getPage());
                            cached.setAdsStatus(fullMax.getAdsStatus());
                            cached.setLoader(fullMax.getLoader());
                            cached.setRequest(fullMax.getRequest());
                            new StringBuilder().append(StringLookup.decode(-223247990779109L)).append(new Date(cached.getLoadTime()));
                            AdPlatform adPlatform2 = AdState.holder.get().platform;
                            if (adPlatform2 != null) {
                                adPlatform2.isDebug();
                            }
                            // Without a callback on the request, the cached ad is rebound but no
                            // one is told it is loaded.
                            AdRequestCallback callback = fullMax.getRequest().callback;
                            if (callback == null) {
                                return;
                            }
                            fullMax.getAdsStatus();
                            fullMax.getPage();
                            fullMax.getAdid();
                            // The cached instance is reported as loaded, not the new FullMax.
                            callback.onAdLoaded(cached, null);
                            return;
                        }
                    }
                    StringLookup.decode(-223711847247077L);
                    AdPlatform adPlatform3 = AdState.holder.get().platform;
                    if (adPlatform3 != null) {
                        adPlatform3.isDebug();
                    }
                    // A stale or not-ready entry is removed, so a fresh ad is built under the same
                    // id.
                    FullMax.cache.remove(fullMax.getAdid());
                }
                try {
                    // The new interstitial is bound to the current activity, and its revenue and
                    // load listeners are attached before loading starts.
                    fullMax.maxFullAd = new MaxInterstitialAd(fullMax.getAdid(), fullMax.getActivity());
                    MaxInterstitialAd maxFullAd3 = fullMax.maxFullAd;
                    maxFullAd3.setRevenueListener(new ListenerAdapter(fullMax, 2));
                    FullMaxListener listener = new FullMaxListener(fullMax);
                    MaxInterstitialAd maxFullAd4 = fullMax.maxFullAd;
                    Intrinsics.checkNotNull(maxFullAd4);
                    maxFullAd4.setListener(listener);
                    fullMax.startTimeoutCheck();
                    try {
                        MaxInterstitialAd maxFullAd5 = fullMax.maxFullAd;
                        Intrinsics.checkNotNull(maxFullAd5);
                        maxFullAd5.loadAd();
                    } catch (Exception e2) {
                        // A synchronous exception from loadAd takes the same failure path as a
                        // reported load failure, with a null error.
                        listener.onAdLoadFailed(fullMax.getAdid(), null);
                        e2.printStackTrace();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return;
            }
            case 2: {
                UnityAdsImplementation.OooO00o((IUnityAdsTokenListener) target);
                return;
            }
            // Every kind other than 0, 1 and 2, including negative values, reaches this branch.
            default: {
                ((MraidRewardedActivity) target).handleBackClickability();
                return;
            }
        }
    }

    public AdActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

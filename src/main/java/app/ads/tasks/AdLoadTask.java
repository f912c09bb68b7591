/*
 * Runs a deferred action chosen by kind: 0 and the default forward target to static helpers, while
 * 1 loads a full-screen InMobi interstitial for a FullInmobi. That load falls back to the loader's
 * next source when the ad id is empty, when no platform config exists, or when the id does not
 * parse to a nonzero number. Before building a new ad it checks the static FullInmobi cache keyed
 * by ad id, reusing an entry under 30 minutes old that holds an ad and handing it to the request's
 * callback instead.
 */
package app.ads.tasks;

import android.text.TextUtils;

import com.inmobi.ads.InMobiInterstitial;
import com.renlarix.sdk.omid.viewtree.ViewTreeInspector;
import com.quarolor.fantasy.today.adplatform.full.FullInmobi;

import java.util.Date;
import java.util.LinkedHashMap;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;

import ads.interstitial.InmobiInterstitialListener;

import helpers.AdTaskHelper;

import app.strings.StringLookup;

import kotlin.jvm.internal.Intrinsics;
import adcache.AdRequestCallback;

public final class AdLoadTask implements Runnable {
    public final int kind;
    public final Object target;

    public AdLoadTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // kind selects which action runs on target
        switch (this.kind) {
            case 0:
                ViewTreeInspector.OooO00o((ViewTreeInspector) this.target);
                return;
            case 1:
                FullInmobi fullInmobi = (FullInmobi) this.target;
                LinkedHashMap linkedHashMap = FullInmobi.cache;
                Intrinsics.checkNotNullParameter(fullInmobi, StringLookup.get(-212008061365477L));
                if (TextUtils.isEmpty(fullInmobi.getAdid())) {
                    StringLookup.get(-212029536201957L);
                    AdPlatform adPlatform = AdState.holder.get().platform;
                    if (adPlatform != null) {
                        adPlatform.isDebug();
                    }
                    fullInmobi.getLoader().loadNextAd(fullInmobi.getRequest());
                    return;
                } else if (AdState.holder.get().platform == null) {
                    StringLookup.get(-211320866598117L);
                    AdPlatform adPlatform2 = AdState.holder.get().platform;
                    if (adPlatform2 != null) {
                        adPlatform2.isDebug();
                    }
                    fullInmobi.getLoader().loadNextAd(fullInmobi.getRequest());
                    return;
                } else {
                    FullInmobi fullInmobi2 = (FullInmobi) FullInmobi.cache.get(fullInmobi.getAdid());
                    // Only the presence of an ad object is checked here, not readiness; e.g. an
                    // entry 10 minutes old (600,000 ms) with a non-null inmobiFullAd is reused.
                    if (fullInmobi2 != null) {
                        // reuse a cached ad loaded within the last 30 minutes
                        if (System.currentTimeMillis() - fullInmobi2.getLoadTime() < 1800000L && fullInmobi2.inmobiFullAd != null) {
                            // The cached object takes over this request's activity, page, status,
                            // loader and request, so its callbacks reach the current caller.
                            fullInmobi2.setActivity(fullInmobi.getActivity());
                            fullInmobi2.setPage(fullInmobi.getPage());
                            fullInmobi2.setAdsStatus(fullInmobi.getAdsStatus());
                            fullInmobi2.setLoader(fullInmobi.getLoader());
                            fullInmobi2.setRequest(fullInmobi.getRequest());
                            new StringBuilder().append(StringLookup.get(-211166247775461L))
                                    .append(new Date(fullInmobi2.getLoadTime()));
                            AdPlatform adPlatform3 = AdState.holder.get().platform;
                            if (adPlatform3 != null) {
                                adPlatform3.isDebug();
                            }
                            AdRequestCallback adRequestCallback = fullInmobi.getRequest().callback;
                            if (adRequestCallback != null) {
                                fullInmobi.getAdsStatus();
                                fullInmobi.getPage();
                                fullInmobi.getAdid();
                                // The cached instance is passed to onAdLoaded; with no callback
                                // the task still ends without a new load.
                                adRequestCallback.onAdLoaded(fullInmobi2, null);
                                return;
                            }
                            return;
                        }
                        // Reached for an entry 30 minutes old or more, or one with no ad; it is
                        // removed before loading anew.
                        StringLookup.get(-211565679733989L);
                        AdPlatform adPlatform4 = AdState.holder.get().platform;
                        if (adPlatform4 != null) {
                            adPlatform4.isDebug();
                        }
                        FullInmobi.cache.remove(fullInmobi.getAdid());
                    }
                    // startTimeoutCheck runs before the id is parsed, so it has already started
                    // even when the request then falls to the next source.
                    fullInmobi.startTimeoutCheck();
                    long j = 0;
                    try {
                        String adid = fullInmobi.getAdid();
                        // A non-numeric id prints its exception and leaves j at 0, which sends it
                        // to the fallback below.
                        j = Long.parseLong(adid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // If loadNextAd throws, control falls through and an interstitial is built
                    // with placement id 0.
                    if (j == 0) {
                        try {
                            fullInmobi.getLoader().loadNextAd(fullInmobi.getRequest());
                            return;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    // The listener is bound to this FullInmobi, so load results are reported on
                    // the new object, which this method does not add to the cache.
                    fullInmobi.inmobiFullAd = new InMobiInterstitial(fullInmobi.getActivity(), j, new InmobiInterstitialListener(fullInmobi));
                    InMobiInterstitial inMobiInterstitial = fullInmobi.inmobiFullAd;
                    if (inMobiInterstitial != null) {
                        inMobiInterstitial.load();
                        return;
                    }
                    return;
                }
            default:
                // The default kind only forwards target to AdTaskHelper's static run.
                AdTaskHelper.run((AdTaskHelper) this.target);
                return;
        }
    }
}

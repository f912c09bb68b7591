/*
 * Bundles a target object with a case number so that one Runnable class can carry nine different
 * deferred actions; run() casts the target to the type its case expects and calls into it. Most
 * cases forward to a single method on that target, and any number other than 0 to 7 falls to the
 * default, which calls onAdStopped on a bridge event handler. Case 5 does real work: it loads a
 * FullMax interstitial or reuses one from the static FullMax.adCache, which is keyed by ad id and
 * shared across requests.
 */
package com.applovin.exoplayer2.a;

import android.text.TextUtils;

import com.applovin.exoplayer2.j.OooO0o_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.exoplayer2.o00O000o_2;
import com.inmobi.media.b6;
import com.inmobi.media.l0;
import com.ironsource.ma;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.full.FullMax;
import com.quarolor.fantasy.today.statistics.platform.full.FullMaxAdListener;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

import io.bidmachine.media3.ui.PlayerControlView;

import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler;

import ads.renlarix.full.FullMaxRevenueListener;

import strings.StatsStrings;

import kotlin.jvm.internal.Intrinsics;
public final class o000O0Oo_2 implements Runnable {
    /**
     * Chooses the branch in run(); callers must pair it with a target of the matching type, or the
     * cast in run() throws ClassCastException.
     */
    public final int caseId;
    public final Object cause;

    public o000O0Oo_2(Object cause, int caseId) {
        this.caseId = caseId;
        this.cause = cause;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                a_2.OoooOOO((a_2) this.cause);
                return;
            case 1: {
                o00O000o_2 target = (o00O000o_2) this.cause;
                int i = o00O000o_2.OooO0O0_2.OooO0O0;
                target.OooO0Oo();
                return;
            }
            case 2:
                b6.d((b6) this.cause);
                return;
            case 3:
                l0.c.a((l0) this.cause);
                return;
            case 4: {
                ma instance = (ma) this.cause;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                instance.OooO0Oo();
                return;
            }
            case 5: {
                FullMax max = (FullMax) this.cause;
                HashMap map = FullMax.adCache;
                Objects.requireNonNull(max);
                // With no statistics API registered the request is dropped: no load and no
                // callback.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    // An empty or null ad id, or a missing activity just below, ends the request
                    // through the loader's logEvent instead of a load; only the empty-id path
                    // writes a log line first.
                    if (TextUtils.isEmpty(max.adid)) {
                        L.log(StatsStrings.decode(-26261418243673L));
                        max.loader.logEvent(max.request);
                    } else if (max.activity == null) {
                        max.loader.logEvent(max.request);
                    } else {
                        // SDK setup errors are printed and swallowed, so loading goes ahead even
                        // if initialization threw.
                        try {
                            AppLovinSdk.getInstance(max.loader.getContext())
                                    .setMediationProvider(StatsStrings.decode(-26355907524185L));
                            AppLovinSdk.initializeSdk(max.loader.getContext(), com.google.android.exoplayer2.NoOpSdkInitListener.INSTANCE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        HashMap cache = FullMax.adCache;
                        FullMax cached = (FullMax) cache.get(max.adid);
                        if (cached != null) {
                            // Reuse a cached interstitial that was loaded less than 30 minutes ago
                            if (System.currentTimeMillis() - cached.loadTime < 1800000L) {
                                // Worked number: an ad loaded 29 minutes ago is 1,740,000 ms old,
                                // under 1,800,000, and can be reused; at 31 minutes it falls
                                // through to eviction.
                                MaxInterstitialAd ad = cached.interstitialAd;
                                if (ad != null && ad.isReady()) {
                                    // The cached FullMax takes over this request's activity,
                                    // senseName, status, loader and request, so it now carries the
                                    // current caller's state.
                                    cached.activity = max.activity;
                                    cached.senseName = max.senseName;
                                    cached.adsStatus = max.adsStatus;
                                    cached.loader = max.loader;
                                    cached.request = max.request;
                                    L.log(StatsStrings.decode(-26373087393369L) + new Date(cached.loadTime));
                                    // Reuse is reported through the request's log callback, if one
                                    // is set, with the cached instance and a null second argument;
                                    // no new load starts.
                                    if (max.request.getLogCallback() != null) {
                                        max.request.getLogCallback()
                                                .onAdLoadWithAdid(cached, null, max.adsStatus, max.senseName, max.adid);
                                    }
                                    return;
                                }
                            }
                            // Reached when the entry is too old, has no interstitial or is not
                            // ready; it is evicted and a fresh load follows, and the fresh
                            // instance is not put into the cache here.
                            L.log(StatsStrings.decode(-26493346477657L));
                            cache.remove(max.adid);
                        }
                        try {
                            // Both listeners are built from max and attached to the new
                            // interstitial before loadAd() is called.
                            MaxInterstitialAd ad = max.interstitialAd = new MaxInterstitialAd(max.adid, max.activity);
                            FullMaxAdListener listener = new FullMaxAdListener(max);
                            ad.setRevenueListener(new FullMaxRevenueListener(max));
                            max.interstitialAd.setListener(listener);
                            try {
                                // loadStartTime is taken before saveLog and loadAd, so it marks
                                // the start of this load attempt.
                                max.loadStartTime = System.currentTimeMillis();
                                StatManager.getInstance().getStatisticsApi()
                                        .saveLog(StatsStrings.decode(-26562065954393L), max.senseName,
                                                StatsStrings.decode(-26587835758169L));
                                max.interstitialAd.loadAd();
                            } catch (Exception e) {
                                // If saveLog or loadAd throws, the ad listener gets a load failure
                                // with a null error; exceptions from building the interstitial in
                                // the outer try are only printed.
                                listener.onAdLoadFailed(max.adid, null);
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            case 6:
                BannerAdImpl$adPlayCallback$1.OooO0OO((BannerAdImpl) this.cause);
                return;
            case 7:
                PlayerControlView.OooO0OO((PlayerControlView) this.cause);
                return;
            default:
                ((BridgeEventHandler) this.cause).onAdStopped();
                return;
        }
    }
}

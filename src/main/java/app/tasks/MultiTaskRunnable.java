/*
 * Runs one of six actions on a single untyped target, chosen by a task type, so each action can be
 * posted to a handler as a small object. Type 0 restarts playback on the sync service. Type 3
 * carries the rewarded-ad load flow: it reuses a recently cached, ready ad for the same ad id, and
 * otherwise evicts the stale entry and starts a fresh load. Types 1, 2 and 4 and the default
 * branch hand the target to static helpers.
 */
package app.tasks;

import android.text.TextUtils;

import com.applovin.exoplayer2.h.OooOo00_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.common.livelibs.services.SyncDataService;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.renlarix.sdk.InitCallbacks;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedMax;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;

import java.util.Date;
import java.util.LinkedHashMap;

import net.pubnative.lite.sdk.location.HyBidLocationManager;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;

import ad.rewarded.RewardedMaxListener;

import app.strings.StringLookup;

import kotlin.jvm.internal.Intrinsics;
import adcache.AdRequestCallback;

public final class MultiTaskRunnable implements Runnable {
    /**
     * 0 to 4 select specific cases; any other value runs the default location-manager branch.
     */
    public final int taskType;
    public final Object target;

    public MultiTaskRunnable(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            // SyncCompletionListener posts this type when a media player finishes; the playing
            // flag is cleared before play() is called again.
            case 0:
                SyncDataService syncDataService = (SyncDataService) obj;
                syncDataService.playing = false;
                syncDataService.play();
                return;
            case 1:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) obj);
                return;
            case 2:
                RenlaRixOmniAd.OooO00o((RenlaRixOmniAd) obj);
                return;
            case 3:
                RewardedMax rewardedMax = (RewardedMax) obj;
                LinkedHashMap linkedHashMap = RewardedMax.cache;
                Intrinsics.checkNotNullParameter(rewardedMax, StringLookup.lookup(-157071134682341L));
                // TextUtils.isEmpty treats both null and "" as empty; without an ad id nothing can
                // be loaded, so the request goes straight to the loader's next ad.
                if (TextUtils.isEmpty(rewardedMax.getAdid())) {
                    StringLookup.lookup(-157041069911269L);
                    AdPlatform adPlatform = AdState.holder.get().platform;
                    if (adPlatform != null) {
                        adPlatform.isDebug();
                    }
                    rewardedMax.getLoader().loadNextAd(rewardedMax.getRequest());
                    return;
                }
                // SDK setup exceptions are printed and swallowed so the cache lookup and load
                // still proceed.
                try {
                    AppLovinSdk.getInstance(rewardedMax.getActivity()).setMediationProvider(StringLookup.lookup(-156396824816869L));
                    AppLovinSdk.initializeSdk(rewardedMax.getActivity(), InitCallbacks.initInstance);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The cache is keyed by ad id. An entry is reused only if it loaded under
                // 1,800,000 ms (30 minutes) ago and its MAX ad reports ready. Example: loaded 10
                // minutes earlier, the difference is 600,000, below the limit, so the entry is
                // reused.
                RewardedMax rewardedMax2 = (RewardedMax) RewardedMax.cache.get(rewardedMax.getAdid());
                if (rewardedMax2 != null) {
                    if (System.currentTimeMillis() - rewardedMax2.getLoadTime() < 1800000) {
                        MaxRewardedAd maxRewardedAd = rewardedMax2.maxRewardedAd;
                        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
                            // The cached ad takes over the new object's activity, page, status,
                            // loader and request, so later events reach the current caller; the
                            // callback then receives the cached instance, not the new one.
                            rewardedMax2.setActivity(rewardedMax.getActivity());
                            rewardedMax2.setPage(rewardedMax.getPage());
                            rewardedMax2.setAdsStatus(rewardedMax.getAdsStatus());
                            rewardedMax2.setLoader(rewardedMax.getLoader());
                            rewardedMax2.setRequest(rewardedMax.getRequest());
                            new StringBuilder().append(StringLookup.lookup(-156345285209317L))
                                    .append(new Date(rewardedMax2.getLoadTime()));
                            AdPlatform adPlatform2 = AdState.holder.get().platform;
                            if (adPlatform2 != null) {
                                adPlatform2.isDebug();
                            }
                            AdRequestCallback adRequestCallback = rewardedMax.getRequest().callback;
                            if (adRequestCallback != null) {
                                rewardedMax.getAdsStatus();
                                rewardedMax.getPage();
                                rewardedMax.getAdid();
                                adRequestCallback.onAdLoaded(rewardedMax2, null);
                            }
                            return;
                        }
                    }
                    // Reached when the cached entry is too old or not ready; it is removed, and
                    // the flow falls through to a fresh load on the new object.
                    StringLookup.lookup(-156207846255845L);
                    AdPlatform adPlatform3 = AdState.holder.get().platform;
                    if (adPlatform3 != null) {
                        adPlatform3.isDebug();
                    }
                    RewardedMax.cache.remove(rewardedMax.getAdid());
                }
                RewardedMaxListener rewardedMaxListener = new RewardedMaxListener(rewardedMax);
                MaxRewardedAd maxRewardedAd2 = rewardedMax.maxRewardedAd;
                // A fresh load starts only when this object has no MAX ad yet; if one already
                // exists, the method returns without loading.
                if (maxRewardedAd2 == null) {
                    // The load listener and the revenue listener are attached before loadAd() so
                    // that events from this load reach them.
                    MaxRewardedAd instance = MaxRewardedAd.getInstance(rewardedMax.getAdid(), rewardedMax.getActivity());
                    rewardedMax.maxRewardedAd = instance;
                    if (instance != null) {
                        instance.setListener(rewardedMaxListener);
                    }
                    MaxRewardedAd maxRewardedAd3 = rewardedMax.maxRewardedAd;
                    if (maxRewardedAd3 != null) {
                        maxRewardedAd3.setRevenueListener(new OooOo00_2(rewardedMax));
                    }
                    try {
                        // The timer starts before loading; an exception from either step is
                        // reported through the listener as a load failure with a null error.
                        rewardedMax.startTimer();
                        MaxRewardedAd maxRewardedAd4 = rewardedMax.maxRewardedAd;
                        if (maxRewardedAd4 != null) {
                            maxRewardedAd4.loadAd();
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        rewardedMaxListener.onAdLoadFailed(rewardedMax.getAdid(), null);
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
            case 4:
                BaseFullscreenAd$play$2.OooO00o((BaseFullscreenAd) obj);
                return;
            default:
                HyBidLocationManager.OooO0O0((HyBidLocationManager) obj);
                return;
        }
    }
}

/*
 * Runs one action on a stored target, chosen by an integer kind fixed at construction. Kinds 0 and
 * 3 and the default case pass the target to a static method of another type. Kind 1 loads a Vungle
 * rewarded ad, reusing an entry of the shared RewardedVungle.cache while it is recent enough. Kind
 * 2 loads a Vungle banner, initialising the SDK first when it is not ready. Each kind must be
 * paired with a target of the type its case casts to, or run() throws ClassCastException.
 */
package app.ads.loader;

import android.content.Context;
import android.text.TextUtils;

import com.inmobi.media.ab;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedVungle;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerVungle;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerVungle$AdEventListener;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerVungle$InitListener;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.vungle.ads.AdConfig;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.VungleAdSize;
import com.vungle.ads.VungleAds;
import com.vungle.ads.VungleBannerView;

import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager;

import java.util.Date;
import java.util.LinkedHashMap;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;

import ad.rewarded.VungleRewardListener;

import adcache.AdRequestCallback;

import app.strings.LabelFormatter;
import app.strings.StringLookup;

import kotlin.jvm.internal.Intrinsics;
public final class AdLoadTask implements Runnable {
    /**
     * The object the chosen case acts on; its runtime type must match the cast made for the kind.
     */
    public final Object target;
    /**
     * Selects the branch taken in run(); it never changes after construction.
     */
    public final int kind;

    public AdLoadTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ab.b((ab) this.target);
                break;
            case 1:
                final RewardedVungle rewardedVungle = (RewardedVungle) this.target;
                LinkedHashMap cachedAds = RewardedVungle.cache;

                // Throws if the target is null, before any of its fields are read.
                Intrinsics.checkNotNullParameter(rewardedVungle, StringLookup.lookup(-146496925199589L));
                // With an empty ad id there is nothing to request, so control goes straight to the
                // loader's next ad for the same request.
                if (android.text.TextUtils.isEmpty(rewardedVungle.getAdid())) {
                    StringLookup.lookup(-146466860428517L);
                    AdPlatform appPlatform5 = AdState.holder.get().platform;
                    if (appPlatform5 != null) {
                        appPlatform5.isDebug();
                    }
                    rewardedVungle.getLoader().loadNextAd(rewardedVungle.getRequest());
                } else if (AdState.holder.get().platform == null) {
                    // Reached when the ad id is set but the shared AdState holder has no platform;
                    // this also falls back to the next ad instead of loading this one.
                    StringLookup.lookup(-146307946638565L);
                    AdPlatform appPlatform6 = AdState.holder.get().platform;
                    if (appPlatform6 != null) {
                        appPlatform6.isDebug();
                    }
                    rewardedVungle.getLoader().loadNextAd(rewardedVungle.getRequest());
                } else {
                    // The cache is keyed by ad id, so a new request for the same id can take over
                    // an ad loaded earlier by another RewardedVungle.
                    RewardedVungle rewardedVungle2 = (RewardedVungle) RewardedVungle.cache.get(rewardedVungle.getAdid());
                    if (rewardedVungle2 != null) {
                        // reuse a cached ad loaded less than 30 minutes ago
                        if (System.currentTimeMillis() - rewardedVungle2.getLoadTime() < 1800000 && rewardedVungle2.vungleRwardedAd != null) {
                            // The cached instance adopts the new target's activity, page, status,
                            // loader and request, so later callbacks on it reach the current
                            // caller rather than the one that first loaded it.
                            rewardedVungle2.setActivity(rewardedVungle.getActivity());
                            rewardedVungle2.setPage(rewardedVungle.getPage());
                            rewardedVungle2.setAdsStatus(rewardedVungle.getAdsStatus());
                            rewardedVungle2.setLoader(rewardedVungle.getLoader());
                            rewardedVungle2.setRequest(rewardedVungle.getRequest());
                            StringBuilder builder = new StringBuilder().append(StringLookup.lookup(-146703083629797L));
                            builder.append(new Date(rewardedVungle2.getLoadTime()));
                            AdPlatform appPlatform7 = AdState.holder.get().platform;
                            if (appPlatform7 != null) {
                                appPlatform7.isDebug();
                            }
                            // The callback gets the cached instance, not the new target, as the
                            // loaded ad, and the method returns without starting a network load.
                            final AdRequestCallback requestCallback = rewardedVungle.getRequest().callback;
                            if (requestCallback != null) {
                                rewardedVungle.getAdsStatus();
                                rewardedVungle.getPage();
                                rewardedVungle.getAdid();
                                requestCallback.onAdLoaded(rewardedVungle2, null);
                            }
                            return;
                        }
                        // Reached when the cached ad is 30 minutes old or more, or has no rewarded
                        // ad object. For example, a loadTime exactly 1,800,000 ms before now fails
                        // the < 1800000 test, so the entry is removed and a fresh load follows.
                        StringLookup.lookup(-146518400036069L);
                        AdPlatform appPlatform8 = AdState.holder.get().platform;
                        if (appPlatform8 != null) {
                            appPlatform8.isDebug();
                        }
                        RewardedVungle.cache.remove(rewardedVungle.getAdid());
                    }
                    // A fresh load needs an initialised Vungle SDK; otherwise the target is
                    // destroyed and the loader moves on.
                    if (VungleAds.Companion.isInitialized()) {
                        rewardedVungle.startTimer();
                        final Context applicationContext2 = rewardedVungle.getActivity().getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext2, StringLookup.lookup(-145921399581925L));
                        final String adid = rewardedVungle.getAdid();
                        final AdConfig adConfig = new AdConfig();
                        final RewardedAd vungleRewardedAd = new RewardedAd(applicationContext2, adid, adConfig);
                        final VungleRewardListener vungleRewardListener = new VungleRewardListener(rewardedVungle);
                        vungleRewardedAd.setAdListener(vungleRewardListener);
                        // The ad is stored on the target before load() is called, so it is already
                        // set when any callback for this load runs.
                        rewardedVungle.vungleRwardedAd = vungleRewardedAd;
                        vungleRewardedAd.load(null);
                    } else {
                        StringLookup.lookup(-145766780759269L);
                        AdPlatform appPlatform9 = AdState.holder.get().platform;
                        if (appPlatform9 != null) {
                            appPlatform9.isDebug();
                        }
                        // The target is destroyed before the loader is asked for the next ad. Any
                        // exception from loadNextAd is printed and swallowed, so run() does not
                        // throw here.
                        rewardedVungle.onDestroy();
                        try {
                            rewardedVungle.getLoader().loadNextAd(rewardedVungle.getRequest());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }


                break;
            case 2:
                final BannerVungle banner = (BannerVungle) this.target;

                // Nothing happens at all unless StatManager has a statistics API, which also
                // supplies the Vungle app id for init below.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    // An empty banner ad id is logged and the request is handed to the loader's
                    // logEvent instead of loading.
                    if (android.text.TextUtils.isEmpty(banner.adid)) {
                        L.log(LabelFormatter.formatValue(-40288781432409L));
                        banner.loader.logEvent(banner.request);
                    } else {
                        try {
                            // If the SDK is ready, the banner view is created and loaded now.
                            // Otherwise VungleAds.init runs with an InitListener wrapping the
                            // banner, and no view is created in this call.
                            if (VungleAds.isInitialized()) {
                                final Context context = banner.loader.getContext();
                                final String adid = banner.adid;
                                VungleAdSize vungleAdSize;
                                // isLargeBanner() true picks the BANNER size, and false picks
                                // MREC.
                                if (banner.isLargeBanner()) {
                                    vungleAdSize = VungleAdSize.BANNER;
                                } else {
                                    vungleAdSize = VungleAdSize.MREC;
                                }
                                // The view is stored on the banner before its listener is attached
                                // and load() is called.
                                banner.bannerView = new VungleBannerView(context, adid, vungleAdSize);
                                final BannerVungle$AdEventListener adEventListener = new BannerVungle$AdEventListener(banner);
                                banner.bannerView.setAdListener(adEventListener);
                                banner.bannerView.load(null);
                            } else {
                                final Context context2 = banner.loader.getContext();
                                final String vungleAppId = StatManager.getInstance().getStatisticsApi().getVungleAppId();
                                final BannerVungle$InitListener initListener = new BannerVungle$InitListener(banner);
                                VungleAds.init(context2, vungleAppId, initListener);
                            }
                        } catch (Exception ex2) {
                            // Any exception from creating or loading the view, or from init, is
                            // printed and swallowed.
                            ex2.printStackTrace();
                        }
                    }
                }

                break;
            case 3:
                NativeAd$adPlayCallback$1.OooO00o((NativeAd) this.target);
                break;
            // Every kind other than 0 to 3, including negative values, ends up here.
            default:
                DefaultDrmSessionManager.OooO0o_2.OooO00o((DefaultDrmSessionManager.OooO0o_2) this.target);
                break;
        }
    }
}

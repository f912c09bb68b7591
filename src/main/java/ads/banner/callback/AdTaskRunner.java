/*
 * Runs one of several deferred actions on a stored target object, chosen by an integer kind fixed
 * at construction: banner loading, rewarded ad loading, broadcast sending, or forwarding to other
 * libraries' static helpers. For kinds 0 and 1, an empty ad id passes the request to the loader's
 * next source instead of loading. Kind 0 initialises IronSource, builds a banner layout sized by
 * isBanner, attaches banner and impression listeners, then loads. Kind 1 first tries the static
 * RewardedInmobi cache keyed by ad id, and builds a new InMobiInterstitial only when no fresh,
 * ready entry exists.
 */
package ads.banner.callback;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.inmobi.ads.InMobiInterstitial;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.quarolor.fantasy.today.adplatform.banner.BannerIronSource;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedInmobi;
import com.quarolor.fantasy.today.statistics.constant.TableName;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerIronSourceListener;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;

import io.bidmachine.media3.exoplayer.dash.DashMediaSource;
import io.bidmachine.rendering.internal.adform.video.a_2;

import java.util.Date;
import java.util.LinkedHashMap;

import net.pubnative.lite.sdk.vpaid.VideoAd;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;

import ad.rewarded.RewardedInmobiListener;

import adcache.AdRequestCallback;

import app.strings.LabelFormatter;
import app.strings.StringLookup;

import kotlin.jvm.internal.Intrinsics;
/**
 * Each instance is immutable; the cast in run must match kind, so a target of the wrong type for
 * its kind throws ClassCastException when the task runs.
 */
public final class AdTaskRunner implements Runnable {
    /**
     * Values 0 to 5 pick a fixed branch; any other value falls to the default, which treats target
     * as a VideoAd.
     */
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public AdTaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // kind selects which action runs on target
        switch (this.kind) {
            case 0:
                BannerIronSource ironSourceBanner = (BannerIronSource) this.target;
                Intrinsics.checkNotNullParameter(ironSourceBanner, StringLookup.get(-168865114877157L));
                // TextUtils.isEmpty is true for both null and an empty id, and either way nothing
                // can be loaded here, so the request goes on to the loader's next ad source.
                if (TextUtils.isEmpty(ironSourceBanner.getAdid())) {
                    StringLookup.get(-168835050106085L);
                    AdPlatform adPlatform0 = AdState.holder.get().platform;
                    if (adPlatform0 != null) {
                        adPlatform0.isDebug();
                    }
                    ironSourceBanner.getLoader().loadNextAd(ironSourceBanner.getRequest());
                } else {
                    // The advertiser id is set as the IronSource user id before init is called.
                    IronSource.setUserId(IronSource.getAdvertiserId(ironSourceBanner.getActivity()));
                    AdPlatform adPlatform = AdState.holder.get().platform;
                    if (adPlatform != null) {
                        Activity activity = ironSourceBanner.getActivity();
                        // Init runs only when a platform config exists, since the app key comes
                        // from it; without one the banner is still created and loaded.
                        IronSource.init(activity, adPlatform.getIronSourceAppKey(), IronSource.AD_UNIT.BANNER);
                    }
                    // isBanner true gives the standard BANNER size and false gives RECTANGLE; the
                    // layout is stored on the banner object so later code can reach it.
                    ironSourceBanner.ironSourceBanner = IronSource.createBanner(ironSourceBanner.getActivity(), ironSourceBanner.isBanner() ? ISBannerSize.BANNER : ISBannerSize.RECTANGLE);
                    IronSourceBannerLayout ironSourceBannerLayout = ironSourceBanner.ironSourceBanner;
                    if (ironSourceBannerLayout != null) {
                        ironSourceBannerLayout.setBannerListener(new IronSourceBannerListener(ironSourceBanner));
                    }
                    // The impression listener is kept on the banner object as well as being
                    // registered globally with IronSource.
                    ironSourceBanner.impressionDataListener = new IronSourceImpressionListener(ironSourceBanner);
                    IronSource.addImpressionDataListener(ironSourceBanner.impressionDataListener);
                    // The ad id is passed as the placement name; results arrive through the
                    // listeners attached above.
                    IronSource.loadBanner(ironSourceBanner.ironSourceBanner, ironSourceBanner.getAdid());
                }
                return;
            case 1:
                RewardedInmobi rewardedInmobi = (RewardedInmobi) this.target;
                LinkedHashMap linkedHashMap = RewardedInmobi.cache;
                Intrinsics.checkNotNullParameter(rewardedInmobi, StringLookup.get(-145556327361765L));
                if (TextUtils.isEmpty(rewardedInmobi.getAdid())) {
                    StringLookup.get(-145577802198245L);
                    AdPlatform adPlatform2 = AdState.holder.get().platform;
                    if (adPlatform2 != null) {
                        adPlatform2.isDebug();
                    }
                    rewardedInmobi.getLoader().loadNextAd(rewardedInmobi.getRequest());
                    return;
                } else {
                    // The cache is static and keyed by ad id, so an ad loaded by an earlier
                    // request for the same id can serve this one.
                    RewardedInmobi rewardedInmobi2 = (RewardedInmobi) RewardedInmobi.cache.get(rewardedInmobi.getAdid());
                    if (rewardedInmobi2 != null) {
                        // reuse a cached ad loaded within the last 30 minutes
                        if (System.currentTimeMillis() - rewardedInmobi2.getLoadTime() < 1800000L) {
                            InMobiInterstitial inMobiInterstitial = rewardedInmobi2.inmobiRewardedAd;
                            // Age and readiness must both hold; e.g. an entry loaded 20 minutes
                            // ago (1,200,000 ms, under 1,800,000) that is not ready falls through
                            // and is evicted.
                            if (inMobiInterstitial != null && inMobiInterstitial.isReady()) {
                                // The cached object takes over this request's activity, page,
                                // status, loader and request, so its later callbacks report to the
                                // current caller.
                                rewardedInmobi2.setActivity(rewardedInmobi.getActivity());
                                rewardedInmobi2.setPage(rewardedInmobi.getPage());
                                rewardedInmobi2.setAdsStatus(rewardedInmobi.getAdsStatus());
                                rewardedInmobi2.setLoader(rewardedInmobi.getLoader());
                                rewardedInmobi2.setRequest(rewardedInmobi.getRequest());
                                new StringBuilder().append(StringLookup.get(-145436068277477L))
                                        .append(new Date(rewardedInmobi2.getLoadTime()));
                                AdPlatform adPlatform3 = AdState.holder.get().platform;
                                if (adPlatform3 != null) {
                                    adPlatform3.isDebug();
                                }
                                AdRequestCallback adRequestCallback = rewardedInmobi.getRequest().callback;
                                if (adRequestCallback != null) {
                                    rewardedInmobi.getAdsStatus();
                                    rewardedInmobi.getPage();
                                    rewardedInmobi.getAdid();
                                    // The cached instance, not the new one, goes to the callback;
                                    // with no callback the reuse still ends the task without a new
                                    // load.
                                    adRequestCallback.onAdLoaded(rewardedInmobi2, null);
                                    return;
                                }
                                return;
                            }
                        }
                        // Reached when the entry is too old, has no ad, or is not ready; the stale
                        // entry is removed before a fresh load.
                        StringLookup.get(-144753168477413L);
                        AdPlatform adPlatform4 = AdState.holder.get().platform;
                        if (adPlatform4 != null) {
                            adPlatform4.isDebug();
                        }
                        RewardedInmobi.cache.remove(rewardedInmobi.getAdid());
                    }
                    // The ad id must parse as a numeric placement id; a non-numeric id leaves j at
                    // 0.
                    long j = 0;
                    try {
                        String adid = rewardedInmobi.getAdid();
                        j = Long.parseLong(adid);
                    } catch (Exception e) {
                    }
                    // A zero placement id moves on to the next source; if that call throws,
                    // control continues and an interstitial is built with id 0.
                    if (j == 0) {
                        try {
                            rewardedInmobi.getLoader().loadNextAd(rewardedInmobi.getRequest());
                            return;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    // The new interstitial is bound to a listener for this object, and startTimer
                    // is called before load.
                    rewardedInmobi.inmobiRewardedAd = new InMobiInterstitial(rewardedInmobi.getActivity(), j, new RewardedInmobiListener(rewardedInmobi));
                    rewardedInmobi.startTimer();
                    InMobiInterstitial inMobiInterstitial2 = rewardedInmobi.inmobiRewardedAd;
                    if (inMobiInterstitial2 != null) {
                        inMobiInterstitial2.load();
                        return;
                    }
                    return;
                }
            case 2:
                // The broadcast depends on whether the owner's senseName passes checkTable with 1
                // or with 3; the check with 1 wins when both pass, and nothing is sent when
                // neither does.
                BannerIronSourceListener bannerIronSourceListener = (BannerIronSourceListener) this.target;
                if (TableName.checkTable(bannerIronSourceListener.owner.senseName, 1)) {
                    bannerIronSourceListener.owner.loader.getContext().sendBroadcast(new Intent(LabelFormatter.formatValue(-39343888627289L)));
                    return;
                } else if (TableName.checkTable(bannerIronSourceListener.owner.senseName, 3)) {
                    bannerIronSourceListener.owner.loader.getContext().sendBroadcast(new Intent(LabelFormatter.formatValue(-39391133267545L)));
                    return;
                } else {
                    return;
                }
            case 3:
                // Kinds 3 to 5 and the default only forward target to a static helper of its own
                // class.
                BaseFullscreenAd$play$2.OooO0Oo((BaseFullscreenAd) this.target);
                return;
            case 4:
                DashMediaSource.OooO0O0((DashMediaSource) this.target);
                return;
            case 5:
                a_2.OooO0O0((a_2) this.target);
                return;
            default:
                VideoAd.OooOOO0((VideoAd) this.target);
                return;
        }
    }
}
